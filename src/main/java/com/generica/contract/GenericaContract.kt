/*
 * Pairs a view that only takes text to show with a bare BasePresenter.
 */
package com.generica.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

interface GenericaContract {

    interface View : BaseView {
        fun setText(text: String)
    }

    interface Presenter : BasePresenter
}
