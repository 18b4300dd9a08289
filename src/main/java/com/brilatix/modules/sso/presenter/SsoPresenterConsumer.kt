package com.brilatix.modules.sso.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.presenter.HomePresenter
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The two ends of a building's utility-button load after its theme: classId 0 shows the loaded
 * buttons with the theme, 1 logs a failure. Both run the completion callback once the load is
 * over.
 */
class SsoPresenterConsumer private constructor(
    private val theme: Resource<ThemeEntity?>,
    private val presenter: HomePresenter,
    private val isGecinaBuilding: Boolean,
    private val function: (() -> Unit)?,
    private val classId: Int
) : Consumer<Any?> {

    constructor(theme: Resource<ThemeEntity?>, presenter: HomePresenter, isGecinaBuilding: Boolean, function: (() -> Unit)?) :
        this(theme, presenter, isGecinaBuilding, function, 0)

    constructor(theme: Resource<ThemeEntity?>, function: (() -> Unit)?, presenter: HomePresenter, isGecinaBuilding: Boolean) :
        this(theme, presenter, isGecinaBuilding, function, 1)

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        when (classId) {
            0 -> {
                o as Resource<List<TraitEntity>>
                // A loading answer waits for the next one; without a theme the buttons can't be drawn.
                if (o.status == Status.LOADING) return
                val buttons = o.data
                val themeEntity = theme.data
                if (buttons != null && themeEntity != null) {
                    presenter.view?.setModules(buttons.toMutableList(), themeEntity, isGecinaBuilding)
                }
                function?.invoke()
            }
            else -> {
                Timber.e(o as Throwable)
                function?.invoke()
            }
        }
    }
}
