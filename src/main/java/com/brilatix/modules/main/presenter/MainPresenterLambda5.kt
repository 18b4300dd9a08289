/*
 * Adapts four unrelated Rx steps into one Function: each constructor stores a fixed `$id` and
 * three captured values, and apply casts them back to that constructor's types before handling the
 * emitted item. Cases 0, 2 and 3 treat the item as an input (a uuid, a user id or an order id) and
 * return a repository call, while case 1 treats it as a Throwable and returns an Observable of
 * Resource. Since the fields are typed Any?, a wrongly typed capture fails only at the cast inside
 * apply.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.main.DeepLinkKeys
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.brilatix.orderahead.services.OrderAheadRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Shared Rx mapper for several presenters; `$id` selects the action and the captured values it works on.
 */
class MainPresenterLambda5 : Function<Any, Any>
{
    /**
     * Fixed per constructor: 1 for the resource fallback, 2 for the password update, 3 for
     * add-to-order and 0 for referral tracking; apply handles any other value the same way as 3.
     */
    val `$id`: Int
    val firstCaptured: Any?
    val secondCaptured: Any?
    val thirdCaptured: Any?

    constructor(fallbackData: Resource<*>?, networkBoundResource: NetworkBoundResource<*, *>?, body: Any?)
    {
        this.`$id` = 1
        this.firstCaptured = fallbackData
        this.secondCaptured = networkBoundResource
        this.thirdCaptured = body
    }

    constructor(viewModel: UpdatePasswordPresenter?, password: String?, newPassword: String?)
    {
        this.`$id` = 2
        this.firstCaptured = viewModel
        this.secondCaptured = password
        this.thirdCaptured = newPassword
    }

    constructor(presenter: MainMenuPresenter?, venueId: String?, addItemBodyEntity: AddItemBodyEntity?)
    {
        this.`$id` = 3
        this.firstCaptured = presenter
        this.secondCaptured = venueId
        this.thirdCaptured = addItemBodyEntity
    }

    constructor(trackMap: MutableMap<String, Any?>?, referralCodeSaved: String?, presenter: MainPresenter?)
    {
        this.`$id` = 0
        this.firstCaptured = trackMap
        this.secondCaptured = referralCodeSaved
        this.thirdCaptured = presenter
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(java.lang.Exception::class) override fun apply(t: Any): Any
    {
        when (`$id`)
        {
            0 ->
            {
                val trackMap: MutableMap<String, Any?> = firstCaptured as MutableMap<String, Any?>
                val referralCodeSaved: String? = secondCaptured as String?
                val presenter: MainPresenter = thirdCaptured as MainPresenter
                val uuid: String = t as String
                // The flag is true whenever the saved code differs from the received uuid,
                // including when nothing was saved (null); for example, saved "a" with uuid "a"
                // stores false.
                trackMap[DeepLinkKeys.REFERRAL.keyName] = (referralCodeSaved != uuid)
                return presenter.trackRepository.sendEvent(TrackEntity(TrackEventType.REFERRAL_LINK_CONSUMED, trackMap))
            }

            1 ->
            {
                val fallbackData: Resource<Any?>? = firstCaptured as Resource<Any?>?
                val networkBoundResource: NetworkBoundResource<Any?, Any?> = secondCaptured as NetworkBoundResource<Any?, Any?>
                val body: Any? = thirdCaptured
                // With no connection the order is: a non-null fallbackData wrapped by
                // mapResourceWithError; else, when a local binder exists and fetchLocal returns an
                // Observable, each local entity is passed through processError; else a plain error
                // Resource. Any other error skips every fallback and carries no data.
                val thr: Throwable = t as Throwable
                // Without a connection, fall back to the cached resource or the local store before reporting the error
                return if (thr.isNoConnectionError())
                    (fallbackData?.let { Observable.just(networkBoundResource.mapResourceWithError(it, thr)) } ?: networkBoundResource.localResourceBinder?.let { localResourceBinder ->
                            networkBoundResource.fetchLocal(localResourceBinder, body)?.map { entity -> networkBoundResource.processError(entity, thr) }
                    } ?: Observable.just(Resource.error(thr, fallbackData)))
                else Observable.just(Resource.error(thr, null))
            }

            2 ->
            {
                val viewModel: UpdatePasswordPresenter = firstCaptured as UpdatePasswordPresenter
                // These are non-null casts, so a null password or new password given to the
                // constructor throws here, when the user id arrives, not at construction.
                val password: String = secondCaptured as String
                val newPassword: String = thirdCaptured as String
                val userId: Long = t as Long
                return viewModel.userInfoRepository.updatePassword(userId, password, newPassword)
            }

            else ->
            {
                val presenter: MainMenuPresenter = firstCaptured as MainMenuPresenter
                val venueId: String? = secondCaptured as String?
                val addItemBodyEntity: AddItemBodyEntity = thirdCaptured as AddItemBodyEntity
                val orderId: String = t as String
                val repository: OrderAheadRepository = presenter.repository
                // The emitted order id is written into the captured body before the call, so the
                // same body object leaves apply carrying that id.
                addItemBodyEntity.orderId = orderId
                return repository.addItemToOrder(venueId, orderId, addItemBodyEntity)
            }
        }
    }
}
