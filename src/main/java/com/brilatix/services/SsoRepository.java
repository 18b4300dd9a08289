/*
 * Declares single sign-on steps as one-shot Singles: finding the domain providers for an email,
 * and authenticating with a username, a password and a SsoCreateUserInfoEntity.
 */
package com.brilatix.services;

import com.brilatix.entities.sso.SsoAuthenticateEntity;
import com.brilatix.entities.sso.SsoCreateUserInfoEntity;
import com.brilatix.entities.sso.SsoDomainProviderEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface SsoRepository {
    @NotNull Single<SsoAuthenticateEntity> authenticate(@NotNull String username,
                                                        @NotNull String password,
                                                        @NotNull SsoCreateUserInfoEntity createUserInfoEntity);
    @NotNull Single<SsoDomainProviderEntity> loadDomains(@NotNull String email);
}
