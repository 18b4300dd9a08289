package com.brilatix.entities.theme

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Building theme. Every field may be missing from the server config, so all default to null and
 * [EMPTY] is the theme with nothing set. It travels in a Bundle as a Parcelable (its serialized
 * form).
 */
data class ThemeEntity(
    val name: String? = null,
    val headerTitle: String? = null,
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val iconColor: String? = null,
    val buildingLogoUrl: String? = null,
    val portfolioLogoUrl: String? = null,
    val homeHeaderImageUrl: String? = null,
    val displayLogoForTitle: Boolean? = null,
    val displayPortfolioLogo: Boolean? = null,
    val templateName: String? = null,
    val gradient1: String? = null,
    val gradient2: String? = null
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        val EMPTY = ThemeEntity()

        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemeEntity> {
            override fun createFromParcel(source: Parcel): ThemeEntity =
                source.readSerializable() as ThemeEntity

            override fun newArray(size: Int): Array<ThemeEntity?> = arrayOfNulls(size)
        }
    }
}
