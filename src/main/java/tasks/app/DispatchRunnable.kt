/*
 * Wraps one target object and a numeric selector so that a single Runnable type can carry many
 * unrelated deferred actions to whatever executor or handler it is posted to. Each public
 * constructor fixes the selector from the argument's static type, so a pair built through them
 * always matches, and run() switches on the selector, casts the target back and performs that one
 * action. Nothing is stored beyond the two immutable fields, so an instance can be posted and run
 * repeatedly; whether a repeat matters depends on the chosen action.
 */
package tasks.app

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.Resources
import android.os.ConditionVariable
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.helper.widget.Carousel
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.room.InvalidationTracker

import app.tasks.b2
import app.tasks.k1
import app.tasks.m1

import co.rallaro.sdk.component.`SDKComponent$$ExternalSyntheticLambda0`

import com.allegion.accesssdk.actions.AlPlatinumDevice
import com.allegion.core.operations.BlePeripheral
import com.allegion.logging.AlLog
import com.appboy.ui.AppboyFeedFragment
import com.appboy.ui.AppboyXamarinFormsFeedFragment
import com.braze.models.inappmessage.IInAppMessage
import com.braze.push.NotificationTrampolineActivity
import com.braze.support.BrazeLogger
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.inappmessage.utils.InAppMessageWebViewClient
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.offline.DownloadAction
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.`DownloadManager$$ExternalSyntheticLambda0`
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView
import com.google.android.exoplayer2.util.Log
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.installations.FirebaseInstallations
import com.brilatix.R
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.databinding.FragmentCompanyDetailsBinding
import com.brilatix.databinding.FragmentMicroFrontendBinding
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.companydetails.view.CompanyDetailsMakeInitialScrollListener
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.home.view.HomeFragmentLambda1
import com.brilatix.modules.home.view.HomeFragmentLambda2
import com.brilatix.modules.home.view.HomeFragmentMakeInitialScrollListener
import com.brilatix.modules.microfrontend.view.MicroFrontendFragment
import com.launchdarkly.sdk.android.ConnectivityManager
import com.launchdarkly.sdk.android.DiagnosticEventProcessor
import com.launchdarkly.sdk.android.Foreground
import com.launchdarkly.sdk.android.Throttler
import com.norvevik.mobileaccesscore.F
import com.norvevik.mobileaccesscore.OpenpathForegroundService
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.W
import com.norvevik.mobileaccesscore.aa
import com.norvevik.mobileaccesscore.g

import java.lang.reflect.Method
import java.util.Arrays

/**
 * Runnable that performs one of several tasks, selected by [classId], on [target].
 */

