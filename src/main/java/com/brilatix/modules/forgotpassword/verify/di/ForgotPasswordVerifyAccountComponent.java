package com.brilatix.modules.forgotpassword.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * "Check your email" step of the password reset: shared services come from AppComponent; the
 * fragment given to create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = ForgotPasswordVerifyAccountModule.class)
@FragmentScope
public interface ForgotPasswordVerifyAccountComponent {
    void inject(@NotNull ForgotPasswordVerifyAccountFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        ForgotPasswordVerifyAccountComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull ForgotPasswordVerifyAccountFragment fragment);
    }
}
