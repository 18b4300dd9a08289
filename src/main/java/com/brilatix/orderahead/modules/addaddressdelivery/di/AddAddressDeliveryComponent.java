package com.brilatix.orderahead.modules.addaddressdelivery.di;

import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one AddAddressDeliveryFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = AddAddressDeliveryModule.class)
public interface AddAddressDeliveryComponent {
    void inject(@NotNull AddAddressDeliveryFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        AddAddressDeliveryComponent create(@BindsInstance @NotNull AddAddressDeliveryFragment fragment);
    }
}
