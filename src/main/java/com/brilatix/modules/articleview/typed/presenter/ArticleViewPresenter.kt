/*
 * Loads post, event and offer articles by type, records a tracking event for each view or click,
 * and then sends the user to the view, which launches phone, SMS or email intents, or to the
 * router, which opens other screens. The only shared state is the nullable view: bindView sets it,
 * unbindView clears it, and every view call is a safe call, so results that arrive after unbinding
 * skip the view. Call bindView before onViewCreated or loadArticle, or localization is never
 * requested and a null view is passed to withDefaultProgressObserver. In handleActionClick(url,
 * …), loadEvent and trackPostDescriptionLinkClick, the follow-up step runs whether tracking
 * succeeds or fails.
 */
package com.brilatix.modules.articleview.typed.presenter

import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.PostAttachableType
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.presenter.HomePresenterAction1
import com.brilatix.modules.home.presenter.SharedPresenterConsumer
import com.brilatix.modules.articleview.base.presenter.BaseArticleViewPresenter
import com.brilatix.modules.articleview.typed.ArticleType
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.EventsRepository
import com.brilatix.services.OffersRepository
import com.brilatix.services.PostsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Locale
import javax.inject.Inject

/**
 * The router, token provider, buildings repository, user info repository and track repository are
 * also passed to the base presenter, so both classes work with the same instances.
 */
