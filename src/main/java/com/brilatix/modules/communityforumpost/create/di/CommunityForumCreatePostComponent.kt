/*
 * Dagger component for the new-post screen, fed by the app component and by the fragment instance
 * bound at creation, which the router takes in its constructor; inject fills the fragment's
 * presenter and base-class members.
 */
package com.brilatix.modules.communityforumpost.create.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [CommunityForumCreatePostModule::class])
@FragmentScope
interface CommunityForumCreatePostComponent {

    fun inject(fragment: CommunityForumCreatePostFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumCreatePostFragment): CommunityForumCreatePostComponent
    }
}
