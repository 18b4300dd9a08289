package com.brilatix.miniappsdk

import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import io.reactivex.Single

/**
 * The office-requirements mini app's access to attendance: terms, priorities, the office requests
 * of a day and their counts, and asking for a place.
 */
interface OfficeRequirementsProxyManager {
    fun getAttendanceTerms(companyUuid: String): Single<List<OfficeAgreementEntity>>
    fun getAttendanceRequestPriorities(): Single<List<OfficePriorityEntity>>
    fun getOfficeRequests(query: GetOfficeRequestEntity): Single<List<OfficeRequestEntity>>
    fun getAttendanceRequestsMetadata(query: GetOfficeRequestEntity): Single<OfficeMetadataEntity>
    fun addOfficeRequest(body: AddOfficeRequestBodyEntity): Single<OfficeRequestEntity>
}
