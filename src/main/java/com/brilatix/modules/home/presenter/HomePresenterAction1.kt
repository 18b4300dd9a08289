/*
 * Wraps one of thirteen deferred effects, spread across repositories and presenters, in an RxJava
 * Action. The private primary constructor stores an owner, one captured value and a classId, and
 * only the public constructors below reach it, each fixing the classId that matches its argument
 * types. run switches on that classId and casts both stored values back to those types, so each
 * branch's casts hold only while constructor and branch numbers agree.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter
import com.brilatix.modules.articleview.typed.presenter.ArticleViewPresenter
import com.brilatix.modules.buildings.presenter.BuildingsPresenter
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter

import io.reactivex.functions.Action

import timber.log.Timber

/** Shared [Action] holding two captured values; each constructor fixes the [classId] that selects the action. */
class HomePresenterAction1 private constructor(private val first: Any,
                           private val second: Any?,
                           private val classId: Int,
                           ) : Action {

    /**
     * Ids are fixed per constructor rather than by position; adding a constructor needs an unused
     * id and a matching branch in run.
     */
    constructor(impl: BuildingsPublicRepositoryImpl, buildingUuid: String) : this(impl, buildingUuid, 1)

    constructor(impl: PaymentsRepositoryImpl, paymentEntity: PaymentEntity) : this(impl, paymentEntity, 2)

    constructor(impl: WhitelabelBaseUrlRepositoryImpl, baseUrl: String?) : this(impl, baseUrl, 3)

    constructor(presenter: AmenityDetailsPresenter, amenity: AmenityEntity) : this(presenter, amenity, 4)

    /**
     * Three constructors share ArticleViewPresenter and differ only by the second argument's type,
     * which is what picks id 7, 5 or 6.
     */
    constructor(presenter: ArticleViewPresenter, offer: OfferResponseEntity) : this(presenter, offer, 7)

    constructor(presenter: ArticleViewPresenter, postData: PostDataEntity) : this(presenter, postData, 5)

    constructor(presenter: ArticleViewPresenter, post: PostEntity) : this(presenter, post, 6)

    constructor(presenter: BuildingsPresenter, buildingUuid: String) : this(presenter, buildingUuid, 8)

    constructor(presenter: CommunityForumPostCommentsPresenter, replyId: String?) : this(presenter, replyId, 9)

    constructor(presenter: CommunityForumCreatePostPresenter, item: CommunityForumCreatePostBodyEntity) :
            this(presenter, item, 10)

    constructor(presenter: HomePresenter, module: TraitEntity) : this(presenter, module, 0)

    constructor(presenter: PasswordPresenter, email: String) : this(presenter, email, 11)

    constructor(presenter: MenuPresenter, items: List<*>) : this(presenter, items, 12)

    override fun run() {
        // Each branch casts without checks, so a mismatch between classId and stored values would
        // throw ClassCastException out of run.
        when (classId) {
            0 -> {
                with(first as HomePresenter) {
                    router.openProxyMobileAccessModule(second as TraitEntity)
                }
            }
            1 -> {
                with(first as BuildingsPublicRepositoryImpl) {
                    // Persists the given building uuid as the selected one through the
                    // repository's DAO.
                    userInfoDao.updateSelectedBuildingUuid(second as String)
                }
            }
            2 -> {
                with(first as PaymentsRepositoryImpl) {
                    // Converts the domain payment to its data entity and wraps it in a PaymentDb
                    // row before inserting.
                    paymentDb.insertPayment(PaymentDb((second as PaymentEntity).toDataEntity()))
                }
            }
            3 -> {
                with(first as WhitelabelBaseUrlRepositoryImpl) {
                    // apply writes asynchronously; a null baseUrl passed to putString removes the
                    // key rather than storing null.
                    sharedPreferences.edit().putString("whitelabelBaseUrl", second as String?).apply()
                }
            }
            4 -> {
                with(first as AmenityDetailsPresenter) {
                    // The log line runs before the view is updated, even when the view is null.
                    Timber.d("Amenity open action has been tracked")

                    view?.setAmenity(second as AmenityEntity)
                }
            }
            5 -> {
                with(first as ArticleViewPresenter) {
                    openPostActionContent(second as PostDataEntity)
                }
            }
            6 -> {
                with(first as ArticleViewPresenter) {
                    view?.setPost(second as PostEntity)
                }
            }
            7 -> {
                with(first as ArticleViewPresenter) {
                    view?.setOffer(second as OfferResponseEntity)
                }
            }
            8 -> {
                with(first as BuildingsPresenter) {
                    view?.onDefaultBuildingIdUpdated(second as String)
                }
            }
            9 -> {
                with(first as CommunityForumPostCommentsPresenter) {
                    // Both calls are skipped if the view is null; the reply id may be null, as
                    // captured by the constructor.
                    view?.hideLoading()
                    view?.deleteReply(second as String?)
                }
            }
            10 -> {
                with(first as CommunityForumCreatePostPresenter) {
                    createPost(second as CommunityForumCreatePostBodyEntity)
                }
            }
            11 -> {
                with(first as PasswordPresenter) {
                    router.openVerifyAccount(second as String)
                }
            }
            else -> {
                with(first as MenuPresenter) {
                    // The cast to List<Nothing> is unchecked, so element types are not verified
                    // here.
                    view?.setMenuItems(second as List<Nothing>)
                }
            }
        }
    }
}
