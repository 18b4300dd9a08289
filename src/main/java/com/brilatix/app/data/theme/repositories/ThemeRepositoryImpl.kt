/*
 * Supplies themes keyed by a building UUID by giving the inherited NetworkBoundResource a local
 * binder over ThemeDao and a remote binder over ThemeApiService. loadTheme runs the inherited
 * fetchResource and converts the data in each emitted Resource to a ThemeEntity, keeping its
 * status and error. loadCachedTheme reads only the stored theme.
 */
package com.brilatix.app.data.theme.repositories

import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.app.data.theme.entities.toDomainEntity
import com.brilatix.app.data.theme.services.ThemeApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.services.ThemeRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class ThemeRepositoryImpl @Inject constructor(
    private val service: ThemeApiService,
    private val themesDb: ThemeDao
) : NetworkBoundResource<String, Theme>(), ThemeRepository {

    override fun getLocalResourceBinder(): LocalResourceBinder<String, Theme>? {
        return object : LocalResourceBinder<String, Theme> {
            /**
             * fromCallable delays the DAO read until subscription, so it runs on whatever
             * scheduler the subscriber chooses.
             */
            override fun getResourceObservable(query: String): Observable<Theme> = Observable.fromCallable {
                themesDb.readResource(query).toDataEntity()
            }

            override fun saveResource(query: String, resource: Theme): Single<Long> = Single.fromCallable {
                // Only the configJson string is stored, with the query as its key.
                themesDb.save(resource.configJson, query)
            }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<String, Theme>? {
        return object : RemoteResourceBinder<String, Theme> {
            override fun getResourceObservable(query: String): Observable<Theme> =
                service.getTheme(query).toObservable()
        }
    }

    /**
     * defer keeps the DAO read off the calling thread, because Single.just alone would run the
     * read before subscribeOn could apply.
     */
    override fun loadCachedTheme(buildingUuid: String): Single<ThemeEntity?> = Single.defer {
        Single.just(themesDb.readResource(buildingUuid).toDomainEntity())
    }.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun loadTheme(buildingUuid: String): Observable<Resource<ThemeEntity?>> = fetchResource(buildingUuid)
        .map { resource -> Resource(resource.status, resource.data.toDomainEntity(), resource.error) }
}
