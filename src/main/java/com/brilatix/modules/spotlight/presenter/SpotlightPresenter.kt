/*
 * Drives the spotlight tab. After the view binds, onViewCreated requests localization for the
 * view's keys and loads the default building's spotlight categories, then passes only the
 * non-empty ones to the view. Item clicks send a tracking event and then ask the router to open
 * the article. All subscriptions share one CompositeDisposable that unbindView clears, so results
 * that arrive after unbinding are dropped.
 */
package com.brilatix.modules.spotlight.presenter

import android.view.View
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.TrackRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The spotlight tab: the secondary content of the default building, by category.
 */
class SpotlightPresenter @Inject constructor(
    private val router: SpotlightContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider
) : SpotlightContract.Presenter {

    /**
     * Null when no view is bound or when the bound view is not a SpotlightContract.View. In both
     * cases every view update does nothing.
     */
    private var view: SpotlightContract.View? = null
    private val disposables = CompositeDisposable()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? SpotlightContract.View
    }

    override fun unbindView() {
        // clear() disposes pending loads and click tracking but leaves the container usable for a
        // later bindView.
        disposables.clear()
        view = null
    }

    override fun loadLocalization(strings: List<String>?) {
        // A null key list skips the lookup. The answer reaches the view only if one is still
        // bound.
        if (strings != null) {
            localizationProvider.getValues(strings) { view?.setLocalization(it) }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
        // The default building's uuid selects the spotlight items, and an empty string is used
        // when the uuid is null. A failure anywhere in the chain is only logged.
        buildingsPublicRepository.getDefaultBuilding()
            .flatMap { homeScreenContentRepository.loadSpotlightItems(it.uuid.orEmpty()) }
            .withDefaultProgressObserver(view)
            .subscribe({ categories ->
                view?.setCategories(categories.filter { !it.contents.isNullOrEmpty() })
            }, { Timber.e(it) })
            .let { disposables.add(it) }
    }

    // The article opens whether tracking succeeds or fails.
    override fun handleItemClick(item: CategoryInfoEntity, sharedElements: Map<View, String>) {
        // A missing type or uuid is sent as an empty string. If unbindView runs before the event
        // completes, the subscription is disposed and the article does not open.
        trackRepository.sendEvent(
            TrackEntity(TrackEventType.CONTENT_CLICKED, mapOf("content_type" to item.type.orEmpty(), "content_uuid" to item.uuid.orEmpty()))
        ).subscribe({ router.openArticle(item, sharedElements) }, {
            Timber.e(it)
            router.openArticle(item, sharedElements)
        }).let { disposables.add(it) }
    }
}
