package com.brilatix.orderahead.entities.menuitem

import android.os.Parcel
import android.os.Parcelable
import com.brilatix.orderahead.data.entities.menuitem.Addon
import java.io.Serializable

/**
 * An add-on choice. The first of parentIds is the id of its group. It is Parcelable because the
 * item screen hands the chosen add-ons back in a parcelable list, and Serializable because it
 * travels inside AddItemBodyEntity. quantity is set to the item quantity before the item is sent.
 */
data class AddonEntity(
    val id: Long?,
    val price: Int?,
    val parentIds: List<Long>?,
    val displayInfo: DisplayInfoEntity?,
    var quantity: Int?
) : Serializable, Parcelable {

    fun toDataEntity() = Addon(id, price, parentIds, displayInfo?.toDataEntity(), quantity)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddonEntity> {
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as AddonEntity

            override fun newArray(size: Int) = arrayOfNulls<AddonEntity>(size)
        }
    }
}
