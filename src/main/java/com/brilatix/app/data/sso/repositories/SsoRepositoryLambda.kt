package com.brilatix.app.data.sso.repositories

import com.brilatix.app.data.officecapacity.entities.OfficeApprovalStatus
import com.brilatix.app.data.officecapacity.entities.OfficeMetadata
import com.brilatix.app.data.officecapacity.entities.OfficePriority
import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import com.brilatix.app.data.payments.entities.PaymentCard
import com.brilatix.app.data.payments.entities.TokenizeCard
import com.brilatix.app.data.preferences.entities.Preferences
import com.brilatix.app.data.shared.entities.StatusResponse
import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponse
import com.brilatix.app.data.shuttle.entities.Route
import com.brilatix.app.data.shuttle.entities.RouteResponse
import com.brilatix.app.data.shuttle.entities.RoutesResponse
import com.brilatix.app.data.shuttle.entities.StopResponse
import com.brilatix.app.data.sso.entities.SsoAuthenticate
import com.brilatix.app.data.sso.entities.SsoDomainProvider
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.app.data.traits.entities.Trait
import com.brilatix.app.data.traits.entities.TraitData
import com.brilatix.app.data.updateblocker.entities.UpdateBlockerData
import com.brilatix.app.data.updateblocker.entities.UpdateBlockerWhitelabel
import com.brilatix.app.data.userinfo.entities.DeviceTokensResponse
import com.brilatix.app.data.userinfo.entities.UploadImageResponse
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.wallet.entities.WalletData
import com.brilatix.app.data.webidentity.entities.SessionResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.payment.TokenizeCardDataEntity
import com.brilatix.entities.payment.TokenizeCardEntity
import com.brilatix.entities.wallet.WalletDataEntity

import io.reactivex.Observable
import io.reactivex.functions.Function

// Mapping functions shared by the data repositories, selected by classId.
@Suppress("UNCHECKED_CAST")
class SsoRepositoryLambda(private val classId: Int) : Function<Any?, Any?> {
    override fun apply(t: Any): Any? {
        return when(classId) {
            0 -> {
                (t as SsoAuthenticate).toDomainEntity()
            }
            // Rebuilds the Resource with the same status, carrying the error on ERROR, and
            // converts the list element by element; null data stays null rather than becoming an
            // empty list. For example, an ERROR resource holding two OfficeRequest items becomes
            // Resource.error with the same error and two domain entities.
            1 -> {
                (t as Resource<List<OfficeRequest>>).let {
                    val value = t.data?.map(OfficeRequest::toDomainEntity)
                    when(t.status) {
                        Status.LOADING -> Resource.loading(value)
                        Status.ERROR -> Resource.error(t.error, value)
                        Status.SUCCESS -> Resource.success(value)
                    }
                }
            }
            2 -> {
                (t as List<OfficeApprovalStatus>).map(OfficeApprovalStatus::toDomainEntity)
            }
            3 -> {
                (t as List<OfficePriority>).map(OfficePriority::toDomainEntity)
            }
            4 -> {
                (t as OfficeMetadata).toDomainEntity()
            }
            5 -> {
                (t as OfficeRequest).toDomainEntity()
            }
            6 -> {
                // Returns an Observable that emits the list once and completes, not a converted
                // value, so this instance suits operators such as flatMap that expect a stream.
                Observable.just(t as List<*>)
            }
            // Same Resource rebuild as branch 1, applied to payment cards.
            7 -> {
                (t as Resource<List<PaymentCard>>).let {
                    val value = t.data?.map(PaymentCard::toDomainEntity)
                    when(t.status) {
                        Status.LOADING -> Resource.loading(value)
                        Status.ERROR -> Resource.error(t.error, value)
                        Status.SUCCESS -> Resource.success(value)
                    }
                }
            }
            8 -> {
                (t as TokenizeCard).toDomainEntity()
            }
            9 -> {
                // Ignores the input and builds a new TokenizeCardEntity on every call, so the
                // result does not depend on what the upstream emitted.
                TokenizeCardEntity(TokenizeCardDataEntity(""))
            }
            10 -> {
                (t as Resource<List<Preferences>>).let {
                    val value = t.data?.map(Preferences::toDomainEntity)
                    when(t.status) {
                        Status.LOADING -> Resource.loading(value)
                        Status.ERROR -> Resource.error(t.error, value)
                        Status.SUCCESS -> Resource.success(value)
                    }
                }
            }
            11 -> {
                (t as Resource<*>).let {
                    // Copies status, error and data into a new Resource without converting the
                    // data, so the data keeps whatever type the input held.
                    when(t.status) {
                        Status.LOADING -> Resource.loading(t.data)
                        Status.ERROR -> Resource.error(t.error, t.data)
                        Status.SUCCESS -> Resource.success(t.data)
                    }
                }
            }
            // Yields null when responseData or path is absent. RxJava 2 treats a null result from
            // a mapping function as an error, so in that case the stream fails with
            // NullPointerException.
            12 -> {
                (t as InboundOutboundRoutesResponse).responseData?.path?.toDomainEntity()
            }
            13 -> {
                (t as RouteResponse).responseData?.route?.toDomainEntity()
            }
            // Same Resource rebuild as branch 1, for shuttle routes.
            14 -> {
                (t as Resource<List<Route>>).let {
                    val value = t.data?.map(Route::toDomainEntity)
                    when(t.status) {
                        Status.LOADING -> Resource.loading(value)
                        Status.ERROR -> Resource.error(t.error, value)
                        Status.SUCCESS -> Resource.success(value)
                    }
                }
            }
            15 -> {
                (t as StopResponse).responseData?.stop?.toDomainEntity()
            }
            16 -> {
                (t as RoutesResponse).responseData?.routes
            }
            17 -> {
                (t as SsoDomainProvider).toDomainEntity()
            }
            18 -> {
                (t as Resource<Theme>).let {
                    // Unlike the list branches, this converts the single Theme separately in each
                    // status arm; null data gives a Resource holding null.
                    val value = t.data
                    when(t.status) {
                        Status.LOADING -> Resource.loading(value?.toDomainEntity())
                        Status.ERROR -> Resource.error(t.error, value?.toDomainEntity())
                        Status.SUCCESS -> Resource.success(value?.toDomainEntity())
                    }
                }
            }
            19 -> {
                (t as Resource<List<Trait>>).let {
                    val value = t.data?.map(Trait::toDomainEntity)
                    when(t.status) {
                        Status.LOADING -> Resource.loading(value)
                        Status.ERROR -> Resource.error(t.error, value)
                        Status.SUCCESS -> Resource.success(value)
                    }
                }
            }
            // Returns the utility buttons as received and unconverted, or null when data is
            // missing.
            20 -> {
                (t as TraitData).data?.utilityButtons
            }
            21 -> {
                (t as Resource<UpdateBlockerData>).let {
                    // A null at data, data.data or whitelabels leaves value null inside the
                    // Resource, but the Resource itself is still returned.
                    val value = t.data?.data?.whitelabels?.map(UpdateBlockerWhitelabel::toDomainEntity)
                    when(t.status) {
                        Status.LOADING -> Resource.loading(value)
                        Status.ERROR -> Resource.error(t.error, value)
                        Status.SUCCESS -> Resource.success(value)
                    }
                }
            }
            22 -> {
                (t as StatusResponse).toDomainEntity()
            }
            23 -> {
                (t as UserInfo).toDomainEntity()
            }
            24 -> {
                (t as DeviceTokensResponse).toDomainEntity()
            }
            25 -> {
                (t as Resource<UserInfo>).let {
                    val value = t.data
                    when(t.status) {
                        Status.LOADING -> Resource.loading(value?.toDomainEntity())
                        Status.ERROR -> Resource.error(t.error, value?.toDomainEntity())
                        Status.SUCCESS -> Resource.success(value?.toDomainEntity())
                    }
                }
            }
            26 -> {
                (t as UploadImageResponse).toDomainEntity()
            }
            27 -> {
                (t as Resource<WalletData>).let {
                    // Same per-status conversion as branch 18, applied to wallet data.
                    val value = t.data
                    when(t.status) {
                        Status.LOADING -> Resource.loading(value?.toDomainEntity())
                        Status.ERROR -> Resource.error(t.error, value?.toDomainEntity())
                        Status.SUCCESS -> Resource.success(value?.toDomainEntity())
                    }
                }
            }
            28 -> {
                // Ignores the input and returns a wallet entity whose nine fields are all null.
                WalletDataEntity(null, null, null, null, null, null, null, null, null)
            }
            else -> {
                (t as SessionResponse).sessionData?.session?.toDomainEntity()
            }
        }
    }

