/*
 * Consumes one of two Resource results, chosen by classId. With 0 it reads a legacy session map:
 * it stores the "@Token" value, then scans the "persist:root" string with regular expressions to
 * save the selected farm and language in shared preferences and to start a user-info load for each
 * building UUID found. Any other classId takes a loaded theme and either passes its header image
 * URL to ThemeImageUrlCallback or calls loadContent with no image. Only SUCCESS and ERROR results
 * are acted on.
 */
package com.brilatix.modules.splash.base.presenter

import android.view.View
import com.brilatix.app.data.farms.entities.Farm
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.sso.presenter.LogErrorConsumer
import com.brilatix.modules.splash.base.contract.BaseSplashContract
import io.reactivex.functions.Consumer
import java.util.regex.Pattern

class LegacySessionOrThemeConsumer(
    private val presenter: BaseSplashPresenter<*>,
    private val sharedElements: Map<View, String>,
    private val content: String?,
    private val flag: Boolean,
    private val classId: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                val tokenResource = value as Resource<*>
                // Any other status returns without touching the presenter, and an ERROR result
                // that still carries data is processed like a success.
                if (tokenResource.status != Status.SUCCESS && tokenResource.status != Status.ERROR) {
                    return
                }
                if (tokenResource.data == null) {
                    presenter.onEmptyToken()
                    return
                }
                // The data is read as a string-keyed map; a missing "@Token" entry skips token
                // storage but does not stop the persist parsing below.
                val data = tokenResource.data as Map<String?, Any?>?
                val token = data?.get("@Token") as String?
                if (token != null) {
                    presenter.tokenProvider.setToken(token)
                    // A token restored here also sets is_user_authorized_via_sso to false.
                    presenter.sharedPreferences.edit().putBoolean("is_user_authorized_via_sso", false)
                        .apply()
                }
                val data2 = tokenResource.data as Map<String?, Any?>?
                val persist = data2?.get("persist:root") as String?
                if (persist == null) {
                    // Without "persist:root" there is nothing to parse, so this goes to
                    // onEmptyToken even if a token was stored just above.
                    presenter.onEmptyToken()
                    return
                }
                // The persisted value holds JSON inside a string, so quotes appear as
                // backslash-quote; this finds text starting at ,\"farm\":{ and running through two
                // closing braces, with no } or + between them.
                val matcherPersistRoot =
                    Pattern.compile(",\\\\\"farm\\\\\":\\{[^\\}+]*\\}[^\\}+]*\\}")
                        .matcher(persist)
                while (matcherPersistRoot.find()) {
                    val persistRootDefault = matcherPersistRoot.group(0) ?: continue
                    // Removes the ,\"farm\": prefix so the url and description searches below run
                    // only over the farm object text.
                    val persistRoot = persistRootDefault.replace(
                        ",\\\"farm\\\":",
                        ""
                    )
                    val matcherSelectedFarm =
                        Pattern.compile("url\\\\\":[^,]*")
                            .matcher(persistRoot)
                    var url: String? = null
                    // Each match is stripped of its key, backslashes and quotes, so url\":\"abc\"
                    // yields abc; with several matches the last one wins, and the description loop
                    // below works the same way.
                    while (matcherSelectedFarm.find()) {
                        val urlDefault = matcherSelectedFarm.group(0) ?: continue
                        val url2 = urlDefault.replace("url\\\":", "")
                            .replace("\\", "")
                            .replace("\"", "")
                        url = url2
                    }
                    val matcherSelectedFarmDescription =
                        Pattern.compile("description\\\\\":[^,]*")
                            .matcher(persistRoot)
                    var description: String? = null
                    while (matcherSelectedFarmDescription.find()) {
                        val descriptionDefault = matcherSelectedFarmDescription.group(0)
                            ?: continue
                        val description2 =
                            descriptionDefault.replace("description\\\":", "")
                                .replace("\\", "")
                                .replace("\"", "")
                        description = description2
                    }
                    // A farm is saved only when both fields were found; otherwise onEmptyToken is
                    // called and the loop goes on to the next farm match.
                    if (url != null && description != null) {
                        val farm = Farm(url, description)
                        val editor = presenter.sharedPreferences.edit()
                        editor.putSerializable("selected_farm", farm)
                            .apply()
                    } else {
                        presenter.onEmptyToken()
                    }
                }
                // Language is searched over the whole persist string, not just the farm text, and
                // every match is saved, so the last match decides the stored value.
                val matcherLanguage =
                    Pattern.compile("language\\\\\":[^,]*")
                        .matcher(persist)
                while (matcherLanguage.find()) {
                    val languageDefault = matcherLanguage.group(0) ?: continue
                    val language = languageDefault.replace(
                        "language\\\":",
                        ""
                    )
                        .replace("\\", "")
                        .replace("\"", "")
                    // languageCode is compared case-insensitively; an unknown code gives null,
                    // which is passed to putSerializable as is.
                    val selectedLanguage =
                        Language.values().firstOrNull { it.languageCode.equals(language, true) }
                    val editor2 = presenter.sharedPreferences.edit()
                    editor2.putSerializable("selected_language", selectedLanguage)
                        .apply()
                }
                val matcherBuildingUuid =
                    Pattern.compile("selectedBuildingUuid\\\\\":[^,]*")
                        .matcher(persist)
                while (matcherBuildingUuid.find()) {
                    // group(0) still includes the selectedBuildingUuid\": key and its quotes, and
                    // that raw text is what BaseSplashPresenterConsumer receives; each match
                    // starts its own loadUserInfo subscription.
                    val buildingUuidDefault = matcherBuildingUuid.group(0) ?: continue
                    presenter.userInfoRepository.loadUserInfo()
                        .subscribe(BaseSplashPresenterConsumer(
                            buildingUuidDefault,
                            presenter,
                            sharedElements,
                            content,
                            flag),
                            LogErrorConsumer)
                }
                return
            }

            else -> {
                val resource = value as Resource<*>
                if (resource.status != Status.SUCCESS && resource.status != Status.ERROR) {
                    return
                }
                // A null theme loads content without a header image.
                val themeEntity = resource.data as ThemeEntity?
                if (themeEntity != null) {
                    val homeHeaderImageUrl = themeEntity.homeHeaderImageUrl
                    // Falls back to loading content without a header image when there is no URL to load
                    val loadedImage = homeHeaderImageUrl?.runNotEmpty(ThemeImageUrlCallback(presenter.context,
                        themeEntity,
                        presenter as BaseSplashPresenter<BaseSplashContract.View>,
                        sharedElements,
                        content,
                        flag))
                    if (loadedImage == null) {
                        presenter.loadContent(null,
                            sharedElements,
                            content,
                            flag)
                    }
                } else {
                    presenter.loadContent(null,
                        sharedElements,
                        content,
                        flag)
                }
            }
        }
    }
}
