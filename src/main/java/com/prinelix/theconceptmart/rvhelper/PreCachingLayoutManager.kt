/*
 * Extends LinearLayoutManager so it lays out extra space beyond the visible area, which builds
 * rows before they scroll into view. It also runs smooth scrolls at a speed the caller can set.
 * When the stored space is zero or negative, 600 pixels is used instead. The speed factor
 * multiplies the time each pixel takes, so the default of 3 makes smooth scrolls three times
 * slower than stock.
 */
package com.prinelix.theconceptmart.rvhelper

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager : LinearLayoutManager {
    private var ctx: Context?
    private val defaultExtraLayoutSpace = 600
    /**
     * A value of -1 means no custom value has been set, so getExtraLayoutSpace falls back to the
     * default.
     */
    private var extraLayoutSpace = -1
    /**
     * Values above 1 slow smooth scrolls and values below 1 speed them up. resetScrollSpeed sets
     * this to 1, which gives the stock speed.
     */
    private var slowerSpeedFactor = 3f


    constructor(context: Context?) : super(context) {
        ctx = context
    }

    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        ctx = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {
        ctx = context
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // For example, setExtraLayoutSpace(4600) yields 4600, while 0 or -1 yields 600.
        return if (extraLayoutSpace <= 0) defaultExtraLayoutSpace else extraLayoutSpace
    }

    fun setScrollSpeedFactor(factor: Float) {
        slowerSpeedFactor = factor
    }

    fun resetScrollSpeed() {
        slowerSpeedFactor = 1f
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Asks the manager for the direction to move, so the scroller knows which way the
                // target lies.
                return this@PreCachingLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * slowerSpeedFactor
            }

        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
