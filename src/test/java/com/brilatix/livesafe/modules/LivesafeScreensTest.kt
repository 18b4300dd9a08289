/*
 * Robolectric test that drives the safety module end to end through LivesafeActivity. The custom
 * Application is the component provider for five screens and wires each presenter with the real
 * router, repository and strings classes, while the remaining dependencies are reflection proxies
 * from stub. The io scheduler is replaced by trampoline so the organization request finishes on
 * the calling thread, and the main looper is idled after opening and after every click so that
 * fragment transactions and posted work are done before assertions. The current child screen is
 * read from the parent fragment's container, and started intents are read from the shadow
 * application.
 */
package com.brilatix.livesafe.modules

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.brilatix.R
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector
import com.brilatix.livesafe.data.di.LivesafeKeysProvider
import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl
import com.brilatix.livesafe.data.organizations.services.OrganizationApiService
import com.brilatix.livesafe.modules.action.di.TakeActionComponent
import com.brilatix.livesafe.modules.action.di.TakeActionComponentProvider
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter
import com.brilatix.livesafe.modules.action.router.TakeActionRouter
import com.brilatix.livesafe.modules.action.view.TakeActionFragment
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponentProvider
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponentProvider
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter
import com.brilatix.livesafe.modules.parent.router.LivesafeParentRouter
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponentProvider
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter
import com.brilatix.livesafe.modules.reportincident.router.ReportIncidentRouter
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import com.brilatix.livesafe.modules.reports.di.ReportsComponent
import com.brilatix.livesafe.modules.reports.di.ReportsComponentProvider
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter
import com.brilatix.livesafe.modules.reports.router.ReportsRouter
import com.brilatix.livesafe.modules.reports.view.ReportsFragment
import com.brilatix.services.LocalizationRepository
import com.dorralio.nxtenterprise.network.model.ApiOrganization
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The safety module opened from home: the user's building's organization leads to its actions,
 * the emergency number is dialed or texted, a report goes out only with a description, and the
 * reports entry is offered only where the brand asks for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LivesafeScreensTest.LivesafeApplication::class)
class LivesafeScreensTest {

