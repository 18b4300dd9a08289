/*
 * The view's setRewards receives wallet data when the presenter's loadData is called, and it must
 * accept null.
 */
package com.brilatix.modules.reward.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.wallet.WalletDataEntity

interface RewardContract {

    interface View : BaseView {
        fun setRewards(rewards: WalletDataEntity?)
    }

    interface Presenter : BasePresenter {
        fun loadData()
    }
}
