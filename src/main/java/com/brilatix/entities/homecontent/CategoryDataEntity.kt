package com.brilatix.entities.homecontent

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A home screen category with its items. It travels in a Bundle as a Parcelable (its serialized
 * form).
 */
data class CategoryDataEntity(
    val uuid: String?,
    val name: String?,
    val contents: List<CategoryInfoEntity>?
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryDataEntity> {
            override fun createFromParcel(source: Parcel): CategoryDataEntity =
                source.readSerializable() as CategoryDataEntity

            override fun newArray(size: Int): Array<CategoryDataEntity?> = arrayOfNulls(size)
        }
    }
}
