/*
 * Shows one article or event screen and leaves it to subclasses to decide what content to load.
 * When the view is created, the class sets the backdrop's transition name and calls loadArticle,
 * then listens to app bar scrolling so the logo shrinks or grows back. Subclasses fill the screen
 * through the public setters for title, date, price, host, location and action button. Those
 * setters read localizedStrings, so setLocalization must run before them for the text to be
 * localized. The setters also attach handlers that start calendar, map, email, dial and SMS
 * activities.
 */
package com.brilatix.modules.articleview.base.view

import android.content.Intent
import android.graphics.ColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatTimezoneName
import com.brilatix.core.utils.extensions.formatUIDateTZ
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getTimeWithTimeZoneOffset
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.isSameDay
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentArticleViewBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.PostAttachableType
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import com.brilatix.utils.extensions.getRippleDrawable
import java.util.Date
import kotlin.math.abs

abstract class BaseArticleViewFragment<PresenterType : BaseArticleViewContract.Presenter, ViewType : BaseArticleViewContract.View> : BaseToolbarFragment<PresenterType, ViewType, FragmentArticleViewBinding>(), BaseArticleViewContract.View, EventRsvpBottomSheet.EventRsvpListener {

    /**
     * Stays null until setLocalization stores the map. Every lookup in this class goes through ?.
     * and therefore returns null until then.
     */
    var localizedStrings: Map<String, String>? = null

    /**
     * Subclasses assign this. The share menu item checks isInitialized before calling it, so
     * leaving it unassigned only makes share do nothing.
     */
    lateinit var shareAction: () -> Unit
    /**
     * Holds the logo's current target scale state, so the collapse animation starts only when the
     * 50% threshold is crossed, not on every offset event. Both tuneCollapsedToolbar and
     * manageLogoVisibility read and write it.
     */
    private var isLogoHidden = false
    /**
     * Caches the app bar's totalScrollRange on the first offset event. Zero means it has not been
     * read yet.
     */
    private var maxScrollSize = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleViewBinding =
        FragmentArticleViewBinding::inflate

    override val backIconResId = R.drawable.ic_back_arrow_article

    override val toolbarId = R.id.toolbar

    /**
     * Read again from the fragment arguments under the key "article_entity" on each access. It is
     * null when the fragment has no arguments or the entry is missing.
     */
    val categoryInfoEntity: CategoryInfoEntity?
        get() = arguments?.let {
            getSerializableExtra(
                it,
                CategoryInfoEntity::class.java,
                "article_entity"
            )
        }

    /**
     * Gives every listed view the same default text color from colorsProvider.
     */
    override fun applyColors() {
        val defaultTextColor = colorsProvider.defaultTextColor
        val viewsToApply = listOf(
            binding.contentArticleView.toolbarTitle,
            binding.contentArticleView.attendTitle,
            binding.contentArticleView.attendDescription,
            binding.contentArticleView.title,
            binding.contentArticleView.description,
            binding.contentArticleView.dateAddressBlock.date,
            binding.contentArticleView.dateAddressBlock.address1Line,
            binding.contentArticleView.dateAddressBlock.details,
            binding.attendAttending
        )

        setColorToViews(defaultTextColor, *viewsToApply.toTypedArray())
    }

    /**
     * The title appears in both the header-font and bold-font groups. The bold group is applied
     * last.
     */
    override fun applyFonts() {
        val headerFont = fontsProvider.getHeaderFont()
        applyToViews(
            headerFont,
            binding.contentArticleView.title
        )

        val bodyFont = fontsProvider.getBodyFont()
        applyToViews(
            bodyFont,
            binding.contentArticleView.attendTitle,
            binding.contentArticleView.subtitle,
            binding.attendAttending
        )

        val regularFont = fontsProvider.getBodyRegularFont()
        applyToViews(
            regularFont,
            binding.contentArticleView.attendDescription,
            binding.contentArticleView.dateAddressBlock.price,
            binding.contentArticleView.dateAddressBlock.time,
            binding.contentArticleView.dateAddressBlock.addToCalendar,
            binding.contentArticleView.dateAddressBlock.address2Line,
            binding.contentArticleView.dateAddressBlock.openInMaps,
            binding.contentArticleView.description,
            binding.contentArticleView.promotionTitle,
            binding.attendCancel
        )

        val boldFont = fontsProvider.getBodyBoldFont()
        applyToViews(
            boldFont,
            binding.contentArticleView.title,
            binding.contentArticleView.dateAddressBlock.date,
            binding.contentArticleView.dateAddressBlock.address1Line,
            binding.contentArticleView.dateAddressBlock.details,
            binding.actionButton,
            binding.contentArticleView.toolbarTitle
        )
    }

