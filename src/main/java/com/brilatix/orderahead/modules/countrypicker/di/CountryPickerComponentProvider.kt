package com.brilatix.orderahead.modules.countrypicker.di

import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface CountryPickerComponentProvider {
    fun provideCountryPickerComponent(bottomSheet: CountryPickerBottomSheet): CountryPickerComponent
}