class ArticleViewPresenter @Inject constructor(
    private val router: ArticleViewContract.Router,
    private val postsRepository: PostsRepository,
    private val offersRepository: OffersRepository,
    private val eventsRepository: EventsRepository,
    private val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
    private val tokenProvider: TokenProvider,
    private val buildingsPublicRepository: BuildingsPublicRepository
) : BaseArticleViewPresenter(
    router,
    tokenProvider,
    buildingsPublicRepository,
    userInfoRepository,
    trackRepository
), ArticleViewContract.Presenter {

    /**
     * Holds the bound screen, or null when none is bound. It is also null when bindView receives a
     * view that does not implement ArticleViewContract.View.
     */
    var view: ArticleViewContract.View? = null

    override fun <ViewType : BaseView?> bindView(view: ViewType) {
        // The safe cast turns a view of any other type into null instead of throwing.
        this.view = view as? ArticleViewContract.View
    }

    /**
     * When shouldTrack is true, the action opens only after sendEvent reports success or an error,
     * so a failed tracking call never blocks it. A null postUuid is still sent as the value of
     * content_post_uuid.
     */
    override fun handleActionClick(url: String, shouldTrack: Boolean, postUuid: String?, ctaLabel: String?) {
        if (shouldTrack) {
            trackRepository
                .sendEvent(
                    TrackEntity(
                        TrackEventType.CONTENT_POST_CTA_CLICKED,
                        mapOf(Pair("content_post_uuid", postUuid))
                    )
                )
                .subscribe({ openPostAction(url, ctaLabel) }, { openPostAction(url, ctaLabel) })
        } else {
            // Without tracking, the action opens at once.
            openPostAction(url, ctaLabel)
        }
    }

    /**
     * Tracks the CTA click, then handles the post's action whether tracking succeeded or not.
     */
    override fun handleActionClick(postData: PostDataEntity) {
        // Unlike the overload above, this one always tracks and has no untracked path.
        trackRepository
                .sendEvent(TrackEntity(TrackEventType.CONTENT_POST_CTA_CLICKED,
                        mapOf(Pair("content_post_uuid", postData.getUuid()))))
                .subscribe(HomePresenterAction1(this, postData), SharedPresenterConsumer(this, postData))
    }


    override fun loadArticle(uuid: String, type: String) {
        // The type is lowercased with the default locale before matching. A value such as "POST"
        // is loaded only if the lowercased text equals a typeName, and any type that matches no
        // branch loads nothing.
        when (type.lowercase(Locale.getDefault())) {
            ArticleType.POST.typeName -> loadPost(uuid)
            ArticleType.EVENT_POST.typeName -> loadEvent(uuid)
            ArticleType.OFFER.typeName -> loadOffer(uuid)
        }
    }

    /**
     * Null keys request nothing. The provider's callback writes to the view that is bound when the
     * values arrive.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let { list ->
            localizationProvider.getValues(list) { value ->
                view?.setLocalization(value)
            }
        }
    }

    override fun onViewCreated() {
        // Keys come from the bound view, so calling this before bindView gives null keys and no
        // request.
        loadLocalization(view?.localizationKeys)
    }

    /**
     * Each emitted resource that carries data sends its own CONTENT_VIEWED event, and only after
     * that are the data passed on. A resource with null data is skipped silently, and a load error
     * is only printed.
     */
    private fun loadPost(uuid: String) {
        postsRepository
                .loadPost(uuid)
                .withDefaultProgressObserver(view)
                .subscribe({ resource ->
                    resource.data?.let { data ->
                        trackRepository
                                .sendEvent(TrackEntity(TrackEventType.CONTENT_VIEWED,
                                        mapOf(Pair("content_type", TrackContentType.POST.displayName),
                                                Pair("content_uuid", uuid))))
                                .subscribe(HomePresenterAction1(this, data), SharedPresenterConsumer(this, data))
                    }
                }, { throwable: Throwable -> throwable.printStackTrace() })
    }

    /**
     * For example, if a stored event E1 and then a fresh E2 arrive and the user info U1 follows,
     * the pair (E1, U1) is produced when U1 arrives, and then (E2, U1) is produced. Each pair
     * sends one tracking event and opens in that order.
     */
    private fun loadEvent(uuid: String) {
        val event: Observable<EventEntity> =
                eventsRepository
                        .loadEvent(uuid)
                        .skipWhile { it.data == null }
                        .map { it.data }
        // skipWhile drops only leading results without data. Each newer event or user info is shown with the
        // latest of the other, so the fresh event that follows the stored one replaces it.
        val user: Observable<UserInfoEntity> = userInfoRepository
                .loadUserInfo()
                .skipWhile { it.data == null }
                .map { it.data }
        // The event is opened only once both the event and the user info are available. Each pair is
        // shown once its view is tracked or tracking failed, in the order the pairs come, so the
        // stored event never replaces the fresh one.
        Observable.combineLatest(event, user, BiFunction { eventEntity: EventEntity, userInfo: UserInfoEntity -> Pair(eventEntity, userInfo) })
                .concatMap { pair ->
                    trackRepository
                            .sendEvent(TrackEntity(TrackEventType.CONTENT_VIEWED,
                                    mapOf(Pair("content_type", TrackContentType.EVENT.displayName),
                                            Pair("content_uuid", uuid))))
                            .onErrorComplete()
                            .andThen(Observable.just(pair))
                }
                .withDefaultProgressObserver(view)
                .subscribe({ (event, userInfo) ->
                    view?.getUrlAndOpenEvent(event, userInfo)
                }, { throwable: Throwable -> throwable.printStackTrace() })
    }

    /**
     * Works like loadPost but tags the content as DEAL, so offers count as deals in tracking.
     */
    private fun loadOffer(uuid: String) {
        offersRepository
                .loadOffer(uuid)
                .withDefaultProgressObserver(view)
                .subscribe({ resource ->
                    resource.data?.let { data ->
                        trackRepository
                                .sendEvent(TrackEntity(TrackEventType.CONTENT_VIEWED,
                                        mapOf(Pair("content_type", TrackContentType.DEAL.displayName),
                                                Pair("content_uuid", uuid))))
                                .subscribe(HomePresenterAction1(this, data), SharedPresenterConsumer(this, data))
                    }
                }, { throwable: Throwable -> throwable.printStackTrace() })
    }

    /**
     * Micro-frontend content is checked first. The remaining branches are tried in order and the
     * first that matches wins, so a string that counts as a phone number never reaches the SMS or
     * mail checks.
     */
    private fun openPostAction(action: String, actionLabel: String?) {
        if (isMicrofrontendContent(action)) {
            handleMicroFrontEnd(action, actionLabel)
        } else {
            when {
                action.isTelPhoneNumber() -> view?.launchIntentForPhone(action)
                action.isSms() -> view?.launchIntentForSms(action)
                // Every "mailto:" in the string is removed, not only the prefix. For example,
                // "mailto:team" becomes "team" before it reaches the email intent.
                action.isMailTo() -> view?.launchIntentForEmail(action.replace("mailto:", ""))
                else -> router.openAction(action)
            }
        }
    }

    /**
     * Opens the screen that matches the attachable type of the post. Unsupported types are ignored.
     */
    fun openPostActionContent(entity: PostDataEntity) {
        // The CTA URL decides the micro-frontend case before the attachable type is looked at, so
        // such a post never reaches the type branches.
        if (isMicrofrontendContent(entity.getCtaUrl())) {
            handleMicroFrontEnd(entity.getCtaUrl(), entity.getCtaLabel())
        } else {
            when {
                // Types are compared with the enum names ignoring case, so "offer" and "OFFER"
                // both match. When the attachable is null, openContent receives a null uuid.
                entity.getAttachableType().equals(PostAttachableType.Offer.name, true) -> openContent(
                        TrackContentType.DEAL.displayName,
                        entity.getUuid(),
                        ArticleType.OFFER.typeName,
                        entity.getAttachable()?.uuid
                )
                entity.getAttachableType().equals(PostAttachableType.EventPost.name, true) -> openContent(
                        TrackContentType.EVENT.displayName,
                        entity.getUuid(),
                        ArticleType.EVENT_POST.typeName,
                        entity.getAttachable()?.uuid
                )
                // The company entity is built from only the attachable's name and uuid, and both
                // are null when the attachable is missing.
                entity.getAttachableType().equals(PostAttachableType.Company.name, true) ->
                    router.openOrderAheadCompany(
                            createCompanyEntity(
                                    entity.getAttachable()?.name,
                                    entity.getAttachable()?.uuid
                            )
                    )
                // Only uuid, name, description and image URL are filled in. The remaining amenity
                // fields are null.
                entity.getAttachableType().equals(PostAttachableType.Amenity.name, true) ->
                    router.openAmenityDetails(AmenityEntity(
                            entity.getAttachable()?.uuid,
                            entity.getAttachable()?.name,
                            entity.getAttachable()?.description,
                            entity.getAttachable()?.imageUrl,
                            null, null, null, null, null, null, null
                    ))
                entity.getAttachableType().equals(PostAttachableType.SecondaryContent.name, true) -> router.openSecondaryContent()
                // orEmpty turns a missing uuid into "", because the first TraitEntity argument is
                // a non-null String.
                entity.getAttachableType().equals(PostAttachableType.OfficeCapacity.name, true) ->
                    router.openOfficeCapacity(
                            TraitEntity(
                                    entity.getAttachable()?.uuid.orEmpty(),
                                    entity.getAttachable()?.type,
                                    entity.getAttachable()?.name,
                                    null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null
                            )
                    )
                entity.getAttachableType().equals(PostAttachableType.CommunityForum.name, true) -> router.openCommunityForum()
                // Service posts do nothing here.
                entity.getAttachableType().equals(PostAttachableType.Service.name, true) -> null
                // A Deeplink post without a CTA URL does nothing.
                entity.getAttachableType().equals(PostAttachableType.Deeplink.name, true) -> entity.getCtaUrl()?.let {
                    router.openDeepLink(it)
                }
                // A missing CTA URL becomes "", which goes through the same checks as any other
                // action and, unless a check matches it, ends at router.openAction.
                entity.getAttachableType().equals(PostAttachableType.NativeLink.name, true) -> openPostAction(
                        entity.getCtaUrl().orEmpty(),
                        entity.getCtaLabel()
                )
                else -> null
            }
        }
    }

    /**
     * The RSVP status is passed to the router unchanged.
     */
    override fun openRsvpFragment(eventPost: EventPostEntity, rsvpStatus: Int) {
        router.openRsvp(eventPost, rsvpStatus)
    }

    /**
     * onComplete is invoked exactly once: after tracking succeeds, after it fails, or at once when
     * entity is null and nothing is sent.
     */
    override fun trackPostDescriptionLinkClick(entity: PostDataEntity?, onComplete: (() -> Unit)?) {
        entity?.let { safeEntity ->
            trackRepository.sendEvent(TrackEntity(
                    TrackEventType.LINK_IN_POST_CLICKED,
                    mapOf(
                            Pair("content_type", TrackContentType.POST.displayName),
                            Pair("content_uuid", safeEntity.getUuid())
                    )
            )).withDefaultProgressObserver(view).subscribe({
                onComplete?.invoke()
            }, {
                onComplete?.invoke()
            })
        } ?: onComplete?.invoke()
    }

    /**
     * Work still running keeps going after this. Its later view calls are skipped by the safe
     * calls.
     */
    override fun unbindView() {
        view = null
    }
}
