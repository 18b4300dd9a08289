package com.brilatix.orderahead.modules.countrypicker.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.country.CountryEntity

/**
 * The countries a delivery address can be in. The sheet hands the picked one to the screen that
 * opened it, so there is no router.
 */
interface CountryPickerContract {
    interface View : BaseView {
        fun setCountries(countries: List<CountryEntity>)
    }

    interface Presenter : BasePresenter
}
