/*
 * Adapts one captured object to many callback and functional interfaces. Each secondary
 * constructor stores its argument in captured together with a fixed classId, and each overridden
 * method casts captured back to the type its constructor accepted. Methods shared by several
 * interfaces branch on classId to pick that type: the one-, two-, four- and eight-argument apply,
 * the object test overloads, accept, get, onRefresh, onConfigureTab and onRequestFailed. Nothing
 * changes after construction. A method should only be invoked on an instance built by the matching
 * constructor, because otherwise the cast of captured can throw ClassCastException.
 */
package java9.util.function

import android.bluetooth.BluetoothDevice
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseException
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.Quadruple
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.modules.filters.view.FiltersFragment
import com.brilatix.modules.home.contract.HomeScreenContentData
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.shuttle.paths.adapter.PathsViewPagerAdapter
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import com.launchdarkly.eventsource.EventSource
import com.launchdarkly.sdk.android.StreamUpdateProcessor
import com.norvevik.mobileaccesscore.G
import com.norvevik.mobileaccesscore.M
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.w
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.embrace.android.embracesdk.utils.exceptions.Unchecked
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedBiConsumer
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedBiFunction
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedBiPredicate
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedBinaryOperator
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedFunction
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedPredicate
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedUnaryOperator
import io.reactivex.SingleEmitter
import io.reactivex.functions.Function4
import io.reactivex.functions.Function8
import java.util.HashMap
import no.nordicsemi.android.ble.RequestQueue
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.SuccessCallback
import okhttp3.Request
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableCallable
import org.apache.commons.lang3.function.FailableSupplier
import org.json.JSONObject
import timber.log.Timber

// One object serves many callback interfaces; classId, fixed by the constructor, selects the behaviour.
class PredicateExternalSyntheticLambda1 private constructor(private val classId: Int, private val captured: Any) : Predicate<Any?>, SwipeRefreshLayout.OnRefreshListener, OnCheckChildClickListener, Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>, io.reactivex.functions.BiFunction<Any?, Any?, Any?>, Branch.BranchReferralInitListener, Function4<Any?, Any?, Any?, Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy, OnCanceledListener, EventSource.RequestTransformer, SuccessCallback, FailCallback, java9.util.function.BiFunction<Any?, Any?, Any?>, Function<Any?, Any?>, UnaryOperator<Any?>, BiConsumer<Any?, Any?>, BinaryOperator<Any?>, BiPredicate<Any?, Any?>, DoublePredicate, IntPredicate, LongPredicate, Functions.FailableSupplier<Any?, Throwable>, FailableBiConsumer<Any?, Any?, Throwable>, FailableSupplier<Any?, Throwable> {
    /**
     * The ids are not in declaration order; for example, Predicate maps to 0 and Thread to 28.
     */
    constructor(resource: Resource<*>) : this(4, resource)
    constructor(fragment: MobileAccessParentFragment) : this(1, fragment)
    constructor(fragment: FiltersFragment) : this(2, fragment)
    constructor(data: HomeScreenContentData) : this(3, data)
    constructor(fragment: HomeFragment) : this(5, fragment)
    constructor(activity: MainActivity) : this(6, activity)
    /**
     * This takes a Kotlin function rather than the RxJava Function4 that the class implements; the
     * four-argument apply at the end invokes it.
     */
    constructor(function: kotlin.jvm.functions.Function4<*, *, *, *, Quadruple<*, *, *, *>>) : this(7, function)
    constructor(fragment: PathsFragment) : this(8, fragment)
    constructor(presenter: DeliveryDetailsPresenter) : this(9, presenter)
    constructor(fragment: OrderAheadParentFragment) : this(10, fragment)
    constructor(processor: StreamUpdateProcessor) : this(12, processor)
    constructor(gattCallback: M.b) : this(13, gattCallback)
    constructor(handler: w) : this(14, handler)
    constructor(consumer: CheckedBiConsumer<*, *>) : this(19, consumer)
    constructor(function: CheckedBiFunction<*, *, *>) : this(15, function)
    constructor(predicate: CheckedBiPredicate<*, *>) : this(21, predicate)
    constructor(operator: CheckedBinaryOperator<*>) : this(20, operator)
    constructor(function: CheckedFunction<*, *>) : this(17, function)
    constructor(predicate: CheckedPredicate<*>) : this(16, predicate)
    constructor(operator: CheckedUnaryOperator<*>) : this(18, operator)
    /**
     * Id 11 is never compared in any when, because onCanceled, its only user, does not branch.
     */
    constructor(emitter: SingleEmitter<*>) : this(11, emitter)
    constructor(thread: Thread) : this(28, thread)
    constructor(predicate: BiPredicate<*, *>) : this(22, predicate)
    constructor(predicate: DoublePredicate) : this(23, predicate)
    constructor(predicate: IntPredicate) : this(24, predicate)
    constructor(predicate: LongPredicate) : this(25, predicate)
    constructor(predicate: Predicate<*>) : this(0, predicate)
    constructor(queue: RequestQueue) : this(26, queue)
    constructor(callable: Functions.FailableCallable<*, *>) : this(27, callable)
    constructor(callable: FailableCallable<*, *>) : this(29, callable)

