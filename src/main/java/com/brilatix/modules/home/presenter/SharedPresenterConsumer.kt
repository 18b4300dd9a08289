/*
 * A single Rx Consumer stands in for nineteen separate callbacks. Each constructor stores a fixed
 * classId from 0 to 18 plus its two arguments, and accept switches on that id. The branch casts
 * the stored arguments back to the types that constructor took and casts the emitted value to
 * whatever that branch expects. Several branches act only when a Resource reports SUCCESS (or
 * SUCCESS or ERROR), some start further Rx chains with their own consumers, and others hand
 * results to a presenter's view or router. Because everything is held as Any, a mismatched value
 * shows up only at run time, as a ClassCastException inside accept.
 */
package com.brilatix.modules.home.presenter

import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.os.Parcelable
import co.rallaro.sdk.services.ForumRulesCheckOrOfficeMetadataConsumer
import com.allegion.accesssdk.actions.AlCacheStorageDecorator
import com.allegion.accesssdk.actions.IAlImmutableRequestCacheable
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter
import com.brilatix.modules.articleview.typed.presenter.ArticleViewPresenter
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.modules.communityforumpost.create.presenter.CreatePostErrorConsumer
import com.brilatix.modules.communityforumpost.create.presenter.UserAcceptedForumRulesFunction
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.languagepicker.presenter.LanguagesPresenter
import com.brilatix.modules.main.DeepLinkUtilityButton
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.microfrontend.presenter.MicroFrontendPresenter
import com.brilatix.modules.notifications.presenter.NotificationsPresenter
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityErrorConsumer
import com.brilatix.modules.settings.presenter.SettingsPresenter
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter
import io.reactivex.functions.Consumer
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import timber.log.Timber

/**
 * Shared consumer for several presenters; [classId] selects which callback runs
 * with the two captured values.
 */
class SharedPresenterConsumer : Consumer<Any> {

    /**
     * Set once per constructor and read only by accept. Each constructor's number must match the
     * branch written for it, or the captures go through the wrong casts. Ids 0 to 17 have explicit
     * branches; 18 reaches the else branch.
     */
    val classId: Int
    /**
     * The two captures keep the constructor's argument order, which differs between constructors:
     * ids 8, 10, 11, 13, 15 and 16 hold the presenter second. accept casts them by position, so
     * swapping arguments in a constructor breaks its branch.
     */
    val firstCapture: Any?
    val secondCapture: Any?

    constructor(presenter: HomePresenter, entity: TraitEntity) {
        classId = 0
        firstCapture = presenter
        secondCapture = entity
    }

    constructor(presenter: AlCacheStorageDecorator, cacheable: IAlImmutableRequestCacheable) {
        classId = 1
        firstCapture = presenter
        secondCapture = cacheable
    }

    constructor(impl: HomeScreenContentRepositoryImpl, s: String) {
        classId = 2
        firstCapture = impl
        secondCapture = s
    }

    constructor(presenter: AmenityDetailsPresenter, entity: AmenityEntity) {
        classId = 3
        firstCapture = presenter
        secondCapture = entity
    }

    constructor(presenter: ArticleViewPresenter, entity: PostDataEntity) {
        classId = 4
        firstCapture = presenter
        secondCapture = entity
    }

    constructor(presenter: ArticleViewPresenter, entity: PostEntity) {
        classId = 5
        firstCapture = presenter
        secondCapture = entity
    }

    constructor(presenter: ArticleViewPresenter, entity: OfferResponseEntity) {
        classId = 6
        firstCapture = presenter
        secondCapture = entity
    }

    constructor(presenter: CommunityForumCreatePostPresenter, entity: CommunityForumCreatePostBodyEntity) {
        classId = 7
        firstCapture = presenter
        secondCapture = entity
    }

    /**
     * The entity may be null here; branch 8 opens comments only when both it and the user uuid are
     * non-null.
     */
    constructor(entity: CommunityForumPostEntity?, presenter: CommunityForumPostPresenter) {
        classId = 8
        firstCapture = entity
        secondCapture = presenter
    }

    constructor(presenter: LanguagesPresenter, language: Language) {
        classId = 9
        firstCapture = presenter
        secondCapture = language
    }

    /**
     * The same Bundle instance is written into by branch 10 on every emission, so later emissions
     * overwrite the earlier wallet and secondary content keys.
     */
    constructor(bundle: Bundle, presenter: MainPresenter) {
        classId = 10
        firstCapture = bundle
        secondCapture = presenter
    }

    /**
     * The stored function is invoked by branch 11 on each SUCCESS or ERROR emission, before the
     * buildings are checked.
     */
    constructor(function: () -> Unit, presenter: MainPresenter) {
        classId = 11
        firstCapture = function
        secondCapture = presenter
    }

