/*
 * Adapts the SDK's user-info callback into a single-value Rx result for checkUserCredentials. Both
 * outcomes complete the emitter with an ACTIVE_CREDENTIALS response, so the key of its pair is
 * what tells an error from a completion. On success the user's cards go to cardsCallback before
 * the emitter fires, and null goes there when the user or its card list is null.
 */
package com.brilatix.mobileaccess.modules.proxy

import co.rallaro.sdk.api.User
import co.rallaro.sdk.api.http.ApiCallback

import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity

import io.reactivex.SingleEmitter

import timber.log.Timber

class CheckUserCredentialsCallback(
    private val module: ProxycoSdkModule, private val cardsCallback: (List<ProxyCardEntity>?) -> Unit,
    private val emitter: SingleEmitter<ProxySDKResponse>,
) : ApiCallback<User?> {
    override fun onFailure(throwable: Throwable?) {
        module.logErrorEmbrace("Failed to get user info. Reason:  ${throwable?.message}")
        Timber.w("HqoProxyController -: Failed to get user info. Reason:  ${throwable?.message}")
        emitter.onSuccess(
            ProxySDKResponse(
                ProxySDKResponseType.ACTIVE_CREDENTIALS, "error" to "There was an error getting user."
            )
        )
    }

    override fun onSuccess(user: User?) {
        module.logInfoEmbrace("User data fetched successfully")
        user?.cards?.let { cards ->
            module.logInfoEmbrace("Cards found for user")
            // Only id, photo and name are copied from each card; the third constructor argument is
            // always an empty string here.
            cards.map { card -> ProxyCardEntity(card.id(), card.photo(), "", card.name()) }.let {
                cardsCallback(it)
            }
        }?:let {
            module.logInfoEmbrace("No cards found. Callback trigger.")
            cardsCallback(null)
        }
        emitter.onSuccess(ProxySDKResponse(ProxySDKResponseType.ACTIVE_CREDENTIALS, "complete" to "true"))
    }
}
