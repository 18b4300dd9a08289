/*
 * Supplies the universal article contract's Router as UniversalArticleViewRouter; FragmentScope
 * makes each component keep one router for its lifetime.
 */
package com.brilatix.modules.articleview.universal.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.articleview.universal.router.UniversalArticleViewRouter
import dagger.Binds
import dagger.Module

@Module
abstract class UniversalArticleViewModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: UniversalArticleViewRouter): UniversalArticleViewContract.Router
}
