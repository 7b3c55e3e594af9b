package com.prinelix.theconceptmart.rvhelper

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

class NbColumnsGridLayout {
    private var height = 0
    private var remaining = 0
    private var width = 0
    private lateinit var displayMetrics: DisplayMetrics

    constructor(context: Context, viewId: Int, offset: Double) {
        // The dimensions of a view are not initially available,
        // and needs to be manually measured.
        // viewId is an item layout for a GridView element.
        val view = View.inflate(context, viewId, null)
        // Zero measure specs are UNSPECIFIED, so the view reports the size it wants.
        view.measure(0, 0)
        width = (view.measuredWidth * offset).toInt()
        height = view.measuredHeight
        displayMetrics = context.resources.displayMetrics
    }

    fun calculateNoOfColumns(): Int {
        val columns = displayMetrics.widthPixels / width
        remaining = displayMetrics.widthPixels - width * columns
        // Drops one column when the side margin per item would fall under 15 px. For example, 1080
        // wide with 340 per item gives 3 columns, 60 left over, 60/6 = 10, so 2 columns leaving
        // 400.
        if (columns > 1 && remaining / (2 * columns) < 15) {
            val fewerColumns = columns - 1
            remaining = displayMetrics.widthPixels - width * fewerColumns
            return fewerColumns
        }
        return columns
    }

    fun calculateSpacing(spanCount: Int): Int {
        // Recalculates the columns first so that `remaining` is up to date
        val columns = calculateNoOfColumns()
        return remaining / (2 * if (spanCount == 0) columns else spanCount)
    }
}
