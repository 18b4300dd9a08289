package com.brilatix.mobileaccess.modules.bottomsheetdialog.di

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface DialogBottomSheetComponentProvider {
    fun provideDialogBottomSheetComponent(dialog: ConfirmationBottomSheetDialog): DialogBottomSheetComponent
}
