package com.brilatix.entities.trait

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A utility button of a building. Callers build it positionally with all 17 arguments, so the
 * order here is part of its contract. additionalType holds the server's "_type".
 */
data class TraitEntity(
    val uuid: String,
    val type: String?,
    val name: String?,
    val url: String?,
    val icon: String?,
    val text: String?,
    val additionalType: String?,
    val modal: Boolean?,
    val order: Int?,
    val route: String?,
    val vertical: String?,
    val maxVersion: String?,
    val minVersion: String?,
    val utilityName: String?,
    val appInstanceUuid: String?,
    val companyNames: List<String>?,
    val availableTabs: List<String>?
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TraitEntity> {
            override fun createFromParcel(source: Parcel): TraitEntity =
                source.readSerializable() as TraitEntity

            override fun newArray(size: Int): Array<TraitEntity?> = arrayOfNulls(size)
        }
    }
}
