package com.brilatix.core.modules.presenter;

import com.brilatix.core.modules.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BasePresenter {

    void onViewCreated();

    /**
     * Binds concrete view to presenter
     */
    <ViewType extends BaseView> void bindView(@NotNull ViewType view);

    /**
     * Unbinds the view from the presenter
     */
    void unbindView();

    /**
     * strings may be null, so implementations must check it before reading any entry.
     */
    void loadLocalization(@Nullable List<String> strings);

}
