package com.brilatix.core.modules.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * View that shows and hides the No Connection dialog.
 */
public interface BaseNoConnectionView {
    /**
     * Unlike the presenter and router methods, these take no FragmentManager.
     */
    void showNoConnectionDialog(@NotNull Function0<Unit> onRetry);
    void hideNoConnectionDialog();
}
