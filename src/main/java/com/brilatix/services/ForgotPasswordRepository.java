/*
 * Declares the password-reset steps of requesting a code, resending it and validating it, each a
 * Completable, so callers learn only whether the step completed or failed.
 */
package com.brilatix.services;

import com.brilatix.entities.forgotpassword.EmailRequestEntity;
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public interface ForgotPasswordRepository {

    @NotNull Completable requestCode(@NotNull EmailRequestEntity requestEntity);
    @NotNull Completable resendCode(@NotNull EmailRequestEntity requestEntity);
    @NotNull Completable validateCode(@NotNull ForgotPasswordRequestEntity forgotPasswordRequestEntity);

}