    /**
     * Suppresses the unchecked-cast warning so the eight-argument apply can pass its untyped
     * arguments where copy expects typed parameters.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.uncheckedCast(): T = this as T

    /**
     * Only id 0 (a Predicate) is singled out; every other id falls to the CheckedPredicate branch,
     * which fits id 16.
     */
    override fun test(o: Any?): Boolean {
        return when (classId) {
            0 -> Predicate.`$r8$lambda$3tgEBlMy11_19wCJpdYErrHTSaE`(captured as Predicate<*>, o)
            else -> Unchecked.`$r8$lambda$z5RvPjDWRhn5ckoHPml6kS1l7gA`(captured as CheckedPredicate<*>, o)
        }
    }

    /**
     * Id 21 hands a CheckedBiPredicate to Unchecked; any other id is treated as a BiPredicate,
     * which fits id 22.
     */
    override fun test(o: Any?, o1: Any?): Boolean {
        return when (classId) {
            21 -> Unchecked.`$r8$lambda$yNzn8gK_DuCYPPblHh25l_t9b2o`(captured as CheckedBiPredicate<*, *>, o, o1)
            else -> BiPredicate.`$r8$lambda$gQVZbTo_zkFe89eKLtrop4gbYWg`(captured as BiPredicate<*, *>, o, o1)
        }
    }

