/*
 * Serves the user's buildings and picks a default building from values kept in the user info
 * store. Building lists come through the base class's fetchResource, which is handed a local
 * binder that reads and saves rows in the building DAO and a remote binder that wraps the
 * service's response. Default lookups take the selected uuid before the primary one (swapped in
 * getPrimaryBuilding), resolve it in the building DAO and fall back to the first stored building.
 * Some lookups return reactive streams on the class's schedulers; others block the caller until
 * the io scheduler answers.
 */
package com.brilatix.app.data.buildings.repositories

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.entities.UserUpdate
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.services.BuildingsPublicRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import com.brilatix.modules.home.presenter.HomePresenterAction1
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Every DAO call here sits inside a fromCallable, fromAction, defer or map lambda, so database
 * work runs when a stream is subscribed, not when a method is called.
 */
class BuildingsPublicRepositoryImpl @Inject constructor(
    private val buildingsService: BuildingsPublicApiService,
    val userInfoDao: UserInfoDao,
    private val buildingsDao: BuildingDao,
    private val userInfoApiService: UserInfoApiService
) : NetworkBoundResource<Unit, List<Building>>(),
    BuildingsPublicRepository {

    override fun loadBuildings(): Observable<Resource<List<BuildingEntity>>> {
        // Each emission keeps its status (cached copy, fresh list or error); only the buildings
        // are converted.
        return fetchResource(Unit).map { resource ->
            resource.map { buildings -> buildings.map { it.toDomainEntity() } }
        }
    }

    override fun getDefaultBuilding(): Single<BuildingEntity> {
        return Single.fromCallable {
            userInfoDao.getSelectedBuildingUuid() ?: userInfoDao.getPrimaryBuildingUuid().orEmpty()
        }
            // Fall back to the first stored building when the requested one is missing or has no uuid
            .map { uuid -> buildingsDao.getBuilding(uuid).takeIf { it != null && !it.uuid.isNullOrBlank() } ?: buildingsDao.getBuildings().firstOrNull() }
            .map { it!!.toDataEntity() }.map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }


    /**
     * Same lookup as getDefaultBuilding, but it returns only the uuid and blocks the calling
     * thread while the io scheduler reads. For example, with no selected uuid and primary "b1"
     * stored as a building, it returns "b1". A blank result, as when no building is stored,
     * becomes null.
     */
    override fun getBlockingDefaultBuildingUuid(): String? {
        return Single.fromCallable {
            userInfoDao.getSelectedBuildingUuid() ?: userInfoDao.getPrimaryBuildingUuid().orEmpty()
        }
            .map { uuid ->
                val building = buildingsDao.getBuilding(uuid)?.takeIf { it.uuid.isNotBlank() } ?: buildingsDao.getBuildings().firstOrNull()
                building?.uuid.orEmpty()
            }
            .subscribeOn(Schedulers.io())
            .blockingGet()
            .takeIf { it.isNotBlank() }
    }

    /**
     * The same lookup as getDefaultBuilding, read at once on the io scheduler; null when no
     * building is stored.
     */
    override fun getDefaultBuildingEntity(): BuildingEntity? {
        // Maybe.fromCallable turns a null result into an empty completion, and blockingGet then
        // returns null rather than throwing.
        return Maybe.fromCallable<Building> {
            val uuid = userInfoDao.getSelectedBuildingUuid() ?: userInfoDao.getPrimaryBuildingUuid().orEmpty()
            (buildingsDao.getBuilding(uuid)?.takeIf { it.uuid.isNotBlank() } ?: buildingsDao.getBuildings().firstOrNull())
                ?.toDataEntity()
        }
            .map { it.toDomainEntity() }
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }

    /**
     * Same steps as getDefaultBuilding with the order swapped: a stored primary uuid wins over the
     * selected one, which is used only when no primary exists. It fails the same way when nothing
     * is stored.
     */
    override fun getPrimaryBuilding(): Single<BuildingEntity> {
        return Single.fromCallable {
            userInfoDao.getPrimaryBuildingUuid() ?: userInfoDao.getSelectedBuildingUuid().orEmpty()
        }
            .map { uuid -> buildingsDao.getBuilding(uuid).takeIf { it != null && !it.uuid.isNullOrBlank() } ?: buildingsDao.getBuildings().firstOrNull() }
            .map { it!!.toDataEntity() }.map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun updateDefaultBuildingUuid(buildingUuid: String, updateProfile: Boolean): Completable {
        // The local action completes first, and only then is the profile request subscribed; if
        // either fails, the Completable stops with that error.
        return Completable.fromAction(HomePresenterAction1(this, buildingUuid))
            .andThen(if (updateProfile) {
                userInfoApiService.updateUserProfile(
                    UserUpdate(null, null, null, buildingUuid),
                    emptyMap()
                ).flatMapCompletable {
                    // The stored primary uuid changes only after the server answers, so a failed
                    // request leaves it as it was.
                    Completable.fromAction { userInfoDao.setPrimaryBuildingUuid(buildingUuid) }
                }
            } else {
                Completable.complete()
            })
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun resetSelectedBuildingUuid(): Completable {
        // fromCallable discards whatever the DAO call returns; the Completable only signals
        // completion or the DAO's error.
        return Completable.fromCallable {
            userInfoDao.resetSelectedBuildingUuid()
        }.subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun loadCachedBuildings(): Single<List<BuildingEntity>> {
        // defer postpones the DAO read to subscription on subscribeOnScheduler; Single.just alone
        // would read at once on the caller's thread.
        return Single.defer {
            Single.just(buildingsDao.readResource().map { it.toDataEntity().toDomainEntity() })
        }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, List<Building>>? {
        // A new binder object is built on every call; it keeps no state beyond the DAO it reads
        // and writes.
        return object : LocalResourceBinder<Unit, List<Building>> {
            override fun getResourceObservable(query: Unit): Observable<List<Building>> {
                // Each subscription reads the DAO again, so a later subscriber sees rows saved
                // since the last read.
                return Observable.fromCallable {
                    buildingsDao.readResource().map { it.toDataEntity() }
                }
            }

            override fun saveResource(query: Unit, resource: List<Building>): Single<Long> {
                return Single.fromCallable {
                    buildingsDao.insertBuildings(resource.map { it.toDataEntity() })
                    // The same constant is returned whatever insertBuildings did; only an
                    // exception from the insert makes this Single fail.
                    Long.MAX_VALUE
                }
            }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, List<Building>> {
        return object : RemoteResourceBinder<Unit, List<Building>> {
            override fun getResourceObservable(query: Unit): Observable<List<Building>> {
                // The service's response becomes an Observable of one list, and a service error
                // passes through as the Observable's error.
                return buildingsService.getBuildings().flatMapObservable {
                    Observable.just(it)
                }
            }
        }
    }
}
