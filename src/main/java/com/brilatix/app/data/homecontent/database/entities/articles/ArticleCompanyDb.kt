package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A company named by an article.
 */
@Entity(tableName = "article_company")
class ArticleCompanyDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "logo_url") val logoUrl: String?
)
