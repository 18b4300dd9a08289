package com.brilatix.core.di

import com.brilatix.core.entities.zendesk.ZendeskCredentials
import io.reactivex.Single

/**
 * Credentials for the concierge (support desk) module of the current building and user.
 */
interface ZendeskCredentialsProvider {
    fun getZendeskCredentials(): Single<ZendeskCredentials>
}
