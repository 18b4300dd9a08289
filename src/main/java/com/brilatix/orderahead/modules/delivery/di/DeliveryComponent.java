package com.brilatix.orderahead.modules.delivery.di;

import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one DeliveryFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = DeliveryModule.class)
public interface DeliveryComponent {
    void inject(@NotNull DeliveryFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        DeliveryComponent create(@BindsInstance @NotNull DeliveryFragment fragment);
    }
}
