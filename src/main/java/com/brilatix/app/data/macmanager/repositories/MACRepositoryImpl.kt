package com.brilatix.app.data.macmanager.repositories

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.app.data.macmanager.entities.MACImplementationResponse
import com.brilatix.app.data.macmanager.entities.OnboardingFlowType
import com.brilatix.app.data.macmanager.services.MACApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.services.MACRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Loads a building's mobile-access ui-metadata and records it in the preferences the mobile-access
 * code reads: the SDK (which MACManager dispatches by), the integration name, whether mobile
 * access is enabled, the onboarding flow and the STid settings. A value the metadata leaves out is
 * removed, so nothing of a previous building remains. Emits the SDK name, "" when there is none.
 */
class MACRepositoryImpl @Inject constructor(
    context: Context,
    private val service: MACApiService,
    private val sharedPreferences: SharedPreferences
) : NetworkBoundResource<String, MACImplementationResponse>(), MACRepository {

    override fun getRemoteResourceBinder() = object : RemoteResourceBinder<String, MACImplementationResponse> {
        override fun getResourceObservable(query: String): Observable<MACImplementationResponse> =
            service.getMACImplementation(query)
                .doOnSuccess { store(it) }
                .toObservable()
    }

    override fun loadMACImplementation(uuid: String): Observable<Resource<String>> =
        fetchResource(uuid).map { resource -> resource.map { it.implementation.orEmpty() } }

    private fun store(response: MACImplementationResponse) {
        val enabled = !response.implementation.isNullOrBlank() || !response.integrationName.isNullOrBlank()
        sharedPreferences.edit()
            .putString(ConstantsKt.MAC_IMPLEMENTATION, response.implementation)
            .putString(ConstantsKt.MAC_INTEGRATION_NAME, response.integrationName)
            .putInt(
                ConstantsKt.MAC_IMPLEMENTATION_ENABLED,
                if (enabled) MAC_IMPLEMENTATION_ENABLED_VALUE else ConstantsKt.MAC_IMPLEMENTATION_DISABLED_VALUE
            )
            .putBoolean(ConstantsKt.MAC_ACS_INITIATED_FLOW, response.onboardingFlowType == OnboardingFlowType.ACS_INITIATED)
            .putString(ConstantsKt.MAC_SERVER_NAME, response.serverName)
            .putString(ConstantsKt.MAC_CONFIG_NAME, response.configName)
            .putString(ConstantsKt.MAC_SITE_NAME, response.siteName)
            .putString(ConstantsKt.MAC_METADATA_ACCESS_TOKEN, response.accessToken)
            .apply()
    }

    companion object {
        private const val MAC_IMPLEMENTATION_ENABLED_VALUE = 1
    }
}
