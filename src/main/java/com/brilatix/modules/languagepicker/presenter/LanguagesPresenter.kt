/*
 * Drives the language picker screen. On view creation it asks the view for its keys, fetches their
 * values, then pushes the strings, a fixed language list and the saved or English default into the
 * view, in that order. Choosing a language loads that language's localization, saves it, and
 * passes the result to SharedPresenterConsumer while the view shows progress. The view reference
 * is held only between bindView and unbindView.
 */
package com.brilatix.modules.languagepicker.presenter

import android.content.SharedPreferences
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.home.presenter.SharedPresenterConsumer
import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.services.LocalizationRepository
import javax.inject.Inject

class LanguagesPresenter @Inject constructor(
    val router: LanguagesContract.Router,
    val sharedPreferences: SharedPreferences,
    private val localizationRepository: LocalizationRepository,
    private val localizationProvider: LocalizedStringsProvider
) : LanguagesContract.Presenter {

    private var view: LanguagesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast throws ClassCastException if the bound view does not implement
        // LanguagesContract.View.
        this.view = view as LanguagesContract.View
    }

    override fun handleDefaultLanguage(language: Language) {
        view?.setDefaultLanguageCode(language.languageCode)
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list skips the fetch, so the view receives no strings, languages or default.
        keys?.let {
            localizationProvider.getValues(keys) {
                // Localization must reach the view before the list: the fragment's lazy adapter
                // captures its localized map when setLanguages first creates it, so the reverse
                // order would leave rows with a null map.
                view?.setLocalization(it)
                view?.setLanguages(LANGUAGES)
                val language = sharedPreferences.getSelectedLanguage() ?: Language.ENGLISH
                handleDefaultLanguage(language)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun selectLanguage(language: Language) {
        localizationRepository.loadLocalization(language.languageCode)
                .flatMap {
                    // Saving runs only after loading emits the localization, and the save's result
                    // is what reaches the consumer.
                    localizationRepository.saveLocalization(language.languageCode, it)
                }
                .withDefaultProgressObserver(view)
                .subscribe(SharedPresenterConsumer(this, language), { })
    }

    override fun unbindView() {
        view = null
    }

    companion object {
        private val LANGUAGES = listOf(
            Language.ENGLISH,
            Language.FRENCH,
            Language.FRENCH_CANADIAN,
            Language.DUTCH,
            Language.GERMAN)
    }
}