    /**
     * Builds each screen's presenter and router the way the app's component does.
     */
    class LivesafeApplication : Application(), LivesafeParentComponentProvider, TakeActionComponentProvider,
        EmergencyOptionsComponentProvider, ReportIncidentComponentProvider, ReportsComponentProvider {

        /**
         * Read when presenters query them, so a test must change them before open; Robolectric
         * makes a new application for each test, so changes do not carry over.
         */
        var buildingUuid = "building-1"
        var showSecondary = false

        /**
         * lazy, because getSharedPreferences needs the application's base context, which is not
         * attached while property initializers run during construction.
         */
        private val strings by lazy {
            LocalizedStringsProviderImpl(this, stub(LocalizationRepository::class.java),
                getSharedPreferences("test", Context.MODE_PRIVATE))
        }

        /**
         * Only building-1 has an organization; any other id fails with IOException, which drives
         * the error test.
         */
        private val organizations = OrganizationRepositoryImpl(object : OrganizationApiService {
            override fun getOrganization(buildingUuid: String): Single<ApiOrganization> = Single.fromCallable {
                if (buildingUuid != "building-1") throw IOException("no organization")
                ApiOrganization(id = "org-1", name = "Tower One Safety")
            }
        })

        private val events = object : EmbraceEventsListener {
            override fun logInfo(message: String, properties: Map<String, Any?>?) = Unit
            override fun logError(message: String) = Unit
            override fun sendError(throwable: Throwable, message: String) = Unit
        }

        /**
         * Each read builds a new proxy that answers getHasCustomShowLiveSafeSecondary with
         * showSecondary at call time and null for every other method.
         */
        private val customizations: DefaultModuleCustomizationsProvider
            get() = stub(DefaultModuleCustomizationsProvider::class.java) { name ->
                if (name == "getHasCustomShowLiveSafeSecondary") showSecondary else null
            }

        /**
         * Sets the given presenter and fills every other BaseFragment field with a stub proxy,
         * except preferences, which use the same "test" file as strings.
         */
        private fun <P : BasePresenter> inject(fragment: BaseFragment<P, *, *>, presenter: P) {
            BaseFragment_MembersInjector.injectPresenter(fragment, presenter)
            BaseFragment_MembersInjector.injectDarklyListener(fragment, stub())
            BaseFragment_MembersInjector.injectAppboyListener(fragment, stub())
            BaseFragment_MembersInjector.injectPendoListener(fragment, stub())
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, stub())
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, getSharedPreferences("test", Context.MODE_PRIVATE))
            BaseFragment_MembersInjector.injectFontsProvider(fragment, stub())
            BaseFragment_MembersInjector.injectColorsProvider(fragment, stub())
        }

        /**
         * Each call returns a new component, and inject builds the router over the fragment it is
         * given.
         */
        override fun provideLivesafeParentComponent(fragment: LivesafeParentFragment) = object : LivesafeParentComponent {
            override fun inject(fragment: LivesafeParentFragment) = inject(fragment, LivesafeParentPresenter(
                this@LivesafeApplication, LivesafeParentRouter(fragment),
                object : DefaultBuildingUuidProvider {
                    // A getter, so Single.just reads buildingUuid each time the provider is asked
                    // and sees a value set before open.
                    override val getDefaultBuildingUuid: Single<String> get() = Single.just(buildingUuid)
                },
                organizations, strings, stub(LivesafeKeysProvider::class.java)))
        }

        override fun provideTakeActionComponent(fragment: TakeActionFragment) = object : TakeActionComponent {
            override fun inject(fragment: TakeActionFragment) = inject(fragment,
                TakeActionPresenter(TakeActionRouter(fragment), customizations, this@LivesafeApplication, strings))
        }

        override fun provideEmergencyOptionsComponent(fragment: EmergencyOptionsFragment) = object : EmergencyOptionsComponent {
            override fun inject(fragment: EmergencyOptionsFragment) = inject(fragment,
                EmergencyOptionsPresenter(this@LivesafeApplication, events, strings))
        }

        override fun provideReportIncidentComponent(fragment: ReportIncidentFragment) = object : ReportIncidentComponent {
            override fun inject(fragment: ReportIncidentFragment) = inject(fragment,
                ReportIncidentPresenter(ReportIncidentRouter(fragment), events, strings, this@LivesafeApplication))
        }

        override fun provideReportsComponent(fragment: ReportsFragment) = object : ReportsComponent {
            override fun inject(fragment: ReportsFragment) = inject(fragment, ReportsPresenter(ReportsRouter(fragment)))
        }
    }

    private val app: LivesafeApplication
        get() = RuntimeEnvironment.getApplication() as LivesafeApplication

    @Before
    fun runRequestsInPlace() {
        // From here on every Schedulers.io() call returns trampoline, so subscribeOn(io) work runs
        // inline.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Removes the handler so later tests get real schedulers.
        RxJavaPlugins.reset()
    }

    /**
     * Set by open, which each test must call before reading screen.
     */
    private lateinit var parent: LivesafeParentFragment

    private fun open() {
        // Each open builds a new activity, so a second open picks up changed application values.
        val activity = Robolectric.buildActivity(LivesafeActivity::class.java).setup().get()
        idle()
        // The cast fails unless the activity's container holds LivesafeParentFragment.
        parent = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as LivesafeParentFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Null when the parent shows no child screen.
     */
    private val screen: Fragment?
        get() = parent.childFragmentManager.findFragmentById(R.id.livesafe_container)

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    @Test
    fun theBuildingsOrganizationLeadsToItsActionsAndTheEmergencyNumberIsDialedOrTexted() {
        open()
        // The cast also asserts that loading the organization led to the actions screen.
        val actions = screen as TakeActionFragment
        assertEquals("Tower One Safety", actions.binding.takeActionOrganization.text.toString())

        click(actions.binding.takeActionEmergencyOptions)
        val options = screen as EmergencyOptionsFragment
        click(options.binding.emergencyOptionsCall)
        // nextStartedActivity removes the intent it returns, so the later read sees only the text
        // intent.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:911", dial.dataString)

        click(options.binding.emergencyOptionsText)
        val text = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, text.action)
        assertEquals("smsto:911", text.dataString)
    }

    @Test
    fun aBuildingWithoutOrganizationShowsTheErrorAndNoActions() {
        // Set before open, because the parent asks for the building while opening.
        app.buildingUuid = "building-2"
        open()

        assertNull(screen)
        assertEquals(View.VISIBLE, parent.binding.livesafeError.visibility)
        assertEquals(app.getString(R.string.Livesafe_Organization_Error), parent.binding.livesafeError.text.toString())
    }

    @Test
    fun theReportsEntryIsOfferedOnlyWhereTheBrandAsksForIt() {
        open()
        // With showSecondary at its default false, the reports entry is GONE.
        assertEquals(View.GONE, (screen as TakeActionFragment).binding.takeActionReports.visibility)

        app.showSecondary = true
        open()
        val actions = screen as TakeActionFragment
        assertEquals(View.VISIBLE, actions.binding.takeActionReports.visibility)
        click(actions.binding.takeActionReports)
        click((screen as ReportsFragment).binding.reportsReportIncident)
        assertTrue(screen is ReportIncidentFragment)
    }

    @Test
    fun aReportGoesOutTrimmedOnlyWithADescriptionAndTheScreenCloses() {
        open()
        click((screen as TakeActionFragment).binding.takeActionReportIncident)
        val report = screen as ReportIncidentFragment

        report.binding.reportIncidentDescription.setText("   ")
        click(report.binding.reportIncidentSend)
        // Whitespace-only text counts as empty: no intent starts, and the field shows the required
        // error.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.Livesafe_Report_Incident_Required),
            report.binding.reportIncidentDescription.error?.toString())

        // The leading spaces and the trailing space and newline should all be trimmed from the
        // sent text.
        report.binding.reportIncidentDescription.setText("  Broken glass at the north entrance \n")
        click(report.binding.reportIncidentSend)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Broken glass at the north entrance", send.getStringExtra(Intent.EXTRA_TEXT))
        // After sending, the screen goes back to the actions screen.
        assertTrue(screen is TakeActionFragment)
    }
}

/**
 * Answers every call with what [answer] gives for the method's name (null by default).
 */
private inline fun <reified T> stub(): T = stub(T::class.java)

/**
 * Works only for interface types, since Proxy cannot implement classes; type.cast checks the
 * result, and every method, including Object ones such as toString, answers with answer(method
 * name).
 */
private fun <T> stub(type: Class<T>, answer: (String) -> Any? = { null }): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
