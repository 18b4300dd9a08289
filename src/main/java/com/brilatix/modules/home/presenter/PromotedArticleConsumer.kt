/*
 * Delivers a promoted-article load to the view and then runs the optional completion callback.
 * Instances with classId 0 act as the success handler and all others as the error handler. A
 * failure is logged and shown to the view as a null article.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryInfoEntity
import io.reactivex.functions.Consumer
import timber.log.Timber

// classId 0 handles the loaded article, any other id handles the error
internal class PromotedArticleConsumer(
    private val presenter: HomePresenter,
    private val isPromoted: Boolean,
    private val function: (() -> Unit)?,
    private val classId: Int
) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (classId) {
            0 -> {
                o as Resource<CategoryInfoEntity?>
                // An ERROR resource still passes whatever data it carries. Other statuses neither
                // update the view nor call function.
                if (o.status == Status.SUCCESS || o.status == Status.ERROR) {
                    presenter.view
                        ?.setPromotedArticle(o.data, isPromoted)
                    function?.invoke()
                }
            }
            else -> {
                o as Throwable
                presenter.view
                    ?.setPromotedArticle(null, isPromoted)
                Timber.e(o)
                function?.invoke()
            }
        }
    }
}
