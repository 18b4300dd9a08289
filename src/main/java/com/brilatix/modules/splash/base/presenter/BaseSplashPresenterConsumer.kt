package com.brilatix.modules.splash.base.presenter

import android.view.View

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Runs when a building-related Resource settles; only then the stored building uuid is saved as
 * default and content loads.
 */
class BaseSplashPresenterConsumer(
    private val value: String,
    private val presenter: BaseSplashPresenter<*>,
    private val sharedElements: Map<View, String>,
    private val extra: String?,
    private val isFirstLoad: Boolean
) : Consumer<Any> {

    override fun accept(it: Any) {
        // Both success and error go on; any other status is ignored. A non-Resource value throws
        // ClassCastException.
        if ((it as Resource<*>).status == Status.SUCCESS || it.status == Status.ERROR) {
            // Strips the stored JSON key and its escaping, leaving the bare building uuid
            val uuid = value.replace("selectedBuildingUuid\\\":","").replace("\\","")
                .replace("\"","")
            // e.g. selectedBuildingUuid\":\"abc\" becomes abc.
            presenter.apply {
                // An update failure is logged, and the start goes on as after an update.
                buildingsPublicRepository.updateDefaultBuildingUuid(uuid)
                    .subscribe(
                        BaseSplashPresenterSubscriber(presenter, uuid, sharedElements, extra, isFirstLoad),
                        { errorMessage ->
                            Timber.d("Updates the Default building will fail %s", errorMessage)
                            BaseSplashPresenterSubscriber(presenter, uuid, sharedElements, extra, isFirstLoad).run()
                        })
            }
        }
    }
}
