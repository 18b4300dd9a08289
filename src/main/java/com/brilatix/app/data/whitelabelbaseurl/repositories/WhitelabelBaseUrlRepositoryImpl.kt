package com.brilatix.app.data.whitelabelbaseurl.repositories

import com.brilatix.modules.home.presenter.HomePresenterAction1
import android.content.SharedPreferences
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.services.WhitelabelBaseUrlRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Keeps the brand's API domain in "whitelabelBaseUrl", which BaseUrlInterceptor prefers over the
 * bundled default (a selected farm still wins over both).
 */
class WhitelabelBaseUrlRepositoryImpl @Inject constructor(
    private val service: WhitelabelBaseUrlApiService,
    val sharedPreferences: SharedPreferences
) : WhitelabelBaseUrlRepository {

    override fun loadBaseUrl(): Completable = service.getRuntimeConfigs()
        .flatMapCompletable(BaseUrlResponseOrErrorMapper(this, 0))
        .onErrorResumeNext(BaseUrlResponseOrErrorMapper(this, 1))
        .subscribeOn(Schedulers.io())

    fun saveBaseUrl(apiDomain: String) = HomePresenterAction1(this, apiDomain).run()

    /**
     * A config without a usable domain drops the stored one, so the default is used again.
     */
    fun onBaseUrlParseFailed() {
        sharedPreferences.edit().remove(KEY_BASE_URL).apply()
    }

    /**
     * The server answered with an error: the stored domain is dropped too. Without a connection
     * the stored one is kept (see the lambda).
     */
    fun onBaseUrlRequestFailed() {
        sharedPreferences.edit().remove(KEY_BASE_URL).apply()
    }

    companion object {
        const val KEY_BASE_URL = "whitelabelBaseUrl"
    }
}
