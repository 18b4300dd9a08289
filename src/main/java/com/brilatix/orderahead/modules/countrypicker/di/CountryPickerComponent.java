package com.brilatix.orderahead.modules.countrypicker.di;

import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one CountryPickerBottomSheet; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent
public interface CountryPickerComponent {
    void inject(@NotNull CountryPickerBottomSheet bottomSheet);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        CountryPickerComponent create(@BindsInstance @NotNull CountryPickerBottomSheet bottomSheet);
    }
}
