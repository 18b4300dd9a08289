/*
 * Shows one article screen built from a UniversalContentEntity that the presenter delivers through
 * setContent. loadArticle sends the uuid of categoryInfoEntity to presenter.loadContent, and the
 * resulting setContent call fills in the title, backdrop, subtitle, host, a description with
 * clickable links, the date and location blocks, the attendance text, the action button and a
 * virtual-event block. The click listeners set up here either call back into the presenter
 * (tracking, sharing, RSVP, CTA handling) or start Android activities directly. The Dagger
 * component is built lazily from the application's component, so injection needs the fragment to
 * be attached to an activity first.
 */
package com.brilatix.modules.articleview.universal.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.ui.fontsawesome.FontsAwesomeDrawable
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CtaTypeEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.articleview.base.view.BaseArticleViewFragment
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.articleview.universal.di.DaggerUniversalArticleViewComponent
import com.brilatix.modules.articleview.universal.di.UniversalArticleViewComponent
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet
import com.brilatix.utils.extensions.getRippleDrawable
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Acts as the contract's view for its presenter and also serves as the listener for the RSVP
 * bottom sheet.
 */
class UniversalArticleViewFragment :
    BaseArticleViewFragment<UniversalArticleViewPresenter, UniversalArticleViewContract.View>(),
    UniversalArticleViewContract.View,
    ContentRsvpBottomSheet.ContentRsvpListener {

    /**
     * Built on first access only; with no attached activity the cast of a null application to
     * HqoApplication throws, so nothing may touch this before attachment.
     */
    private val component: UniversalArticleViewComponent by lazy {
        DaggerUniversalArticleViewComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * The first call here triggers creation of the lazy component, which then fills this
     * fragment's injected fields such as presenter.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * If either categoryInfoEntity or its uuid is null, only a debug line is logged; no load
     * starts, so setContent is never reached from this path.
     */
    override fun loadArticle() {
        categoryInfoEntity?.uuid?.let {
            presenter.loadContent(it)
        } ?: Timber.d("UUID of the content is null")
    }

    /**
     * Runs after the base class setup and gives the date, location and virtual icons the same
     * default title colour.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentArticleView.dateAddressBlock.dateIcon.setImageDrawable(
            FontsAwesomeDrawable.getDrawable(
                requireContext(),
                R.string.fal_calendar_alt,
                requireContext().getColor(R.color.default_title_text_color)
            )
        )

        binding.contentArticleView.dateAddressBlock.locationIcon.setImageDrawable(
            FontsAwesomeDrawable.getDrawable(
                requireContext(),
                R.string.fal_map_marker_alt,
                requireContext().getColor(R.color.default_title_text_color)
            )
        )

        binding.contentArticleView.dateAddressBlock.virtualIcon.setImageDrawable(
            FontsAwesomeDrawable.getDrawable(
                requireContext(),
                R.string.fal_video,
                requireContext().getColor(R.color.default_title_text_color)
            )
        )
    }

    /**
     * Hands the base class this fragment as the contract view that the presenter binds to.
     */
    override val viewForBind: UniversalArticleViewContract.View
        get() = this

    /**
     * Renders every section in a fixed top-to-bottom order; most sections set both their text and
     * their visibility, so the outcome depends only on the fields of content.
     */
    override fun setContent(content: UniversalContentEntity) {
        // Stored as a lambda, so makeShareDeeplink runs only when a share is triggered, and it
        // uses the content captured by this call.
        shareAction = {
            presenter.makeShareDeeplink(
                ctaAction = content.type,
                keyHeadline = content.title,
                shareText = content.description,
                mediaUuid = content.imageUrl,
                ctaContentUuid = content.uuid,
                shareTitle = localizedStrings?.get("share_link_text")
            )
        }
        setTitle(content.title)

        val imageUrl = content.imageUrl
        loadBackdropImage(imageUrl, binding.contentArticleView.backdrop)

        binding.contentArticleView.subtitle.text = content.subtitle
        // A null, empty or whitespace-only subtitle hides the view.
        binding.contentArticleView.subtitle.visibility =
            if (!content.subtitle.isNullOrBlank()) View.VISIBLE else View.GONE

        // A company name that is null or blank falls back to hostCustomText; for example, a
        // hostCompanyName of "  " turns into null through ifBlank and the custom text is used
        // instead, which may itself be null.
        val hostName = content.hostCompanyName?.let { name ->
            name.ifBlank { null }
        } ?: run {
            content.hostCustomText
        }

        binding.contentArticleView.host.text = "${localizedStrings?.get("Hosted_By")} $hostName"
        // The host line is hidden whenever the chosen name is null or blank, even though its text
        // was already assigned above.
        binding.contentArticleView.host.visibility = if (!hostName.isNullOrBlank()) View.VISIBLE else View.GONE

        // When description is null, the description view is left as it is and none of the link
        // scanning runs.
        content.description?.let { description ->

            val descriptionView = binding.contentArticleView.description

            // Lazy group 1 captures the text after the prefix up to the first whitespace or the
            // end of input; for example, "call tele:5551234 now" yields "5551234".
            val combinedMemoryPhoneLinksRegex = "tele:(.*?)($|\\s)".toRegex()
            val combinedMemoryPhoneLinks =
                combinedMemoryPhoneLinksRegex.toPattern().matcher(description)

            // Matches ten-digit numbers with an optional one- or two-digit country code, such as
            // "+1 (555) 123-4567" or "555.123.4567".
            val phoneNumberRegex = "(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}".toRegex()
            val phoneNumbers = phoneNumberRegex.toPattern().matcher(description)

            val combinedMemorySmsLinksRegex = "sms:(.*?)($|\\s)".toRegex()
            val combinedSmsLinks =
                combinedMemorySmsLinksRegex.toPattern().matcher(description)

            val combinedMemoryMailToRegex = "mailto:(.*?)($|\\s)".toRegex()
            val combinedMailToLinks =
                combinedMemoryMailToRegex.toPattern().matcher(description)

            // Uses Android's built-in address and URL patterns over the same description text.
            val emailAddressesCurrent = Patterns.EMAIL_ADDRESS.matcher(description)
            val webURLs = Patterns.WEB_URL.matcher(description)

            // prefix links: (prefix, value) to click listener
            val mailLinks = mutableListOf<Pair<Pair<String, String>, View.OnClickListener>>()
            // Bare phone numbers, keyed by the exact matched text.
            val phoneLinks = mutableListOf<Pair<String, View.OnClickListener>>()
            // Plain e-mail addresses and web URLs, linked later with the "view details" label.
            val weblinks = mutableListOf<Pair<String, View.OnClickListener>>()

            // find compound memory phone links
            while (combinedMemoryPhoneLinks.find()) {
                // The dial URI uses the standard tel: scheme and not the tele: prefix found in the
                // text; ACTION_DIAL opens the dialer without placing a call.
                combinedMemoryPhoneLinks.group(1)?.let { phonePart ->
                    Pair(
                        Pair("tele:", phonePart),
                        View.OnClickListener {
                            presenter.trackDescriptionLinkClick(content)
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phonePart")))
                        }
                    ).run { mailLinks.add(this) }
                }
            }

            // find phone numbers
            while (phoneNumbers.find()) {
                // Group 0 is the whole match, so brackets, dots and spaces are passed into the
                // tel: URI unchanged.
                phoneNumbers.group(0)?.let { phoneNumber ->
                    Pair(
                        phoneNumber,
                        View.OnClickListener {
                            presenter.trackDescriptionLinkClick(content)
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                        }
                    ).run(phoneLinks::add)
                }
            }

            // find compound memory sms links
            while (combinedSmsLinks.find()) {
                combinedSmsLinks.group(1)?.let { smsPart ->
                    Pair(
                        Pair("sms:", smsPart),
                        View.OnClickListener {
                            presenter.trackDescriptionLinkClick(content)
                            // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to
                            // the captured number.
                            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$smsPart")))
                        }
                    ).run { mailLinks.add(this) }
                }
            }

            // Finds mailto: tokens; the captured part after the prefix becomes the address of the
            // compose intent.
            while (combinedMailToLinks.find()) {
                combinedMailToLinks.group(1)?.let { mailToPart ->
                    Pair(
                        Pair("mailto:", mailToPart),
                        View.OnClickListener {
                            presenter.trackDescriptionLinkClick(content)
                            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mailToPart")))
                        }
                    ).run { mailLinks.add(this) }
                }
            }

            // Unlike the other description listeners, this one starts the compose intent without
            // calling trackDescriptionLinkClick.
            while (emailAddressesCurrent.find()) {
                emailAddressesCurrent.group(0)?.let { mailLink ->
                    Pair(
                        mailLink,
                        View.OnClickListener {
                            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mailLink")))
                        }
                    ).run(weblinks::add)
                }
            }

            // skip urls that are the domain part of an e-mail address
            while (webURLs.find()) {
                webURLs.group(0)?.let { url ->
                    val urlStartIndex = description.indexOf(url)
                    if (URLUtil.isValidUrl(url) && (urlStartIndex > 0 && description[urlStartIndex - 1] != '@' || urlStartIndex == 0)) {
                        Pair(
                            url,
                            View.OnClickListener {
                                presenter.trackDescriptionLinkClick(content)
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                        ).run(weblinks::add)
                    }
                }
            }

            // The plain text is set before the link helpers run: first the prefixed links, then
            // bare phone numbers, then e-mails and URLs under a label taken from localizedStrings
            // or, if that is missing, from the string resource.
            descriptionView.text = description
            descriptionView.makeLinksWithPrefix(*mailLinks.toTypedArray())
            descriptionView.makeLinks(*phoneLinks.toTypedArray())
            descriptionView.makeLinksWithDetails(
                localizedStrings?.get("company_View_details") ?: getString(R.string.company_View_details),
                *weblinks.toTypedArray()
            )

            // Runs last, with every Linkify pattern type, over the text the helpers have already
            // processed.
            Linkify.addLinks(descriptionView, Linkify.ALL)

            // Registers link-click tracking through the base-class helper for URL clicks in the
            // description.
            binding.contentArticleView.description.handleDescriptionUrlClicks {
                presenter.trackDescriptionLinkClick(content)
            }
        }

        // The address block is made visible and its date group hidden before setDateTimeBlock
        // receives the date fields.
        binding.contentArticleView.dateAddressBlock.root.setVisible(true)
        binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(false)

        // Only claimable == true picks "Claimed"; false or null picks "Attending".
        binding.attendAttending.text = getIfOrElse(
            content.claimable == true,
            localizedStrings?.get("Claimed"),
            localizedStrings?.get("Attending")
        )

        setDateTimeBlock(
            price = content.price,
            startDate = content.startAt,
            endDate = content.endAt,
            title = content.title,
            description = content.description,
            location = content.formattedAddress
        )

        setLocation(
            address1 = content.formattedAddress,
            address2 = content.directions,
            longitude = content.longitude,
            latitude = content.latitude
        )

        // With claim details, the promotion line reads count plus a localized phrase; for example,
        // count 3 on a non-claimable item gives "3 " followed by the "people attending this"
        // string. A null count or a count of 0 or less hides the line.
        val claimDetails = content.claimsDetails
        if (claimDetails != null) {
            val numberAttendingTitle = claimDetails.count?.let { count ->
                if (count > 0) {
                    val textKey =
                        if (content.claimable == true) "promotionText_have_claimed_this" else "promotionText_people_attending_this"
                    val countString = count.toString()
                    val attendingThisString = localizedStrings?.get(textKey)
                    "$countString $attendingThisString"
                } else {
                    null
                }
            }

            if (numberAttendingTitle != null) {
                binding.contentArticleView.promotionTitle.text = numberAttendingTitle
                binding.contentArticleView.promotionTitle.visibility = View.VISIBLE
            } else {
                binding.contentArticleView.promotionTitle.visibility = View.GONE
            }

            // For attendees, startAt is parsed twice with the same ISO-style pattern: once into a
            // long weekday, month, day and year form, and once into the UI time form. If startAt
            // is null or can't be parsed, both values are null.
            if (claimDetails.isUserAttendant) {
                val date = content.startAt
                    ?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    ?.let { SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault()).format(it) }

                val time = content.startAt
                    ?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    ?.formatUITime()

                // These bindings are nullable, so the calls are skipped in layouts that don't
                // contain these views.
                binding.contentArticleView.attendTitle?.visibility = View.VISIBLE
                binding.contentArticleView.attendDescription?.visibility = View.VISIBLE
                // Both HTML strings are built before getIfOrElse picks one, because Kotlin
                // evaluates arguments eagerly; claimable true gives the offer text, and anything
                // else gives the event text with the date and time.
                binding.contentArticleView.attendDescription?.text = getIfOrElse(
                    condition = content.claimable == true,
                    ifExpression = HtmlCompat.fromHtml(
                        requireContext().getString(
                            R.string.article_offer_attendance_description,
                            localizedStrings?.get("Your_claim_of"),
                            content.title,
                            localizedStrings?.get("is_confirmed")
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ),
                    elseExpression = HtmlCompat.fromHtml(
                        requireContext().getString(
                            R.string.article_event_attendance_description,
                            localizedStrings?.get("Your_booking_with"),
                            content.title,
                            localizedStrings?.get("is_confirmed_for"),
                            date,
                            localizedStrings?.get("eventcart_at"),
                            time
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                binding.contentArticleView.attendTitle?.visibility = View.GONE
                binding.contentArticleView.attendDescription?.visibility = View.GONE
            }
        } else {
            // no claim details at all, hide all
            binding.contentArticleView.promotionTitle.visibility = View.GONE
            binding.contentArticleView.attendTitle?.visibility = View.GONE
            binding.contentArticleView.attendDescription?.visibility = View.GONE
        }

        // The RSVP-style button applies only to CLAIM items that are claimable or have RSVP
        // enabled; everything else goes to the generic CTA branch below.
        val showActionButton = content.ctaType == CtaTypeEntity.CLAIM && (
            content.claimable == true || content.rsvpEnabled == true
            )

        if (showActionButton) {
            // Attendees see the cancel and attending controls instead of the action button, and
            // cancel reopens the RSVP flow in the primary colour.
            val isAttendant = content.claimsDetails?.isUserAttendant == true

            binding.attendCancel.visibility = if (isAttendant) View.VISIBLE else View.GONE
            binding.attendAttending.visibility = if (isAttendant) View.VISIBLE else View.GONE
            binding.actionButton.visibility = if (isAttendant) View.GONE else View.VISIBLE

            if (isAttendant) {
                binding.actionButton.setOnClickListener(null)
                binding.attendCancel.background = null // remove the border
                binding.attendCancel.setOnClickListener {
                    presenter.openRsvpFragment(content, primaryColor)
                }
            } else {
                // The button stays enabled when the capacity or the user count is unknown, or when
                // the count is below capacity; for example, capacity 50 with userCount 49 is
                // enabled, while 50 disables it and shows the at-capacity label.
                val status = content.claimsDetails?.userCount
                val capacity = content.capacity

                binding.actionButton.background = getRippleDrawable(requireContext(), primaryColor)
                binding.actionButton.text =
                    if (capacity == null || status == null || status < capacity) {
                        binding.actionButton.isEnabled = true
                        content.ctaLabel ?: localizedStrings?.get("eventcart_RSVP")
                    } else {
                        binding.actionButton.isEnabled = false
                        content.ctaLabelAtCapacity ?: localizedStrings?.get("isAtCapacity")
                    }

                // Set even when the button is disabled; a disabled button does not deliver clicks.
                binding.actionButton.setOnClickListener {
                    presenter.openRsvpFragment(content, primaryColor)
                }
                binding.attendCancel.setOnClickListener(null)
            }
        } else {
            // The generic CTA shows only when ctaType is set and now lies strictly after the
            // display start and strictly before the display end, with a null parse result counting
            // as no limit on that side. For example, a null start with an end already past shows
            // nothing. Outside the window, this branch leaves the button untouched.
            val now = Date()
            val displayStartAt = content.ctaDisplayStartAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val displayEndAt = content.ctaDisplayEndAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            if (content.ctaType != null && (displayStartAt == null || displayStartAt.before(now)) && (displayEndAt == null || displayEndAt.after(now))) {
                fillActionButton(content.ctaLabel)
                binding.actionButton.setOnClickListener {
                    // CLAIM, or any other type not listed, falls to the empty branch, so a click
                    // does nothing; MICRO_FRONTEND passes only the URL and label instead of the
                    // whole entity.
                    when (content.ctaType) {
                        CtaTypeEntity.EXTERNAL_URL -> presenter.handleExternalUrl(content)
                        CtaTypeEntity.INTERNAL_LINK -> presenter.handleInternalLink(content)
                        CtaTypeEntity.DEEP_LINK -> presenter.handleDeepLink(content)
                        CtaTypeEntity.NATIVE_LINK -> presenter.handleNativeLink(content)
                        CtaTypeEntity.MICRO_FRONTEND -> presenter.handleMicroFrontEnd(url = content.ctaUrl, title = content.ctaLabel)
                        else -> {}
                    }
                }
            }
        }

        // Virtual
        val virtualText = content.virtualText
        val virtualDirections = content.virtualDirections
        val virtualUrl = content.virtualUrl

        // The virtual block appears only when all three fields are non-blank; if any one is
        // missing, the whole group is hidden.
        if (!virtualText.isNullOrBlank() && !virtualDirections.isNullOrBlank() && !virtualUrl.isNullOrBlank()) {
            binding.contentArticleView.dateAddressBlock.virtualTitle.text = localizedStrings?.get("Virtual")
            binding.contentArticleView.dateAddressBlock.virtualDescription.text = virtualDirections
            binding.contentArticleView.dateAddressBlock.virtualLink.text = virtualText
            binding.contentArticleView.dateAddressBlock.virtualLink.setOnClickListener {
                // Catches the case where no installed app handles the URL and logs it instead of
                // letting startActivity throw.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(virtualUrl)))
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "No app can open the virtual link")
                }
            }
            binding.contentArticleView.dateAddressBlock.virtualGroup.setVisible(true)
        } else {
            binding.contentArticleView.dateAddressBlock.virtualGroup.setVisible(false)
        }
    }

    companion object {
        /**
         * A null entity is allowed; bundleOf accepts a non-null one only if its runtime type is
         * one a Bundle can store, such as Parcelable or Serializable, and throws otherwise.
         */
        fun newInstance(categoryInfoEntity: CategoryInfoEntity?) =
            UniversalArticleViewFragment().apply {
                arguments = bundleOf(
                    "article_entity" to categoryInfoEntity,
                )
            }
    }
}
