package com.brilatix.modules.forgotpassword.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Password reset code graph: shared services come from AppComponent; the fragment given to
 * create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = ForgotPasswordEnterCodeModule.class)
@FragmentScope
public interface ForgotPasswordEnterCodeComponent {
    void inject(@NotNull ForgotPasswordEnterCodeFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        ForgotPasswordEnterCodeComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull ForgotPasswordEnterCodeFragment fragment);
    }
}
