/*
 * Launches MobileAccessActivity under an application class that implements the three component
 * providers. The switch, parent and card fragments are therefore injected with presenters over one
 * shared MACManager, one InMemoryMobileAccess and one preferences file. Before the activity
 * starts, setUp makes Rx run inline, turns Bluetooth and location on, grants fine location and
 * stores the integration, app name and building. The test then drives the UI: it reads the
 * onboarding, taps activate, finds the new card in the list and taps it. After each step it idles
 * the main looper so posted work and fragment transactions finish. tearDown stops the scan and
 * resets the Rx hooks.
 */
package com.brilatix.mobileaccess.modules

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.databinding.ItemCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupEntity
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponentProvider
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.card.di.CardComponent
import com.brilatix.mobileaccess.modules.card.di.CardComponentProvider
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponentProvider
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidRepository
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tenant opens mobile access (HID Origo stand-in), activates the card from the onboarding and
 * opens a door with a tap on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MobileAccessModuleTest.ModuleApplication::class)
class MobileAccessModuleTest {

    class ModuleApplication : Application(), MobileAccessSwitchComponentProvider, MobileAccessParentComponentProvider,
        CardComponentProvider {

        /**
         * Lazy because getSharedPreferences needs the base context, which the application receives
         * only after construction.
         */
        val preferences by lazy { getSharedPreferences("mobile-access-module-test", Context.MODE_PRIVATE) }
        private val events = RecordingEvents()
        /**
         * The same instance goes to the parent and card presenters, so a change made through one
         * is seen by the other. The test expects the card issued for this setup code under the
         * number DOORDOORDOORDOOR.
         */
        val backend = InMemoryMobileAccess(DeviceSetupEntity("credential-3", "DOOR-DOOR-DOOR-DOOR"))
        /**
         * Lazy for the same reason as preferences. It is shared by both presenters, and tearDown
         * stops its scan.
         */
        val manager by lazy {
            MACManager(this, this, preferences, object : StidRepository {
                override fun getVcardUuid(configName: String?, siteName: String?, accessToken: String, email: String?) =
                    Single.error<UUIDResponseEntity>(IllegalStateException("no STid server"))
            }, events)
        }
        /**
         * getSystemService also needs the base context, hence lazy.
         */
        private val locationManager by lazy { getSystemService(LocationManager::class.java) }

        /**
         * Each provide call returns a new component, whose inject builds a new presenter for that
         * fragment.
         */
        override fun provideMobileAccessSwitchComponent(fragment: MobileAccessSwitchFragment) = object : MobileAccessSwitchComponent {
            override fun inject(fragment: MobileAccessSwitchFragment) =
                fragment.injectForTest(MobileAccessSwitchPresenter(EchoStrings), preferences)
        }

        override fun provideMobileAccessParentComponent(fragment: MobileAccessParentFragment) = object : MobileAccessParentComponent {
            override fun inject(fragment: MobileAccessParentFragment) = fragment.injectForTest(
                MobileAccessParentPresenter(
                    manager, backend, Building("building-1"), object : ContactUsFlowListener {
                        override fun sendRequest() {}
                    }, events, locationManager, EchoStrings, events, preferences, this@ModuleApplication
                ),
                preferences
            )
        }

        override fun provideCardComponent(fragment: CardFragment) = object : CardComponent {
            override fun inject(fragment: CardFragment) = fragment.injectForTest(
                CardPresenter(
                    manager, this@ModuleApplication, backend, events, preferences, EchoStrings,
                    Building("building-1"), events, locationManager, Customizations
                ),
                preferences
            )
        }
    }

    private val application = RuntimeEnvironment.getApplication() as ModuleApplication

    @Before
    fun setUp() {
        // trampoline runs io and main-thread work inline on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Location services are on and fine location is granted, so the location checks pass.
        shadowOf(application.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // clear applies before the puts in the same editor, which leaves exactly these three
        // values.
        application.preferences.edit().clear()
            .putString("macImplementation", "hid-origo")
            .putString("APP_NAME", "Tower")
            // The user's building is already known, as the app stores it on the way in.
            .putString("Building", "building-1")
            .apply()
    }

    @After
    fun tearDown() {
        // Stops the scan started during the test, before the Rx hooks are reset.
        application.manager.stopScanning()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aTenantActivatesTheCardAndOpensADoorWithIt() {
        // setup() takes the activity through create, start, postCreate, resume and visible.
        val controller = Robolectric.buildActivity(MobileAccessActivity::class.java).setup()
        val activity = controller.get()
        // Runs the work posted to the main thread, including the switch screen's hand-over to the
        // parent fragment.
        shadowOf(Looper.getMainLooper()).idle()

        // The building's integration is stored, so the switch hands over to the mobile access screen.
        val parent = activity.supportFragmentManager.findFragmentById(com.brilatix.core.R.id.fragment_container)
            as MobileAccessParentFragment
        // The onboarding shows first, and its title is formatted with the stored APP_NAME, here
        // "Tower".
        assertEquals(View.VISIBLE, parent.binding.onboardingGroup.visibility)
        assertEquals(activity.getString(R.string.mobile_access_onboarding_title, "Tower"), parent.binding.onboardingTitle.text.toString())

        // Idling after the click lets the parent fragment place CardFragment in child_container.
        parent.binding.activateCardButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val card = parent.childFragmentManager.findFragmentById(R.id.child_container) as CardFragment
        val list = card.binding.cardList
        // The SDK stand-in keeps the keys of earlier tests too: the new card is found by its number.
        val position = (list.adapter as CardListAdapter).currentList.indexOfFirst { it.cardNumber == "DOORDOORDOORDOOR" }
        // findViewHolderForAdapterPosition returns only holders that are laid out, so the list
        // scrolls to the row and the looper is idled to run the layout pass. A position of -1
        // means the card is missing.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // !! fails the test if the row still has no holder.
        val row = ItemCardBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
        // Each card row shows the stored APP_NAME.
        assertEquals("Tower", row.cardAppName.text.toString())

        row.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The row is looked up again after the tap, since the holder at this position may have
        // been rebound.
        val opened = ItemCardBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
        assertEquals(activity.getString(R.string.mobile_access_card_active), opened.cardStatus.text.toString())
        // Takes the activity through pause, stop and destroy so its fragments are torn down before
        // tearDown runs.
        controller.pause().stop().destroy()
    }
}
