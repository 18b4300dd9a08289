package com.brilatix.modules.viewall.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * What the list screens of items (discover, view all) share: a click on an item opens it, as a
 * native screen or a web page.
 */
interface BaseViewAllContract {

    interface View<T> : BaseView {
        fun showItems(items: List<T>, isGecinaBuilding: Boolean)
    }

    interface Presenter<T> : BasePresenter {
        fun handleItemClick(item: T, sharedElements: Map<android.view.View, String>, hasConnection: Boolean = true)
    }

    interface Router<T> : BaseRouter {
        fun openNativeItem(item: T, host: Bundle? = null, sharedElements: Map<android.view.View, String> = emptyMap())
        fun openWebItem(item: T, host: Bundle? = null, sharedElements: Map<android.view.View, String> = emptyMap())
    }
}
