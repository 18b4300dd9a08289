/*
 * Binds PathRouter as the path screen's router. The binding is fragment-scoped, so each component
 * reuses one router instance.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PathModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: PathRouter): PathContract.Router
}
