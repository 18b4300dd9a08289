package com.brilatix.orderahead.modules.parent.di

import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface OrderAheadParentComponentProvider {
    fun provideOrderAheadParentComponent(fragment: OrderAheadParentFragment): OrderAheadParentComponent
}