    /**
     * Instances hold no state besides classId, so each one can be reused across streams and
     * threads. sessionResponse uses 29, which matches no explicit branch and so reaches the else
     * branch. Any other unlisted classId does the same: the input is cast to SessionResponse, and
     * the result is the session's domain entity or null.
     */
    companion object {
        val ssoAuthenticate = SsoRepositoryLambda(0)
        val officeRequestsResource = SsoRepositoryLambda(1)
        val officeApprovalStatuses = SsoRepositoryLambda(2)
        val officePriorities = SsoRepositoryLambda(3)
        val officeMetadata = SsoRepositoryLambda(4)
        val officeRequest = SsoRepositoryLambda(5)
        val observableOfList = SsoRepositoryLambda(6)
        val paymentCardsResource = SsoRepositoryLambda(7)
        val tokenizeCard = SsoRepositoryLambda(8)
        val tokenizeCardFailure = SsoRepositoryLambda(9)
        val preferencesResource = SsoRepositoryLambda(10)
        val rkStorageResource = SsoRepositoryLambda(11)
        val shuttlePath = SsoRepositoryLambda(12)
        val shuttleRoute = SsoRepositoryLambda(13)
        val shuttleRoutesResource = SsoRepositoryLambda(14)
        val shuttleStop = SsoRepositoryLambda(15)
        val shuttleRoutes = SsoRepositoryLambda(16)
        val ssoDomainProvider = SsoRepositoryLambda(17)
        val themeResource = SsoRepositoryLambda(18)
        val traitsResource = SsoRepositoryLambda(19)
        val traitUtilityButtons = SsoRepositoryLambda(20)
        val updateBlockerWhitelabelsResource = SsoRepositoryLambda(21)
        val statusResponse = SsoRepositoryLambda(22)
        val userInfo = SsoRepositoryLambda(23)
        val deviceTokens = SsoRepositoryLambda(24)
        val userInfoResource = SsoRepositoryLambda(25)
        val uploadImage = SsoRepositoryLambda(26)
        val walletResource = SsoRepositoryLambda(27)
        val walletFailure = SsoRepositoryLambda(28)
        val sessionResponse = SsoRepositoryLambda(29)
    }
}
