/*
 * Turns the default building into its forum posts. loadPosts resolves the building, requests page
 * FIRST_PAGE of its posts and feeds each emitted resource to the view. Taps go straight to the
 * router. onViewCreated loads only localized texts, so posts wait for loadPosts. One
 * CompositeDisposable holds the subscriptions, and both unbindView and loadPosts clear it.
 */
package com.brilatix.modules.communityforum.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The posts of the default building's community forum, newest page first.
 */
class CommunityForumPresenter @Inject constructor(
    private val router: CommunityForumContract.Router,
    val buildingsPublicRepository: BuildingsPublicRepository,
    val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumContract.Presenter {

    private var view: CommunityForumContract.View? = null

    private val disposables = CompositeDisposable()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? CommunityForumContract.View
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

    override fun loadPosts() {
        // Clearing first cancels a load still running from an earlier call, so repeated calls from
        // onResume never stack. The composite stays usable after clear.
        disposables.clear()
        disposables.add(
            buildingsPublicRepository.getDefaultBuilding()
                .flatMapObservable { building -> communityForumRepository.loadPosts(building.uuid, FIRST_PAGE, null) }
                .subscribe({ resource ->
                    if (resource.status == Status.LOADING) view?.showLoading() else view?.hideLoading()
                    resource.data?.let { view?.setPosts(it) }
                }, {
                    // A failed building lookup or post load ends here: the spinner is hidden and
                    // the list keeps what it showed.
                    view?.hideLoading()
                    Timber.e(it)
                })
        )
    }

    override fun handlePostClick(post: CommunityForumPostEntity) {
        router.openPost(post)
    }

    override fun handleCreatePostClick() {
        router.openCreatePost()
    }

    companion object {
        private const val FIRST_PAGE = 0
    }
}
