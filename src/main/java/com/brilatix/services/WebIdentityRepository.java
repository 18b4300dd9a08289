/*
 * Declares fetching a session for a building as a one-shot Single, where the whitelabel argument
 * may be null.
 */
package com.brilatix.services;

import com.brilatix.entities.webidentity.SessionEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebIdentityRepository {
    @NotNull Single<SessionEntity> getSession(@NotNull String buildingId, @Nullable String whiteLabel);
}
