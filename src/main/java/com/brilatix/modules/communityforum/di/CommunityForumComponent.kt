/*
 * Declares the Dagger component for the forum list. Services come from the application component,
 * and CommunityForumModule supplies the router binding. The factory binds the fragment so the
 * router can be built around it.
 */
package com.brilatix.modules.communityforum.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [CommunityForumModule::class])
@FragmentScope
interface CommunityForumComponent {

    fun inject(fragment: CommunityForumFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumFragment): CommunityForumComponent
    }
}
