/*
 * Declares the emergency options screen: a plain view, and a presenter for the call and text
 * buttons, with no router.
 */
package com.brilatix.livesafe.modules.emergencyoptions.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

interface EmergencyOptionsContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun onCallClick()

        fun onTextClick()
    }
}
