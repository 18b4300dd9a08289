/*
 * Dagger module binding the contract's Router to AddAddressDeliveryRouter, so the presenter gets
 * that class, built with the fragment the subcomponent binds.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.di;

import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract;
import com.brilatix.orderahead.modules.addaddressdelivery.router.AddAddressDeliveryRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class AddAddressDeliveryModule {
    @Binds
    public abstract @NotNull AddAddressDeliveryContract.Router bindRouter(@NotNull AddAddressDeliveryRouter addAddressDeliveryRouter);
}
