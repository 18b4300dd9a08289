/*
 * Drives the universal article screen by loading one content item for the default building,
 * passing it to the bound view, and routing taps on calls to action and attachments. Taps end up
 * in phone, SMS or mail launches on the view, in router screens, or in Android intents. The view
 * is held in a nullable field that bindView sets and unbindView clears, so view calls are skipped
 * while nothing is bound. Repository calls are Rx streams wrapped with the shared progress
 * observer.
 */
package com.brilatix.modules.articleview.universal.presenter

import android.content.Intent
import android.net.Uri
import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.articleview.base.presenter.BaseArticleViewPresenter
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.services.AmenitiesRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UniversalContentRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.isValidHttpUrlForDeeplink
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class UniversalArticleViewPresenter @Inject constructor(
    private val router: UniversalArticleViewContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    tokenProvider: TokenProvider,
    private val universalContentRepository: UniversalContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val trackRepository: TrackRepository,
    private val amenitiesRepository: AmenitiesRepository,
) : BaseArticleViewPresenter(router, tokenProvider, buildingsPublicRepository, userInfoRepository, trackRepository),
    UniversalArticleViewContract.Presenter {

    private var view: UniversalArticleViewContract.View? = null

    /**
     * A view that does not implement this screen's View contract leaves the field null instead of
     * throwing, so later view calls do nothing.
     */
    override fun <View : BaseView> bindView(view: View) {
        this.view = view as? UniversalArticleViewContract.View
    }

    override fun handleActionClick(url: String, label: String?) {
        // Checks run in this order, so microfrontend content wins over phone, SMS and mailto
        // schemes, and anything unmatched goes to router.openAction. For mailto, every "mailto:"
        // occurrence is stripped, so the view receives only the address part.
        when {
            isMicrofrontendContent(url) -> handleMicroFrontEnd(url, label)
            url.isTelPhoneNumber() -> view?.launchIntentForPhone(url)
            url.isSms() -> view?.launchIntentForSms(url)
            url.isMailTo() -> view?.launchIntentForEmail(url.replace("mailto:", ""))
            else -> router.openAction(url)
        }
    }

    override fun handleDeepLink(universalContentEntity: UniversalContentEntity) {
        val ctaUrl = universalContentEntity.ctaUrl
        // A null URL, or one that fails the deep link HTTP check, is ignored without feedback.
        if (ctaUrl != null && ctaUrl.isValidHttpUrlForDeeplink()) {
            router.openDeepLink(universalContentEntity.ctaUrl)
        }
    }

    override fun handleExternalUrl(universalContentEntity: UniversalContentEntity) {
        // A missing URL becomes an empty string and is still dispatched through
        // handleActionClick's checks.
        handleActionClick(universalContentEntity.ctaUrl.orEmpty(), universalContentEntity.ctaLabel)
    }

    override fun handleInternalLink(universalContentEntity: UniversalContentEntity) {
        // Only the first matching attachment is handled, in priority order: amenity, content,
        // community forum, office capacity, secondary content, company, service. A content
        // attachment with a null type opens nothing. A service attachment matches but does
        // nothing, and when no branch matches nothing happens.
        when {
            universalContentEntity.attachableAmenityUuid.isNullOrBlank().not() -> {
                loadAmenityDetails(universalContentEntity.attachableAmenityUuid.orEmpty())
            }

            universalContentEntity.attachableContentUuid.isNullOrBlank().not() -> {
                universalContentEntity.type?.let {
                    router.openContent(it, universalContentEntity.attachableContentUuid.orEmpty())
                }
            }

            universalContentEntity.attachCommunityForum == true -> {
                router.openCommunityForum()
            }

            universalContentEntity.attachOfficeCapacityManager == true -> {
                router.openOfficeCapacity()
            }

            universalContentEntity.attachSecondaryContent == true -> {
                router.openSecondaryContent()
            }

            universalContentEntity.attachableCompanyUuid.isNullOrBlank().not() -> {
                universalContentEntity.attachableCompanyUuid?.let {
                    router.openCompany(CompanyEntity(it))
                }
            }

            universalContentEntity.attachableServiceUuid.isNullOrBlank().not() -> {
                // Service attachments are not opened here
            }
        }
    }

    override fun handleNativeLink(universalContentEntity: UniversalContentEntity) {
        // A null or empty URL opens nothing; otherwise the URL is parsed unchanged into an
        // ACTION_VIEW intent.
        if (universalContentEntity.ctaUrl.isNullOrEmpty().not()) {
            router.openNativeLink(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(universalContentEntity.ctaUrl.orEmpty())
                )
            )
        }
    }

    override fun handleVirtualLink(link: String) {
        // Unlike handleNativeLink, the link is not checked for emptiness before the intent is
        // built.
        router.openVirtualLink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun loadAmenityDetails(amenityUuid: String) {
        // Only uuid, name, description and image URL are copied into the AmenityEntity handed to
        // the router; on error nothing opens and the stack trace is printed.
        amenitiesRepository
            .getAmenityByUuid(amenityUuid)
            .withDefaultProgressObserver(view)
            .subscribe({
                router.openAmenityDetails(
                    AmenityEntity(
                        it.uuid,
                        it.name,
                        it.description,
                        it.image_url
                    )
                )
            }, {
                it.printStackTrace()
            })
    }

    override fun loadContent(uuid: String) {
        // The default building's uuid scopes the request, so the building lookup must emit before
        // any content is requested.
        buildingsPublicRepository
            .defaultBuilding
            .toObservable()
            .flatMap {
                universalContentRepository.loadContent(UniversalContentRequest(uuid, it.uuid))
            }
            .skipWhile { it.status == Status.LOADING }
            .withDefaultProgressObserver(view)
            .subscribe({
                // Emissions without data are ignored, so the view keeps whatever content it
                // already shows.
                it.data?.let { content -> view?.setContent(content) }
            }, {
                it.printStackTrace()
            })
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup; a result that arrives after unbinding is discarded because
        // the view is null.
        keys?.let {
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun onViewCreated() {
        // With no bound view the keys are null, so no localization is requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun openRsvpFragment(entity: UniversalContentEntity, position: Int) {
        router.openRsvp(entity, position)
    }

    override fun trackDescriptionLinkClick(universalContentEntity: UniversalContentEntity, function: (() -> Unit)?) {
        // The callback runs on both success and error, so a tracking failure does not stop the
        // caller's follow-up action.
        trackRepository
            .sendEvent(
                TrackEntity(
                    TrackEventType.LINK_IN_POST_CLICKED,
                    mapOf(
                        "content_type" to universalContentEntity.type,
                        "content_uuid" to universalContentEntity.uuid
                    )
                )
            )
            .withDefaultProgressObserver(view)
            .subscribe({
                function?.invoke()
            }, {
                function?.invoke()
            })
    }

    override fun unbindView() {
        // Callbacks from requests still in flight then skip view calls, but their router calls
        // still run.
        view = null
    }
}
