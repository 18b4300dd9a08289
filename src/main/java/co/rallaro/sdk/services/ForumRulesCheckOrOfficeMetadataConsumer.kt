/*
 * A single RxJava Consumer serves two presenters: the secondary constructor used fixes classId,
 * and accept casts the stored presenter, request and extra back to that constructor's types, so
 * the three fields are only as well typed as the constructor that filled them.
 */
package co.rallaro.sdk.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import io.reactivex.functions.Consumer
import java.util.Date
import timber.log.Timber

/**
 * Shared consumer; classId 0 takes the forum-rules check of a new post (accepted: the post goes
 * out, else the view asks for the rules with the user's uuid), 1 the metadata of a day's office
 * requests.
 */
class ForumRulesCheckOrOfficeMetadataConsumer private constructor(
    private val presenter: Any,
    private val request: Any,
    private val extra: Any,
    private val classId: Int
) : Consumer<Any> {

    /**
     * Sets classId 0; the resource is held untouched and is read only when the check comes back
     * false.
     */
    constructor(presenter: CommunityForumCreatePostPresenter, item: CommunityForumCreatePostBodyEntity, resource: Resource<*>) :
        this(presenter, item, resource, 0)

    /**
     * Sets classId 1; the date is used only in the log line.
     */
    constructor(presenter: OfficeCapacityPresenter, request: GetOfficeRequestEntity, date: Date) :
        this(presenter, request, date, 1)

    override fun accept(o: Any) {
        // Only the two secondary constructors can set classId, so it is 0 or 1 and the else branch
        // handles 1.
        when (classId) {
            0 -> {
                val presenter = presenter as CommunityForumCreatePostPresenter
                val item = request as CommunityForumCreatePostBodyEntity
                // The emitted value must be a Boolean here; any other type throws
                // ClassCastException.
                if (o as Boolean) {
                    presenter.createPost(item)
                } else {
                    // With a null view neither call runs, so nothing is shown and the loading
                    // state is left as it was.
                    presenter.view?.hideLoading()
                    presenter.view?.showConfirmationDialog(((extra as Resource<*>).data as UserInfoEntity?)?.uuid, item)
                }
            }
            else -> {
                val metadata = o as OfficeMetadataEntity
                Timber.d("%s: %s requests on %s (capacity %s)", request, metadata.requestsCount, extra as Date, metadata.capacity)
            }
        }
    }
}