class DispatchRunnable private constructor(val classId: Int, val target: Any) :
    Runnable {

    /**
     * Selectors run from 0 to 29, one per constructor. Kotlin overload resolution picks the most
     * specific parameter type, so a NotificationTrampolineActivity, which is also a Context,
     * selects 9 rather than 4.
     */
    constructor(target: b2) : this(0, target)
    constructor(carousel: Carousel) : this(1, carousel)
    constructor(tracker: InvalidationTracker) : this(2, tracker)
    constructor(target: k1) : this(3, target)
    constructor(context: Context) : this(4, context)
    constructor(device: AlPlatinumDevice) : this(5, device)
    constructor(peripheral: BlePeripheral) : this(6, peripheral)
    constructor(fragment: AppboyFeedFragment) : this(7, fragment)
    constructor(fragment: AppboyXamarinFormsFeedFragment) : this(8, fragment)
    constructor(activity: NotificationTrampolineActivity) : this(9, activity)
    constructor(fragment: ContentCardsFragment) : this(10, fragment)
    constructor(message: IInAppMessage) : this(11, message)
    constructor(client: InAppMessageWebViewClient) : this(12, client)
    constructor(view: View) : this(13, view)
    constructor(initializer: WorkInitializer) : this(14, initializer)
    constructor(manager: DownloadManager) : this(15, manager)
    constructor(variable: ConditionVariable) : this(16, variable)
    constructor(task: DownloadManager.Task) : this(17, task)
    constructor(loader: AdsLoader) : this(18, loader)
    constructor(bar: DefaultTimeBar) : this(19, bar)
    constructor(view: SphericalSurfaceView) : this(20, view)
    constructor(installations: FirebaseInstallations) : this(21, installations)
    constructor(fragment: CompanyDetailsFragment) : this(22, fragment)
    constructor(fragment: HomeFragment) : this(23, fragment)
    constructor(fragment: MicroFrontendFragment) : this(24, fragment)
    constructor(manager: ConnectivityManager) : this(25, manager)
    constructor(processor: DiagnosticEventProcessor) : this(26, processor)
    constructor(throttler: Throttler) : this(27, throttler)
    constructor(target: F) : this(28, target)
    constructor(holder: aa) : this(29, holder)

    /**
     * Each branch casts target back to the type its constructor accepted. Because the primary
     * constructor is private, callers outside the class cannot build a mismatched selector and
     * target.
     */
    override fun run() {
        when (classId) {
            // Selectors 0, 1, 3, 7, 8, 10, 13, 19, 20 and 26 only hand the target to a single
            // static call, so the effect of those branches is defined there rather than here.
            0 -> with(target as b2) {
                b2.`$r8$lambda$pa_szqiFeGYWdtc_XkGiifDjsxA`(this)
            }
            1 -> with(target as Carousel) {
                Carousel.`$r8$lambda$NfsCQvYOy_dIR2JH7qqFadhs0gY`(this)
            }
            2 -> with(target as InvalidationTracker) {
                // The tracker's lock is taken first and the observed-table tracker's lock second.
                // Clearing mInitialized and every trigger state while raising mNeedsSync leaves
                // all triggers flagged to be set up again on the next sync.
                synchronized(this) {
                    mInitialized = false
                    synchronized(mObservedTableTracker) {
                        Arrays.fill(mObservedTableTracker.mTriggerStates, false)
                        mObservedTableTracker.mNeedsSync = true
                    }
                }
            }
            3 -> with(target as k1) {
                k1.`$r8$lambda$g7h2meMXDKknbjhfxgz8f2CVmlc`(this)
            }
            4 -> with(target as Context) {
                m1.a(this)
            }
            5 -> with(target as AlPlatinumDevice) {
                resetState(true)
            }
            6 -> with(target as BlePeripheral) {
                // The delay grows linearly with the attempt count. A counter of 3 schedules the
                // cease-and-retry runnable 18000 ms ahead, and a counter of 0 posts it with no
                // delay.
                val delay = mConnectionAttemptCounter * 6000
                AlLog.d("connecting with time %d", delay)
                // The retry runnable is posted before connectGatt, so a timeout is already pending
                // when the connection attempt begins.
                BlePeripheral.sPeripheralHandler.postDelayed(mCeaseConnectionAttemptAndRetryRunnable, delay.toLong())
                // State and currentAction are set before connecting. Gatt callbacks can arrive on
                // another thread, and this order means they observe WAITING_CONNECT with no
                // pending action.
                mBleState = BlePeripheral.BleState.WAITING_CONNECT
                currentAction = null

                // autoConnect false requests a direct connection, and TRANSPORT_LE forces Low
                // Energy transport on dual-mode devices.
                mGatt = device.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE)

                // refresh is not public BluetoothGatt API, so it is looked up reflectively. Any
                // failure here, including a null mGatt, is caught and only logged, and the
                // connection attempt already started is left running.
                try {
                    // Get the refresh method from BluetoothGatt and invoke it if found.
                    val refresh: Method = mGatt!!.javaClass.getMethod("refresh")
                    if (refresh != null) (refresh.invoke(mGatt) as Boolean)
                } catch (e: Exception) {
                    AlLog.e(e)
                }
            }
            7 -> with(target as AppboyFeedFragment) {
                AppboyFeedFragment.`$r8$lambda$Dk5w_2VThc8ESDEswtfOBOjj_j0`(this)
            }
            8 -> with(target as AppboyXamarinFormsFeedFragment) {
                AppboyXamarinFormsFeedFragment.`$r8$lambda$6eobUTpciltbXzEYMF7vzZ_Xzq8`(this)
            }
            9 -> with(target as NotificationTrampolineActivity) {
                finish()
            }
            10 -> with(target as ContentCardsFragment) {
                ContentCardsFragment.`$r8$lambda$PDsngBs7L70XkGTKkfHj8grFgs8`(this)
            }
            11 -> with(target as IInAppMessage) {
                BrazeLogger.d(BackgroundInAppMessagePreparer.TAG, "Displaying in-app message.")
                BrazeInAppMessageManager.getInstance().displayInAppMessage(this, false)
            }
            12 -> with(target as InAppMessageWebViewClient) {
                // The listener is checked first, so a missing listener leaves the flag untouched.
                // compareAndSet then lets onPageFinished reach the listener at most once, whether
                // this timeout or the page's own finish wins the race.
                if (mWebViewClientStateListener != null
                    && mHasCalledPageFinishedOnListener.compareAndSet(false, true)) {
                    BrazeLogger.v(InAppMessageWebViewClient.TAG, "Page may not have finished loading, but max wait time has expired. Calling onPageFinished on listener.")
                    mWebViewClientStateListener.onPageFinished()
                }
            }
            13 -> with(target as View) {
                InAppMessageImmersiveBaseView.`$r8$lambda$ldkw_v__fyneZ1XQ1HInT3nGrco`(this)
            }
            14 -> with(target as WorkInitializer) {
                guard.runCriticalSection(`SDKComponent$$ExternalSyntheticLambda0`(this))
            }
            15 -> with(target as DownloadManager) {
                // Loads persisted actions and posts them to the handler; an empty set is used if loading fails.
                val actions: Array<DownloadAction> = try {
                    // Throwable is caught, not only Exception, so even errors from a corrupt file
                    // fall back to the empty array, and the handler always receives an action
                    // array.
                    actionFile.load(deserializers)
                } catch (e: Throwable) {
                    Log.e("DownloadManager", "Action file loading failed.", e)
                    arrayOf()
                }
                // Loading happens on whichever thread runs this branch. The result is then handed
                // to the manager's handler, so the actions are applied on that handler's thread.
                handler.post(`DownloadManager$$ExternalSyntheticLambda0`(this, actions, 1))
            }
            16 -> with(target as ConditionVariable) {
                // open() releases every thread blocked in block() on this variable, and the
                // variable stays open until close() is called.
                open()
            }
            17 -> with(target as DownloadManager.Task) {
                changeStateAndNotify(5, 3)
            }
            18 -> with(target as AdsLoader) {
                stop()
            }
            19 -> with(target as DefaultTimeBar) {
                DefaultTimeBar.`$r8$lambda$0kViDiRVwCDE5XwNTNyFNxX8LLg`(this)
            }
            20 -> with(target as SphericalSurfaceView) {
                SphericalSurfaceView.`$r8$lambda$znPSvB2cIAu4SuuGvOnW13N5bkM`(this)
            }
            21 -> with(target as FirebaseInstallations) {
                doRegistrationOrRefresh(false)
            }
            22 -> with(target as CompanyDetailsFragment) {
                (binding as FragmentCompanyDetailsBinding).appbar
                    .layoutParams
                    .let { it as CoordinatorLayout.LayoutParams }
                    .behavior as? AppBarLayout.Behavior ?: return

                val animatorSet = AnimatorSet().apply {
                    // Duration and start delay both come from integer resources, read as longs
                    // through the getLong extension. The set's duration is applied to every child
                    // animator.
                    duration = resources.getLong(R.integer.initial_scroll_animation_duration)
                    interpolator = LinearInterpolator()
                }

                // The value animates from the app-bar height down to a third of it, using integer
                // division. For a 900 px bar the update listener receives values from 900 to 300,
                // starting after the resource delay.
                animatorSet.playTogether(
                    ValueAnimator.ofInt(
                        (binding as FragmentCompanyDetailsBinding).appbar.height,
                        (binding as FragmentCompanyDetailsBinding).appbar.height / 3
                    ).apply {
                        startDelay = resources.getLong(R.integer.initial_scroll_animation_delay)
                        addUpdateListener(HomeFragmentLambda1(this@with))
                    }

                )

                // The listener is attached before start() so it also observes the start event.
                animatorSet.addListener(CompanyDetailsMakeInitialScrollListener(this))
                animatorSet.start()
            }
            23 -> with(target as HomeFragment) {
                // The same precondition as the company details branch applies: the layout params
                // cast is unchecked, and a missing AppBarLayout.Behavior returns without
                // animating.
                viewHolder.homeAppbar
                    .layoutParams
                    .let { it as CoordinatorLayout.LayoutParams }
                    .behavior as? AppBarLayout.Behavior ?: return

                val animatorSet = AnimatorSet().apply {
                    duration = resources.getLong(R.integer.initial_scroll_animation_duration)
                    interpolator = LinearInterpolator()
                }

                animatorSet.playTogether(
                    ValueAnimator.ofInt(
                        viewHolder.homeAppbar.height.coerceAtLeast(Resources.getSystem().displayMetrics.heightPixels + resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)),
                        viewHolder.homeAppbar.height.coerceAtLeast(Resources.getSystem().displayMetrics.heightPixels + resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height)) / 3
                    ).apply {
                        startDelay = resources.getLong(R.integer.initial_scroll_animation_delay)
                        addUpdateListener(HomeFragmentLambda1(this@with))
                    },
                    viewHolder.homeScreenContentList.layoutParams
                        .let { it as CoordinatorLayout.LayoutParams }
                        .let { params ->
                            val scrollingViewBehavior = params.behavior as AppBarLayout.ScrollingViewBehavior
                            // Scroll the content from 0 to the building logo's collapsing offset, if any.
                            val offsetAmount = ((viewHolder.homeScreenBuildingLogo.layoutParams as? CoordinatorLayout.LayoutParams)
                                ?.behavior as? CollapsingImageBehavior)?.offset ?: 0
                            // The offset is 0 when the logo has no CoordinatorLayout params or no
                            // CollapsingImageBehavior, which gives a constant 0 animation. Only
                            // the first animator has a start delay, so this content scroll begins
                            // at once while the bar shrink waits.
                            ValueAnimator.ofInt(0, offsetAmount).apply {
                                addUpdateListener(HomeFragmentLambda2(scrollingViewBehavior, params, this@with))
                            }
                        }
                )

                // Attaching the listener before start() lets it see the whole run of both
                // animators.
                animatorSet.addListener(HomeFragmentMakeInitialScrollListener(this))
                animatorSet.start()
            }
            24 -> with(target as MicroFrontendFragment) {
                with(binding as FragmentMicroFrontendBinding) {
                    // Each navigation button is enabled only if the web view can move in that
                    // direction. When webViewHost is null the buttons keep their current state,
                    // and null buttons are skipped.
                    webViewHost?.let {
                     backButton?.isEnabled = it.canGoBack()
                     forwardButton?.isEnabled = it.canGoForward()
                    }
                }
            }
            // The manager's monitor is held across the foreground check and the transition, so
            // concurrent runs on the same manager are serialized. foregroundMode is used when the
            // application is in the foreground, and backgroundMode otherwise.
            25 -> synchronized(target as ConnectivityManager) {
                with(target) {
                    attemptTransition(if (Foreground.get(application).foreground) foregroundMode else backgroundMode)
                }
            }
            26 -> with(target as DiagnosticEventProcessor) {
                DiagnosticEventProcessor.`$r8$lambda$BYzm2QFGnBwKajgSqwGgtuibKy0`(this)
            }
            27 -> with(target as Throttler) {
                // The throttler's lock is held for the whole of taskRunnable.run(), so the task
                // never overlaps other code synchronized on the same throttler.
                synchronized(this) { this.taskRunnable.run() }
            }
            28 -> with(target as F as g) {
                OpenpathLogging.d("handle ble scan error ${this.a.Ra} " +
                    "${this.a.v != null}")
                // Ra is set before the error callback fires, so while it stays true a repeated run
                // reports nothing. When v is null nothing is reported and Ra stays false, so a
                // later run can still report the error.
                if (!this.a.Ra) {
                    this.a.v?.let {
                        this.a.Ra = true
                        val errorCode = W.BLE_SCAN_ERROR
                        it.onBluetoothError(errorCode.code().toInt(), errorCode.message())

                        OpenpathForegroundService.H(this.a)
                    }
                }
            }
            else -> with(target as aa) {
                // This branch handles selector 29, the only value left after the numbered
                // branches. The thread is stored in h before start(), so the reference is already
                // set when the thread begins running.
                Thread(m).also { h = it }.start()
            }
        }
    }
}
