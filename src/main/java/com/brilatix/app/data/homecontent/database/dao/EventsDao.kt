package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb
import com.brilatix.app.data.homecontent.entities.Event

/**
 * Event posts keyed by uuid; the host user is stored in the user table and joined back on read.
 */
@Dao
abstract class EventsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEventPost(eventPost: EventPostDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(user: UserDb): Long

    @Query("select * from event_posts WHERE uuid = :uuid LIMIT 1")
    abstract fun getEventPost(uuid: String): EventPostDb?

    @Query("select * from user WHERE id = :id LIMIT 1")
    abstract fun getUser(id: Long): UserDb?

    /**
     * Fails (NullPointerException) when the event is not stored, which the caller reads as an
     * empty cache.
     */
    fun getEvent(uuid: String): EventPostDb {
        val event = getEventPost(uuid)!!
        event.user = event.userId?.let { getUser(it) }
        return event
    }

    /**
     * An event without its post saves nothing and returns 0.
     */
    fun insert(event: Event): Long {
        val post = event.eventPost ?: return 0L
        post.user?.let { user ->
            user.id?.let { insertUser(UserDb(it, user.uuid, user.firstName, user.lastName, user.avatarUrl)) }
        }
        return insertEventPost(EventPostDb(post, event.isAttending))
    }
}
