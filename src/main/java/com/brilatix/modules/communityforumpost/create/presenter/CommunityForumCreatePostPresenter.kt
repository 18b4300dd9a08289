/*
 * Drives the new-post screen. handleCreateClick loads the default building and builds the post
 * body from it and the user's input, then loads the user's info and hands both to
 * SharedPresenterConsumer. handleRulesAccepted records the user's acceptance and passes the body
 * on to HomePresenterAction1, and createPost sends the body and closes the screen. Every
 * subscription goes into one CompositeDisposable, which unbindView clears along with the view.
 * Every failing step ends in CreatePostErrorConsumer, which hides the loading state and logs the
 * error.
 */
package com.brilatix.modules.communityforumpost.create.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.home.presenter.HomePresenterAction1
import com.brilatix.modules.home.presenter.SharedPresenterConsumer
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A new post in the default building's forum. It goes out once the user accepted the forum rules;
 * otherwise the view asks first.
 */
class CommunityForumCreatePostPresenter @Inject constructor(
    private val router: CommunityForumCreatePostContract.Router,
    private val userInfoRepository: UserInfoRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumCreatePostContract.Presenter {

    /**
     * Public so the error consumer can hide loading; it is null when unbound, and each call on it
     * is null-safe, so late results do nothing.
     */
    var view: CommunityForumCreatePostContract.View? = null

    private val disposables = CompositeDisposable()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type leaves the field null rather than failing.
        this.view = view as? CommunityForumCreatePostContract.View
    }

    override fun unbindView() {
        disposables.clear()
        view = null
    }

    override fun onViewCreated() {
        // Does nothing when no view is bound, because the key list is then null.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun handleCreateClick(title: String, body: String, category: String?) {
        view?.showLoading()
        disposables.add(
            buildingsPublicRepository.getDefaultBuilding().subscribe({ building ->
                val item = CommunityForumCreatePostBodyEntity(building.uuid, category, title, body)
                // The inner subscription goes into the same container, so unbindView also cancels
                // it if it is still running.
                disposables.add(
                    userInfoRepository.loadUserInfo()
                        .subscribe(SharedPresenterConsumer(this, item), CreatePostErrorConsumer(this, 4))
                )
            }, CreatePostErrorConsumer(this, 4))
        )
    }

    override fun handleRulesAccepted(userUuid: String?, item: CommunityForumCreatePostBodyEntity) {
        view?.showLoading()
        disposables.add(
            communityForumRepository.addAcceptance(CommunityForumAcceptancesBodyEntity(userUuid))
                .subscribe(HomePresenterAction1(this, item), CreatePostErrorConsumer(this, 4))
        )
    }

    fun createPost(item: CommunityForumCreatePostBodyEntity) {
        disposables.add(
            communityForumRepository.createPost(item).subscribe({
                // Loading is hidden here only on success; each error path hides it through the
                // consumer.
                view?.hideLoading()
                router.closeCreatePost()
            }, CreatePostErrorConsumer(this, 4))
        )
    }
}
