package com.dorralio.nxtenterprise.network

// Advances the page number when retrieving paginated results.
private object Increment: (Int) -> Int {
    /**
     * No upper bound is checked: Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    override fun invoke(p1: Int): Int = p1 + 1
}
