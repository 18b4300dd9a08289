package com.brilatix.orderahead.utils.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onListEnd each time the user scrolls down while the last item is visible, e.g. to load the
 * next page of a paged list. Lists without a LinearLayoutManager never report their end.
 */
fun RecyclerView.addOnListEndListener(onListEnd: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                onListEnd()
            }
        }
    })
}
