/*
 * Defines the language picker's three roles. The presenter gives the view the language list and
 * the default code. The router's navigateToMainScreen restarts the app from its launcher screen.
 */
package com.brilatix.modules.languagepicker.contract

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LanguagesContract {

    interface View : BaseView {
        fun setLanguages(languages: List<Language>)
        fun setDefaultLanguageCode(languageCode: String?)
    }

    interface Router : BaseRouter {
        fun navigateToMainScreen()
    }

    interface Presenter : BasePresenter {
        fun handleDefaultLanguage(language: Language)
        fun selectLanguage(language: Language)
    }
}
