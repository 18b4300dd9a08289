/*
 * Declares the router contract for the no-connection dialog, taking the FragmentManager to act on
 * and, when showing, a no-argument retry callback returning Unit.
 */
package com.brilatix.core.modules.router;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Router that manages the No Connection dialog.
 */
public interface BaseNoConnectionRouter {
    void showNoConnectionDialog(@NotNull FragmentManager fragmentManager, @NotNull Function0<Unit> onRetry);
    void hideNoConnectionDialog(@NotNull FragmentManager fragmentManager);
}
