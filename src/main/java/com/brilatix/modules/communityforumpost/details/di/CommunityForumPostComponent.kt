/*
 * Dagger component for the single-post screen, built from the app component and the bound
 * fragment, which the router receives; inject fills the fragment's presenter and base-class
 * members.
 */
package com.brilatix.modules.communityforumpost.details.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [CommunityForumPostModule::class])
@FragmentScope
interface CommunityForumPostComponent {

    fun inject(fragment: CommunityForumPostFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumPostFragment): CommunityForumPostComponent
    }
}
