/*
 * Declares the Dagger component for a post's replies. Every service comes from the application
 * component, the factory binds the fragment instance, and inject fills that fragment's members.
 */
package com.brilatix.modules.communityforumpost.comments.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
@FragmentScope
interface CommunityForumPostCommentsComponent {

    fun inject(fragment: CommunityForumPostCommentsFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CommunityForumPostCommentsFragment): CommunityForumPostCommentsComponent
    }
}
