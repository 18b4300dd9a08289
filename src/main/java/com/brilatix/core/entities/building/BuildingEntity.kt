/*
 * Writes a building and its tab to a Parcel field by field and reads them back in the same order
 * through the CREATOR objects, which the platform finds by that name. The nested tab goes through
 * writeParcelable and readParcelable with its own CREATOR. Adding or reordering a field therefore
 * means changing writeToParcel and createFromParcel together.
 */
package com.brilatix.core.entities.building

import android.os.Parcel
import android.os.Parcelable

/**
 * A building as the modules see it. It travels in bundles (for example as the secondary content
 * tab's building), so it is Parcelable.
 */
data class BuildingEntity(
    val id: Long = 0L,
    val uuid: String = "",
    val name: String? = null,
    val logoUrl: String? = null,
    val secondaryContent: SecondaryContentEntity? = null
) : Parcelable {

    /**
     * The write order is the format: id, uuid, name, logoUrl, secondaryContent.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        // With no tab, null is written and readParcelable gives null back.
        parcel.writeParcelable(secondaryContent, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildingEntity> {
            // uuid is non-null, so a null string read back becomes "".
            override fun createFromParcel(parcel: Parcel) = BuildingEntity(
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(SecondaryContentEntity::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<BuildingEntity>(size)
        }
    }
}

/**
 * The building's own tab in the bottom navigation: its title and image.
 */
data class SecondaryContentEntity(
    val name: String? = null,
    val imageUrl: String? = null
) : Parcelable {

    /**
     * Only two fields, name then imageUrl, read back in that order below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecondaryContentEntity> {
            override fun createFromParcel(parcel: Parcel) =
                SecondaryContentEntity(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<SecondaryContentEntity>(size)
        }
    }
}
