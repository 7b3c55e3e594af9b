/*
 * Data-binding adapters that set up a RecyclerView from layout attributes. They cover touch
 * handling, a pre-caching linear manager, page snapping, dot indicators, and a grid whose last
 * partial row fills the width. Each adapter changes the view only when the bound value is applied.
 */
package com.prinelix.theconceptmart.rvhelper

import android.content.Context
import android.view.MotionEvent
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.theconceptmart.decoration.CirclePagerIndicatorDecoration

@BindingAdapter("disableTouchTheft")
fun disableTouchTheft(view: RecyclerView, activated: Boolean) {
    if (activated) view.setOnTouchListener { _, event ->
        view.parent.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        false
    }
}

@BindingAdapter("disableTouch")
fun disableTouch(view: RecyclerView, activated: Boolean) {
    if (activated) {
        view.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Claiming every move event blocks drags and scrolling, because onTouchEvent then
                // does nothing. Taps still reach the items.
                return e.action == MotionEvent.ACTION_MOVE
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        })
    }
}

@BindingAdapter("preCachingLayoutManager")
fun setPreCachingLayoutManager(view : RecyclerView, orientation: Int) {
    // Keeps up to 200 off-screen views ready for reuse without rebinding.
    view.setItemViewCacheSize(200)
    view.layoutManager = PreCachingLayoutManager(view.context,  orientation, false)
    (view.layoutManager as PreCachingLayoutManager).isItemPrefetchEnabled = true
    (view.layoutManager as PreCachingLayoutManager).setExtraLayoutSpace(4600)
    (view.layoutManager as PreCachingLayoutManager).initialPrefetchItemCount = 10
}
@BindingAdapter("attachSnapHelper")
fun attachSnapHelper(view: RecyclerView, state: Boolean?) {
    if (state != null) {
        if (state)
            // Makes scrolling settle with one item centred after each fling, like a pager.
            PagerSnapHelper().attachToRecyclerView(view)
    }
}

@BindingAdapter("addPageDotsIndicator")
fun addPageDotsIndicator(view: RecyclerView, dotsPosition:Int?) {
    if (dotsPosition != null) {
        view.addItemDecoration(CirclePagerIndicatorDecoration(dotsPosition, true))
    }
}

@BindingAdapter("setGridManagerLastRowCenter")
fun setGridManagerLastRowCenter(view: RecyclerView, spanCount: Int) {
    view.setHasFixedSize(true)
    view.setItemViewCacheSize(20)
    view.layoutManager = getGridManagerLastRowCenter(
        view.context,
        spanCount,
        view.adapter?.itemCount ?: 20,
        GridLayoutManager.VERTICAL, false
    )
}

fun getGridManagerLastRowCenter(ctx: Context, spanCount:Int, itemsCount:Int, orientation:Int,
                                 reverseLayout:Boolean): GridLayoutManager {
    // When the items divide evenly, every row is full and no special spans are needed.
    if (itemsCount % spanCount == 0) {
        return GridLayoutManager(ctx, spanCount, orientation, reverseLayout)
    }
    // The grid uses spanCount*r spans, where r is the leftover item count. Items in full rows take
    // r spans each, and items in the last row take spanCount each, so both kinds of row fill the
    // width. Example: 3 columns and 8 items give r = 2 and 6 spans. Full rows hold 3 items of 2
    // spans, and the last row holds 2 items of 3 spans.
    val fullRows : Int = itemsCount / spanCount
    val baseRowItemSpan: Int = spanCount * (itemsCount % spanCount) / spanCount
    val lastRowItemSpan: Int = spanCount * (itemsCount % spanCount) / (itemsCount % spanCount)

    val manager = GridLayoutManager(ctx, spanCount * (itemsCount % spanCount), orientation,
        reverseLayout)
    manager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if(position / spanCount < fullRows) baseRowItemSpan // full rows
            else lastRowItemSpan // last row
        }
    }
    return manager
}
