/*
 * Declares the company table's lookup by uuid and an insert that replaces any row with the same
 * uuid and returns its row id. insert first converts a Company to its CompanyDb table form, so
 * callers can pass API objects straight in.
 */
package com.brilatix.app.data.companies.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.companies.entities.Company
import com.brilatix.app.data.shared.database.entities.CompanyDb

@Dao
abstract class CompanyDao {

    @Query("SELECT * FROM company WHERE uuid = :uuid")
    abstract fun getCompanyByUuid(uuid: String?): CompanyDb

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCompany(company: CompanyDb): Long

    fun insert(company: Company): Long = insertCompany(CompanyDb(company))
}
