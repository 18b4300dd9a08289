/*
 * Robolectric test of navigateToFragment and of how BaseFragment binds its presenter. Screen is a
 * minimal BaseFragment whose binding is a bare FrameLayout and whose injectDependencies assigns a
 * RecordingPresenter and a flag listener that does nothing. The presenter records bind, unbind and
 * view creation, so the test can follow the screen's lifecycle. One host extends
 * BaseContentActivity and has a fragment container; the other extends BaseActivity and has none.
 * The main looper is idled after each navigation so the transaction has run before anything is
 * asserted.
 */
package com.brilatix.core.modules.view

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.activities.BaseActivity
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.launchdarkly.sdk.android.LDClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Screens are swapped in the activity's container, and each screen's presenter holds its view only
 * while the screen lives.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentNavigationTest {

    /**
     * view holds the currently bound view and is null after unbind; viewsCreated counts
     * onViewCreated calls, so a repeated call would show up as a count above 1.
     */
    class RecordingPresenter : BasePresenter {
        var view: BaseView? = null
        var viewsCreated = 0

        override fun onViewCreated() {
            viewsCreated++
        }

        override fun <ViewType : BaseView> bindView(view: ViewType) {
            this.view = view
        }

        override fun unbindView() {
            view = null
        }

        override fun loadLocalization(strings: List<String>?) = Unit
    }

    /**
     * Starts nothing and returns no client, which keeps feature-flag setup out of these tests.
     */
    private object NoFlags : ForceDarklyListener {
        override fun startLaunchDarkly(
            fragment: Fragment, userId: String, selectedBuildingUuid: String,
            primaryBuildingUuid: String, email: String, mobileKey: String
        ) = Unit

        override fun getLaunchDarkly(fragment: Fragment): LDClient? = null
        override fun forceSplash(fragment: Fragment) = Unit
    }

    /**
     * The presenter comes in through the constructor, so the fragment is always added as a
     * ready-made instance; without a no-argument constructor the fragment manager could not
     * recreate it from saved state.
     */
    class Screen(private val screenPresenter: RecordingPresenter) :
        BaseFragment<RecordingPresenter, BaseView, ViewBinding>(), BaseView {

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
            { inflater, _, _ -> FrameLayout(inflater.context).let { root -> ViewBinding { root } } }
        /**
         * Returning this binds the fragment itself to the presenter, which the test checks with
         * assertSame.
         */
        override val viewForBind: BaseView get() = this

        /**
         * Assigns the presenter given to the constructor and the no-op flag listener directly,
         * with no injection component.
         */
        override fun injectDependencies() {
            presenter = screenPresenter
            darklyListener = NoFlags
        }

        override fun applyFonts() = Unit
        override fun applyColors() = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun getLocalizationKeys(): List<String> = emptyList()
        override fun setLocalization(texts: Map<String, String>) = Unit
    }

    class ContentHost : BaseContentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Extends BaseActivity rather than BaseContentActivity, so it has no fragment container; the
     * two progress members are implemented only to satisfy the base class.
     */
    class ContainerlessHost : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun showActivityProgress(showProgress: Boolean, data: Any?) = Unit
        override fun isActivityProgressShown() = false
    }

    @Test
    fun navigationReplacesTheScreenAndTheOldPresenterLetsGoOfItsView() {
        val activity = Robolectric.buildActivity(ContentHost::class.java).setup().get()
        val firstPresenter = RecordingPresenter()
        val secondPresenter = RecordingPresenter()
        val first = Screen(firstPresenter)
        val second = Screen(secondPresenter)

        activity.navigateToFragment(first)
        shadowOf(Looper.getMainLooper()).idle()
        // Looking the fragment up by the activity's container id confirms that first sits in that
        // container.
        assertSame(first, activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()))
        assertSame(first, firstPresenter.view)
        // Exactly one onViewCreated call for the single view creation.
        assertEquals(1, firstPresenter.viewsCreated)

        activity.navigateToFragment(second)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(second, activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()))
        assertSame(second, secondPresenter.view)
        // Replacing the screen destroys the first view, and its presenter is unbound, so it keeps
        // no reference to the old fragment.
        assertNull(firstPresenter.view)
    }

    @Test
    fun anActivityWithoutContainerDropsNavigation() {
        val activity = Robolectric.buildActivity(ContainerlessHost::class.java).setup().get()

        activity.navigateToFragment(Screen(RecordingPresenter()))
        shadowOf(Looper.getMainLooper()).idle()

        // An empty fragments list shows that nothing was added anywhere, not just that the
        // container is missing.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
