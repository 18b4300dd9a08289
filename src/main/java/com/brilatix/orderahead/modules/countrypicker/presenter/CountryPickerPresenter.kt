/*
 * Fetches the country list from the repository when the sheet's view has been created and passes
 * it to the bound view. A failure is only logged. The view sits in a nullable field, so a result
 * that arrives after unbindView() is dropped.
 */
package com.brilatix.orderahead.modules.countrypicker.presenter

import android.annotation.SuppressLint
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.modules.countrypicker.contract.CountryPickerContract
import com.brilatix.orderahead.services.OrderAheadRepository
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("CheckResult")
class CountryPickerPresenter @Inject constructor(
    private val repository: OrderAheadRepository
) : CountryPickerContract.Presenter {

    private var view: CountryPickerContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the picker contract leaves the field null, and later
        // calls do nothing.
        this.view = view as? CountryPickerContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        repository.getCountries()
            .withDefaultProgressObserver(view)
            .subscribe({ countries -> view?.setCountries(countries) }, { Timber.e(it, "Load countries failure") })
    }

    /**
     * The country names come from the server as they are; there is nothing to localize.
     */
    override fun loadLocalization(strings: List<String>?) = Unit
}
