/*
 * Declares code verification and code resending, each a Completable with no result value.
 */
package com.brilatix.services;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public interface VerifyRepository {
    @NotNull Completable validateCode(int code);
    @NotNull Completable resendCode();
}
