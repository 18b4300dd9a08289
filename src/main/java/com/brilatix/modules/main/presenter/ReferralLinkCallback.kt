package com.brilatix.modules.main.presenter

/**
 * Gets the localized share texts, tracks the share and then opens the share sheet for [userUuid].
 */
class ReferralLinkCallback(
    private val presenter: MainPresenter,
    private val userUuid: String
) : (Map<String, String>) -> Unit {

    override fun invoke(localizedStrings: Map<String, String>) {
        presenter.trackReferralLink(ReferralShareSheetAction(presenter, userUuid, localizedStrings))
    }
}
