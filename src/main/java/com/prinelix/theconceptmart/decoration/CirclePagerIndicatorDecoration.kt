package com.prinelix.theconceptmart.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per item over the list, the current item's dot highlighted.
 * dotsPosition places the row of dots: 0 at the top, 1 in the middle, otherwise at the bottom.
 * dark chooses dark dots (for light backgrounds) or white ones.
 */
class CirclePagerIndicatorDecoration(private val dotsPosition: Int, dark: Boolean) :
    RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = density * 16
    private val dotRadius = density * 3
    private val dotsSpacing = density * 12
    private val activeColor = if (dark) Color.DKGRAY else Color.WHITE
    private val inactiveColor = if (dark) Color.LTGRAY else Color.argb(102, 255, 255, 255)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return

        val startX = (parent.width - dotsSpacing * (itemCount - 1)) / 2f
        val y = when (dotsPosition) {
            0 -> indicatorHeight / 2f
            1 -> parent.height / 2f
            else -> parent.height - indicatorHeight / 2f
        }
        val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

        for (i in 0 until itemCount) {
            paint.color = if (i == current) activeColor else inactiveColor
            c.drawCircle(startX + dotsSpacing * i, y, dotRadius, paint)
        }
    }
}
