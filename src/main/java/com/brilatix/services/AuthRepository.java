/*
 * Declares the contract for sign-in, sign-up and session handling. Sign-in yields an Observable of
 * Resource-wrapped results, while building lookups, registration, token reads and email validation
 * are one-shot Singles; logout and database clearing are Completables that signal only completion
 * or an error.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.auth.AuthEntity;
import com.brilatix.entities.auth.SignupBuildingEntity;
import com.brilatix.entities.signup.SignUpAuthEntity;
import com.brilatix.entities.signup.SignUpEntity;
import com.brilatix.entities.signup.SignUpResponseEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface AuthRepository {
    @NotNull Observable<Resource<AuthEntity>> auth(@NotNull String email, @NotNull String password);
    @NotNull Single<List<SignupBuildingEntity>> getBuildingsByEmail(@NotNull String email);
    @NotNull Single<List<SignupBuildingEntity>> getGuestBuilding();
    @NotNull Single<SignUpAuthEntity> register(@NotNull final SignUpEntity model);
    @NotNull Single<String> getAuthToken();
    @NotNull Completable logout();
    @NotNull Completable clearDatabases();
    /**
     * Forgets the stored token, so later calls go out signed out.
     */
    void setEmptyAuthToken();

    /**
     * Returns the whole Retrofit Response rather than just the body, so callers can inspect the
     * HTTP status code and headers.
     */
    @NotNull Single<Response<SignUpResponseEntity>> validateEmail(@NotNull String email);
}
