/*
 * Maps the contract's router to PaymentsRouter; the binding carries no scope.
 */
package com.brilatix.modules.payment.di

import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.router.PaymentsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PaymentsModule {

    @Binds
    abstract fun bindRouter(router: PaymentsRouter): PaymentsContract.Router
}
