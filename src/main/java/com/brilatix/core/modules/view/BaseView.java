package com.brilatix.core.modules.view;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * What every screen offers its presenter: a loading state and localized texts. The presenter asks
 * for the keys and hands back the texts it found for them.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    @NotNull
    List<String> getLocalizationKeys();

    void setLocalization(@NotNull Map<String, String> texts);
}