    /**
     * Replaces each URLSpan in the current text with a ClickableSpan that first runs onClicked and
     * then the original link action. Removing the old span keeps a click from firing twice.
     * getSpans returns an array before the loop, so changing the builder inside the loop does not
     * affect which spans are visited. Call this after the text is set, because it works on a copy
     * of the text at call time.
     */
    fun TextView.handleDescriptionUrlClicks(onClicked: () -> Unit) {
        val spannableText = SpannableStringBuilder.valueOf(text)
        spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { span ->
            val spanStart = spannableText.getSpanStart(span)
            val spanEnd = spannableText.getSpanEnd(span)

            val customSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    onClicked()
                    span.onClick(textView)
                }
            }

            spannableText.setSpan(customSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableText.removeSpan(span)
        }
        text = spannableText
        // Without LinkMovementMethod the TextView would not send touches to the clickable spans.
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.article_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share always consumes the event and returns true, even when nothing runs. With no
        // connection the user sees a dialog instead of the share action.
        if (item.itemId == R.id.share) {
            if (!requireContext().hasConnection()) {
                showDialogForNoConnection()
            } else if (::shareAction.isInitialized) {
                shareAction()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also { view ->
            val backdrop = view.findViewById<ImageView>(R.id.backdrop)
            // Names the backdrop from the entity uuid's hash so the shared-element transition can
            // match the same image on the previous screen.
            backdrop.transitionName =
                getString(R.string.transition_article_image, categoryInfoEntity?.uuid?.hashCode()?.toString())
            executeTransitionAnimation(backdrop, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadArticle comes from the presenter contract and fills the content. The scroll listener
        // is attached after it.
        loadArticle()
        tuneCollapsedToolbar()
    }

    /**
     * Stores the map for later lookups by setHostedBy, getAttachableTypeTitle and the
     * no-connection dialog, then labels the static texts right away. Every key read in this class
     * is listed in getLocalizationKeys.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts

        binding.contentArticleView.dateAddressBlock.addToCalendar?.text = texts["Add_to_calendar"]
        binding.contentArticleView.dateAddressBlock.openInMaps?.text = texts["Open_in_maps"]
        binding.contentArticleView.dateAddressBlock.details?.text = texts["DETAILS"]
        binding.attendAttending.text = texts["Attending"]
    }

    /**
     * Called by the RSVP bottom sheet listener when it closes. It reloads the article so the
     * screen reflects any RSVP change.
     */
    override fun onDismiss() {
        loadArticle()
    }

    override fun getLocalizationKeys(): List<String> {
       return listOf(
            "service_provider_Proceed_to_Community_Forum",
            "service_provider_Proceed_to_Secondary_Content",
            "service_provider_Proceed_to_Office_Capacity",

            "Hosted_By",

            "promotionText_have_claimed_this",
            "promotionText_people_attending_this",
            "eventcart_RSVP",
            "eventcart_at",
            "Your_booking_with",
            "is_confirmed_for",

            "isAtCapacity",

            "Open_in_maps",
            "Add_to_calendar",

            "share_link_text",

            "notifications_page_pop_up_header_warning",
            "error_warning_no_connection",
            "DETAILS",
            "OK",

            "company_View_details",

            "Virtual",
            "Attending",
            "Claimed",
            "Your_claim_of",
            "is_confirmed",
        )
    }

    fun changeTitleMargin(isVirtual: Boolean) {}

    /**
     * Hides the content container and action layout while the progress indicator shows.
     * hideLoading reverses both.
     */
    override fun showLoading() {
        showActivityProgress(true)

        binding.contentArticleView.container?.isVisible = false
        binding.actionLayout?.isVisible = false
    }

    override fun hideLoading() {
       showActivityProgress(false)

        binding.contentArticleView.container?.isVisible = true
        binding.actionLayout?.isVisible = true
    }

    /**
     * Shows the date block and parses both dates with the same ISO-style pattern. The calendar
     * button's listener captures the parsed dates, so a later call replaces the event it would
     * add.
     */
    fun setDateTimeBlock(
        price: String?,
        startDate: String?,
        endDate: String?,
        title: String?,
        description: String?,
        location: String?
    ) {
        binding.contentArticleView.dateAddressBlock.root.setVisible(true)

        setPrice(price)

        val parsedStartDate = startDate.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val parsedEndDate = endDate.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        setDateTime(
            parsedStartDate,
            parsedEndDate
        )

        binding.contentArticleView.dateAddressBlock.addToCalendar.setOnClickListener {
            startCalendarIntent(
                parsedStartDate,
                parsedEndDate,
                title,
                description,
                location
            )
        }
    }

    /**
     * A null or blank price leaves the price view's visibility and text as they were.
     */
    fun setPrice(price: String?) {
        if (!price.isNullOrBlank()) {
            binding.contentArticleView.dateAddressBlock.price.setVisible(true)
            binding.contentArticleView.dateAddressBlock.price.text = price
        }
    }

    /**
     * Both dates are needed. If either is null, the whole date group is hidden. A single date
     * shows when both fall on the same day, otherwise a dashed range, for example "start – end".
     * The time line always shows a start–end range plus the timezone name taken from the start
     * date.
     */
    fun setDateTime(startDate: Date?, endDate: Date?) {
        if (startDate != null && endDate != null) {
            binding.contentArticleView.dateAddressBlock.date.text =
                if (startDate.isSameDay(endDate)) {
                    startDate.formatUIDateTZ()
                } else {
                    getString(R.string.dash_format, startDate.formatUIDateTZ(), endDate.formatUIDateTZ())
                }

            binding.contentArticleView.dateAddressBlock.time.text = getString(
                R.string.date_format_timezone,
                startDate.formatUITime(),
                endDate.formatUITime(),
                startDate.formatTimezoneName()
            )

            binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(true)
        } else {
            binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(false)
        }
    }

    /**
     * Visibility depends only on hostedByName. The prefix comes from the "Hosted_By" entry.
     */
    fun setHostedBy(hostedByName: String?) {
        binding.contentArticleView.subtitle.text = "${localizedStrings?.get("Hosted_By")} $hostedByName"
        binding.contentArticleView.subtitle.setVisible(!hostedByName.isNullOrBlank())
    }

    /**
     * Each address line shows only when it is non-blank. The maps button appears only when both
     * coordinates are present. The location icon shows when any address or the coordinates exist.
     */
    fun setLocation(address1: String?, address2: String?, latitude: Double?, longitude: Double?) {
        binding.contentArticleView.dateAddressBlock.address1Line.text = address1
        binding.contentArticleView.dateAddressBlock.address1Line.setVisible(!address1.isNullOrBlank())
        binding.contentArticleView.dateAddressBlock.address2Line.text = address2
        binding.contentArticleView.dateAddressBlock.address2Line.setVisible(!address2.isNullOrBlank())

        // A click listener is set only in this case. When coordinates are missing, the button is
        // hidden but keeps any listener from an earlier call.
        val isLatLong = latitude != null && longitude != null

        if (isLatLong) {
            binding.contentArticleView.dateAddressBlock.openInMaps.setOnClickListener {
                openMap(address1, latitude, longitude)
            }
        }
        binding.contentArticleView.dateAddressBlock.openInMaps.setVisible(isLatLong)
        binding.contentArticleView.dateAddressBlock.locationIcon.setVisible(!address1.isNullOrEmpty() || !address2.isNullOrEmpty() || isLatLong)

        // Without a first address line, align the next visible line with the location icon
        if (address1.isNullOrEmpty() && !address2.isNullOrEmpty() ) {
            val params =
                (binding.contentArticleView.dateAddressBlock.address2Line.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topToTop = binding.contentArticleView.dateAddressBlock.locationIcon.id
                    bottomToBottom = binding.contentArticleView.dateAddressBlock.locationIcon.id
                    topMargin = 0
                }
            binding.contentArticleView.dateAddressBlock.address2Line.layoutParams = params
        }
        else if (address1.isNullOrEmpty() && address2?.isEmpty() == true) {
            val params =
                (binding.contentArticleView.dateAddressBlock.openInMaps.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topToTop = binding.contentArticleView.dateAddressBlock.locationIcon.id
                    bottomToBottom = binding.contentArticleView.dateAddressBlock.locationIcon.id
                    topMargin = 0
                }
            binding.contentArticleView.dateAddressBlock.openInMaps.layoutParams = params
        }
    }

    /**
     * Attaches the listener that scales the logo to zero past half the scroll range and back to
     * full size below it. For example, with a range of 400, an offset of -200 gives 200*100/400 =
     * 50 and hides the logo. An offset of -199 gives 49 in integer division and keeps it shown.
     */
    fun tuneCollapsedToolbar() {
        binding.contentArticleView.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (maxScrollSize == 0) {
                maxScrollSize = appBarLayout.totalScrollRange
            }
            val percentage = abs(verticalOffset) * 100 / maxScrollSize

            // The logo is hidden once half of the app bar has scrolled away
            if (percentage >= 50 && !isLogoHidden) {
                isLogoHidden = true

                binding.contentArticleView.logo
                    .animate()
                    .scaleY(0f)
                    .scaleX(0f)
                    .start()
            }

            if (percentage < 50 && isLogoHidden) {
                isLogoHidden = false
                binding.contentArticleView.logo
                    .animate()
                    .scaleY(1f)
                    .scaleX(1f)
                    .start()
            }
        })
    }

    /**
     * Sets both the expanded title and the collapsed toolbar title, so they always match.
     */
    fun setTitle(title: String?) {
        binding.contentArticleView.title.text = title
        binding.contentArticleView.toolbarTitle?.text = title
    }

    /**
     * Tints the button's ripple background with primaryColor and makes it visible.
     */
    fun fillActionButton(buttonTitle: String?) {
        with(binding.actionButton) {
            background = requireContext().getRippleDrawable(primaryColor)
            setVisible(true)
            text = buttonTitle
        }
    }

    /**
     * Opens the calendar app's insert screen pre-filled with this event, marked busy and not
     * all-day. Nothing is saved until the user confirms there.
     */
    fun startCalendarIntent(
        startDate: Date?,
        endDate: Date?,
        title: String?,
        description: String?,
        location: String?
    ) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getTimeWithTimeZoneOffset())
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getTimeWithTimeZoneOffset())
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, description)
            putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        }
        startActivity(intent)
    }

    /**
     * Does nothing when the fragment has no activity, or when no app handles the intent for the
     * package set below. With an address, for example "Main St", the URI becomes
     * geo:lat,long?q=Main%20St. Otherwise it holds only the coordinates.
     */
    fun openMap(address: String?, latitude: Double?, longitude: Double?) {
        activity?.packageManager?.let { packageManager ->
            val addressEncoded = Uri.encode(address)
            val uri = if (!address.isNullOrEmpty()) {
                Uri.parse("geo:$latitude,$longitude?q=$addressEncoded")
            } else {
                Uri.parse("geo:$latitude,$longitude")
            }
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            mapIntent.`package` = "com.google.android.apps.maps"
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent)
            }
        }
    }

    /**
     * Compares against the enum constant names, so the match is exact and case-sensitive.
     */
    fun shouldAttachableTypeBeHandled(attachableType: String?) =
        attachableType == (PostAttachableType.SecondaryContent.name) ||
                attachableType == (PostAttachableType.CommunityForum.name) ||
                attachableType == (PostAttachableType.OfficeCapacity.name)

    /**
     * Returns the localized "proceed" label for the three handled types. It returns "" for any
     * other type, for null, or when the string or map is missing.
     */
    fun getAttachableTypeTitle(attachableType: String?) = when (attachableType) {
        PostAttachableType.SecondaryContent.name -> {
            localizedStrings?.get("service_provider_Proceed_to_Secondary_Content")
        }
        PostAttachableType.CommunityForum.name -> {
            localizedStrings?.get("service_provider_Proceed_to_Community_Forum")
        }
        PostAttachableType.OfficeCapacity.name -> {
            localizedStrings?.get("service_provider_Proceed_to_Office_Capacity")
        }
        else -> { "" }
    } ?: ""

    /**
     * A non-null url wins over the entity's imageUrl. If both are null, nothing is loaded and the
     * view keeps whatever it had. The chosen value is placed into the default_image_url_builder
     * format.
     */
    fun loadBackdropImage(url: String?, imageView: ImageView) {
        (url ?: categoryInfoEntity?.imageUrl)?.let {
            imageView.loadImage(
                getString(R.string.default_image_url_builder, it),
                placeholder = R.drawable.loading_image_progress_medium
            )
        }
    }

    /**
     * The mailto: scheme limits SENDTO to email apps. The recipient goes in EXTRA_EMAIL as an
     * array, and nothing happens if no app resolves.
     */
    override fun launchIntentForEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The number is parsed as the whole URI with no scheme added, unlike launchIntentForSms, which
     * prefixes smsto:.
     */
    override fun launchIntentForPhone(number: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(number)
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun launchIntentForSms(number: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$number")
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Uses the same 50% rule as the listener in tuneCollapsedToolbar and shares its two fields.
     * Whichever path runs, the logo state stays consistent. This version animates through
     * ViewCompat.
     */
    fun manageLogoVisibility(appBarLayout: AppBarLayout, verticalOffset: Int)  {
        if (maxScrollSize == 0) {
            maxScrollSize = appBarLayout.totalScrollRange
        }
        val percentage = abs(verticalOffset) * 100 / maxScrollSize

        // The logo is hidden once half of the app bar has scrolled away
        if (percentage >= 50 && !isLogoHidden) {
            isLogoHidden = true

            ViewCompat.animate(binding.contentArticleView.logo)
                .scaleY(0f)
                .scaleX(0f)
                .start()
        }

        if (percentage < 50 && isLogoHidden) {
            isLogoHidden = false
            ViewCompat.animate(binding.contentArticleView.logo)
                .scaleY(1f)
                .scaleX(1f)
                .start()
        }
    }

    fun manageToolbarTitleVisibility(isToolBarTitleVisible: Boolean) {
        binding.contentArticleView.toolbarTitle?.setVisible(isToolBarTitleVisible)
    }

    /**
     * A non-null filter tints every toolbar menu icon. Null clears the tint. Each item must have
     * an icon, because the !! throws otherwise. mutate keeps the tint from spreading to other
     * users of the same drawable.
     */
    fun manageToolbarIconsColor(isToolbarCollapsed: ColorFilter? = null) {
        val menu = binding.contentArticleView.toolbar.menu
        menu.let {
            val length = menu.size() - 1

            // With an empty menu, length is -1 and the range 0..-1 runs no iterations.
            for (i in 0..length) {
                it.getItem(i).icon!!.also {
                    if (isToolbarCollapsed != null) {
                        it.mutate()
                        it.colorFilter = isToolbarCollapsed
                    } else {
                        it.clearColorFilter()
                    }
                }
            }
        }
    }

    /**
     * Title, message and button text come from localizedStrings. They are null before
     * setLocalization runs. The dialog can be dismissed by tapping OK or by cancelling.
     */
    fun showDialogForNoConnection() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(
                localizedStrings?.get("OK")
            ) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    companion object {
        const val START_POSITION = 0
        const val CHECK_EMAIL_POSITION = 1
    }
}
