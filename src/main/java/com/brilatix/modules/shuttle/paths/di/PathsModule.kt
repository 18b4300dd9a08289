/*
 * Binds PathsRouter as the paths screen's router, scoped so that each component keeps a single
 * router instance.
 */
package com.brilatix.modules.shuttle.paths.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.router.PathsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class PathsModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: PathsRouter): PathsContract.Router
}
