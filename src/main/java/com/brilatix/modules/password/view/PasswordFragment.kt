/*
 * Runs the password step of sign-in: the email comes from the fragment's arguments, the user types
 * a password, and the next, forgot-password and cancel buttons forward to the presenter along with
 * that email. The presenter answers through the contract methods. setLocalization fills in and
 * stores the texts, showLoading and hideLoading swap the next button for a spinning progress view,
 * and showError shows the error line. loadThemeImages loads the splash images and passes them on
 * to presenter.openSplash.
 */
package com.brilatix.modules.password.view

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setHintSpannableString
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentPasswordBinding
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.di.DaggerPasswordComponent
import com.brilatix.modules.password.di.PasswordComponent
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.utils.TextWatcherAdapter
import com.brilatix.utils.extensions.getCornerDrawable
import com.brilatix.utils.extensions.loadThemeImagesForSplash

class PasswordFragment : BaseToolbarFragment<PasswordPresenter, PasswordContract.View, FragmentPasswordBinding>(), PasswordContract.View {

    /**
     * Set by setLocalization and read by the show/hide toggle. While it is null, the toggle always
     * takes its masking branch.
     */
    private var localizedStrings: Map<String, String>? = null

    override val toolbarId = R.id.toolbar

    /**
     * Built on first use. The fragment must be attached to an activity whose application is
     * HqoApplication, or the cast throws.
     */
    private val component: PasswordComponent by lazy {
        DaggerPasswordComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Read from the arguments on every access. It is an empty string when the fragment was not
     * created through getInstance.
     */
    val email: String
        get() = arguments?.getString(EMAIL_AUTH).orEmpty()

    override fun injectDependencies() = component.inject(this)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPasswordBinding
        get() = FragmentPasswordBinding::inflate

    override val viewForBind: PasswordContract.View
        get() = this

    override fun applyColors() = with(binding) {
        setColorToViews(
            colorsProvider.getDefaultTextColor(),
            passwordToggleButton,
            cancel,
            forgotPasswordBtn
        )
        ViewCompat.setBackgroundTintList(nextLayout, ColorStateList.valueOf(primaryColor))
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    override fun applyFonts() = with(binding) {
        applyToViews(fontsProvider.getTitleFont(), passwordHeadline)
        applyToViews(fontsProvider.getHeaderFont(), cancel)
        applyToViews(fontsProvider.getBodyFont(),
            passwordTitle,
            inputField,
            error,
            next,
            forgotPasswordBtn,
            passwordToggleButton)
    }

    /**
     * These are the keys that setLocalization reads from the map it receives.
     */
    override fun getLocalizationKeys() = listOf(
        "Cancel",
        "auth_Welcome_back",
        "login_Password",
        "auth_tap_to_type_password",
        "error_invalid_user",
        "login_Lets_go",
        "login_Forgot_Password",
        "auth_show",
        "auth_hide"
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the top padding to the status bar height so the toolbar sits below it. The other
        // paddings stay as they are.
        binding.toolbar.setPaddingRelative(
            binding.toolbar.paddingStart, requireContext().getStatusBarHeight(), binding.toolbar.paddingEnd, binding.toolbar.paddingBottom
        )
        binding.next.apply {
            // Uses the inactive color while the button is disabled and the primary color while it
            // is enabled. Both shapes share the same corner radius.
            val background = StateListDrawable()
            background.addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive))
            )
            background.addState(
                intArrayOf(android.R.attr.state_enabled),
                requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
            )
            this.background = background
            // The password is read from the field at click time, not captured when the listener is
            // set.
            setOnClickListener { presenter.handleNextClick(email, binding.inputField.text.toString()) }
        }
        binding.forgotPasswordBtn.setOnClickListener { presenter.handleForgotPasswordClick(email) }
        binding.cancel.setOnClickListener { presenter.handleCancelClick() }
        binding.inputField.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                // Next is enabled only while the text has a non-whitespace character, so "   "
                // leaves it disabled. Any edit also hides a shown error.
                binding.next.isEnabled = s.isNotBlank()
                binding.error.setVisible(false)
            }
        })
        // Toggles password visibility while keeping the current selection
        binding.passwordToggleButton?.setOnClickListener {
            val showButton = it as TextView
            val inputField = binding.inputField
            with(binding.passwordInputLayout) {
                // Each toggle replaces the input layout's end-icon click handler with one that
                // does nothing.
                setEndIconOnClickListener { }
            }
            // Switching the transformation method can move the cursor, so the selection is saved
            // here and restored once the switch is done.
            val selectionStart = inputField.selectionStart
            val selectionEnd = inputField.selectionEnd
            // If the label equals the localized "auth_show" text, the password is revealed and the
            // label becomes "auth_hide". Any other label masks it again. With no localization
            // loaded, the comparison is against null and never matches.
            when (showButton.text.toString()) {
                localizedStrings?.get("auth_show") -> {
                    showButton.text = localizedStrings?.get("auth_hide")
                    inputField.transformationMethod = null
                }
                else -> {
                    showButton.text = localizedStrings?.get("auth_show")
                    inputField.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            inputField.setSelection(selectionStart, selectionEnd)
        }
        // The keyboard's done action goes through the same click handler as the next button.
        binding.inputField.onSubmit(EditorInfo.IME_ACTION_DONE) {
            binding.next.callOnClick()
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.cancel?.text = texts["Cancel"]
        binding.passwordHeadline?.text = texts["auth_Welcome_back"]
        binding.passwordTitle?.text = texts["login_Password"]
        // Falls back to the bundled string resource when the map lacks this key.
        binding.inputField?.setHintSpannableString(
            (texts["auth_tap_to_type_password"]
                ?: getString(R.string.auth_tap_to_type_password)),
            R.dimen.text_size_14)
        binding.error?.text = texts["error_invalid_user"]
        binding.next?.text = texts["login_Lets_go"]
        binding.forgotPasswordBtn?.text = texts["login_Forgot_Password"]
        // The label starts as the "show" text, which matches the masked state the toggle's first
        // branch expects.
        binding.passwordToggleButton?.text = texts["auth_show"]
    }

    override fun showLoading() = with(binding) {
        progressPassword.setVisible(true)
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the spinner shows.
        next.visibility = View.INVISIBLE
        // Spins the progress view about its own center from 0 to 360 degrees at a constant speed,
        // repeating until hideLoading clears the animation. Each turn takes the number of
        // milliseconds set in the integer resource.
        progressPassword.startAnimation(
            RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                duration = resources.getLong(R.integer.button_progress_animation_duration)
            }
        )
    }

    override fun hideLoading() = with(binding) {
        progressPassword.clearAnimation()
        progressPassword.setVisible(false)
        next.setVisible(true)
    }

    override fun showError() {
        binding.error.setVisible(true)
        // An error also ends any loading state, bringing the next button back.
        hideLoading()
    }

    override fun loadThemeImages(themeEntity: ThemeEntity?) {
        // Does nothing when no theme is given. Otherwise the two images are handed to the
        // presenter after loading.
        themeEntity?.apply {
            loadThemeImagesForSplash(requireContext()) { backgroundImage, iconImage ->
                presenter.openSplash(backgroundImage, iconImage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    companion object {

        const val EMAIL_AUTH = "EMAIL_AUTH"

        /**
         * Creates the fragment with the email stored under EMAIL_AUTH, where the email property
         * reads it.
         */
        fun getInstance(email: String): PasswordFragment =
            PasswordFragment().apply { arguments = bundleOf(EMAIL_AUTH to email) }
    }
}
