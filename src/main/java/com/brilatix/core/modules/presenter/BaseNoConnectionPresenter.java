/*
 * Declares the presenter side of the no-connection flow: showing the dialog through a
 * caller-supplied FragmentManager with a retry callback, and hiding it through a FragmentManager.
 */
package com.brilatix.core.modules.presenter;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter that manages the No Connection dialog.
 */

public interface BaseNoConnectionPresenter {
    void handleShowNoConnectionDialog(@NotNull FragmentManager fragmentManager, @NotNull Function0<Unit> onRetry);
    void handleHideNoConnectionDialog(@NotNull FragmentManager fragmentManager);
}
