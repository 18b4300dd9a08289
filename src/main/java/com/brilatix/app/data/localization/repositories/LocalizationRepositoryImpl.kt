/*
 * Wraps the localization DAO and API service in RxJava Singles that run on the io scheduler and
 * emit on the Android main thread. getValue and getValues read stored translations,
 * loadLocalization downloads a language's key/value map, and saveLocalization stores one. Each
 * Single is cold, so no database or network work happens until it is subscribed.
 */
package com.brilatix.app.data.localization.repositories

import com.brilatix.app.data.localization.database.dao.LocalizationDao
import com.brilatix.app.data.localization.services.LocalizationApiService
import com.brilatix.services.LocalizationRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LocalizationRepositoryImpl @Inject constructor(
    private val service: LocalizationApiService,
    private val dao: LocalizationDao
) : LocalizationRepository {

    override fun getValue(localizationName: String, key: String): Single<String?> {
        // In RxJava 2, fromCallable treats a null return as an error, so a null DAO result reaches
        // subscribers through onError rather than as a null value.
        return Single.fromCallable {
            dao.getValue(localizationName, key)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getValues(localizationName: String, keys: List<String>): Single<Map<String, String>?> {
        return Single.fromCallable {
            dao.getValues(localizationName, keys)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun loadLocalization(languageCode: String): Single<Map<String, String>> {
        // The service already returns a Single, so this method only sets which threads it runs and
        // emits on.
        return service.loadLocalization(languageCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveLocalization(localizationName: String, localization: Map<String, String>): Single<Long> {
        return Single.fromCallable {
            // Only the first element of the DAO's save result is emitted. If that result is empty,
            // first() throws, and the Single fails with that error.
            dao.save(localizationName, localization).first()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
