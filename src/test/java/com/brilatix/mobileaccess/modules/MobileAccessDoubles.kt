/*
 * Gives the mobile access screen and presenter tests in-memory collaborators whose answers are
 * fixed or derived from their input, plus injectForTest, which fills a fragment's injected fields
 * directly. Two of them keep state that tests read back. RecordingEvents keeps each Helix event.
 * InMemoryMobileAccess keeps a card state that starts NOT_ISSUED and becomes ACTIVE only through
 * markDeviceAsSetup, which also records the credential id. Passing one instance to several
 * presenters lets them share the same backend state or event log.
 */
package com.brilatix.mobileaccess.modules

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brilatix.app.data.mobileaccess.entities.CardStatus
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.launchdarkly.sdk.android.LDClient
import java.lang.reflect.Proxy
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository
import io.reactivex.Completable
import io.reactivex.Single

/** Collaborators of the mobile access presenters that stand outside the screens. */

class RecordingEvents : EmbraceEventsListener, TrackEventListener {
    /**
     * Only Helix events are kept. The other listener calls are dropped, and sendEvent completes at
     * once.
     */
    val helixEvents = mutableListOf<TrackEntity>()
    override fun logInfo(message: String, properties: Map<String, Any?>?) {}
    override fun logError(message: String) {}
    override fun sendError(throwable: Throwable, message: String) {}
    override fun sendEvent(track: TrackEntity): Completable = Completable.complete()
    override fun sendHelixEvent(track: TrackEntity) {
        helixEvents += track
    }
}

object EchoStrings : LocalizedStringsProvider {
    /**
     * Answers synchronously with "text of " followed by the key, so for the key "title" the
     * callback gets "text of title" before getValue returns.
     */
    override fun getValue(key: String, success: (String) -> Unit) = success("text of $key")
    /**
     * Maps each key to its echoed text; duplicate keys collapse into one entry.
     */
    override fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit) =
        success(keys.associateWith { "text of $it" })
}

class Building(uuid: String) : DefaultBuildingUuidProvider {
    /**
     * Every subscriber gets the same uuid.
     */
    override val getDefaultBuildingUuid: Single<String> = Single.just(uuid)
}

object Customizations : DefaultModuleCustomizationsProvider {
    /**
     * All flags are false, the strings are empty and the splash delay is 0.
     */
    override val getCustomSplashGifUrl = ""
    override val getSplashDelay = 0L
    override val hasCustomSplash = false
    override val hasCustomSignup = false
    override val hasCustomToS = false
    override val hasCustomDataRequest = false
    override val hasCustomShowLiveSafeSecondary = false
    override val hasCustomZendeskEmail = false
    override val useSalesforce = false
    override val salesforceUrl = ""
    override val getSupportEmail = "support@example.com"
}

/**
 * The backend's mobile access credentialing for one user: invitations, a credential issued per
 * device setup, and the card that becomes ACTIVE once a device is marked as set up.
 */
class InMemoryMobileAccess(var issued: DeviceSetupEntity) : MobileAccessRepository {
    /**
     * Returned unchanged by getUserInvitations, wrapped in a successful Resource; the list is
     * empty unless a test sets it.
     */
    var invitations: List<MACInvitationEntity> = emptyList()
    /**
     * Credential ids in call order; a null id is kept as null.
     */
    val markedCredentials = mutableListOf<String?>()
    /**
     * One state for every building, because getCardStatus ignores buildingUuid: marking a device
     * for one building activates the card for all of them.
     */
    private var state = CardStatus.NOT_ISSUED

    override fun getCardStatus(buildingUuid: String) =
        Single.just(CardStatusResponseEntity(CardStatusResponseEntity.DataEntity(state)))

    override fun getUserInvitations(buildingUuid: String) = Single.just(Resource.success(invitations))

    /**
     * Returns whatever issued holds at the time of the call, so a test may replace it between
     * calls.
     */
    override fun deviceSetup() = Single.just(issued)

    /**
     * fromAction defers the change until subscription, so nothing is recorded and the state stays
     * unchanged unless the Completable is subscribed.
     */
    override fun markDeviceAsSetup(request: DeviceAsSetupRequestEntity, buildingUuid: String) =
        Completable.fromAction {
            markedCredentials += request.credentialId
            state = CardStatus.ACTIVE
        }
}

/**
 * What an application component gives every screen besides its presenter: no feature flags or
 * marketing SDKs, a blue brand color, default fonts and black text.
 */
fun <P : BasePresenter, V : BaseView, B : ViewBinding> BaseFragment<P, V, B>.injectForTest(
    screenPresenter: P,
    preferences: SharedPreferences
) {
    presenter = screenPresenter
    // The flag client is never started and getLaunchDarkly answers null.
    darklyListener = object : ForceDarklyListener {
        override fun startLaunchDarkly(
            fragment: Fragment, userId: String, selectedBuildingUuid: String,
            primaryBuildingUuid: String, email: String, mobileKey: String
        ) = Unit
        override fun getLaunchDarkly(fragment: Fragment): LDClient? = null
        override fun forceSplash(fragment: Fragment) = Unit
    }
    // Both SDK initializers do nothing.
    appboyListener = object : AppboyListener {
        override fun initAppboy(fragment: Fragment) = Unit
    }
    pendoListener = object : PendoListener {
        override fun initPendo(fragment: Fragment, userId: String?, visitorData: Map<String, Any>, accountData: Map<String, Any>) = Unit
    }
    primaryColorProvider = object : PrimaryColorProvider {
        // Color.BLUE, whatever the preferences hold.
        override fun getPrimaryColor(sharedPreferences: SharedPreferences, context: Context) = Color.BLUE
    }
    // The test's own preferences file, so values the test writes are the ones the fragment reads.
    sharedPreferences = preferences
    // Every font getter answers null: the default fonts are kept.
    fontsProvider = Proxy.newProxyInstance(
        FontsProvider::class.java.classLoader, arrayOf(FontsProvider::class.java)
    ) { _, _, _ -> null } as FontsProvider
    // Only the default text color is supplied.
    colorsProvider = object : ColorsProvider {
        override fun getDefaultTextColor() = Color.BLACK
    }
}
