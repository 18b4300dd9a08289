/*
 * Declares loading of one post by its article id, emitted as an Observable stream of
 * Resource-wrapped results.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.homecontent.PostEntity;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface PostsRepository {
    @NotNull Observable<Resource<PostEntity>> loadPost(@NotNull String articleId);
}
