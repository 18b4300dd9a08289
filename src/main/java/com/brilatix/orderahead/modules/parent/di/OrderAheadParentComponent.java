package com.brilatix.orderahead.modules.parent.di;

import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one OrderAheadParentFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = OrderAheadParentModule.class)
public interface OrderAheadParentComponent {
    void inject(@NotNull OrderAheadParentFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        OrderAheadParentComponent create(@BindsInstance @NotNull OrderAheadParentFragment fragment);
    }
}
