/*
 * Fetches a web identity session for an app by wrapping the optional session id in a request
 * entity and calling the API on the IO scheduler. Results are delivered on the Android main
 * thread. A response whose session is null maps to a null value rather than to an error.
 */
package com.brilatix.app.data.webidentity.repositories

import com.brilatix.app.data.webidentity.services.WebIdentityApiService
import com.brilatix.entities.webidentity.SessionEntity
import com.brilatix.entities.webidentity.SessionRequestEntity
import com.brilatix.services.WebIdentityRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WebIdentityRepositoryImpl @Inject constructor(
    private val service: WebIdentityApiService,
) : WebIdentityRepository {

    override fun getSession(appUuid: String, sessionId: String?): Single<SessionEntity?> {
        return service.getSession(appUuid, SessionRequestEntity(sessionId).toDataEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response -> response.session?.toDomainEntity() }
    }
}
