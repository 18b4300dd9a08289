/*
 * Runs one of two home-presenter effects as an RxJava Action, picked by classId when run is
 * called.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.modules.home.contract.UpdateCachedDataStatus

import io.reactivex.functions.Action

/** Shared [Action] for the home presenter; [classId] selects which action runs. */
class HomePresenterAction0(private val first: HomePresenter,
                           private val classId: Int,
                           ) : Action {
    override fun run() {
        when (classId) {
            0 -> {
                with(first) {
                    router.openCommunityForum()
                }
            }
            else -> {
                // Any classId other than 0 lands here; a null view skips the banner silently.
                first.view?.showCacheBanner(UpdateCachedDataStatus.WARNING)
            }
        }
    }
}
