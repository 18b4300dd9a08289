/*
 * Callbacks by which a child fragment asks its host to set up the toolbar and title or open a
 * content list.
 */
package com.brilatix.modules.main;

import androidx.appcompat.widget.Toolbar;

import org.jetbrains.annotations.NotNull;

public interface ChildFragmentCallback {

    void enableHomeButton(@NotNull Toolbar toolbar);

    void initDrawer(@NotNull Toolbar toolbar);

    void setTitle(@NotNull String title);

    void onViewAllClick(@NotNull String contentType);

}
