/*
 * Provides the shared splash-screen view: UI hooks that do nothing, plus one routine that sets up
 * analytics, feature-flag and monitoring sessions for the signed-in user before the splash flow
 * goes on. That routine branches on the user's uuid. With a uuid, it gathers device, build and
 * account details, derives a visitor id that gets a suffix on non-production servers, and passes
 * the data to initPendo, startLaunchDarkly, the Embrace SDK and sendBrazeIdentify. Without one, it
 * starts the same services with empty data. The server address used for both the test suffix and
 * the Embrace region comes from the stored farm, then the stored white-label URL, then the
 * built-in default. completeCallback runs last in both cases.
 */
package com.brilatix.modules.splash.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.splash.base.contract.BaseSplashContract
import io.embrace.android.embracesdk.Embrace
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

abstract class BaseSplashFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType : ViewBinding> :
    BaseFragment<PresenterType, ViewType, ViewBindingType>(),
    BaseSplashContract.View {

    /**
     * These contract hooks are left empty here, and subclasses may override them.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun applyColors() {}

    override fun applyFonts() {}

    override fun setLocalization(texts: Map<String, String>) {}

    override fun showLoading() {}

    override fun hideLoading() {}

    /**
     * Delegates to checkSsoSignInFlag and passes its nullable result on unchanged.
     */
    override fun getSsoSignInFlag(): Boolean? = checkSsoSignInFlag()

    @SuppressLint("HardwareIds")
    override fun initLaunchDarklyAndSegmentAnalytics(
        userInfo: UserInfoEntity?,
        building: BuildingEntity?,
        paymentCards: List<PaymentCardEntity>?,
        buildings: List<BuildingEntity>?,
        companyName: String?,
        completeCallback: () -> Unit
    ) {
        // also returns the non-null uuid, so the run block below executes only when userInfo or
        // its uuid is null, and never after this branch.
        userInfo?.uuid?.also { uuid ->
            initAppboy()
            val android = "Android"

            // Uses reflection to find the Build.VERSION_CODES constant whose value equals the
            // running SDK_INT and takes its name. For example, SDK 33 gives TIRAMISU, so
            // os_version becomes "TIRAMISU - 13". The first matching field in reflection order
            // wins, and UNKNOWN is used when none match.
            val androidOSVersion = Build.VERSION_CODES::class.java.fields
                .firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }
                ?.name ?: "UNKNOWN"
            val telephonyManager =
                requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // The selected farm is stored as JSON and read with Gson. A missing key leaves farm
            // null, so the server address falls back to the white-label URL and then to the
            // built-in default.
            val farm = sharedPreferences.getString("selected_farm", null)
                ?.let { Gson().fromJson(it, FarmEntity::class.java) }
            val whitelabelBaseUrl = sharedPreferences.getString("whitelabelBaseUrl", null)
            val builtBaseUrl = requireContext().getString(R.string.default_server_base_url)

            val language = sharedPreferences.getSelectedLanguage()
            // Falls back to the device's default locale tag when no language has been selected.
            val buildingLocale =
                language?.languageCode ?: Locale.getDefault().toLanguageTag()

            val contentResolver = requireContext().contentResolver
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            val deviceMake = Build.MANUFACTURER
            val deviceModel = Build.MODEL
            val deviceName = Build.DEVICE

            val globalProperties = mapOf(
                "app_whitelabel" to "HARBORWORKS",
                "app_uuid" to androidId,
                "app_version" to "22.02.04",
                "device_carrier" to telephonyManager.networkOperatorName,
                "device_family" to deviceMake,
                "device_model" to deviceModel,
                "device_name" to deviceName,
                "os_name" to "Android",
                "os_version" to "$androidOSVersion - ${Build.VERSION.RELEASE}"

            )
            val accountProperties = mapOf(
                "company_uuid" to userInfo.companyUuid,
                "company_name" to companyName,
                "building_uuid" to building?.uuid,
                "building_name" to building?.name,
                "building_locale" to buildingLocale
            )
            // Visitors outside the production servers are tagged as test users
            val serverBaseUrl = farm?.url ?: whitelabelBaseUrl ?: builtBaseUrl
            // Production servers are recognized by a prefix match against two string resources.
            // For uuid "abc" on any other server, the visitor id becomes "abc-test".
            val visitorIdProperty = if (
                serverBaseUrl.startsWith(requireContext().getString(R.string.default_production_server_base_url)) ||
                serverBaseUrl.startsWith(requireContext().getString(R.string.default_ffm_production_server_base_url))
            ) {
                uuid
            } else {
                "$uuid-test"
            }
            // Null account values, such as a missing building name, are turned into empty strings
            // before being handed over.
            initPendo(
                visitorIdProperty,
                globalProperties,
                accountProperties.mapValues { it.value.orEmpty() }
            )

            // Missing building, default building and email values are sent as empty strings rather
            // than null.
            startLaunchDarkly(
                uuid,
                building?.uuid ?: "",
                userInfo.defaultBuildingUuid ?: "",
                userInfo.email ?: "",
                "YOUR_LAUNCHDARKLY_MOBILE_KEY"
            )

            Embrace.getInstance().setUserIdentifier(uuid)
            Embrace.getInstance().setUserEmail(userInfo.email)
            // Missing names become empty, so firstName "Ann" with no lastName yields "Ann " with a
            // trailing space, and two missing names yield a single space.
            Embrace.getInstance().setUsername("${userInfo.firstName ?: ""} ${userInfo.lastName ?: ""}")
            Embrace.getInstance().addSessionProperty("HARBORWORKS", "whitelabel", false)
            Embrace.getInstance().addSessionProperty("V2", "appIteration", false)
            (farm?.url ?: whitelabelBaseUrl ?: builtBaseUrl).toHttpUrlOrNull()?.host?.also { url ->
                // Region is the subdomain for company hosts, "farm" for dev hosts, else the host itself
                Embrace.getInstance().addSessionProperty(
                    if (url.endsWith("workplaceapp.example")) {
                        // matchEntire needs at least one label before the suffix, so a host that
                        // is only the suffix falls back to "www". Group 1 is the label just before
                        // the suffix, for example "us" for a host made of "us." plus that suffix.
                        HQO_DOMAIN_REGEX.matchEntire(url)?.groupValues?.getOrNull(1) ?: "www"
                    } else {
                        if (url.endsWith(".dev")) {
                            "farm"
                        } else {
                            url
                        }
                    },
                    "region",
                    false
                )
            }

            // These properties are collected for sendBrazeIdentify. Nullable user fields default
            // to empty strings or 0, and list-valued fields become String arrays that are empty
            // when the source list is null.
            val super_properties = mutableMapOf<String, Any>()
            super_properties["user_company_id"] = userInfo.companyUuid ?: ""
            // Unlike the other fields, a missing company name gets a fixed fallback name rather
            // than an empty string.
            super_properties["user_company_name"] = companyName ?: "Northwind"
            super_properties["primaryBuildingId"] = building?.uuid ?: ""
            super_properties["primaryBuildingName"] = building?.name ?: ""
            super_properties["app_uuid"] =
                Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
            super_properties["app_version"] = "22.02.04"
            super_properties["device_family"] = deviceMake
            super_properties["device_model"] = deviceModel
            super_properties["device_name"] = deviceName
            super_properties["os_name"] = android
            super_properties["os_version"] = "$androidOSVersion - ${Build.VERSION.RELEASE}"
            super_properties["device_name"] = deviceName
            super_properties["internalUserId"] = userInfo.id
            super_properties["uuid"] = uuid
            super_properties["name"] = "${userInfo.firstName ?: ""} ${userInfo.lastName ?: ""}"
            super_properties["countryCode"] = userInfo.state ?: ""
            super_properties["region"] = userInfo.state ?: ""
            super_properties["city"] = userInfo.city ?: ""
            super_properties["signUpDate"] = userInfo.createdAt ?: ""
            super_properties["companyUuid"] = userInfo.companyUuid ?: ""
            super_properties["jobTitle"] = userInfo.jobTitle ?: ""
            super_properties["phone"] = userInfo.phone ?: ""
            super_properties["zipCode"] = userInfo.zipCode ?: ""
            super_properties["hidUserId"] = userInfo.hidUserId ?: ""
            super_properties["verified"] = userInfo.confirmed ?: 0
            super_properties["test"] = userInfo.test ?: 0
            super_properties["stripeCustomerId"] = userInfo.stripeCustomerId ?: ""
            super_properties["deletedAt"] = userInfo.deletedAt ?: ""
            super_properties["signUpAppBrand"] = userInfo.signUpAppBrand ?: ""
            super_properties["roles"] =
                userInfo.roles?.map { it.name }?.toTypedArray() ?: arrayOf<String>()
            super_properties["whitelabel"] = userInfo.hqo ?: false
            super_properties["buildingLocale"] = buildingLocale
            super_properties["totalBuildings"] = buildings?.size ?: 0
            super_properties["buildingUuids"] =
                buildings?.map { it.uuid }?.toTypedArray() ?: arrayOf<String>()
            super_properties["buildingName"] =
                buildings?.map { it.name }?.toTypedArray() ?: arrayOf<String>()
            super_properties["activeAppBrand"] = "harborworks"
            super_properties["activePaymentTypes"] =
                paymentCards?.map { it.cardBrand }?.toTypedArray() ?: arrayOf<String>()
            sendBrazeIdentify(
                uuid,
                userInfo.firstName,
                userInfo.lastName,
                userInfo.email,
                super_properties
            )
        } ?: kotlin.run {
            // With no user uuid, the same services start with a null visitor id, empty property
            // maps and an empty user key. Building and email still come from whatever was passed
            // in.
            initAppboy()
            val globalProperties = mapOf<String, Any>()
            val accountProperties = mapOf<String, Any>()
            initPendo(
                null,
                globalProperties,
                accountProperties
            )
            startLaunchDarkly(
                "",
                building?.uuid ?: "",
                userInfo?.defaultBuildingUuid ?: "",
                userInfo?.email ?: "",
                "YOUR_LAUNCHDARKLY_MOBILE_KEY"
            )
        }
        // Runs after either branch, so the caller goes on whether or not a user was identified.
        completeCallback()
    }

    companion object {
        /**
         * Group 1 captures the last label before the required dot and domain suffix. An optional
         * http or https scheme and a trailing path are also accepted.
         */
        @JvmField
        val HQO_DOMAIN_REGEX =
            Regex("^(?:https?:\\/\\/)?([a-zA-Z\\d-]+(\\.)?){0,}((?:\\.)workplaceapp\\.example(?:\\/.*)?)")
    }
}
