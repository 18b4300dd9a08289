package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.R
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.services.UserInfoRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The support desk's address and keys come from the settings; the names and email are the signed-in user's.
 * The building must be known before the desk opens.
 */
class ZendeskCredentialsProviderImpl @Inject constructor(
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider
) : ZendeskCredentialsProvider {

    override fun getZendeskCredentials(): Single<ZendeskCredentials> =
        defaultBuildingUuidProvider.getDefaultBuildingUuid.flatMap { userInfoRepository.loadCachedUserInfo() }
            .map { user ->
                ZendeskCredentials(
                    context.getString(R.string.zendesk_url),
                    context.getString(R.string.zendesk_app_id),
                    context.getString(R.string.zendesk_client_id),
                    user.firstName,
                    user.lastName,
                    user.email
                )
            }
}
