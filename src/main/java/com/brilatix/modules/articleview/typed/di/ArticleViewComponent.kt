/*
 * Dagger component for one typed article fragment: AppComponent supplies shared services, the
 * fragment passed to create is bound as an instance for its router, and inject fills the
 * fragment's fields.
 */
package com.brilatix.modules.articleview.typed.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.articleview.typed.view.ArticleViewFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [ArticleViewModule::class])
@FragmentScope
interface ArticleViewComponent {

    fun inject(typedArticleViewFragment: ArticleViewFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: ArticleViewFragment): ArticleViewComponent
    }
}
