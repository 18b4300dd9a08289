package com.brilatix.modules.communityforumpost.create.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * A failed step of a new post: the loading state ends and the error is logged; the user's text
 * stays on screen.
 */
class CreatePostErrorConsumer(
    private val presenter: CommunityForumCreatePostPresenter,
    private val classId: Int
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.view?.hideLoading()
        Timber.e(error, "new post step %d failed", classId)
    }
}
