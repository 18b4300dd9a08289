/*
 * Dagger module for the theme feature that binds the repository interface to its implementation
 * and provides singleton ThemeApiService, ThemeDatabase and ThemeDao. The API service gets its own
 * OkHttp client carrying the app interceptors plus a logging interceptor, while the DAO comes from
 * the database obtained through ThemeDatabase.getInstance.
 */
package com.brilatix.app.data.theme.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.theme.database.ThemeDatabase
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl
import com.brilatix.app.data.theme.services.ThemeApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.ThemeRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class ThemeModule {

    /**
     * Any request for ThemeRepository is served by the single ThemeRepositoryImpl in this
     * component.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: ThemeRepositoryImpl): ThemeRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            hqoUniversalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): ThemeApiService {
            // The string resource gives Retrofit its starting base URL, and requests still pass
            // through baseUrlInterceptor before being sent.
            val hqoServerBaseUrl = context.getString(R.string.default_server_base_url)
            // The client runs these in list order, so the base URL interceptor sees each request
            // before the auth, language and header interceptors.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                hqoUniversalHeaderInterceptor
            )
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            // The logging interceptor always runs after the app interceptors
            val client = APIServiceFactory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))
            // The RxJava2 call adapter lets ThemeApiService methods return RxJava types, and Moshi
            // handles JSON conversion.
            return Retrofit.Builder()
                .baseUrl(hqoServerBaseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(ThemeApiService::class.java)
        }

        @Provides
        @Singleton
        fun provideDao(dataBase: ThemeDatabase): ThemeDao {
            return dataBase.themeDao()
        }

        @Provides
        @Singleton
        fun provideDataBase(context: Context): ThemeDatabase {
            return ThemeDatabase.getInstance(context)
        }
    }
}
