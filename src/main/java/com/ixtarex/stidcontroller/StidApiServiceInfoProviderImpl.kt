package com.ixtarex.stidcontroller

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.utils.ConstantsKt
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider
import javax.inject.Inject

/**
 * The STid server comes from the mobile access metadata stored under "macServerName"; without one
 * the default STid server is used.
 */
class StidApiServiceInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : StidApiServiceInfoProvider {

    override fun getBaseUrl(): String =
        sharedPreferences.getString(ConstantsKt.MAC_SERVER_NAME, null)
            ?.takeIf { it.isNotBlank() }
            ?: ConstantsKt.MAC_STID_SERVER_NAME_DEFAULT
}
