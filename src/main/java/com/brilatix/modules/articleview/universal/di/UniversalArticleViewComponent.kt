/*
 * Dagger component for one universal article fragment: AppComponent supplies shared services, the
 * fragment passed to create is bound as an instance so the router can be built around it, and
 * inject fills the fragment's fields.
 */
package com.brilatix.modules.articleview.universal.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [UniversalArticleViewModule::class])
@FragmentScope
interface UniversalArticleViewComponent {

    fun inject(fragment: UniversalArticleViewFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: UniversalArticleViewFragment): UniversalArticleViewComponent
    }
}
