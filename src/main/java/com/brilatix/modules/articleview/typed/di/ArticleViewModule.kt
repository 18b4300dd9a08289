/*
 * Binds the typed article contract's Router to ArticleViewRouter; FragmentScope makes each
 * component reuse a single router.
 */
package com.brilatix.modules.articleview.typed.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract
import com.brilatix.modules.articleview.typed.router.ArticleViewRouter
import dagger.Binds
import dagger.Module

@Module
abstract class ArticleViewModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: ArticleViewRouter): ArticleViewContract.Router
}
