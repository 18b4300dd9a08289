/*
 * Base for screens built from a view binding and a presenter. onCreateView inflates the binding,
 * and onViewCreated then runs subclass injection, fonts and colors before binding the presenter.
 * Navigation, status bar and progress requests are forwarded to the host captured in onAttach.
 * While resumed, the fragment watches two LaunchDarkly boolean flags, mirrors them in
 * SharedPreferences and asks darklyListener to force the splash screen when a stored value
 * changes. Helpers also push user identity and attributes to the Appboy user.
 */
package com.brilatix.core.modules.view.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.appboy.Appboy
import com.appboy.enums.NotificationSubscriptionType
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import javax.inject.Inject

@Suppress("UNNECESSARY_SAFE_CALL", "unused")
abstract class BaseFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType: ViewBinding>
    : Fragment(), FragmentNavigator {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBindingType

    /**
     * Set to the host context only when it implements FragmentNavigator, otherwise null; every
     * forwarded call is then a no-op, and isActivityProgressShown reports false.
     */
    private var fragmentNavigator: FragmentNavigator? = null

    @Inject
    lateinit var presenter: PresenterType

    @Inject
    lateinit var appboyListener: AppboyListener

    @Inject
    lateinit var darklyListener: ForceDarklyListener

    @Inject
    lateinit var pendoListener: PendoListener

    @Inject
    lateinit var primaryColorProvider: PrimaryColorProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var _binding: ViewBindingType? = null
    /**
     * The binding holds a view only between onCreateView and onDestroyView, because _binding is
     * null outside that window.
     */
    val binding get() = _binding as ViewBindingType

    abstract val viewForBind: ViewType
    abstract fun injectDependencies()
    abstract fun applyFonts()

    override fun onSaveInstanceState(outState: Bundle) {
        //we don't need to save state here
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentNavigator = if(context is FragmentNavigator) context else null
    }

    override fun setDarkSystemBar(isDark: Boolean) {
        fragmentNavigator?.setDarkSystemBar(isDark)
    }

    override fun setStatusBarColor(color: Int) {
        fragmentNavigator?.setStatusBarColor(color)
    }

    /**
     * Registers a one-shot pre-draw listener that removes itself on the first frame after layout.
     * It starts the postponed enter transition only when animate is true, and it returns true so
     * drawing proceeds.
     */
    fun executeTransitionAnimation(sharedView: View, animate: Boolean = false) =
            sharedView.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            sharedView.viewTreeObserver.removeOnPreDrawListener(this)
                            if (animate) startPostponedEnterTransition()
                            return true
                        }
                    }
            )

    override fun navigateToFragment(fragment: Fragment, sharedElements: Map<View, String>, animate: Boolean) {
        fragmentNavigator?.navigateToFragment(fragment, sharedElements, animate)
    }

    abstract fun applyColors()

    /**
     * requireContext throws when the fragment is detached, and the lateinit fields are unset until
     * injectDependencies has run.
     */
    fun getPrimaryColor(): Int = primaryColorProvider.getPrimaryColor(sharedPreferences, requireContext())

    // Subclasses read the color as a property too; the getter takes another JVM name than the function.
    @get:JvmName("primaryColorValue")
    val primaryColor: Int get() = getPrimaryColor()

    fun startLaunchDarkly(userId: String, selectedBuildingUuid: String,
                          primaryBuildingUuid: String, email: String, mobileKey: String) =
        darklyListener.startLaunchDarkly(this,
            userId, selectedBuildingUuid, primaryBuildingUuid, email, mobileKey)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection comes first because applyFonts, applyColors and the presenter calls read
        // lateinit fields that stay unset until it runs; no earlier lifecycle callback can use
        // them.
        injectDependencies()
        applyFonts()
        applyColors()
        presenter.bindView(viewForBind)
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding views after they are destroyed, for
        // example while it is on the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is injected in onViewCreated, so a fragment destroyed without ever
        // creating its view has nothing to unbind, and this guard avoids
        // UninitializedPropertyAccessException.
        if (this::presenter.isInitialized) {
            presenter.unbindView()
        }
    }

    fun initAppboy() = appboyListener.initAppboy(this)

    fun initPendo(
        userId: String?, visitorData: Map<String, Any>,
        accountData: Map<String, Any>
    ) {
        pendoListener.initPendo(
            this,
            userId,
            visitorData,
            accountData
        )
    }


    override fun isActivityProgressShown() = fragmentNavigator?.isActivityProgressShown() ?: false

    override fun showActivityProgress(show: Boolean, extra: Any?) {
        fragmentNavigator?.showActivityProgress(show, extra)
    }

    /**
     * Check Maintenance Mode
     */
    private val maintenanceFlagListener = FeatureFlagChangeListener {
        // Here it is the changed flag's key, and the let parameter named flagKey is the client,
        // which rereads that key with false as default. Changes that arrive while the fragment is
        // not resumed are dropped, and onResume rereads them instead.
        val mClient = darklyListener.getLaunchDarkly(this)
        mClient?.let { flagKey ->
            val value = flagKey.boolVariation(it, false)
            if (isResumed) {
                checkMaintenanceFlag(value)
            }
        }
    }

    private fun checkMaintenanceFlag(mMaintenanceFlag: Boolean) {
        // The method acts only on a change. If false is stored and the flag is now true, it stores
        // true and calls forceSplash once, and a second true does nothing. apply() updates the
        // in-memory value at once, so the next comparison already sees it.
        if (mMaintenanceFlag != sharedPreferences.getBoolean("MAINTENANCE_MODE", false)) {
            sharedPreferences.edit().putBoolean("MAINTENANCE_MODE", mMaintenanceFlag).apply()
            darklyListener.forceSplash(this)
        }
    }

    /**
     * Check UpdateBlocker Mode
     */
    private val updateBlockerFlagListener = FeatureFlagChangeListener {
        val mClient = darklyListener.getLaunchDarkly(this)
        mClient?.let { flagKey ->
            val value = flagKey.boolVariation(it, false)
            if (isResumed) {
                checkUpdateBlockerFlag(value)
            }
        }
    }

    private fun checkUpdateBlockerFlag(mUpdateBlockerFlag: Boolean) {
        // Follows the same change-only rule as checkMaintenanceFlag, using the UPDATE-BLOCKER
        // preference key, which matches the flag key.
        if (mUpdateBlockerFlag != sharedPreferences.getBoolean("UPDATE-BLOCKER", false)) {
            sharedPreferences.edit().putBoolean("UPDATE-BLOCKER", mUpdateBlockerFlag).apply()
            darklyListener.forceSplash(this)
        }
    }

    /**
     * Launchdarkly Feature flags for Maintenance mode and Update blocker.
     */
    override fun onPause() {
        super.onPause()
        // Removing both listeners stops flag changes from reaching a paused fragment; when no
        // client exists, nothing happens.
        val mClient = darklyListener.getLaunchDarkly(this)
        mClient?.let {
            it.unregisterFeatureFlagListener("MAINTENANCE_MODE", maintenanceFlagListener)
            it.unregisterFeatureFlagListener("UPDATE-BLOCKER", updateBlockerFlagListener)
        }
    }

    override fun onResume() {
        super.onResume()
        val mClient = darklyListener.getLaunchDarkly(this)
        mClient?.let {
            // Unregistering before each registration keeps repeated resumes from stacking
            // duplicate listeners.
            it.unregisterFeatureFlagListener("MAINTENANCE_MODE", maintenanceFlagListener)
            it.registerFeatureFlagListener("MAINTENANCE_MODE", maintenanceFlagListener)
            it.unregisterFeatureFlagListener("UPDATE-BLOCKER", updateBlockerFlagListener)
            it.registerFeatureFlagListener("UPDATE-BLOCKER", updateBlockerFlagListener)
            // Reading both flags now applies any change made while the fragment was paused.
            checkMaintenanceFlag(it.boolVariation("MAINTENANCE_MODE", false))
            checkUpdateBlockerFlag(it.boolVariation("UPDATE-BLOCKER", false))
        }
    }
    /**
     * Switches the Appboy user to userUuid and sets name and email. Each map entry is then copied
     * as a custom attribute by its runtime type, and Int is tested before Long, so 5 and 5L reach
     * different overloads. Values of other types, such as lists or null, are skipped.
     */
    fun sendBrazeIdentify(
            userUuid: String, firstName: String?, lastName: String?, emailId: String?,
            map: Map<String, Any>
    ) {
        val mInstance = Appboy.getInstance(context)
        mInstance.changeUser(userUuid)
        mInstance.currentUser?.setFirstName(firstName)
        mInstance.currentUser?.setLastName(lastName)
        mInstance.currentUser?.setEmail(emailId)

        for (entry in map.entries) {
            when (entry.value) {
                is Int -> {
                    mInstance.currentUser?.setCustomUserAttribute(
                            entry.key, entry.value as Int
                    )
                }
                is Long -> {
                    mInstance.currentUser?.setCustomUserAttribute(
                            entry.key, entry.value as Long
                    )
                }
                is String -> {
                    mInstance.currentUser?.setCustomUserAttribute(
                            entry.key, entry.value as String
                    )
                }
                is Double -> {
                    mInstance.currentUser?.setCustomUserAttribute(
                            entry.key, entry.value as Double
                    )
                }
                is Float -> {
                    mInstance.currentUser?.setCustomUserAttribute(
                            entry.key, entry.value as Float
                    )
                }
                is Boolean -> {
                    mInstance.currentUser?.setCustomUserAttribute(
                            entry.key, entry.value as Boolean
                    )
                }
                is Array<*> -> {
                    // isArrayOf checks the array's element class, so arrayOf("a") is sent, but an
                    // Array<Any> that holds strings is skipped.
                    if ((entry.value as Array<*>).isArrayOf<String>()) {
                        mInstance.currentUser?.setCustomAttributeArray(
                                entry.key, entry.value as Array<String>
                        )
                    }
                }
            }
        }

    }

    /**
     * isPromotionalOn true opts the user in to email, false unsubscribes them, and null leaves the
     * subscription unchanged.
     */
    fun sendRegisterBrazeIdentify(
            userUuid: String, firstName: String?, lastName: String?, emailId: String?,
            isPromotionalOn: Boolean?
    ) {
        val mInstance = Appboy.getInstance(context)
        mInstance.changeUser(userUuid)
        mInstance.currentUser?.setFirstName(firstName)
        mInstance.currentUser?.setLastName(lastName)
        mInstance.currentUser?.setEmail(emailId)
        isPromotionalOn?.let {
            val subscriptionType = if (it)
                NotificationSubscriptionType.OPTED_IN
            else NotificationSubscriptionType.UNSUBSCRIBED
            mInstance.currentUser
                    ?.setEmailNotificationSubscriptionType(subscriptionType)
        }
    }

    /**
     * Check for the SSO feature flag
     */
    fun checkSsoSignInFlag() = darklyListener.getLaunchDarkly(this)
        ?.boolVariation("sso_feature", false)
}
