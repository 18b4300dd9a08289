/*
 * Handles home-screen category results and the default building lookup, with classId choosing the
 * branch. Branch 0 copies a successful resource's categories into new CategoryDataEntity objects
 * for the view. Branch 1 clears the categories on failure. The remaining branch starts a theme
 * load for the building and hands it to ThemeOrReplyConsumer. The optional function is a
 * completion callback that each branch either invokes or passes along.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import io.reactivex.functions.Consumer
import timber.log.Timber

// classId 0 handles loaded categories, 1 their error, any other id the default building
internal class CategoriesConsumer(
    private val presenter: HomePresenter,
    private val function: (() -> Unit)?,
    private val classId: Int
) : Consumer<Any?> {
    /**
     * Secondary constructor fixes classId to 0, so instances built with it always handle loaded
     * categories.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        function: (() -> Unit)?,
        presenter: HomePresenter
    ) : this(presenter, function, 0)

    override fun accept(o: Any?) {
        when (classId) {
            0 -> {
                o as Resource<List<CategoryDataEntity>>
                // Only SUCCESS reaches the view and the callback. With any other status, function
                // is not invoked.
                if (o.status == Status.SUCCESS) {
                    o.data?.let { data ->
                        presenter.view
                            ?.setCategories(data.map {
                                CategoryDataEntity(
                                    it.uuid, it.name, it.contents
                                )
                            })
                    }
                    function?.invoke()
                }
            }
            1 -> {
                o as Throwable
                presenter.view
                    ?.setCategories(emptyList())
                // This repository exception only clears presenter.hasNext and is not logged. Every
                // other throwable is logged. Both paths then run function.
                if (o is HomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException)
                    presenter.hasNext = false
                else
                    Timber.e(o)
                function?.invoke()
            }
            else -> {
                o as BuildingEntity
                // A building without a uuid loads no theme, and function is never invoked for it.
                o.uuid?.let {
                    presenter
                        .themeRepository
                        .loadTheme(it)
                        .subscribe(
                            ThemeOrReplyConsumer(
                                presenter,
                                o,
                                it,
                                function
                            ),
                            HomePresenterErrorConsumer()
                        )
                }
            }
        }
    }
}
