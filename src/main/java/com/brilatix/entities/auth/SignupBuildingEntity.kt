package com.brilatix.entities.auth

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A building offered at sign-up. domains lists the e-mail domains of a guest building. It travels
 * in a Bundle as a Parcelable (its serialized form).
 */
data class SignupBuildingEntity(
    val id: Long?,
    val uuid: String?,
    val name: String?,
    val imageUrl: String?,
    val domains: List<String>? = null
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignupBuildingEntity> {
            override fun createFromParcel(source: Parcel): SignupBuildingEntity =
                source.readSerializable() as SignupBuildingEntity

            override fun newArray(size: Int): Array<SignupBuildingEntity?> = arrayOfNulls(size)
        }
    }
}
