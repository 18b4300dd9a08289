/*
 * Shows the details of one amenity: the entity comes in through the fragment arguments and is
 * handed to the presenter once the view exists. setAmenity and setLocalization, the view side of
 * the contract, then fill in the title, image, description and call-to-action button. The
 * description is scanned with several regexes so that prefixed tele:, sms: and mailto: tokens,
 * bare phone numbers, e-mail addresses and web URLs become clickable spans. Taps on these open
 * dial, SMS or e-mail intents, or pass a link to the presenter. localizedStrings is written by
 * setLocalization and read by setAmenity, so the link label falls back to a string resource if
 * localization has not arrived first.
 */
package com.brilatix.modules.amenitydetails.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentAmenityDetailsBinding
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.PostAttachableType
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.di.AmenityDetailsComponent
import com.brilatix.modules.amenitydetails.di.DaggerAmenityDetailsComponent
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter
import com.brilatix.utils.extensions.getRippleDrawable
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.abs

class AmenityDetailsFragment : BaseToolbarFragment<AmenityDetailsPresenter, AmenityDetailsContract.View, FragmentAmenityDetailsBinding>(), AmenityDetailsContract.View {
    override val viewForBind: AmenityDetailsContract.View get() = this

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.descriptionTitle, binding.description)
    }

    override fun applyFonts() {
        fontsProvider.bodyRegularFont.applyToViews(binding.description)

        fontsProvider.bodyBoldFont.let {
            it.applyToViews(binding.title, binding.descriptionTitle, binding.actionButton)
            binding.collapsingToolbarLayout?.setCollapsedTitleTypeface(it)
        }
        // titleFont may be null, in which case the expanded title keeps its default typeface.
        fontsProvider.titleFont?.let { binding.collapsingToolbarLayout?.setExpandedTitleTypeface(it) }
    }

    /**
     * Built on first access and then reused; it needs the fragment attached to an activity whose
     * application is HqoApplication.
     */
    private val component: AmenityDetailsComponent by lazy {
        DaggerAmenityDetailsComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val toolbarId: Int
        get() = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenityDetailsBinding
        get() = FragmentAmenityDetailsBinding::inflate

    /**
     * "More_Information" becomes the description heading, and "company_View_details" the label for
     * e-mail and web links in setAmenity.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf("company_View_details", "More_Information")

    /**
     * Read again on every access from the key that newInstance writes; it is null if the fragment
     * was created without newInstance.
     */
    val amenityEntity: AmenityEntity?
        get() = arguments?.getSerializableExtra(
            AmenityEntity::class.java,
            "amenity_entity"
        )

    /**
     * Stays null until setLocalization runs.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun injectDependencies() {
        component.inject(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an entity the presenter is never asked, so the screen stays unfilled.
        amenityEntity?.let {
            presenter.handleAmenityEntity(it)
        }
        // For example, with totalScrollRange 300 an offset of -300 gives 300 >= 300 and shows the
        // title, while -150 hides it.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Show the toolbar title only once the app bar is fully collapsed
            manageToolbarTitleVisibility(abs(verticalOffset) >= appBarLayout.totalScrollRange)
        })
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.descriptionTitle.text = texts["More_Information"]
    }

    override fun setAmenity(amenity: AmenityEntity) {
        val amenityRealName = amenity.name
        binding.title.text = amenityRealName
        (activity as? AppCompatActivity)?.supportActionBar?.title = amenityRealName
        amenity.description?.let { description ->
            binding.description.apply {
                // The lazy group stops at the first whitespace or at the end of the input, so
                // "tele:5550100 call" yields group(1) "5550100".
                val phoneNumberExtracted = Pattern.compile("tele:(.*?)($|\\s)").matcher(description)
                // Matches ten-digit numbers with an optional "+d " or "+dd " prefix and optional
                // parentheses around the area code; the separators must be a space, dot or dash,
                // as in "(555) 555-0100".
                val phoneNumbers = Pattern.compile("(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}").matcher(description)
                val smsExtracted = Pattern.compile("sms:(.*?)($|\\s)").matcher(description)
                val emailExtracted = Pattern.compile("mailto:(.*?)($|\\s)").matcher(description)
                val emailLinks: Matcher = Patterns.EMAIL_ADDRESS.matcher(description)
                val webLinks = Patterns.WEB_URL.matcher(description)

                // Prefixed tokens keep their prefix and value apart for makeLinksWithPrefix, bare
                // numbers go to makeLinks, and e-mail addresses and web URLs share the list for
                // makeLinksWithDetails.
                val phoneLinksTele = mutableListOf<Pair<Pair<String, String>, View.OnClickListener>>()
                val phoneLinks = mutableListOf<Pair<String, View.OnClickListener>>()
                val emailLinksWithDetails = mutableListOf<Pair<String, View.OnClickListener>>()
                while (phoneNumberExtracted.find()) {
                    // group can return null in Kotlin's view of the API, so such matches are
                    // skipped.
                    val serviceProviderPhoneNumber = phoneNumberExtracted.group(1) ?: continue
                    phoneLinksTele.add(Pair(Pair("tele:", serviceProviderPhoneNumber), View.OnClickListener {
                        launchIntentForPhone("tel:$serviceProviderPhoneNumber")
                    }))
                }

                while (phoneNumbers.find()) {
                    val phoneNumber = phoneNumbers.group(0) ?: continue
                    phoneLinks.add(Pair(phoneNumber, View.OnClickListener {
                        launchIntentForPhone("tel:$phoneNumber")
                    }))
                }

                while (smsExtracted.find()) {
                    // The bare number is passed on, and launchIntentForSms adds the smsto: scheme
                    // itself.
                    val smsNumber = smsExtracted.group(1) ?: continue
                    phoneLinksTele.add(Pair(Pair("sms:", smsNumber), View.OnClickListener {
                        launchIntentForSms(smsNumber)
                    }))
                }

                while (emailExtracted.find()) {
                    val email = emailExtracted.group(1) ?: continue
                    phoneLinksTele.add(Pair(Pair("mailto:", email), View.OnClickListener {
                        launchIntentForEmail(email)
                    }))
                }

                while (emailLinks.find()) {
                    val link = emailLinks.group(0) ?: continue
                    emailLinksWithDetails.add(Pair(link, View.OnClickListener { launchIntentForEmail(link) }))
                }

                while (webLinks.find()) {
                    val link = webLinks.group(0) ?: continue
                    val start = webLinks.start()
                    // Skip URLs that are the domain part of an e-mail address
                    if (URLUtil.isValidUrl(link) && (start > 0 && description[start - 1] != '@' || start == 0)) {
                        // A tap hands the link to the presenter after passing it through
                        // linkForPdf.
                        emailLinksWithDetails.add(Pair(link, View.OnClickListener { presenter.handleActionClick(link.linkForPdf()) }))
                    }
                }

                text = description

                makeLinksWithPrefix(*phoneLinksTele.toTypedArray())
                makeLinks(*phoneLinks.toTypedArray())
                // This label depends on setLocalization having run before setAmenity; otherwise
                // the string resource is used.
                makeLinksWithDetails(
                    localizedStrings?.get("company_View_details") ?: getString(R.string.company_View_details),
                    *emailLinksWithDetails.toTypedArray())

                Linkify.addLinks(this, Linkify.ALL)
            }
        }
        // Runs even when the description is null, so it acts on whatever text the view already
        // holds.
        Linkify.addLinks(binding.description, Linkify.ALL)
        // The image URL of the amenity passed in wins, and the argument entity's URL is only a
        // fallback.
        val imageUrl = amenity.imageUrl ?: amenityEntity?.imageUrl
        imageUrl?.let {
            // The raw URL is inserted into the default_image_url_builder format string before the
            // image is loaded.
            val imageUrlWithParams = getString(R.string.default_image_url_builder, imageUrl)
            binding.backdrop.loadImage(imageUrlWithParams, placeholder = R.drawable.loading_image_progress_medium)
        }

        val ctaLabel = amenity.ctaLabel
        val ctaUrl = amenity.ctaUrl
        // The attachable type is compared with the enum names as strings. Native links and
        // deeplinks skip linkForPdf, and any other type needs both a non-blank label and a
        // non-blank URL.
        if (amenity.attachableType == PostAttachableType.NativeLink.name || amenity.attachableType == PostAttachableType.Deeplink.name) {
            setActionButton(ctaLabel, ctaUrl, true)
        } else if (!ctaLabel.isNullOrBlank() && !ctaUrl.isNullOrBlank()) {
            setActionButton(ctaLabel, ctaUrl)
        }
    }

    /**
     * Returns early on a blank label or URL, so the button keeps whatever visibility the layout
     * gives it.
     */
    fun setActionButton(ctaLabel: String?, ctaUrl: String?, isDirectLink: Boolean = false) {
        if (ctaLabel.isNullOrBlank() || ctaUrl.isNullOrBlank()) return
        binding.actionButton.apply {
            background = requireContext().getRippleDrawable(primaryColor)
            setVisible(true)
            text = ctaLabel
            setOnClickListener {
                presenter.handleActionClick(
                    if (!isDirectLink) ctaUrl.linkForPdf() else ctaUrl)
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the choice to e-mail apps, and the recipient
     * travels in EXTRA_EMAIL. If no app resolves, nothing happens.
     */
    override fun launchIntentForEmail(email: String) {
        val intentEmail = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }

        // Verify that the intent will resolve to an activity
        if (intentEmail.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intentEmail)
        }
    }

    /**
     * The caller must pass a full tel: URI, because this method parses the string as it is.
     */
    override fun launchIntentForPhone(number: String) {
        val intentPhoneDial = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(number)
        }

        // Verify that the intent will resolve to an activity
        if (intentPhoneDial.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intentPhoneDial)
        }
    }

    /**
     * The smsto: scheme is added here, so callers pass only the number.
     */
    override fun launchIntentForSms(number: String) {
        val intentSms = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$number")
        }

        // Verify that the intent will resolve to an activity
        if (intentSms.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intentSms)
        }
    }

    /**
     * Called by the app bar offset listener, and it has no effect when the activity is not an
     * AppCompatActivity or has no action bar.
     */
    fun manageToolbarTitleVisibility(visible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(visible)
    }

    companion object {
        /**
         * Stores the entity under "amenity_entity", the key that the amenityEntity getter reads.
         */
        fun newInstance(entity: AmenityEntity): AmenityDetailsFragment {
            return AmenityDetailsFragment().apply {
                arguments = bundleOf(
                    "amenity_entity" to entity
                )
            }
        }
    }
}
