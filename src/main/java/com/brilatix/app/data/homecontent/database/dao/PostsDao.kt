/*
 * Stores and loads posts through Room, together with an optional attachable handled by helpers
 * inherited from ArticleExtensionsDao. Saving writes the post row and then the attachable under
 * the returned row id. Loading reads the row by uuid and fetches the attachable by the post's id.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb

@Dao
abstract class PostsDao: ArticleExtensionsDao() {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertPost(post: PostsDb): Long

    @Query("select * from posts WHERE uuid = :postUuid LIMIT 1")
    @Transaction
    abstract fun getPost(postUuid: String): PostsDb

    @Query("select * from posts")
    @Transaction
    abstract fun getPosts(): List<PostsDb>

    fun readResource(uuid: String): PostsDb {
        val post = getPost(uuid)
        // The attachable is looked up only when id is non-null, after converting it to Long. It
        // finds what saveResource stored only when the post's id equals the row id that insertPost
        // returned.
        return PostsDb(
            message = post.message,
            id = post.id,
            uuid = uuid,
            title = post.title,
            attachableType = post.attachableType,
            attachableId = post.attachableId,
            description = post.description,
            subtitle = post.subtitle,
            imageUrl = post.imageUrl,
            isTodayScreen = post.isTodayScreen,
            isPublished = post.isPublished,
            startAt = post.startAt,
            endAt = post.endAt,
            directions = post.directions,
            ctaUrl = post.ctaUrl,
            ctaLabel = post.ctaLabel,
            createdAt = post.createdAt,
            updatedAt = post.updatedAt,
            deletedAt = post.deletedAt,
            attachable = post.id?.let { readAttachable(it.toLong()).toDataEntity() }
        )
    }

    fun saveResource(resource: PostsDb): Long {
        val postId = insertPost(resource)

        // Nothing is written for the attachable when it is null.
        resource.attachable?.let {
            saveAttachable(
                parentId = postId,
                attachable = it
            )
        }

        return postId
    }
}
