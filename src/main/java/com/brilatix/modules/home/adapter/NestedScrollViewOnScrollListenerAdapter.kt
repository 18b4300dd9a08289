package com.brilatix.modules.home.adapter

import androidx.core.widget.NestedScrollView

/**
 * Asks for the next page when the scroll view comes near the end of its content. One request at a
 * time: the next waits for [dataLoaded]; an empty page ([stopLoadingOnEmptyResult]) ends paging
 * until [clear].
 */
abstract class NestedScrollViewOnScrollListenerAdapter(
    private val threshold: Int = DEFAULT_THRESHOLD_PX
) : NestedScrollView.OnScrollChangeListener {

    private var isLoading = false
    private var isLastPageReached = false

    abstract fun onLoadMore()

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (isLoading || isLastPageReached || scrollY <= oldScrollY) return
        val child = v.getChildAt(0) ?: return
        if (scrollY + v.height >= child.measuredHeight - threshold) {
            isLoading = true
            onLoadMore()
        }
    }

    fun dataLoaded() {
        isLoading = false
    }

    fun stopLoadingOnEmptyResult() {
        isLastPageReached = true
    }

    fun clear() {
        isLoading = false
        isLastPageReached = false
    }

    companion object {
        private const val DEFAULT_THRESHOLD_PX = 200
    }
}
