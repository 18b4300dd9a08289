package com.brilatix.entities.wallet

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The user's rewards wallet. pointBalance is in hundredths of the currency unit (12345 is 123.45 of
 * currencyType). It travels in a Bundle as a Parcelable (its serialized form).
 */
data class WalletDataEntity(
    val uuid: String? = null,
    val pointBalance: Int? = null,
    val userId: Long? = null,
    val rewardProgramId: Long? = null,
    val currencyType: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    val rewardProgram: RewardProgramEntity? = null
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletDataEntity> {
            override fun createFromParcel(source: Parcel): WalletDataEntity =
                source.readSerializable() as WalletDataEntity

            override fun newArray(size: Int): Array<WalletDataEntity?> = arrayOfNulls(size)
        }
    }
}
