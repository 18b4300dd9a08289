/*
 * Builds a map of HTTP headers from fixed app identifiers, device and OS details read from Build
 * and TelephonyManager, values stored in SharedPreferences, and a building UUID read from the
 * database. getHeaders does all this work on every call, including blocking DAO queries on the
 * calling thread, and returns a fresh mutable map. Its building lookup repeats the logic of
 * HqoBuildingHeaderInterceptor.
 */
package com.brilatix.app.interceptors

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.brilatix.R
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.services.UniversalHeadersProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import io.reactivex.Single
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

class UniversalHeadersProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val userInfoDao: UserInfoDao,
    private val buildingsDao: BuildingDao
) : UniversalHeadersProvider {

    @SuppressLint("HardwareIds")
    override fun getHeaders(): Map<String, String> {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Finds by reflection the VERSION_CODES constant equal to SDK_INT, e.g. 30 gives "R"; an
        // SDK with no matching constant yields "UNKNOWN".
        // Only the int constants are compared; a runtime may add fields of other types to the class.
        val os = Build.VERSION_CODES::class.java.fields.firstOrNull { field ->
            field.type == Int::class.javaPrimitiveType && field.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT
        }?.name ?: "UNKNOWN"

        // headers are kept in insertion order
        return mutableMapOf<String, String>().run {
            put("Accept", "application/vnd.hqo.v1+json")
            // The preference key comes from a string resource; the header is left out when nothing
            // is stored.
            sharedPreferences.getString(context.getString(R.string.anonymous_id), null)?.let {
                put("Anonymous-Id", it)
            }

            put("Content-Type", "application/json")
            put("HqO-App-Brand", "EXAMPLEBRAND")
            put("HqO-App-Version", context.getString(R.string.header_hqo_app_version, "22.02.04", 1644439235))
            put(
                "HqO-App-UUID",
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            // Unlike the interceptor, this key is always present; it holds an empty string when no
            // building is found or the lookup fails.
            put(
                key = "HqO-Building-UUID",
                value =  Single.fromCallable { buildingsDao.getPrefferedBuilding()?.uuid.orEmpty() }
                    .map { preferredUuid: String -> preferredUuid to userInfoDao.getAll() }
                    .map { (preferredUuid, userInfos) ->
                        preferredUuid.ifEmpty { userInfos.firstOrNull()?.buildingUuid.orEmpty() }
                    }
                    .map { buildingUuid: String -> buildingUuid.trim() }
                    .map { buildingUuid: String -> buildingUuid.takeIf { it.isNotBlank() }.orEmpty() }
                    .onErrorReturn { "" }
                    .blockingGet() ?: "",
            )
            put("X-Requested-With", "XMLHttpRequest")
            // A new random UUID per call, so each call's map differs in this value.
            put("Hqo-Trace-Id", UUID.randomUUID().toString())
            put("HqO-App-ID", "1")
            // The selected language's code when one is saved, otherwise the device default as a
            // language tag such as en-US.
            put("locale", sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag())
            sharedPreferences.getString("HqOAppInstanceUUID", null)?.let {
                // A stored but blank instance UUID is skipped like a missing one.
                if(it.isNotBlank()) {
                    put("HqO-App-Instance-UUID", it)
                }
            }
            put("HqO-Device-OS", "Android")
            // For example SDK 30 with release 11 gives "R - 11".
            put("HqO-Device-OS-Version", "$os - ${Build.VERSION.RELEASE}")
            put("HqO-Device-Make", Build.MANUFACTURER)
            put("HqO-Device-Model", Build.MODEL)
            put("HqO-Device-Version", Build.DEVICE)
            // SIM and network country codes are concatenated, e.g. us and us give usus; either may
            // be empty.
            put("HqO-Device-Carrier", "${telephonyManager.simCountryIso.orEmpty()}${telephonyManager.networkCountryIso.orEmpty()}")

            this
        }
    }

    companion object
}