    /**
     * Id 17 is a CheckedFunction; any other id is treated as a CheckedUnaryOperator, which fits id
     * 18.
     */
    override fun apply(o: Any?): Any? {
        return when (classId) {
            17 -> Unchecked.`$r8$lambda$6KYQdS3YBamxHvtcjZO1xAFgO8c`(captured as CheckedFunction<*, *>, o)
            else -> Unchecked.`$r8$lambda$qjKKyTwI9lJ2hSJXhbhiRLm4ois`(captured as CheckedUnaryOperator<*>, o)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?, o1: Any?): Any? {
        // The RxJava BiFunction, the function-package BiFunction and BinaryOperator all share this
        // method. Ids 4 and 9 combine two streams, 15 wraps a CheckedBiFunction, and any other id
        // is treated as a CheckedBinaryOperator (id 20).
        return when (classId) {
            4 -> {
                val resource = captured as Resource<UserInfoEntity>
                val acceptances = o as List<CommunityForumAcceptancesBodyEntity>
                val defaultBuilding = o1 as BuildingEntity
                // If the resource has no data, the uuid compared is null, so only an acceptance
                // whose userUuid is null matches.
                val acceptance = acceptances.firstOrNull { it.userUuid == resource.data?.uuid }
                // Example: when the user appears among the acceptances, the result is
                // {acceptances=true}. With an empty list, it holds acceptances=false, the user's
                // uuid and the default building name.
                acceptance?.let { mapOf("acceptances" to "true") } ?: mapOf(
                    "acceptances" to "false",
                    "userUuid" to resource.data?.uuid,
                    "defaultBuildingName" to defaultBuilding.name
                )
            }

            9 -> {
                val presenter = captured as DeliveryDetailsPresenter
                val addresses = o as List<AddressEntity>
                val defaultBuilding = o1 as BuildingEntity
                // The default building, converted to an address, always comes first. With two
                // saved addresses, the list therefore has three entries.
                val list = mutableListOf(defaultBuilding.toAddressEntity())
                list.addAll(addresses)
                // Pairs the list with the selected address uuid, which the presenter's static
                // accessor derives from the default building.
                Pair(list, DeliveryDetailsPresenter.`_access$getSelectedAddressUuid`(presenter, defaultBuilding))
            }

            15 -> Unchecked.`$r8$lambda$xuLpEAxqSjRvWpItPmGNljQx1Cs`(
                captured as CheckedBiFunction<*, *, *>,
                o,
                o1
            )

            else -> Unchecked.`$r8$lambda$bbxadGMtI0psITeYpu1y_6aIUeE`(captured as CheckedBinaryOperator<*>, o, o1)
        }
    }

    /**
     * Id 1 is the mobile access fragment; any other id is treated as HomeFragment (id 5).
     */
    override fun onRefresh() {
        when (classId) {
            1 -> {
                val fragment = captured as MobileAccessParentFragment
                fragment.presenter.onViewCreated()
                // The spinner is cleared as soon as onViewCreated returns, without waiting for any
                // callback from the presenter.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }

            else -> {
                val fragment = captured as HomeFragment
                fragment.onScrollListener?.clear()
                // Clearing the scroll listener and submitting a null list empty the category list
                // before updateContent asks for new content.
                fragment.categoryAdapter.submitList(null)
                fragment.presenter.updateContent()
                fragment.viewHolder.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onCheckChildCLick(
        view: View?,
        checked: Boolean,
        group: CheckedExpandableGroup,
        position: Int
    ) {
        // Forwards the check state, group and position; the clicked view is not used.
        val fragment = captured as FiltersFragment
        fragment.presenter.onOptionsItemClick(checked, group, position)
    }

    /**
     * Argument order matters: o fills the fourth parameter of copy and o7 the eleventh, so the
     * eight sources must be supplied in that order.
     */
    override fun apply(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        o5: Any?,
        o6: Any?,
        o7: Any?
    ): Any? {
        val data = captured as HomeScreenContentData
        // The first three values are kept, the eight resources replace the rest.
        return data.copy(
            data.component1(),
            data.component2(),
            data.component3(),
            o.uncheckedCast(),
            o1.uncheckedCast(),
            o2.uncheckedCast(),
            o3.uncheckedCast(),
            o4.uncheckedCast(),
            o5.uncheckedCast(),
            o6.uncheckedCast(),
            o7.uncheckedCast()
        )
    }

    /**
     * Id 8 configures tabs for PathsFragment; any other id is treated as OrderAheadParentFragment
     * (id 10).
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val unit: Unit? = null
        when (classId) {
            8 -> {
                var font: Typeface? = null
                var textView: TextView? = null
                var hasCustomView: Boolean? = null
                // `object` starts as null, because unit is a null Unit?, and becomes Unit only
                // once a custom view is installed. The plain-text fallback runs while it is still
                // null.
                var `object`: Any? = unit
                val fragment: PathsFragment = captured as PathsFragment
                font = fragment.fontsProvider.bodyFont
                // A centred TextView with the body font is built only when the fonts provider
                // returns a font; without one, the tab simply gets the page title as text.
                hasCustomView = if (font != null) true else false
                if (hasCustomView) {
                    textView = TextView(fragment.requireContext())
                        .apply {
                            val adapter: PathsViewPagerAdapter = fragment.viewPagerAdapter
                            val entry = adapter.getPageTitle(position)
                            text = entry
                            gravity = Gravity.CENTER
                            setTypeface(font)
                        }
                }
                // hasCustomView is never null at this point, so this block sets the custom view
                // whenever textView was created.
                hasCustomView?.let {
                    textView?.let {
                        tab.customView = textView
                        `object` = Unit
                    }
                }
                `object`?.let {
                } ?: run {
                    val adapter: PathsViewPagerAdapter = fragment.viewPagerAdapter
                    val entry = adapter.getPageTitle(position)
                    tab.text = entry
                }
            }

            else -> {
                var font: Typeface? = null
                var textView: TextView? = null
                var hasCustomView: Boolean? = null
                var `object`: Any? = unit
                val fragment: OrderAheadParentFragment = captured as OrderAheadParentFragment
                // If tabNames is null, or position is not below its size, the tab gets neither a
                // custom view nor text. Example: with three names, position 3 leaves the tab
                // untouched.
                fragment.tabNames?.let { list ->
                    if (list.size > position) {
                        font = fragment.fontsProvider.bodyFont
                        hasCustomView = if (font != null) true else false
                        if (hasCustomView == true) {
                            textView = TextView(fragment.requireContext())
                                .apply {
                                    val entry = fragment.tabNames!![position]
                                    text = entry
                                    gravity = Gravity.CENTER
                                    // font!! holds because this branch runs only when
                                    // hasCustomView is true, and that requires a non-null font.
                                    applyTypeface(font!!)
                                }
                        }
                        hasCustomView?.let {
                            textView?.let {
                                tab.customView = textView
                                `object` = Unit
                            }
                        }
                        `object`?.let {
                        } ?: run {
                            val entry = fragment.tabNames!![position]
                            tab.text = entry
                        }
                    }
                }
            }
        }
    }

    /**
     * The primitive test overloads do not branch. Each casts captured to its own predicate type,
     * matching ids 23, 24 and 25.
     */
    override fun test(d: Double): Boolean {
        return DoublePredicate.`$r8$lambda$mvsjDVG07SOvBhBcJ8gd_UgONHM`(captured as DoublePredicate, d)
    }

    override fun test(i: Int): Boolean {
        return IntPredicate.`$r8$lambda$kcjgBeysHRgcWLdzdBOVd_24zpg`(captured as IntPredicate, i)
    }

    override fun test(l: Long): Boolean {
        return LongPredicate.`$r8$lambda$p9BcwfqXaBc5vNXyJu18RXgm1gU`(captured as LongPredicate, l)
    }

    /**
     * Turns cancellation of the token fetch into a logged FirebaseException and delivers it as the
     * captured Single's error.
     */
    override fun onCanceled() {
        val emitter = captured as SingleEmitter<*>
        val e = FirebaseException("Fetching FCM registration token canceled")
        Timber.e(e, "Fetching FCM registration token canceled")
        emitter.onError(e)
    }

    /**
     * Id 27 uses the Functions.FailableCallable type; any other id uses the function-package
     * FailableCallable (id 29). Nothing here catches what call throws.
     */
    override fun get(): Any? {
        return when (classId) {
            27 -> (captured as Functions.FailableCallable<*, *>).call()
            else -> (captured as FailableCallable<*, *>).call()
        }
    }

    /**
     * Id 19 wraps a CheckedBiConsumer. Otherwise captured is the Thread (id 28), and the arguments
     * become the millis and nanos of join, so o must be a Long and o1 an Int. For example, (500L,
     * 0) waits up to 500 ms.
     */
    override fun accept(o: Any?, o1: Any?) {
        when (classId) {
            19 -> Unchecked.`$r8$lambda$OqLPuOnEAcJMOR_MvBb4szPl5QQ`(captured as CheckedBiConsumer<*, *>, o, o1)
            else -> (captured as Thread).join((o as Long), (o1 as Int))
        }
    }

    /**
     * Flattens the request headers to one value per name, keeping the first value when a name
     * repeats. For example, Accept: a followed by Accept: b becomes Accept=a.
     */
    override fun transformRequest(request: Request): Request {
        val processor = captured as StreamUpdateProcessor
        val headers = HashMap<String, String>()
        for ((name, values) in request.headers.toMultimap()) {
            val iterator = values.iterator()
            // A name whose value list is empty is left out of the map.
            if (iterator.hasNext()) {
                headers[name] = iterator.next()
            }
        }
        // The builder's whole header set is replaced by what headersForEnvironment returns for the
        // processor's environment name.
        return request.newBuilder()
            .headers(processor.config.headersForEnvironment(processor.environmentName, headers))
            .build()
    }

    /**
     * On success, the data goes to the activity's deep link handler, if any, and its string form
     * is logged; on error, only the error message is logged. A null obj with no error still
     * reaches the handler and is logged as the text null.
     */
    override fun onInitFinished(obj: JSONObject?, e: BranchError?) {
        val activity = captured as MainActivity
        val message = if (e == null) {
            activity.deepLinkHandler?.onDeepLinkReceived(obj)
            obj.toString()
        } else {
            e.message
        }
        Timber.i(message)
    }

    /**
     * Id 14 only invokes a() on the captured w's i field and ignores the device and status. Any
     * other id reports the failure for that device and status to the RequestQueue (id 26).
     */
    override fun onRequestFailed(device: BluetoothDevice, i: Int) {
        when (classId) {
            14 -> (captured as w).i.a()
            else -> (captured as RequestQueue).notifyFail(device, i)
        }
    }

    override fun onRequestCompleted(device: BluetoothDevice) {
        // The cast to G throws if the outer instance's g field holds another type.
        val reader = (captured as M.b).`this$0`.g as G
        OpenpathLogging.v("reader " + reader.a.a + " notifications enabled")
    }

    /**
     * Forwards the four values, in order, to the captured Kotlin function (id 7). Each is cast
     * first, so a null or mistyped argument throws before the function runs.
     */
    override fun apply(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val function = captured as (List<*>, List<*>, Resource<*>, List<*>) -> Quadruple<*, *, *, *>
        return function(
            o as List<*>,
            o1 as List<*>,
            o2 as Resource<*>,
            o3 as List<*>
        )
    }
}
