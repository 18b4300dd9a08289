package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.settings.presenter.SettingsPresenter
import io.reactivex.functions.Consumer

/**
 * Opens the delete-account request for the signed-in user once settings has loaded their info;
 * title is the page's toolbar title.
 */
class UserInfoConsumer(
    private val presenter: SettingsPresenter,
    private val title: String
) : Consumer<Resource<UserInfoEntity>> {
    override fun accept(resource: Resource<UserInfoEntity>) {
        resource.data?.let { presenter.router.openDeleteAccount(it, title) }
    }
}
