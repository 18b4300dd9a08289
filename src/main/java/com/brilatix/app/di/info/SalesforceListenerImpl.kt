/*
 * Opens a Salesforce mini-app in the combined web view. openSalesforceMiniapp first asks the
 * buildings repository for the default building, then builds the URL and navigates. prepareUrl
 * adds the current access token, the scheme and host of the selected farm's URL (or the default
 * server URL), and the building UUID when there is one, as query parameters. The same navigation
 * lambda serves both the success and the error path, so the only difference between them is
 * whether a building UUID is passed.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.os.bundleOf
import com.assaabloy.mobilekeys.api.internal.statistics.`ThunderhoofStatistics$$ExternalSyntheticOutline0`
import com.brilatix.R
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import timber.log.Timber

class SalesforceListenerImpl @Inject constructor(
    private val context: Context,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
) : SalesforceListener {

    private fun prepareUrl(url: String, buildingUuid: String?): String {
        val uri = Uri.parse(url)
        val uriWithAddedToken = uri.addOrReplaceParameter("accessToken", tokenProvider.token)

        // The selected farm is stored as serialized text in preferences
        val farm = sharedPreferences.getString("selected_farm", null)
                ?.let { `ThunderhoofStatistics$$ExternalSyntheticOutline0`.m(it, FarmEntity::class.java) as FarmEntity }
        val defaultServerBaseUrl = context.getString(R.string.default_server_base_url)
        // When no farm is stored under selected_farm, the URL from string resources is used.
        val baseUrl = farm?.url ?: defaultServerBaseUrl

        val baseUri = Uri.parse(baseUrl)
        val uriWithAddedBaseUrl = uriWithAddedToken.addOrReplaceParameter("baseUrl", "${baseUri.scheme}://${baseUri.host}")
        
        // A null, empty or whitespace-only UUID leaves the buildingUuid parameter out entirely.
        return if (buildingUuid.isNullOrBlank()) {
            uriWithAddedBaseUrl.toString()
        } else {
            uriWithAddedBaseUrl.addOrReplaceParameter("buildingUuid", buildingUuid).toString()
        }
    }

    override fun openSalesforceMiniapp(context: Context, url: String, title: String?) {
        // The URL is built only when the lambda runs, after the building lookup finishes, so the
        // token read then is the one current at that moment.
        val onUuid = {buildingId: String? -> CombinedWebViewActivity.navigate(context, bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to prepareUrl(url, buildingId),
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_ALLOW_FILE_ACCESS" to true,
        ))}
        buildingsPublicRepository.getDefaultBuilding()
            .subscribe(
                {
                    onUuid.invoke(it.uuid)
                },
                {
                    Timber.e(it)
                    onUuid.invoke(null)
                }
            )
    }

    companion object
}
