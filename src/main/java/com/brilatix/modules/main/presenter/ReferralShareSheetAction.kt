/*
 * Builds a Branch share sheet for inviting others: the universal object's canonical id is a string
 * resource formatted with the uuid, and its custom metadata carries the uuid plus feature and
 * campaign tags. The link's feature and channel come from string resources, and the router shows
 * the result.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.R
import com.brilatix.core.utils.extensions.normalizeBDString
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle

class ReferralShareSheetAction(private val presenter: MainPresenter,
                               private val uuid: String,
                               private val localizedStrings: Map<String, String>) : () -> Unit
{
    override fun invoke()
    {
        val branchUniversalObject: BranchUniversalObject = BranchUniversalObject().setCanonicalIdentifier(presenter.context.getString(R.string.branch_universal_object_identifier, uuid))
                .setContentMetadata(ContentMetadata().addCustomMetadata("referee_uuid", uuid)
                        .addCustomMetadata("feature", "sharing")
                        .addCustomMetadata("campaign", "app sharing"))
        // A missing "app_for" entry becomes empty text, while the "Check_out_the" lookup goes
        // through normalizeBDString, which accepts the nullable value.
        val shareMessage: String = localizedStrings["Check_out_the"].normalizeBDString() + " Sample Campus" + localizedStrings["app_for"].orEmpty()
        val linkProperties: LinkProperties = LinkProperties()
                .setFeature(presenter.context.getString(R.string.branch_link_properties_feature))
                .setChannel(presenter.context.getString(R.string.branch_link_properties_channel))
        val shareSheetStyle: ShareSheetStyle = ShareSheetStyle(presenter.context, "", shareMessage)

        presenter.router.showBranchShareSheet(branchUniversalObject, linkProperties, shareSheetStyle)
    }
}
