/*
 * Shows a sign-in screen with one button per single sign-on provider and, optionally, a standard
 * sign-in button, and hands every user choice to the presenter. The flow is: onCreate registers a
 * result launcher, then setLocalization stores the strings, sets the title and asks the presenter
 * to load data for the email argument. The presenter answers through setData, which builds the
 * provider buttons and the description and may add the standard button. Text lookups read
 * localizedStrings, so views built before setLocalization runs get null text. A provider click
 * passes the launcher to the presenter, and a successful result goes back to the presenter through
 * handleRedirectUrl.
 */
package com.brilatix.modules.sso.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSsoSignInBinding
import com.brilatix.entities.sso.OIDCProviderEntity
import com.brilatix.entities.sso.SamlProviderEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.di.DaggerSsoComponent
import com.brilatix.modules.sso.di.SsoComponent
import com.brilatix.modules.sso.presenter.SsoPresenter
import com.brilatix.utils.extensions.getCornerDrawable
import com.brilatix.utils.extensions.loadThemeImagesForSplash

import io.embrace.android.embracesdk.Embrace

class SsoSignInFragment : BaseFragment<SsoPresenter, SsoContract.View, FragmentSsoSignInBinding>(), SsoContract.View {

    /**
     * Built on first use from the application-wide component. The cast needs an attached activity
     * whose application is HqoApplication, so injectDependencies must not run before attach.
     */
    private val component: SsoComponent by lazy {
        DaggerSsoComponent.factory().create(
            (activity?.application as HqoApplication).component, this
        )
    }

    /**
     * Stays null until setLocalization runs. Until then every text lookup in this class yields
     * null.
     */
    var localizedStrings: Map<String, String>? = null

    /**
     * Assigned in onCreate. The click lambdas built in setData read it only when a button is
     * tapped, so by then it is always set.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Read from the arguments on every access. It is null when newInstance got no email, and then
     * setLocalization never asks the presenter to load data.
     */
    val email get() = arguments?.getString("ARGUMENT_EMAIL_ACCOUNT")

