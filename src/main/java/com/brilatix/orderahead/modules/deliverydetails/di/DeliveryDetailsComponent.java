package com.brilatix.orderahead.modules.deliverydetails.di;

import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one DeliveryDetailsFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = DeliveryDetailsModule.class)
public interface DeliveryDetailsComponent {
    void inject(@NotNull DeliveryDetailsFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        DeliveryDetailsComponent create(@BindsInstance @NotNull DeliveryDetailsFragment fragment);
    }
}
