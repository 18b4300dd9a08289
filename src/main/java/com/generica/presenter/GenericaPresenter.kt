/*
 * Fetches one text from the repository when the view is created and hands it to the bound view,
 * with progress shown through withDefaultProgressObserver. bindView has to come before
 * onViewCreated, because the view for the progress observer is taken when the chain is built.
 * unbindView ends a pending load and drops the view.
 */
package com.generica.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.generica.contract.GenericaContract
import com.generica.services.GenericaRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads the screen's text when the view is created. The screen has no localized texts.
 */
class GenericaPresenter @Inject constructor(
    private val repository: GenericaRepository
) : GenericaContract.Presenter {

    private var view: GenericaContract.View? = null

    private val disposables = CompositeDisposable()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not a GenericaContract.View leaves view null, so the text is never set.
        this.view = view as? GenericaContract.View
    }

    override fun unbindView() {
        // clear disposes the pending load but leaves the container usable, so a later
        // onViewCreated can add a new one.
        disposables.clear()
        view = null
    }

    override fun onViewCreated() {
        disposables.add(
            repository.getText()
                .withDefaultProgressObserver(view)
                .subscribe({ text -> view?.setText(text) }, { Timber.e(it, "Unable to load the Generica text") })
        )
    }

    override fun loadLocalization(strings: List<String>?) {
        // no-op
    }
}
