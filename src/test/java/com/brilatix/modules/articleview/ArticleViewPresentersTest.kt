/*
 * Tests the typed and universal article presenters with `Recorder` proxies standing in for every
 * repository, router and view. A proxy records each call and answers only the methods named in its
 * map, so each test lists just the answers its path needs and checks the recorded calls
 * afterwards. User info, the default building and tracking are shared across tests. All answers
 * are already-completed Rx sources, and the asserts follow the calls directly.
 */
package com.brilatix.modules.articleview

import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.PostAttachableEntity
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract
import com.brilatix.modules.articleview.typed.presenter.ArticleViewPresenter
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.EventsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UniversalContentRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The article presenters load their content from the repositories (event + user info, universal
 * content in the scope of the default building), route attachments and share once the user is known.
 */
class ArticleViewPresentersTest {

    /** Records every call made on an interface; answers come from [answers] by method name. */
    private class Recorder(private val answers: Map<String, (Array<Any?>) -> Any?> = emptyMap()) {
        /**
         * Calls in the order they arrive, each stored as method name and argument list.
         */
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        /**
         * Reified shortcut, so a call can be written `Recorder().of()` wherever the expected
         * interface type is clear.
         */
        inline fun <reified T> of(): T = make(T::class.java)
        /**
         * Builds a dynamic proxy for interface `type`. A method with no entry in `answers` returns
         * null, so a presenter that uses such a result needs an answer set for it.
         */
        fun <T> make(type: Class<T>): T = type.cast(
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                val arguments = args?.toList().orEmpty()
                // `equals`, `hashCode` and `toString` are answered locally by identity and never
                // recorded, so collections and logging do not add entries to `calls`.
                when (method.name) {
                    "equals" -> proxy === arguments[0]
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "Recorder(${type.simpleName})"
                    else -> {
                        calls += method.name to arguments
                        // Passes the raw argument array (empty when the method takes none), so
                        // answers read arguments by position.
                        answers[method.name]?.invoke(args ?: emptyArray())
                    }
                }
            }
        )
        /**
         * Argument lists of every call to `name`, oldest first; empty if never called.
         */
        fun named(name: String) = calls.filter { it.first == name }.map { it.second }
    }

    /**
     * Filled by the tracking answer, so tests can check which analytics event was sent.
     */
    private val tracked = mutableListOf<TrackEntity>()
    /**
     * Records the tracked entity and completes at once, so tracking never blocks or fails.
     */
    private val trackRepository = Recorder(mapOf("sendEvent" to { args: Array<Any?> ->
        tracked += args[0] as TrackEntity
        Completable.complete()
    })).of<TrackRepository>()
    private val user = UserInfoEntity(
        7L, "u-7", "ann@example.com", "Ann", "Lee", null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null
    )
    /**
     * Emits a loading resource with no data before the success, so the presenters have to skip the
     * empty emission.
     */
    private val userInfoRepository = Recorder(mapOf("loadUserInfo" to { _: Array<Any?> ->
        Observable.just(Resource.loading<UserInfoEntity>(null), Resource.success(user))
    })).of<UserInfoRepository>()
    /**
     * Default building uuid "b-1", which the universal test expects in its content request.
     */
    private val buildingsRepository = Recorder(mapOf("getDefaultBuilding" to { _: Array<Any?> ->
        Single.just(BuildingEntity(1L, "b-1", "One Main Street"))
    })).of<BuildingsPublicRepository>()

    /**
     * The event view is opened only once both the event and the user have loaded, with both passed
     * to it, and a single view is tracked for the event.
     */
    @Test
    fun eventPostIsShownWithTheUserInfoOnceBothAreLoaded() {
        val event = EventEntity(EventPostEntity(3, "e-1", "Yoga", null, null, null, null, null, null, null, null, true, null), false)
        val events = Recorder(mapOf("loadEvent" to { _: Array<Any?> ->
            Observable.just(Resource.loading<EventEntity>(null), Resource.success(event))
        })).of<EventsRepository>()
        val view = Recorder()
        // Only the event, user-info, tracking and buildings repositories give answers; the other
        // five Recorders answer nothing.
        val presenter = ArticleViewPresenter(
            Recorder().of(), Recorder().of(), Recorder().of(), events, userInfoRepository,
            Recorder().of(), trackRepository, Recorder().of(), buildingsRepository
        )
        presenter.bindView(view.of<ArticleViewContract.View>())

        // The type is matched whatever its case.
        presenter.loadArticle("e-1", "EventPost")

        // `single()` requires exactly one call, so a call made on a loading emission would fail
        // here.
        val shown = view.named("getUrlAndOpenEvent").single()
        assertEquals(event, shown[0])
        assertEquals(user, shown[1])
        // Tracked content type is "Event", although the type was passed as "EventPost".
        assertEquals(mapOf("content_type" to "Event", "content_uuid" to "e-1"), tracked.single().properties)
    }

    /**
     * An "Offer" attachment on a post routes to the offer article by the attachment's id, not the
     * post's.
     */
    @Test
    fun offerAttachmentOfAPostOpensTheOfferArticle() {
        val router = Recorder()
        val presenter = ArticleViewPresenter(
            router.of(), Recorder().of(), Recorder().of(), Recorder().of(), userInfoRepository,
            Recorder().of(), trackRepository, Recorder().of(), buildingsRepository
        )
        presenter.bindView(Recorder().of<ArticleViewContract.View>())

        presenter.handleActionClick(
            PostDataEntity("p-1", null, "See the deal", "Offer", PostAttachableEntity("o-9", "Offer", "Deal", null, null))
        )

        // The router is called as `openContent("offer", "o-9")`: the type is lower-cased from the
        // attachment's "Offer", and the id comes from the attachment.
        assertEquals(listOf(listOf("offer", "o-9")), router.named("openContent"))
    }

    /**
     * The content request pairs the content id with the uuid of the default building, "b-1", and
     * only the success emission reaches `setContent`.
     */
    @Test
    fun universalContentIsRequestedForTheDefaultBuilding() {
        val content = universalContent()
        val requests = mutableListOf<UniversalContentRequest>()
        // Records each request and answers with loading, then success.
        val contentRepository = Recorder(mapOf("loadContent" to { args: Array<Any?> ->
            requests += args[0] as UniversalContentRequest
            Observable.just(Resource.loading<UniversalContentEntity>(null), Resource.success(content))
        })).of<UniversalContentRepository>()
        val view = Recorder()
        val presenter = UniversalArticleViewPresenter(
            Recorder().of(), Recorder().of(), Recorder().of(), contentRepository, buildingsRepository,
            userInfoRepository, trackRepository, Recorder().of()
        )
        presenter.bindView(view.of<UniversalArticleViewContract.View>())

        presenter.loadContent("c-1")

        // One request, "c-1" with "b-1", so the building came from `getDefaultBuilding`.
        assertEquals(listOf(UniversalContentRequest("c-1", "b-1")), requests)
        // One `setContent` call, carrying the loaded content; the loading emission produced none.
        assertEquals(listOf(listOf<Any?>(content)), view.named("setContent"))
    }

    /**
     * The share waits for the user's info. The loading emission is skipped, the share is tracked
     * with the given type and id, and the router opens the share sheet once.
     */
    @Test
    fun shareSheetOpensOnceTheUserIsKnown() {
        val router = Recorder()
        val presenter = UniversalArticleViewPresenter(
            router.of(), Recorder().of(), Recorder().of(), Recorder().of(), buildingsRepository,
            userInfoRepository, trackRepository, Recorder().of()
        )

        presenter.makeShareDeeplink("event", "c-1", "Look at this", "Body", "img.png", "Yoga")

        // The loading emission without a user is skipped; the share is tracked, then shown once.
        val shares = router.named("openShare")
        assertEquals(1, shares.size)
        // `drop(1)` skips the first `openShare` argument; the remaining two are the given title
        // and body.
        assertEquals(listOf("Look at this", "Body"), shares.single().drop(1))
        assertEquals(mapOf("content_type" to "event", "content_uuid" to "c-1"), tracked.single().properties)
    }

    /**
     * Only id, type and title are set; every other field is null.
     */
    private fun universalContent() = UniversalContentEntity(
        "c-1", "event", "Yoga", null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null
    )
}
