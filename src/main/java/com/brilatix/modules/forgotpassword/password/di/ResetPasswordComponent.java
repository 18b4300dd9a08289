package com.brilatix.modules.forgotpassword.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Password reset graph: shared services come from AppComponent; the fragment given to
 * create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = ResetPasswordModule.class)
@FragmentScope
public interface ResetPasswordComponent {
    void inject(@NotNull ResetPasswordFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        ResetPasswordComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull ResetPasswordFragment fragment);
    }
}
