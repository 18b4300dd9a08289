/*
 * Serves two unrelated flows through one Consumer. Each constructor stores its presenter, entity,
 * uuid and extra value in untyped fields and fixes classId, and accept casts them back to the
 * matching types. For the home screen, it applies a loaded building theme and then loads utility
 * buttons, routing both their result and their error to SsoPresenterConsumer. For forum comments,
 * it receives a boolean and either creates the reply or asks for confirmation.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.modules.sso.presenter.SsoPresenterConsumer
import io.reactivex.functions.Consumer

// classId 0 handles a loaded building theme, any other id a reply permission check
internal class ThemeOrReplyConsumer : Consumer<Any?> {
    private val presenter: Any
    private val entity: Any
    private val uuid: String
    /**
     * Holds the completion callback when classId is 0, or the user resource when classId is 1.
     */
    private val extra: Any?
    private val classId: Int

    /**
     * Home-screen constructor: classId 0, uuid is the building uuid, and extra is the callback.
     */
    constructor(
        presenter: HomePresenter,
        entity: BuildingEntity,
        uuid: String,
        function: (() -> Unit)?
    ) {
        this.presenter = presenter
        this.entity = entity
        this.uuid = uuid
        this.extra = function
        this.classId = 0
    }

    /**
     * Comments-screen constructor: classId 1, uuid holds the post uuid, and extra holds the user
     * resource.
     */
    constructor(
        presenter: CommunityForumPostCommentsPresenter,
        entity: CommunityForumCreatePostReplyBodyEntity,
        postUUID: String,
        resource: Resource<UserInfoEntity?>
    ) {
        this.presenter = presenter
        this.entity = entity
        this.uuid = postUUID
        this.extra = resource
        this.classId = 1
    }

    override fun accept(o: Any?) {
        when (classId) {
            0 -> {
                presenter as HomePresenter
                entity as BuildingEntity
                o as Resource<ThemeEntity?>
                // Both SUCCESS and ERROR continue. The theme reaches the view only when data is
                // present, but utility buttons load either way.
                if (o.status == Status.SUCCESS || o.status == Status.ERROR) {
                    o.data?.let {
                        presenter.view
                            ?.setBuildingData(it)
                    }
                    // True when the building uuid appears in the string array resource. The value
                    // goes to both SsoPresenterConsumer instances.
                    val isGecinaBuilding =
                        presenter.context.resources.getStringArray(R.array.gecina_buildings_uuids)
                            .contains(entity.uuid)
                    // Uses the constructor's uuid rather than entity.uuid. CategoriesConsumer sets
                    // both from the same building.
                    presenter.utilityButtonsRepository.loadUtilityButtons(uuid)
                        .subscribe(
                            SsoPresenterConsumer(
                                o,
                                presenter,
                                isGecinaBuilding,
                                extra as (() -> Unit)?
                            ),
                            SsoPresenterConsumer(
                                o, extra as (() -> Unit)?, presenter, isGecinaBuilding
                            )
                        )
                }
            }
            else -> {
                presenter as CommunityForumPostCommentsPresenter
                entity as CommunityForumCreatePostReplyBodyEntity
                extra as Resource<UserInfoEntity?>
                o as Boolean
                // false hides loading and asks for confirmation with the user uuid from extra,
                // which may be null.
                if (o) {
                    presenter.createReply(entity, uuid)
                } else {
                    presenter.view?.hideLoading()
                    presenter.view?.showConfirmationDialog(
                        extra.data?.uuid, entity, uuid
                    )
                }
            }
        }
    }
}
