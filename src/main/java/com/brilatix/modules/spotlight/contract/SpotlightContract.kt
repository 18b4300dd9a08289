/*
 * Declares the spotlight tab's view, presenter and router roles. The presenter pushes categories
 * to the view, and a click reaches the router with its shared-element map passed on unchanged.
 */
package com.brilatix.modules.spotlight.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity

interface SpotlightContract {

    interface View : BaseView {
        fun setCategories(categories: List<CategoryDataEntity>)
    }

    interface Presenter : BasePresenter {
        fun handleItemClick(item: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)
    }

    interface Router : BaseRouter {
        fun openArticle(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)
    }
}
