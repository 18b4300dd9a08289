/*
 * Shows the signed-in user's profile and forwards taps to ProfilePresenter, which answers through
 * the View setters. onCreate registers the image picker, and the Uri it returns goes to
 * uploadProfilePicture. onViewCreated wires the rows, and onResume asks the presenter to refresh.
 * setUserInfo stores the phone number that ProfileRouter hands to the dialer. The localized texts
 * are kept so that setUserInfo and setLocalization can work in either order without one
 * overwriting the other.
 */
package com.brilatix.modules.profile.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentProfileBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.di.DaggerProfileComponent
import com.brilatix.modules.profile.presenter.ProfilePresenter

/**
 * The user's profile: photo, name, company, default building and card, and the account actions.
 */
class ProfileFragment :
    BaseToolbarFragment<ProfilePresenter, ProfileContract.View, FragmentProfileBinding>(),
    ProfileContract.View {

    /** The number shown in the phone row, handed to the dialer. */
    var phoneNumber: String? = null
        private set

    /**
     * Holds the last texts from setLocalization. Until they arrive, setUserInfo labels a missing
     * phone with the bundled string.
     */
    private var localizedStrings: Map<String, String> = emptyMap()

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started, so this can't move into the click handler.
     */
    private lateinit var imagePicker: ActivityResultLauncher<String>

    override val toolbarId = R.id.toolbar

    override val viewForBind: ProfileContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding =
        FragmentProfileBinding::inflate

    /**
     * Built once per fragment on first use. It needs the fragment attached, since a null activity
     * makes the cast fail.
     */
    private val component by lazy {
        DaggerProfileComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // GetContent returns null when the user backs out, and then nothing is uploaded.
        imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { presenter.uploadProfilePicture(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            avatar.setOnClickListener { imagePicker.launch("image/*") }
            myBuildings.setOnClickListener { presenter.handleMyBuildingsClick() }
            payments.setOnClickListener { presenter.handlePaymentsClick() }
            updatePassword.setOnClickListener { presenter.handleUpdatePasswordClick() }
            communityForum.setOnClickListener { presenter.handleCommunityForumClick() }
            phone.setOnClickListener { presenter.handlePhoneClick() }
            logout.setOnClickListener { presenter.handleLogoutClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * An absent or unparsable value leaves the layout's background, because runCatching swallows
     * parseColor's IllegalArgumentException. "#FF0000" paints red, while "#FFF" is rejected, since
     * parseColor accepts only six or eight hex digits.
     */
    override fun setMeInfo(theme: ThemeEntity) {
        // The header takes the building's primary colour when the theme has a valid one.
        theme.primaryColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.let { binding.header.setBackgroundColor(it) }
    }

    override fun setUserInfo(userInfo: UserInfoEntity, company: CompanyEntity?) {
        with(binding) {
            // Null parts are dropped before joining: first name "A" with last name "B" gives "A
            // B", and "A" with a null last name gives "A".
            name.text = listOfNotNull(userInfo.firstName, userInfo.lastName).joinToString(" ")
            email.text = userInfo.email.orEmpty()
            companyName.text = company?.name.orEmpty()
            // Saved before the row text is set, so ProfileRouter.openPhone and a later
            // setLocalization both see the current number. Null means there is no number.
            phoneNumber = userInfo.phone
            // The fallback order is the user's number, then the localized label, then the bundled
            // string.
            phone.text = userInfo.phone ?: localizedStrings["profile_Phone"] ?: getString(R.string.profile_phone)
        }
        setProfileImage(userInfo.avatarUrl)
    }

    override fun setDefaultBuilding(building: BuildingEntity) {
        binding.defaultBuilding.text = building.name.orEmpty()
    }

    /**
     * A null or empty URL shows the placeholder. Otherwise the value is formatted into the
     * default_image_url_builder string and loaded as a circle.
     */
    override fun setProfileImage(avatarUrl: String?) {
        if (avatarUrl.isNullOrEmpty()) {
            binding.avatar.setImageResource(R.drawable.ic_user_avatar_placeholder)
        } else {
            binding.avatar.loadImage(getString(R.string.default_image_url_builder, avatarUrl), placeholder = R.drawable.ic_user_avatar_placeholder, isCircle = true)
        }
    }

    /**
     * Brand and last four are each optional. Brand "X" with last four "4242" gives "X" and the
     * payments_card_last_four text for 4242, joined by a space. No card, or neither part, gives an
     * empty row.
     */
    override fun setDefaultPaymentMethod(paymentCard: PaymentCardEntity?) {
        binding.defaultPayment.text = paymentCard?.let {
            listOfNotNull(it.cardBrand, it.cardLastFour?.let { lastFour -> getString(R.string.payments_card_last_four, lastFour) }).joinToString(" ")
        }.orEmpty()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * These keys must match the ones setLocalization reads. profile_Phone also serves setUserInfo
     * through localizedStrings.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "profile_Profile",
        "profile_My_Buildings",
        "profile_Payments",
        "settings_Update_Password",
        "profile_Community_Forum",
        "profile_Phone",
        "settings_Logout"
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        with(binding) {
            texts["profile_Profile"]?.let { toolbar.title = it }
            texts["profile_My_Buildings"]?.let { myBuildings.text = it }
            texts["profile_Payments"]?.let { payments.text = it }
            texts["settings_Update_Password"]?.let { updatePassword.text = it }
            texts["profile_Community_Forum"]?.let { communityForum.text = it }
            // The label is applied only while no number is known, so texts that arrive after
            // setUserInfo don't replace the user's phone.
            texts["profile_Phone"]?.takeIf { phoneNumber == null }?.let { phone.text = it }
            texts["settings_Logout"]?.let { logout.text = it }
        }
    }

    override fun applyFonts() {
        with(binding) {
            applyToViews(fontsProvider.bodyBoldFont, name)
            applyToViews(fontsProvider.bodyRegularFont, email, companyName, myBuildings, defaultBuilding, payments,
                defaultPayment, updatePassword, communityForum, phone, logout)
        }
    }

    override fun applyColors() {
        with(binding) {
            // email, companyName, defaultBuilding and defaultPayment keep their layout colours,
            // and logout takes the theme's primary colour.
            setColorToViews(colorsProvider.getDefaultTextColor(), name, myBuildings, payments, updatePassword,
                communityForum, phone)
            logout.setTextColor(primaryColor)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProfileFragment()
    }
}
