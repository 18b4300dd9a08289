/*
 * Lists what a dependency component must expose for localization: a non-null repository and a
 * non-null provider of localized strings.
 */
package com.brilatix.app.data.localization.di;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.LocalizationRepository;

import org.jetbrains.annotations.NotNull;

public interface LocalizationInjectionProvider {
    @NotNull
    LocalizationRepository localizationRepository();

    @NotNull
    LocalizedStringsProvider localizedStringsProvider();
}
