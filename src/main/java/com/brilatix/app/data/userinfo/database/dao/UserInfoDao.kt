/*
 * Declares the Room queries for the cached user row: whole-row reads and writes, plus
 * single-column reads and updates for the selected building, the primary building and the selected
 * payment. saveResource is the one concrete method. It runs the abstract getAll,
 * clearUserInfoDatabase and insert in that order inside one transaction, so a server refresh keeps
 * the two local selections.
 */
package com.brilatix.app.data.userinfo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb

/**
 * The table holds at most the one signed-in user.
 */
@Dao
abstract class UserInfoDao {

    /**
     * Returns null when the table is empty; with no ORDER BY, which row comes back is not fixed if
     * more than one exists.
     */
    @Query("SELECT * FROM user_info LIMIT 1")
    abstract fun readResource(): UserInfoDb?

    @Query("SELECT * FROM user_info")
    abstract fun getAll(): List<UserInfoDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(userInfo: UserInfoDb): Long

    /**
     * Replaces the stored user with a fresh copy from the server, keeping the building and payment
     * the user selected in the app.
     */
    @Transaction
    open fun saveResource(userInfo: UserInfoDb): Long {
        // Must run before the delete below, or the selections would already be gone; on an empty
        // table stored is null and both selections are saved as null.
        val stored = getAll().firstOrNull()
        clearUserInfoDatabase()
        return insert(
            userInfo.copy(
                selectedBuildingUuid = stored?.selectedBuildingUuid,
                selectedPaymentId = stored?.selectedPaymentId
            )
        )
    }

    @Query("DELETE FROM user_info")
    abstract fun clearUserInfoDatabase()

    @Query("SELECT selected_building_uuid FROM user_info LIMIT 1")
    abstract fun getSelectedBuildingUuid(): String?

    @Query("SELECT building_uuid FROM user_info LIMIT 1")
    abstract fun getPrimaryBuildingUuid(): String?

    @Query("UPDATE user_info SET selected_building_uuid = :buildingUuid")
    abstract fun updateSelectedBuildingUuid(buildingUuid: String)

    /**
     * These UPDATE statements have no WHERE clause, so each changes every row and silently does
     * nothing on an empty table.
     */
    @Query("UPDATE user_info SET building_uuid = :buildingUuid")
    abstract fun setPrimaryBuildingUuid(buildingUuid: String)

    @Query("UPDATE user_info SET selected_building_uuid = NULL")
    abstract fun resetSelectedBuildingUuid()

    @Query("SELECT selected_payment_id FROM user_info LIMIT 1")
    abstract fun getSelectedPaymentId(): Long?

    @Query("UPDATE user_info SET selected_payment_id = :paymentId")
    abstract fun updateSelectedPaymentId(paymentId: Long)
}
