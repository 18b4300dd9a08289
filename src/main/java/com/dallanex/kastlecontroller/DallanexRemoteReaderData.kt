package com.dallanex.kastlecontroller

import com.dallanex.kastlesdk.services.api.model.response.KSReaderData
import com.google.gson.annotations.SerializedName

/**
 * The remote reader list as stored under "dallanex_remote_readers": DallanexSdk stores the SDK's
 * response data, whose list field is named readersDataList.
 */
data class DallanexRemoteReaderData(
    @SerializedName("readersDataList")
    val remoteReaderList: List<KSReaderData>?
)
