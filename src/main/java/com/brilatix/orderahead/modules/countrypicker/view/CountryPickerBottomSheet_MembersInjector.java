/*
 * Sets the three injected fields of a CountryPickerBottomSheet that already exists, taking each
 * value from its Provider at the moment injectMembers() runs. Each static inject method assigns a
 * single field. injectMembers() calls them in the order presenter, fonts, colors. A component can
 * also call them directly with values it already holds.
 */
package com.brilatix.orderahead.modules.countrypicker.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter, fontsProvider and colorsProvider fields of a CountryPickerBottomSheet that
 * already exists. It never constructs the sheet.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryPickerBottomSheet_MembersInjector implements MembersInjector<CountryPickerBottomSheet> {
  // The provider is kept rather than resolved, so every injectMembers() call asks it again;
  // whether that yields a new or a shared instance depends on the provider.
  public final Provider<CountryPickerPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public CountryPickerBottomSheet_MembersInjector(Provider<CountryPickerPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<CountryPickerBottomSheet> create(
      Provider<CountryPickerPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    // Same as the constructor, but returns the MembersInjector interface.
    return new CountryPickerBottomSheet_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  @Override
  public void injectMembers(CountryPickerBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  // The annotation names the field that this method sets.
  @InjectedFieldSignature("com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet.presenter")
  public static void injectPresenter(CountryPickerBottomSheet instance,
      CountryPickerPresenter presenter) {
    // Direct field assignment works because a public lateinit property in Kotlin exposes its
    // backing field with the same visibility.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet.fontsProvider")
  public static void injectFontsProvider(CountryPickerBottomSheet instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet.colorsProvider")
  public static void injectColorsProvider(CountryPickerBottomSheet instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