    constructor(presenter: MainPresenter, jsonObject: JSONObject) {
        classId = 12
        firstCapture = presenter
        secondCapture = jsonObject
    }

    constructor(buttonEntity: DeepLinkUtilityButton?, presenter: MainPresenter) {
        classId = 13
        firstCapture = buttonEntity
        secondCapture = presenter
    }

    constructor(presenter: MicroFrontendPresenter, s: String) {
        classId = 14
        firstCapture = presenter
        secondCapture = s
    }

    constructor(entity: NotificationsEntity, presenter: NotificationsPresenter) {
        classId = 15
        firstCapture = entity
        secondCapture = presenter
    }

    constructor(date: Date, presenter: OfficeCapacityPresenter) {
        classId = 16
        firstCapture = date
        secondCapture = presenter
    }

    constructor(presenter: SettingsPresenter, s: String) {
        classId = 17
        firstCapture = presenter
        secondCapture = s
    }

    /**
     * Branch 18 is the else branch, where this list is cast to List<Nothing> before being passed
     * to setMenuItems.
     */
    constructor(presenter: MenuPresenter, entities: List<*>) {
        classId = 18
        firstCapture = presenter
        secondCapture = entities
    }

    /**
     * Needed for the generic casts in branches 11, 13 and 15 and in the else branch, whose element
     * types cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        // Any id outside 0 to 17, including a number no constructor sets, lands in else and fails
        // at the MenuPresenter cast unless firstCapture really is one.
        when (classId) {
            0 -> {
                val presenter = firstCapture as HomePresenter
                val entity = secondCapture as TraitEntity
                val resource = value as Resource<*>
                if (resource.status == Status.SUCCESS) {
                    // The application id and the email are written through two separate editors,
                    // each applied on its own, and both are written before the integration check
                    // below.
                    presenter.sharedPreferences.edit().putString("MOBILE_ACCESS_APPLICATION_ID", "com.samplecampus").apply()
                    val editor = presenter.sharedPreferences.edit()
                    // A null user, or a null email, writes null, which SharedPreferences treats as
                    // removing the key.
                    val data = resource.data as UserInfoEntity?
                    editor.putString("USER_EMAIL_INFO", data?.email).apply()
                    // A missing integration name reads as an empty string and so takes the else
                    // path.
                    if (presenter.sharedPreferences.getString("macIntegrationName", "") == "Dallanex") {
                        presenter.router.openDallanexMobileAccessModule(entity)
                    } else {
                        // This default-building chain runs independently of the navigation;
                        // openMobileAccessModule on the next line is called right away and does
                        // not wait for it.
                        presenter.buildingsPublicRepository.getDefaultBuilding()
                            .doOnSuccess(HomePresenterConsumer(presenter, 3))
                            .subscribe(DefaultBuildingEndConsumers.SUCCESS_CONSUMER, DefaultBuildingEndConsumers.ERROR_CONSUMER)
                        presenter.router.openMobileAccessModule(entity)
                    }
                }
            }
            1 -> {
                val decorator = firstCapture as AlCacheStorageDecorator
                val cacheable = secondCapture as IAlImmutableRequestCacheable
                // The emitted value must be Serializable; it is stored under the request's own
                // cache key, so a repeated key replaces the earlier entry.
                decorator.storageService.store(cacheable.cacheKey, value as Serializable)
            }
            2 -> {
                val impl = firstCapture as HomeScreenContentRepositoryImpl
                val buildingUuid = secondCapture as String
                val data = value as HomeScreenContentData
                val dao = impl.homeScreenSpotlightContentDao
                // A null data object or null categories list yields null, and that null is what
                // the dao receives. Otherwise, each category is paired with the captured building
                // uuid.
                val categories = data.data?.categories?.map { SpotlightCategoryDataDb(it, buildingUuid) }
                dao.saveSpotlightCategoryInfo(categories)
            }
            // Branches 3 to 6 and else treat the value as a Throwable. The captured data is still
            // shown first, so the screen gets its content even when the call fails.
            3 -> {
                val presenter = firstCapture as AmenityDetailsPresenter
                val amenity = secondCapture as AmenityEntity
                presenter.view?.setAmenity(amenity)
                Timber.e(value as Throwable)
            }
            4 -> {
                val presenter = firstCapture as ArticleViewPresenter
                val postData = secondCapture as PostDataEntity
                presenter.openPostActionContent(postData)
                // Branches 4, 5, 6 and else log the throwable at info level, while branch 3 logs
                // at error level.
                Timber.i(value as Throwable)
            }
            5 -> {
                val presenter = firstCapture as ArticleViewPresenter
                val post = secondCapture as PostEntity
                presenter.view?.setPost(post)
                Timber.i(value as Throwable)
            }
            6 -> {
                val presenter = firstCapture as ArticleViewPresenter
                val offer = secondCapture as OfferResponseEntity
                presenter.view?.setOffer(offer)
                Timber.i(value as Throwable)
            }
            7 -> {
                val presenter = firstCapture as CommunityForumCreatePostPresenter
                val item = secondCapture as CommunityForumCreatePostBodyEntity
                val resource = value as Resource<*>
                // Only SUCCESS continues; then the forum rules acceptances are fetched, and the
                // result is routed to the rules-check consumer or to CreatePostErrorConsumer with
                // id 4.
                if (resource.status == Status.SUCCESS) {
                    presenter.communityForumRepository.getAcceptances()
                        .map(UserAcceptedForumRulesFunction(resource, 0))
                        .subscribe(
                            ForumRulesCheckOrOfficeMetadataConsumer(presenter, item, resource),
                            CreatePostErrorConsumer(presenter, 4)
                        )
                }
            }
            8 -> {
                val entity = firstCapture as CommunityForumPostEntity?
                val presenter = secondCapture as CommunityForumPostPresenter
                val resource = value as Resource<*>
                // SUCCESS and ERROR are both accepted, so user data present alongside an error
                // still opens comments; other statuses are ignored.
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    val userUuid = (resource.data as UserInfoEntity?)?.uuid
                    if (entity != null && userUuid != null) {
                        presenter.router.openComments(entity, userUuid)
                    }
                }
            }
            9 -> {
                val presenter = firstCapture as LanguagesPresenter
                val language = secondCapture as Language
                val editor = presenter.sharedPreferences.edit()
                editor.putSerializable("selected_language", language).apply()
                // The language is queued with apply before navigation, so the main screen starts
                // after the write has been requested, not necessarily after it has finished.
                presenter.router.navigateToMainScreen()
            }
            10 -> {
                val bundle = firstCapture as Bundle
                val presenter = secondCapture as MainPresenter
                val pair = value as Pair<*, *>
                // The pair's first element is a Resource whose data goes into the bundle; the
                // second element is put in as is. A null on either side stores a null Parcelable.
                bundle.putParcelable("walletContent", (pair.first as Resource<*>).data as Parcelable?)
                bundle.putParcelable("secondaryContent", pair.second as Parcelable?)
                presenter.setScreenItemsWithRewards(bundle)
            }
            11 -> {
                val callback = firstCapture as () -> Unit
                val presenter = secondCapture as MainPresenter
                val resource = value as Resource<*>
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    callback()
                    // The callback above has already run even when this list is null and no
                    // buildings reach the view.
                    val buildings = resource.data as List<BuildingEntity>?
                    if (buildings != null) {
                        presenter.view?.setBuildings(buildings)
                    }
                }
            }
            12 -> {
                val presenter = firstCapture as MainPresenter
                val jsonObject = secondCapture as JSONObject
                val resource = value as Resource<*>
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    // The theme may be null on ERROR; loadThemeImages receives it together with
                    // the captured JSON object either way.
                    presenter.view?.loadThemeImages(resource.data as ThemeEntity?, jsonObject)
                }
            }
            13 -> {
                val button = firstCapture as DeepLinkUtilityButton?
                val presenter = secondCapture as MainPresenter
                val resource = value as Resource<*>
                // No traits means nothing happens. If the button is null, its name reads as null
                // and matches the first trait whose utilityName is also null.
                val traits = resource.data as List<TraitEntity>? ?: return
                val trait = traits.firstOrNull { it.utilityName == button?.utilityButtonName } ?: return
                // Any type other than these three, and any NATIVE route other than amenities or
                // order ahead, opens nothing.
                when (trait.type) {
                    "WEBVIEW" -> presenter.router.openWebModule(trait)
                    "MICROFRONTEND" -> {
                        // Visitor registration is matched by either the text or the utility name
                        val isVisitorRegistration =
                            trait.text?.contains("visitor registration", true) == true ||
                                trait.utilityName?.contains("visitor registration", true) == true
                        // Example: a trait text of "Visitor Registration Desk" matches ignoring
                        // case, so false is passed; any other microfrontend trait gets true.
                        presenter.router.openMicroFrontendModule(trait, !isVisitorRegistration)
                    }
                    "NATIVE" -> when (trait.route) {
                        ModuleRoutes.AMENITIES.routeName -> presenter.router.openAmenitiesModule(trait, trait.text)
                        ModuleRoutes.ORDER_AHEAD.routeName ->
                            presenter.router.openOrderAheadModule(trait.text, trait.availableTabs)
                    }
                }
            }
            14 -> {
                val presenter = firstCapture as MicroFrontendPresenter
                val urlString = secondCapture as String
                val pair = value as Pair<*, *>
                val building = pair.first as BuildingEntity
                val userInfo = pair.second as UserInfoEntity?
                val locale = presenter.sharedPreferences.getSelectedLanguage()?.languageCode
                    ?: Locale.getDefault().toLanguageTag()
                // The token is sent with a lower-case bearer prefix as the authToken query
                // parameter of the page URL.
                val authToken = "bearer " + presenter.tokenProvider.getToken()
                val uri = Uri.parse(urlString)
                    .addOrReplaceParameter("authToken", authToken)
                    .addOrReplaceParameter("buildingUuid", building.uuid)
                    .addOrReplaceParameter("appBrand", "SAMPLECAMPUS")
                    .addOrReplaceParameter("locale", locale)
                    .addOrReplaceParameter("userUuid", userInfo?.uuid)
                val farmJson = presenter.sharedPreferences.getString("selected_farm", null)
                // With no stored farm the JSON is never parsed and the default server URL below is
                // used.
                val farm = if (farmJson == null) null else Gson().fromJson(farmJson, FarmEntity::class.java)
                val defaultServerUrl = presenter.context.getString(R.string.default_server_base_url)
                val serverUrl = farm?.url ?: defaultServerUrl
                val apiUri = Uri.parse(serverUrl)
                // Only scheme and host are kept, so any port or path on the server URL is dropped
                // from apiUrl.
                val url = uri.addOrReplaceParameter("apiUrl", apiUri.scheme + "://" + apiUri.host).toString()
                // The final URL is stored on the presenter as well as loaded, even when the view
                // is null and nothing is shown.
                presenter.url = url
                presenter.view?.loadWebPage(url)
            }
            15 -> {
                val notification = firstCapture as NotificationsEntity
                val presenter = secondCapture as NotificationsPresenter
                val resource = value as Resource<*>
                if (Status.SUCCESS == resource.status) {
                    val notifications = resource.data as List<NotificationsEntity>?
                    if (notifications != null) {
                        // Runs only on SUCCESS with a non-null list; the captured notification is
                        // used just for this log line, and the list from the resource replaces the
                        // presenter's notifications.
                        Timber.d("Notification with id= " + notification.id + " marked as read")
                        presenter.setNotifications(notifications)
                    }
                }
            }
            16 -> {
                val date = firstCapture as Date
                val presenter = secondCapture as OfficeCapacityPresenter
                val pair = value as Pair<*, *>
                val companyUuid = (pair.second as UserInfoEntity?)?.companyUuid
                // The pair's first element must be a non-null BuildingEntity, while missing user
                // info leaves company and user uuid null in the request.
                val buildingUuid = (pair.first as BuildingEntity).uuid
                // The date is formatted as year-month-day with the device's default locale, using
                // a new formatter on each call.
                val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                val userUuid = (pair.second as UserInfoEntity?)?.uuid
                val request = GetOfficeRequestEntity(companyUuid, buildingUuid, formattedDate, userUuid)
                // The metadata result goes to the consumer constructed with the request and the
                // captured date, and failures go to OfficeCapacityErrorConsumer with id 1.
                presenter.officeCapacityRepository.getOfficeRequestsMetadata(request)
                    .subscribe(
                        ForumRulesCheckOrOfficeMetadataConsumer(presenter, request, date),
                        OfficeCapacityErrorConsumer(presenter, 1)
                    )
            }
            17 -> {
                val presenter = firstCapture as SettingsPresenter
                val title = secondCapture as String
                val resource = value as Resource<*>
                val view = presenter.view
                // With no attached view, no email intent is built.
                if (view != null) {
                    // A SENDTO intent with a bare mailto: URI is handled only by email apps;
                    // recipient, subject and body travel as extras.
                    val intent = Intent("android.intent.action.SENDTO")
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(
                        "android.intent.extra.EMAIL",
                        arrayOf(presenter.defaultModuleCustomizationsProvider.getSupportEmail)
                    )
                    intent.putExtra("android.intent.extra.SUBJECT", title)
                    val context = presenter.context
                    val appName = context.getString(R.string.app_name)
                    val email = (resource.data as UserInfoEntity?)?.email
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        context.getString(R.string.support_details_format_logged_in, appName, email, "22.02.04")
                    )
                    view.sendMailToSupport(intent)
                }
            }
            else -> {
                // Reached for id 18 and for any unknown id.
                val presenter = firstCapture as MenuPresenter
                val items = secondCapture as List<Nothing>
                presenter.view?.setMenuItems(items)
                Timber.i(value as Throwable)
            }
        }
    }
}
