package com.brilatix.modules.filters.adapter

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One choice of a discover filter: a category (by its title) or a content type (by its
 * identifier). It travels in the filter screen's result Bundle as a Parcelable.
 */
data class FilterOption(
    val title: String?,
    val identifier: String? = null
) : Serializable, Parcelable {

    /** The article type a content type option matches. */
    val originalType: String?
        get() = identifier

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterOption> {
            override fun createFromParcel(source: Parcel): FilterOption =
                source.readSerializable() as FilterOption

            override fun newArray(size: Int): Array<FilterOption?> = arrayOfNulls(size)
        }
    }
}
