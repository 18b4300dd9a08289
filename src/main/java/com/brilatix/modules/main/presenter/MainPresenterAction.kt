/*
 * Wraps an optional function as an RxJava Action whose run invokes it; only classId 2 and 3 skip a
 * null function, and every other id throws on it.
 */
package com.brilatix.modules.main.presenter

import io.reactivex.functions.Action

internal class MainPresenterAction(
        private val function: (() -> Unit)?,
        private val classId: Int
): Action {

    @Throws(Exception::class)
    override fun run() {
        when (classId) {
            0 -> function!!.invoke()
            1 -> function!!.invoke()
            2 -> function?.invoke()
            3 -> function?.invoke()
            else -> function!!.invoke()
        }
    }
}
