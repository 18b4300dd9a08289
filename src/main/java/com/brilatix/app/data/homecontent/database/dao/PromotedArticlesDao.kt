/*
 * Reads and writes the promoted-items record for a building through Room; readResource and
 * saveResource pass straight to the generated query and the REPLACE insert. The query returns only
 * the first row whose buildingUuid matches.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb

@Dao
abstract class PromotedArticlesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertArticle(article: PromotedCategoryInfoDb): Long

    @Query("select * from home_screen_content_list_promoted_items WHERE buildingUuid = :buildingUuid LIMIT 1")
    @Transaction
    abstract fun getArticle(buildingUuid: String): PromotedCategoryInfoDb

    fun readResource(buildingUuid: String): PromotedCategoryInfoDb {
        return getArticle(buildingUuid)
    }

    fun saveResource(resource: PromotedCategoryInfoDb): Long {
        return insertArticle(resource)
    }
}
