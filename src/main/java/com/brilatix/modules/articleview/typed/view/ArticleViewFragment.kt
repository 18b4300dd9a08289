/*
 * Fills the shared article layout of BaseArticleViewFragment. loadArticle passes the category
 * entity's uuid and type to the presenter, and the result returns through onDataLoaded for a post
 * or an offer, or through getUrlAndOpenEvent for an event. Each of these fills the header and
 * description, stores a shareAction that asks the presenter for a share deeplink, and wires the
 * action button. The private helpers showHeader, showDescription and showUrlAction hold the steps
 * the three kinds share.
 */
package com.brilatix.modules.articleview.typed.view

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.articleview.base.view.BaseArticleViewFragment
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract
import com.brilatix.modules.articleview.typed.di.ArticleViewComponent
import com.brilatix.modules.articleview.typed.di.DaggerArticleViewComponent
import com.brilatix.modules.articleview.typed.presenter.ArticleViewPresenter
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import timber.log.Timber

/**
 * The article screen of a post, an event post or an offer, picked by the content type of the
 * entity it is opened with.
 */
class ArticleViewFragment :
    BaseArticleViewFragment<ArticleViewPresenter, ArticleViewContract.View>(),
    ArticleViewContract.View {

    /**
     * Needs an attached activity whose application is an HqoApplication; otherwise the cast throws
     * on first use in injectDependencies.
     */
    private val component: ArticleViewComponent by lazy {
        DaggerArticleViewComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: ArticleViewContract.View
        get() = this

    override fun loadArticle() {
        val uuid = categoryInfoEntity?.uuid
        val type = categoryInfoEntity?.type
        // Both uuid and type must be present; if either is null nothing is loaded and only a debug
        // line is logged.
        if (uuid != null && type != null) {
            presenter.loadArticle(uuid, type)
        } else {
            Timber.d("UUID or type of the article is null")
        }
    }

    override fun onDataLoaded(post: PostEntity) {
        // Bundles the post's call-to-action fields so the description link tracking and the action
        // button report the same post.
        val postData = PostDataEntity(post.uuid, post.ctaUrl, post.ctaLabel, post.attachableType, post.attachable)
        showHeader(post.title, post.subtitle, post.imageUrl)
        // Falls back to message only when description is null, not when it is blank.
        showDescription(post.description ?: post.message) {
            presenter.trackPostDescriptionLinkClick(postData, null)
        }
        // Built now but run only when the share action fires; it captures this post's fields.
        shareAction = {
            presenter.makeShareDeeplink(
                TrackContentType.POST.displayName, post.uuid, localizedStrings?.get("share_link_text"),
                post.description, post.imageUrl, post.title
            )
        }

        // A post with an attachment opens it through the presenter; one without uses its plain
        // URL, tracked with shouldTrack true, unlike offers and events.
        if (post.attachableType != null) {
            // Secondary content, community forum and office capacity have localized titles; the
            // other attachments show the post's own label.
            val title = if (shouldAttachableTypeBeHandled(post.attachableType)) {
                getAttachableTypeTitle(post.attachableType)
            } else {
                post.ctaLabel
            }
            fillActionButton(title)
            binding.actionButton.setOnClickListener { presenter.handleActionClick(postData) }
        } else {
            showUrlAction(post.ctaUrl, post.ctaLabel, post.uuid, true)
        }
    }

    override fun onDataLoaded(offer: OfferResponseEntity) {
        showHeader(offer.title, offer.descriptionTitle, offer.imageUrl)
        setHostedBy(offer.companyName)
        showDescription(offer.description, null)
        shareAction = {
            presenter.makeShareDeeplink(
                TrackContentType.DEAL.displayName, offer.uuid, localizedStrings?.get("share_link_text"),
                offer.description, offer.imageUrl, offer.title
            )
        }

        // Shows the date and address block but hides its date row, so only the location part is
        // filled for an offer.
        binding.contentArticleView.dateAddressBlock.root.setVisible(true)
        binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(false)
        setLocation(offer.address1, offer.address2, offer.latitude, offer.longitude)
        showUrlAction(offer.ctaUrl, offer.ctaLabel, offer.uuid, false)
    }

    override fun getUrlAndOpenEvent(event: EventEntity, userInfo: UserInfoEntity) {
        // Nothing is shown if the event carries no event post.
        val eventPost = event.eventPost ?: return
        showHeader(eventPost.title, eventPost.subtitle, eventPost.imageUrl)
        // Joins whichever names are present, e.g. only a first name gives just that name; with
        // neither the host text is empty.
        setHostedBy(listOfNotNull(eventPost.user?.firstName, eventPost.user?.lastName).joinToString(" "))
        showDescription(eventPost.description, null)
        shareAction = {
            presenter.makeShareDeeplink(
                TrackContentType.EVENT.displayName, eventPost.uuid, localizedStrings?.get("share_link_text"),
                eventPost.description, eventPost.imageUrl, eventPost.title
            )
        }

        setDateTimeBlock(null, eventPost.startAt, eventPost.endAt, eventPost.title, eventPost.description, eventPost.directions)
        // directions doubles as the location text, with no second line and no coordinates.
        setLocation(eventPost.directions, null, null, null)

        // RSVP applies only when rsvpEnabled is exactly true; null counts as disabled, and the
        // event's own URL action is used instead.
        if (eventPost.rsvpEnabled == true) {
            // A null isAttending counts as not attending.
            val isAttending = event.isAttending == true
            // An attendee sees the attending label and a cancel button instead of the action
            // button; others see only the action button.
            binding.attendAttending.setVisible(isAttending)
            binding.attendCancel.setVisible(isAttending)
            binding.actionButton.setVisible(!isAttending)
            if (isAttending) {
                binding.attendCancel.setText(R.string.rsvp_cancel)
                binding.attendCancel.setOnClickListener {
                    // The sheet opens with the user's current status, attending here and not
                    // attending in the branch below.
                    presenter.openRsvpFragment(eventPost, EventRsvpBottomSheet.STATUS_ATTENDING)
                }
            } else {
                fillActionButton(localizedStrings?.get("eventcart_RSVP"))
                binding.actionButton.setOnClickListener {
                    presenter.openRsvpFragment(eventPost, EventRsvpBottomSheet.STATUS_NOT_ATTENDING)
                }
            }
        } else {
            showUrlAction(eventPost.ctaUrl, eventPost.ctaLabel, eventPost.uuid, false)
        }
    }

    private fun showHeader(title: String?, subtitle: String?, imageUrl: String?) {
        setTitle(title)
        loadBackdropImage(imageUrl, binding.contentArticleView.backdrop)
        binding.contentArticleView.subtitle.text = subtitle
        // Hidden for a null or blank subtitle, e.g. one of only spaces.
        binding.contentArticleView.subtitle.setVisible(!subtitle.isNullOrBlank())
    }

    private fun showDescription(description: String?, onLinkClicked: (() -> Unit)?) {
        val descriptionView = binding.contentArticleView.description
        // A null description renders as empty text; legacy mode separates block-level HTML
        // elements with blank lines.
        descriptionView.text = HtmlCompat.fromHtml(description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Link clicks are routed only when a callback is given, which only posts pass.
        onLinkClicked?.let { descriptionView.handleDescriptionUrlClicks(it) }
    }

    /**
     * A blank URL leaves the action button hidden.
     */
    private fun showUrlAction(url: String?, label: String?, uuid: String?, shouldTrack: Boolean) {
        if (!url.isNullOrBlank()) {
            fillActionButton(label)
            // The presenter gets the uuid and label with the click; shouldTrack is true for posts
            // and false for offers and events.
            binding.actionButton.setOnClickListener {
                presenter.handleActionClick(url, shouldTrack, uuid, label)
            }
        }
    }

    companion object {
        /**
         * bundleOf accepts a null entity but throws for a value type a Bundle cannot hold.
         */
        fun newInstance(categoryInfoEntity: CategoryInfoEntity?) =
            ArticleViewFragment().apply {
                arguments = bundleOf(
                    "article_entity" to categoryInfoEntity,
                )
            }
    }
}
