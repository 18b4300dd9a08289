/*
 * Holds the presenter logic shared by article screens. Each overridden action starts an Rx chain
 * from a repository and ends in a router call. Micro-frontend URLs get the token and the default
 * building UUID before they are opened. Sharing waits for a user UUID, records a share event and
 * then builds a Branch object for the router. Opening content records a click event and navigates
 * whether or not the event succeeds.
 */
package com.brilatix.modules.articleview.base.presenter

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import io.branch.indexing.BranchUniversalObject

import timber.log.Timber

abstract class BaseArticleViewPresenter(
    private val router: BaseArticleViewContract.Router,
    private val tokenProvider: TokenProvider,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val trackRepository: TrackRepository
) : BaseArticleViewContract.Presenter {

    companion object {
        const val BUILDING_UUID_PATH_PART = "{building_uuid}"
        const val IMGIX_RESIZE = "?h=400&w=400"
        const val BRANCH_TYPE_SHARED = "Shared_"
        const val BRANCH_CAMPAIGN_VALUE = "content sharing"
    }

    /**
     * Null or blank input returns false; otherwise the result is true when the text contains
     * "{token}" or "{building_uuid}" in any letter case, for example "a/{TOKEN}/b" gives true.
     */
    fun isMicrofrontendContent(content: String?): Boolean =
        content.isNullOrBlank().not() && (content?.contains(
            "{token}",
            ignoreCase = true
        ) == true || content?.contains(BUILDING_UUID_PATH_PART, ignoreCase = true) == true)

    override fun handleMicroFrontEnd(url: String?, title: String?) {
        // The default building's uuid, or an empty string if it is null, fills the building
        // placeholder; on error the failure is only logged and nothing is opened.
        buildingsPublicRepository.getDefaultBuilding()
            .map { it.uuid }
            .subscribe(
                { buildingUuid ->
                    // fill the token and building placeholders of the module url
                    val microfrontendUrl = url
                        ?.replace("{token}", tokenProvider.getToken())
                        ?.replace(BUILDING_UUID_PATH_PART, buildingUuid.orEmpty())
                    router.openMicroFrontendModule(microfrontendUrl, title)
                },
                { Timber.e(it) }
            )
    }

    override fun makeShareDeeplink(
        ctaAction: String?,
        ctaContentUuid: String?,
        shareTitle: String?,
        shareText: String?,
        mediaUuid: String?,
        keyHeadline: String?
    ) {
        // skipWhile drops emissions until one carries a user uuid; after that every emission
        // passes, even a later one without a uuid (mapped to an empty string), and each one starts
        // another tracked share.
        userInfoRepository.loadUserInfo()
            .skipWhile { it.data?.uuid == null }
            .map { it.data?.uuid.orEmpty() }
            .subscribe(
                {
                    trackShareAction(ctaAction, ctaContentUuid) {
                        // The identifier is BRANCH_TYPE_SHARED plus the content uuid, so "abc"
                        // gives "Shared_abc"; a null headline or media uuid becomes an empty
                        // string.
                        val branchUniversalObject = BranchUniversalObject()
                            .setCanonicalIdentifier(BRANCH_TYPE_SHARED + ctaContentUuid)
                            .setTitle(keyHeadline.orEmpty())
                            .setContentDescription(shareText)
                            .setContentImageUrl(mediaUuid.orEmpty())
                        router.openShare(branchUniversalObject, shareTitle, shareText)
                    }
                },
                { Timber.e(it) }
            )
    }

    override fun openContent(
        contentType: String?,
        contentUuid: String?,
        articleType: String,
        articleUuid: String?
    ) {
        // The router opens the article on both success and error, so a tracking failure never
        // blocks navigation; the error is logged at info level.
        trackRepository.sendEvent(
            TrackEntity(
                TrackEventType.CONTENT_CLICKED,
                mapOf(
                    "content_type" to contentType,
                    "content_uuid" to contentUuid
                ))
        )
            .subscribe(
                { router.openContent(articleType, articleUuid) },
                {
                    router.openContent(articleType, articleUuid)
                    Timber.i(it)
                }
            )
    }

    /**
     * onComplete runs after either success or failure of the event, so the share continues even
     * when tracking fails.
     */
    fun trackShareAction(contentType: String?, contentUuid: String?, onComplete: () -> Unit) {
        // track the share action
        trackRepository.sendEvent(
                TrackEntity(
                        TrackEventType.SHARE_LINK_BUTTON_CLICKED,
                        mapOf(
                                "content_type" to contentType,
                                "content_uuid" to contentUuid
                        ))
        )
                .subscribe(
                        { onComplete() },
                        { onComplete() }
                )
    }

    /**
     * Only name, the 20th argument, and uuid, the 22nd, are set; every other argument is null. The
     * arguments are positional, so they must follow CompanyEntity's constructor order.
     */
    fun createCompanyEntity(name: String?, uuid: String? = null): CompanyEntity = CompanyEntity(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, name, null, uuid, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null)

}
