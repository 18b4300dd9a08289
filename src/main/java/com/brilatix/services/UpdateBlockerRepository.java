/*
 * Declares fetching the list of update-blocker whitelabel entries for a uuid, emitted as an
 * Observable stream of Resource-wrapped results.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UpdateBlockerRepository {
    @NotNull Observable<Resource<List<UpdateBlockerWhitelabelEntity>>> getUpdateBlockerWhitelabel(@NotNull final String uuid);
}
