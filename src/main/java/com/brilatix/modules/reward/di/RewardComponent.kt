/*
 * Per-fragment graph for the reward screen. It is built from AppComponent, with the fragment bound
 * as an instance and no modules of its own.
 */
package com.brilatix.modules.reward.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.reward.view.RewardFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
@FragmentScope
interface RewardComponent {

    fun inject(fragment: RewardFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: RewardFragment): RewardComponent
    }
}
