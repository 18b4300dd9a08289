/*
 * Copies the font and color services into the fields of an existing dialog, taking each from its
 * Provider at the moment of injection. The constructor and create only store the two providers.
 * injectMembers calls get on each provider and passes the values to the static setters, fonts
 * first, then colors. The static setters can also be called on their own with a ready value.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the fontsProvider and colorsProvider fields of a ConfirmationBottomSheetDialog that
 * already exists. It never constructs the dialog.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationBottomSheetDialog_MembersInjector implements MembersInjector<ConfirmationBottomSheetDialog> {
  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public ConfirmationBottomSheetDialog_MembersInjector(Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<ConfirmationBottomSheetDialog> create(
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    return new ConfirmationBottomSheetDialog_MembersInjector(fontsProvider, colorsProvider);
  }

  @Override
  public void injectMembers(ConfirmationBottomSheetDialog instance) {
    // get runs on every injection, so whether two dialogs share an instance depends on how the
    // provider is scoped.
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog.fontsProvider")
  public static void injectFontsProvider(ConfirmationBottomSheetDialog instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog.colorsProvider")
  public static void injectColorsProvider(ConfirmationBottomSheetDialog instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
