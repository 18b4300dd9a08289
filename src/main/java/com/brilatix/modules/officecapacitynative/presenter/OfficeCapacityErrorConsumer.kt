package com.brilatix.modules.officecapacitynative.presenter

import io.reactivex.functions.Consumer
import timber.log.Timber

/** A failed office-capacity step of the presenter: the error is logged. */
class OfficeCapacityErrorConsumer(private val presenter: OfficeCapacityPresenter, private val classId: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "office capacity step %d of %s failed", classId, presenter)
    }
}