    /**
     * Falls back to false when the fragment has no arguments.
     */
    val needCreateAccount get() = arguments?.getBoolean(ARGUMENT_NEED_CREATE_ACCOUNT) ?: false

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(binding.title)
    }

    /**
     * Every key that a later localizedStrings lookup in this class uses appears in this list.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "SSO_sign_in",
            "SSO_sign_in_standard",
            "SSO_create_account_standard",
            "SSO_or",
            "SSO_sso_supported",
            "Order_Offers_And",
            "SSO_sign_in_with_provider",
            "SSO_choose_sign_in",
            "constants_Uh_Oh",
            "constants_went_wrong",
            "constants_Go_Back",
        )
    }

    /**
     * Only appends views to binding.content and never removes earlier ones, so each call adds
     * another full set of buttons.
     */
    override fun setData(
        oidcProviders: List<OIDCProviderEntity>?,
        samlProviders: List<SamlProviderEntity>?,
        showStandardSignIn: Boolean?,
    ) {
        oidcProviders?.forEach { providerEntity ->
            generateSsoButton(providerEntity.name) {
                // OIDC providers pass their issuer and redirect_uri, together with the launcher
                // that brings back the provider result.
                presenter.handleProviderClick(
                    providerEntity.issuer,
                    providerEntity.redirect_uri,
                    activityResultLauncher
                )
            }
        }
        samlProviders?.forEach { providerEntity ->
            generateSsoButton(providerEntity.name) {
                // SAML providers fill the same two argument positions with singleSignonService and
                // callbackUri.
                presenter.handleProviderClick(
                    providerEntity.singleSignonService,
                    providerEntity.callbackUri,
                    activityResultLauncher
                )
            }
        }

        // OIDC names come first, followed by SAML names.
        val providerNames = oidcProviders.orEmpty().map { it.name }.toMutableList()
        providerNames?.addAll(samlProviders?.map { it.name } ?: emptyList())

        // Builds the provider phrase. For example, ["A","B","C"] gives "A, B, C", ["A","B"] with
        // the "and" string gives "A and B", and ["A"] gives "A". An empty list gives null, which
        // the next step turns into "".
        val ssoProviders = when {
            (providerNames?.size ?: 0) >= 3 -> providerNames?.joinToString(separator = ", ")
            (providerNames?.size ?: 0) == 2 -> "${providerNames?.firstOrNull()} ${localizedStrings?.get(
                "Order_Offers_And"
            )} ${providerNames?.lastOrNull()}"
            else -> providerNames?.firstOrNull()
        }

        // Puts the provider phrase in place of the {sso_provider} placeholder in the localized
        // sentence.
        binding.description?.text = localizedStrings
            ?.get("SSO_sso_supported")
            ?.replace("{sso_provider}", ssoProviders ?: "")

        // The standard button is built only when the flag is exactly false. Both true and null
        // skip this whole block.
        if (showStandardSignIn == false) {
            // If there are SSO providers, show "or" phrase before the standard sign-in button
            if (oidcProviders.orEmpty().isNotEmpty() || samlProviders.orEmpty().isNotEmpty()) {
                // The "or" separator is added only if at least one provider button was added
                // above. That puts it between the provider buttons and the standard button.
                val orView = TextView(requireContext())

                val orParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin =
                        requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
                    gravity = Gravity.CENTER
                }
                orView.layoutParams = orParams

                orView.text = localizedStrings?.get("SSO_or")
                orView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_size_14)
                )
                orView.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
                orView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.default_subtitle_text_color
                    )
                )

                binding.content.addView(orView)
            }

            // Wrapping the context in the NextButton style gives this plain TextView the button's
            // theme attributes.
            val buttonView = TextView(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.NextButton
                )
            )

            val buttonParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin =
                    requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
            }
            buttonView.layoutParams = buttonParams

            // A StateListDrawable uses the first state set that matches. The disabled entry gets
            // the inactive color and the enabled entry gets the theme's primaryColor.
            val drawable = StateListDrawable()
            drawable.addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.signin_next_button_inactive
                    )
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    primaryColor
                )
            )

            buttonView.background = drawable

            // needCreateAccount picks the label key: the create-account text or the plain sign-in
            // text.
            buttonView.text = if (needCreateAccount) {
                localizedStrings?.get("SSO_create_account_standard")
                    ?.replace("{app_name}", "EXAMPLEAPP")
            } else {
                localizedStrings?.get("SSO_sign_in_standard")
                    ?.replace("{app_name}", "EXAMPLEAPP")
            }

            buttonView.setOnClickListener {
                // Runs the same presenter call that a successful provider result reaches through
                // handleRedirectUrl.
                presenter.handleRedirectLink(email, needCreateAccount)
            }

            binding.content.addView(buttonView)
        }
    }

    override fun showLoading() {
        binding.title?.setVisible(false)
        binding.description?.setVisible(false)
        binding.content?.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        // A request still pending at destroy ends its progress after the view is gone.
        if (view == null) return
        binding.title?.setVisible(true)
        binding.description?.setVisible(true)
        binding.content?.setVisible(true)
        showActivityProgress(false)
    }

    override fun showError() {
        // If the strings have not loaded yet, the title, message and button label are all null.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(
                localizedStrings?.get(
                    "constants_Go_Back"
                )
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Stores the strings before anything else, so the buttons that setData builds after loadData
     * can read their labels.
     */
    override fun setLocalization(localizedStrings: Map<String, String>) {
        this.localizedStrings = localizedStrings

        binding.title?.text = this.localizedStrings?.get("SSO_sign_in")

        // Try to load data only when localization ends loading
        email?.let { presenter.loadData(it) }
    }

    /**
     * The redirect URL itself is not passed on. Only the email argument and the given flag reach
     * the presenter.
     */
    override fun handleRedirectUrl(redirectUrl: String, needCreateAccount: Boolean) {
        presenter.handleRedirectLink(email, needCreateAccount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires registering before the fragment is started, which is
        // why the launcher is created here and not on click.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data

                // Only RESULT_OK with a non-null "full_redirect_url" extra continues. Cancelled or
                // empty results are dropped silently.
                val resultString = data?.getStringExtra("full_redirect_url")
                if (resultString != null) {
                    handleRedirectUrl(resultString, needCreateAccount)
                }
            }
        }
    }

    /**
     * Appends one themed button to binding.content. setData calls it in list order, so OIDC
     * buttons come before SAML buttons.
     */
    fun generateSsoButton(providerName: String?, onClick: () -> Unit) {
        val buttonView = TextView(
            ContextThemeWrapper(
                requireContext(),
                R.style.NextButton
            )
        )

        val buttonParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin =
                requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
        }
        buttonView.layoutParams = buttonParams

        val drawable = StateListDrawable()
        drawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            requireContext().getCornerDrawable(
                R.dimen.default_corners_radius,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.signin_next_button_inactive
                )
            )
        )
        drawable.addState(
            intArrayOf(android.R.attr.state_enabled),
            requireContext().getCornerDrawable(
                R.dimen.default_corners_radius,
                primaryColor
            )
        )

        buttonView.background = drawable

        // A null provider name becomes an empty string inside the label.
        buttonView.text = localizedStrings
            ?.get("SSO_sign_in_with_provider")
            ?.replace("{sso_provider}", providerName ?: "")

        buttonView.setOnClickListener { onClick() }

        binding.content.addView(buttonView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tells the Embrace SDK that app startup ends when this screen attaches.
        Embrace.getInstance().endAppStartup()
    }

    override fun injectDependencies() {
        // Uses the lazily built component, so this needs the activity already attached.
        component.inject(this)
    }

    /**
     * The base class inflates the layout binding through this reference.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSsoSignInBinding
        get() = FragmentSsoSignInBinding::inflate

    override val viewForBind: SsoContract.View
        get() = this

    override fun loadThemeImages(theme: ThemeEntity?) {
        // A null theme does nothing. Otherwise the loaded background and logo go to the presenter
        // to open the splash.
        theme?.let {
            it.loadThemeImagesForSplash(requireContext()) { background, logo ->
                presenter.openSplash(background, logo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the system bar styling comes back after returning from the
        // provider screen.
        setDarkSystemBar(true)
    }

    override fun applyColors() {}

    companion object {

        const val ARGUMENT_NEED_CREATE_ACCOUNT = "ARGUMENT_NEED_CREATE_ACCOUNT"

        /**
         * The email key here matches the literal that the email getter reads. Both arguments are
         * always written, even when email is null.
         */
        fun newInstance(
            email: String? = null,
            needCreateAccount: Boolean = false
        ): SsoSignInFragment {

            return SsoSignInFragment().apply {
                arguments = bundleOf(
                    "ARGUMENT_EMAIL_ACCOUNT" to email,
                    ARGUMENT_NEED_CREATE_ACCOUNT to needCreateAccount
                )
            }
        }
    }
}
