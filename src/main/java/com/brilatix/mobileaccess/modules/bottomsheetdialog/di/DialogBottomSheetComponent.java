package com.brilatix.mobileaccess.modules.bottomsheetdialog.di;

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph; the confirmation sheet gets only fonts and colors.
 */
@Subcomponent
public interface DialogBottomSheetComponent {
    void inject(@NotNull ConfirmationBottomSheetDialog dialog);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        DialogBottomSheetComponent create(@BindsInstance @NotNull ConfirmationBottomSheetDialog dialog);
    }
}
