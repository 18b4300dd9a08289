/*
 * Shows one company's details. The fragment reads a CompanyEntity from its arguments and, in
 * onViewCreated, asks the presenter to load company info by that entity's uuid. setCompany then
 * fills the views: it scans the description with several patterns, builds click handlers that
 * start dial, SMS, mail or browser intents, and passes them to the link helpers before Linkify
 * runs. setLocalization stores the localized texts so setCompany can take its details link label
 * from them, with a string resource used when they have not arrived. The map buttons build a geo
 * URI and start it only when both coordinates exist and the named package resolves.
 */
package com.brilatix.modules.companydetails.view

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.scheduleOnMainThread
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCompanyDetailsBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.di.CompanyDetailsComponent
import com.brilatix.modules.companydetails.di.DaggerCompanyDetailsComponent
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.util.regex.Pattern

class CompanyDetailsFragment : BaseToolbarFragment<
        CompanyDetailsPresenter,
        CompanyDetailsContract.View,
        FragmentCompanyDetailsBinding>(),
    CompanyDetailsContract.View {

    companion object {

        /**
         * The entity goes under "amenity_entity", the same key companyEntity reads back, so
         * renaming one key without the other leaves companyEntity null.
         */
        fun newInstance(entity: CompanyEntity): CompanyDetailsFragment {
            val fragment = CompanyDetailsFragment()
            fragment.arguments = bundleOf(
                "amenity_entity" to entity
            )
            return fragment
        }
    }

    /**
     * Built lazily on first injection. It needs an attached activity whose application is
     * HqoApplication, or the cast throws.
     */
    private val component: CompanyDetailsComponent
        by lazy {
            DaggerCompanyDetailsComponent.factory().create(
                (activity?.application as HqoApplication).component,
                this
            )
        }

    override fun applyColors() {
        val color = colorsProvider.defaultTextColor
        setColorToViews(color, binding.title, binding.description)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.description, binding.mapButton)
    }

    override val viewForBind: CompanyDetailsContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompanyDetailsBinding
        get() = FragmentCompanyDetailsBinding::inflate

    override val toolbarId: Int = R.id.toolbar

    /**
     * Read from the arguments on every access. It is null when there are no arguments or no entity
     * under the key.
     */
    val companyEntity: CompanyEntity?
        get() = arguments?.getSerializableExtra(
            CompanyEntity::class.java,
            "amenity_entity"
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Open_in_maps",
            "company_View_details"
        )
    }

    /**
     * Null until setLocalization runs, so setCompany needs the resource fallback below.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // A missing "Open_in_maps" key sets the button text to null.
        binding.mapButton?.text = texts["Open_in_maps"]
    }

    override fun setCompany(company: CompanyEntity) {
        binding.title?.text = company.name
        (activity as? AppCompatActivity)?.supportActionBar?.title = company.name

        company.description?.let {
            val description = binding.description

            // Captures the text after "tele:" up to the next whitespace or the end; "tele:5551234
            // today" yields "5551234", stored with its prefix for makeLinksWithPrefix.
            val phoneNumber2 = Pattern.compile("tele:(.*?)($|\\s)")
                .matcher(it)
            // Matches bare numbers such as "+1 555-123-4567" or "(555) 123-4567" through group 0;
            // despite the list name, these handlers open the dialer.
            val phoneNumber3 = Pattern.compile("(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}")
                .matcher(it)
            val sms = Pattern.compile("sms:(.*?)($|\\s)").matcher(it)
            val email = Pattern.compile("mailto:(.*?)($|\\s)").matcher(it)
            val emailMatcher = android.util.Patterns.EMAIL_ADDRESS.matcher(it)
            val url = android.util.Patterns.WEB_URL.matcher(it)
            // Prefixed entries pair the prefix with the captured value; the other two lists hold
            // only the matched text and its handler.
            val phoneNumberNotMatched = arrayListOf<Pair<Pair<String, String>, View.OnClickListener>>()
            val smsNotMatched = arrayListOf<Pair<String, View.OnClickListener>>()
            val regularLinksNotMatched = arrayListOf<Pair<String, View.OnClickListener>>()

            while (phoneNumber2.find()) {
                val number = phoneNumber2.group(1) ?: continue
                phoneNumberNotMatched.add(
                    Pair(Pair("tele:", number), View.OnClickListener { intentForPhone(number) })
                )
            }

            while (phoneNumber3.find()) {
                val number = phoneNumber3.group(0) ?: continue
                smsNotMatched.add(
                    Pair(number, View.OnClickListener { intentForPhone(number) })
                )
            }

            // SMS entries share the prefixed list but open the messaging composer instead of the
            // dialer.
            while (sms.find()) {
                val number = sms.group(1) ?: continue
                phoneNumberNotMatched.add(
                    Pair(Pair("sms:", number), View.OnClickListener { intentForSms(number) })
                )
            }

            // Text after "mailto:" up to whitespace or end becomes a prefixed mail link.
            while (email.find()) {
                val address = email.group(1) ?: continue
                phoneNumberNotMatched.add(
                    Pair(Pair("mailto:", address), View.OnClickListener { intentForMail(address) })
                )
            }

            while (emailMatcher.find()) {
                val address = emailMatcher.group(0) ?: continue
                regularLinksNotMatched.add(
                    Pair(address, View.OnClickListener { intentForMail(address) })
                )
            }

            while (url.find()) {
                val urlString = url.group(0) ?: continue
                val position = it.indexOf(urlString)
                if (URLUtil.isValidUrl(urlString) && ((position > 0 && it.get(position - 1) != '@') || position == 0)) {
                    regularLinksNotMatched.add(
                        Pair(urlString, View.OnClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
                        })
                    )
                }
            }

            // The binding's views are nullable, so all linking is skipped when the layout has no
            // description view.
            if (description != null) {
                description.text = it

                // Applied in this order: prefixed links, then plain phone numbers, then details
                // links, then Linkify over the result.
                makeLinksWithPrefix(description, *phoneNumberNotMatched.toTypedArray())
                makeLinks(description, *smsNotMatched.toTypedArray())
                // The label comes from the stored localized texts when setLocalization already
                // ran, else from the string resource.
                makeLinksWithDetails(
                    description,
                    localizedStrings?.get("company_View_details")
                        ?: getString(R.string.company_View_details),
                    *regularLinksNotMatched.toTypedArray()
                )

                Linkify.addLinks(description, Linkify.ALL)
            }
        }
        // Runs even when the company has no description, linking whatever text the view already
        // holds.
        Linkify.addLinks(binding.description, Linkify.ALL)

        // In case if image in company is empty.
        val defaultImageBuilderUrl =
            getString(R.string.default_image_url_builder, company.heroImageUrl)
        // The formatted builder URL only gates loading. The image then uses the company's hero
        // URL, or the argument entity's hero URL when the company's is null.
        if (defaultImageBuilderUrl.isNotEmpty() && URLUtil.isValidUrl(defaultImageBuilderUrl)) {
            (company.heroImageUrl ?: companyEntity?.heroImageUrl)?.let {
                binding.backdrop?.loadImage(
                    getString(R.string.default_image_url_builder, it),
                    placeholder = R.drawable.loading_image_progress_medium
                )
            }
        }

        // The logo goes through the same URL builder and is not cropped to a circle.
        if (company.logoUrl.isNullOrEmpty().not()) {
            binding.companyLogo?.loadImage(
                getString(R.string.default_image_url_builder, company.logoUrl),
                placeholder = R.drawable.loading_image_progress_medium,
                isCircle = false
            )
        }

        // Both coordinates are needed; if either is null or empty, both map buttons are hidden and
        // get no listeners.
        if (company.latitude.isNullOrEmpty() || company.longitude.isNullOrEmpty()) {
            binding.miniMapButton?.setVisible(false)
            binding.mapButton?.setVisible(false)
        } else {
            binding.miniMapButton?.setOnClickListener {
                openMap(company)
            }
            binding.mapButton?.setOnClickListener {
                openMap(company)
            }
        }
    }

    /**
     * Does nothing when there is no activity or no activity matches the intent.
     */
    fun openMap(company: CompanyEntity) {
        val pm: PackageManager? = activity?.packageManager
        pm?.let {
            // E.g. latitude 40.7, longitude -74.0 and address "1 Main St" give
            // "geo:40.7,-74.0?q=1%20Main%20St". A null address1 queries the coordinates instead.
            val urlGeo = "geo:${company.latitude},${company.longitude}?q=${Uri.encode(company.address1?.toString() ?: "${company.latitude},${company.longitude}")}"
            val uri = Uri.parse(urlGeo)

            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                `package` = "com.google.android.apps.maps"
            }
            // Resolving first avoids starting an intent that no installed app can handle.
            val packageMatch = intent.resolveActivity(it) != null
            if (packageMatch) {
                startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is requested when the arguments lack the entity or its uuid.
        companyEntity?.uuid?.let { presenter.loadCompanyInfo(it) }
        executeTransitionAnimation(binding.backdrop)

        // Fades the top logo against the collapse progress: progress 0 gives alpha 1, and 0.25
        // gives 0.75.
        val behavior = (binding.companyLogo?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        if (behavior is CollapsingImageBehavior) {
            behavior.scrollProgressListener = { progress ->
                binding.topLogo?.alpha = 1f - progress
            }
        }

        // Pushes the toolbar below the status bar. The same params object is then given to both
        // the toolbar and the top logo, so they share it.
        val param = binding.toolbar?.layoutParams as CollapsingToolbarLayout.LayoutParams?
        param?.let { it.topMargin += requireContext().getStatusBarHeight() }
        binding.toolbar?.layoutParams = param
        binding.topLogo?.layoutParams = param

        // Resets the root scroll to the top after the delay from the integer resource.
        scheduleOnMainThread(
            { binding.root.scrollTo(0, 0) },
            resources.getLong(R.integer.initial_scroll_animation_delay)
        )
    }

    /**
     * The address goes in EXTRA_EMAIL while the data stays a bare "mailto:" URI. Nothing starts
     * when no mail app resolves.
     */
    fun intentForMail(mail: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The number goes into an "smsto:" URI. Nothing starts when no app resolves the intent.
     */
    private fun intentForSms(phone: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$phone")
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     */
    fun intentForPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }
}
