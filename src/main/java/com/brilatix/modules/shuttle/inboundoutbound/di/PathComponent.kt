/*
 * Dagger component for the path fragment: AppComponent supplies shared services and PathModule
 * supplies the router. The fragment given to create is bound so that PathRouter can take it in its
 * constructor.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [PathModule::class])
@FragmentScope
interface PathComponent {

    fun inject(fragment: BasePathFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: BasePathFragment): PathComponent
    }
}
