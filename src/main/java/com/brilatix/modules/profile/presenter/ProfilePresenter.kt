/*
 * Presenter for the profile screen: it sends menu taps to the router, fills the bound view with
 * localized strings, theme, user and company info, the default payment card and the primary
 * building, and uploads a downscaled avatar. `bindView` must come before `onViewCreated`, because
 * the localization keys are read from the view at that point. Every result reaches the view
 * through a nullable reference, so anything that arrives after `unbindView` is dropped.
 */
package com.brilatix.modules.profile.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import com.brilatix.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import okhttp3.MultipartBody
import timber.log.Timber

class ProfilePresenter @Inject constructor(
    private val context: Context,
    private val router: ProfileContract.Router,
    private val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val authRepository: AuthRepository,
    private val userInfoRepository: UserInfoRepository,
    private val paymentsRepository: PaymentsRepository,
    private val companiesRepository: CompaniesRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val macManager: MACInterface
) : ProfileContract.Presenter {

    /**
     * Null until `bindView` stores a compatible view and again after `unbindView`; all writes go
     * through `view?.` for that reason.
     */
    private var view: ProfileContract.View? = null

    override fun handleMyBuildingsClick() {
        router.openMyBuildings()
    }

    override fun handlePaymentsClick() {
        router.openPayments()
    }

    override fun handleUpdatePasswordClick() {
        router.openUpdatePassword()
    }

    override fun handleCommunityForumClick() {
        router.openCommunityForum()
    }

    override fun handlePhoneClick() {
        router.openPhone()
    }

    override fun handleLogoutClick() {
        // Success and error run the same cleanup, so a failed server logout still clears the MAC
        // user and returns to authorization.
        authRepository.logout()
            .withDefaultProgressObserver(view)
            .subscribe({
                       Timber.d("logout succeed")
                       macManager.clearUser()
                       router.openAuthorization()
            }, { throwable: Throwable ->
                    Timber.e(throwable, "logout error")
                    macManager.clearUser()
                    router.openAuthorization()
            })
     }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())

        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { building: BuildingEntity ->
                themeRepository.loadTheme(building.uuid ?: "")
            }
            .subscribe({ themeResource ->
                val data = themeResource.data
                // Resources without data, such as a loading state with nothing cached, leave the
                // current theme untouched.
                if (data != null) {
                    view?.setMeInfo(data)
                }
            }, { Timber.e(it) })

        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { building ->
                Observable.zip(
                    companiesRepository.getAllCompanies(building.uuid ?: "").toObservable(),
                    userInfoRepository.loadUserInfo().doOnNext {
                        // While loading, any data already available is shown at once with a null
                        // company, before the companies list is ready.
                        it.takeIf { it.status == Status.LOADING }?.data?.let { userInfo ->
                            view?.setUserInfo(userInfo, null)
                        }
                    }.skipWhile {
                        // Skips emissions until the first SUCCESS, so `zip` pairs the single
                        // companies list with loaded user info. Because the companies side emits
                        // only once, `zip` yields just that one pair.
                        it.status != Status.SUCCESS
                    }, { companies, userInfoResource ->
                        val userInfo = userInfoResource.data
                        // Company is null when no company has the user's `companyUuid` or when
                        // user info itself is null.
                        Pair(companies.firstOrNull { it.uuid == userInfo?.companyUuid }, userInfo)
                    }
                )
            }
            .subscribe({ (company, userInfo) ->
                userInfo?.let { view?.setUserInfo(it, company) }
            }, { Timber.e(it) })

        loadPayments()
    }

    override fun onResume() {
        // Payments and the default building reload on every resume, so the card and building
        // shown match the current state (e.g. after choosing another building in My buildings).
        loadPayments()
        buildingsPublicRepository.getPrimaryBuilding()
            .subscribe({ building ->
                view?.setDefaultBuilding(building)
            }, { Timber.e(it) })
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement `ProfileContract.View` leaves `view` null, so no updates
        // are delivered to it.
        this.view = view as? ProfileContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // With null keys nothing is requested and the view keeps its current strings.
        localizationKeys?.let {
            localizationProvider.getValues(localizationKeys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun uploadProfilePicture(uri: Uri) {
        Single.fromCallable {
            // Below API 28 the deprecated `MediaStore` loader is used; from API 28 on,
            // `ImageDecoder` decodes the same URI.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }
        }
            .map {
                val maxSize = context.resources.getInteger(R.integer.max_user_avatar_size_px)

                // Scale down to fit the max avatar size, keeping the aspect ratio
                val (outWidth, outHeight) = if (it.width >= it.height && it.width > maxSize) {
                    // The longer side is clamped to `maxSize` and the shorter side is scaled by
                    // the same ratio. For example, 2000x1000 with `maxSize` 500 gives 500x250, and
                    // a square 1000x1000 takes this branch and gives 500x500.
                    Pair(maxSize, (maxSize.toDouble() / (it.width.toDouble() / it.height)).toInt())
                } else if (it.height >= it.width && it.height > maxSize) {
                    Pair((maxSize.toDouble() / (it.height.toDouble() / it.width)).toInt(), maxSize)
                } else {
                    // Images that already fit keep their size, though they are still re-encoded
                    // below.
                    Pair(it.width, it.height)
                }

                // With filtering false, scaling samples pixels without smoothing.
                val resizedBitmap = Bitmap.createScaledBitmap(it, outWidth, outHeight, false)

                val baos = ByteArrayOutputStream()
                // JPEG at quality 100 drops any alpha channel but keeps compression loss minimal.
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

                val byteArrayImage = baos.toByteArray()
                // `Base64.DEFAULT` wraps lines, so the encoded text contains line breaks.
                val encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT)
                // The image travels as a plain form field holding Base64 text, not as a file part.
                MultipartBody.Part.createFormData("base64_image", encodedImage)
            }
            .flatMap { userInfoRepository.uploadProfileImage(it) }
            .flatMap { userInfoRepository.updateUserProfile(UserUpdateEntity(it.path)) }
            .withDefaultProgressObserver(view)
            .subscribe({
                           // The URL comes from the profile returned by `updateUserProfile`, which
                           // was given the path from the upload response.
                           view?.setProfileImage(it.avatarUrl)
            }, { Timber.e(it) })
    }

    /**
     * Pairs the one default card id with the first successful card list and picks the card with
     * that id. Any error in the chain clears the shown card.
     */
    fun loadPayments() {
        paymentsRepository.getDefaultPaymentId().toObservable()
            .zipWith(paymentsRepository.getPaymentCards().skipWhile {
                it.status != Status.SUCCESS
            }, BiFunction { defaultPaymentId: Long, cards: Resource<List<PaymentCardEntity>> ->
                Pair(defaultPaymentId, cards)
            }).map { (defaultPaymentId, cards) ->
                cards.data?.firstOrNull { card -> card.id == defaultPaymentId }
            }.subscribe({
                          view?.setDefaultPaymentMethod(it)
            }, {
                          view?.setDefaultPaymentMethod(null)
                          Timber.e(it)
            })
    }

    companion object
}
