/*
 * Drives a forum post details screen by holding a nullable reference to the bound view and passing
 * asynchronous repository results to it. Results only reach the screen after bindView has stored a
 * matching view. After unbindView, callbacks that go through view? drop their results. User info,
 * localization and post deletion each report success or error through their own view callback.
 * Email clicks go to the router, and comment clicks go to a shared consumer.
 */
package com.brilatix.modules.communityforumpost.details.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.home.presenter.SharedPresenterConsumer
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject

class CommunityForumPostPresenter @Inject constructor(
    val router: CommunityForumPostContract.Router,
    private val userInfoRepository: UserInfoRepository,
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumPostContract.Presenter {

    private var view: CommunityForumPostContract.View? = null

    override fun onViewCreated() {
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type is stored as null by the safe cast, so later results are dropped
        // instead of failing.
        this.view = view as? CommunityForumPostContract.View
    }

    /**
     * arg is not used here, and the view as it is at this call is handed to the progress helper.
     */
    override fun loadData(arg: String?) {
        userInfoRepository.loadUserInfo()
            .withDefaultProgressObserver(view)
            .subscribe({
                view?.onUserInfoLoaded(it)
            }, {
                view?.onError(it)
            })
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys request nothing, so the view gets no localization.
        keys?.let {
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun unbindView() {
        view = null
    }

    override fun handleEmailClick(entity: CommunityForumPostEntity?) {
        // A null entity opens no route.
        entity?.let { router.openEmail(it) }
    }

    /**
     * Each click starts a new loadUserInfo subscription, and success is handed to
     * SharedPresenterConsumer with the entity and this presenter.
     */
    override fun handleCommentsClick(entity: CommunityForumPostEntity?) {
        // The comments open once the user is known (not for the cached copy that comes first).
        userInfoRepository.loadUserInfo().
            subscribe(SharedPresenterConsumer(entity, this), {
            // On failure the error is shown on the view and no screen opens.
            view?.onError(it)
        })
    }

    override fun deletePost(postUuid: String) {
        // The subscription is not kept, so a result arriving after unbindView meets a null view
        // and is dropped.
        communityForumRepository.deletePost(postUuid)
            .subscribe(
                { view?.onPostDeleted() },
                { view?.onError(it) }
            )
    }
}
