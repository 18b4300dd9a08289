/*
 * Fetches localized strings for the bound reward view, then the wallet, and hands both to the
 * view. Control runs from onViewCreated through loadLocalization, whose callback sets the texts
 * and only then calls loadData, so on this path rewards arrive after the strings. The view must be
 * bound first, and after unbindView every view call does nothing.
 */
package com.brilatix.modules.reward.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.reward.contract.RewardContract
import com.brilatix.services.WalletRepository

import javax.inject.Inject

import timber.log.Timber

class RewardPresenter @Inject constructor(
    private val repository: WalletRepository,
    private val localizationProvider: LocalizedStringsProvider,
) : RewardContract.Presenter {

    private var view: RewardContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type is stored as null instead of throwing.
        this.view = view as? RewardContract.View
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadData() {
        repository.loadWallet()
            .subscribe({
                // Data present with a non-success status leaves the view unchanged; missing data
                // sends null.
                it.data?.run {
                    if (it.status == Status.SUCCESS) view?.setRewards(this)
                } ?: run { view?.setRewards(null) }
            }, {
                view?.setRewards(null)
                Timber.e(it)
            })
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip both the localization and the wallet load.
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
                loadData()
            }
        }
    }

    override fun unbindView() {
        view = null
    }
}
