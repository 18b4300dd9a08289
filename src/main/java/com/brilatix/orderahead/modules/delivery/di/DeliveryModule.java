/*
 * Lets the presenter ask for DeliveryContract.Router and receive a DeliveryRouter, built with the
 * DeliveryFragment that DeliveryComponent's factory binds.
 */
package com.brilatix.orderahead.modules.delivery.di;

import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract;
import com.brilatix.orderahead.modules.delivery.router.DeliveryRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class DeliveryModule {
    @Binds
    public abstract @NotNull DeliveryContract.Router bindRouter(@NotNull DeliveryRouter deliveryRouter);
}
