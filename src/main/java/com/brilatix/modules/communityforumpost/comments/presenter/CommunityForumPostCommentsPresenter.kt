/*
 * Drives a post's replies. loadReplies fetches and shows them, and createReply posts a reply and
 * then reloads the list. handleRulesAccepted records an acceptance before creating the reply, and
 * handleDeleteReplyClick deletes by uuid. sendReply waits for a successful user-info resource,
 * maps the forum acceptances through UserAcceptedForumRulesFunction and hands the result to
 * ThemeOrReplyConsumer. Every failure goes to onError, and all subscriptions, nested ones
 * included, share one CompositeDisposable.
 */
package com.brilatix.modules.communityforumpost.comments.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.create.presenter.UserAcceptedForumRulesFunction
import com.brilatix.modules.home.presenter.HomePresenterAction1
import com.brilatix.modules.home.presenter.ThemeOrReplyConsumer
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The replies of one post: listing them, replying once the user accepted the forum rules, and
 * deleting the user's own replies.
 */
class CommunityForumPostCommentsPresenter @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumPostCommentsContract.Presenter {

    /**
     * Null when the bound view does not implement the contract, since bindView uses as?; every
     * call on it is then skipped.
     */
    var view: CommunityForumPostCommentsContract.View? = null

    private val disposables = CompositeDisposable()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? CommunityForumPostCommentsContract.View
    }

    override fun unbindView() {
        disposables.clear()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun loadReplies(postId: String) {
        // A success hides loading before the replies are set; a failure hides it through onError.
        view?.showLoading()
        disposables.add(
            communityForumRepository.loadReplies(postId).subscribe({
                view?.hideLoading()
                view?.setReplies(it)
            }, ::onError)
        )
    }

    /**
     * The reply goes out at once when the user accepted the forum rules; otherwise the view asks
     * first.
     */
    override fun sendReply(entity: CommunityForumCreatePostReplyBodyEntity, postUuid: String) {
        view?.showLoading()
        disposables.add(
            userInfoRepository.loadUserInfo()
                .filter { it.status == Status.SUCCESS }
                .subscribe({ resource ->
                    disposables.add(
                        communityForumRepository.getAcceptances()
                            .map(UserAcceptedForumRulesFunction(resource, 0))
                            .subscribe(ThemeOrReplyConsumer(this, entity, postUuid, resource), ::onError)
                    )
                }, ::onError)
        )
    }

    override fun handleRulesAccepted(userUuid: String?, entity: CommunityForumCreatePostReplyBodyEntity, postUuid: String) {
        view?.showLoading()
        disposables.add(
            communityForumRepository.addAcceptance(CommunityForumAcceptancesBodyEntity(userUuid))
                .subscribe({ createReply(entity, postUuid) }, ::onError)
        )
    }

    fun createReply(entity: CommunityForumCreatePostReplyBodyEntity, postUuid: String) {
        disposables.add(
            communityForumRepository.createReply(postUuid, entity).subscribe({
                view?.onReplyCreated()
                loadReplies(postUuid)
            }, ::onError)
        )
    }

    override fun handleDeleteReplyClick(reply: CommunityForumPostReplyEntity) {
        // A reply without a uuid is ignored before loading is shown, so no spinner is left on for
        // it.
        val replyId = reply.uuid ?: return
        view?.showLoading()
        disposables.add(
            communityForumRepository.deleteReply(replyId).subscribe(HomePresenterAction1(this, replyId), ::onError)
        )
    }

    private fun onError(error: Throwable) {
        view?.hideLoading()
        Timber.e(error)
    }
}
