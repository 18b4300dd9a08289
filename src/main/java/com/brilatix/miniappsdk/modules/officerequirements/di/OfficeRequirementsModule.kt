/*
 * Wires the office-requirements mini app into Dagger. Two interfaces are bound to their
 * implementations, and createProxyService builds the attendance client from the info provider
 * bound under the name "OfficeRequirementsApiServiceProvider". All three bindings are singletons,
 * so a component shares one of each.
 */
package com.brilatix.miniappsdk.modules.officerequirements.di

import android.content.Context
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.miniappsdk.di.createProxyService
import com.brilatix.miniappsdk.services.OfficeProxyApiService
import com.brilatix.miniappsdk.services.OfficeRequestsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class OfficeRequirementsModule {

    /**
     * Callers that inject OfficeRequestsRepository receive OfficeRequestsRepositoryImpl, which
     * Dagger must itself know how to build.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: OfficeRequestsRepositoryImpl): OfficeRequestsRepository

    @Binds
    @Singleton
    abstract fun bindOfficeRequirementsProxyManager(manager: OfficeRequirementsProxyManagerImpl): OfficeRequirementsProxyManager

    /**
     * The companion is a module in its own right, so its provides method is reached statically
     * through Companion, as the matching factory does.
     */
    @Module
    companion object {
        /**
         * The attendance client: the app's main server with its base URL, auth and header
         * interceptors, from the office info provider.
         */
        @Provides
        @Singleton
        fun provideApiService(
            @Suppress("UNUSED_PARAMETER") context: Context,
            @Named("OfficeRequirementsApiServiceProvider") apiServiceInfoProvider: ProxyApiServiceInfoProvider
        ): OfficeProxyApiService =
            createProxyService(apiServiceInfoProvider, OfficeProxyApiService::class.java)
    }
}
