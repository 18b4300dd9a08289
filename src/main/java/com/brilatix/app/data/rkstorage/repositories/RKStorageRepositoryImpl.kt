/*
 * Exposes the stored key-value rows as a Map<String, String> through the NetworkBoundResource base
 * class, which getValues drives with Unit as the only query. The local binder reads the table
 * through the DAO and writes maps back to it as rows.
 */
package com.brilatix.app.data.rkstorage.repositories

import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.services.RKStorageRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class RKStorageRepositoryImpl @Inject constructor(
    private val dao: RKStorageDao
) : NetworkBoundResource<Unit, Map<String, String>>(), RKStorageRepository {

    // A new binder is created on every access
    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, Map<String, String>>? =
        object: LocalResourceBinder<Unit, Map<String, String>> {

            override fun getResourceObservable(query: Unit): Observable<Map<String, String>?> {
                // fromCallable defers the DAO read until subscription, so the exception
                // readResource throws for an empty table arrives as onError instead of escaping
                // here.
                return Observable.fromCallable {
                    // associate keeps the last value if a key repeats.
                    val result = dao.readResource().associate { it.key to it.value }
                    result
                }
            }

            override fun saveResource(query: Unit, resource: Map<String, String>): Single<Long> {
                return dao.saveResource(resource.map { RKStorageDb(it.key, it.value) })
                    .first()
                    .let { Single.just(it) }
            }
        }

    override fun getValues(): Observable<Resource<Map<String, String>?>> =
        fetchResource(Unit)
            .map { it }

}
