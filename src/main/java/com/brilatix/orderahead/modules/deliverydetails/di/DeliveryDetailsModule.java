/*
 * Lets the presenter ask for DeliveryDetailsContract.Router and receive a DeliveryDetailsRouter,
 * built with the DeliveryDetailsFragment that DeliveryDetailsComponent's factory binds.
 */
package com.brilatix.orderahead.modules.deliverydetails.di;

import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract;
import com.brilatix.orderahead.modules.deliverydetails.router.DeliveryDetailsRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class DeliveryDetailsModule {
    @Binds
    public abstract @NotNull DeliveryDetailsContract.Router bindRouter(@NotNull DeliveryDetailsRouter deliveryDetailsRouter);
}
