/*
 * Runs the sign-up step where the user picks a building from a spinner. It then builds a
 * SignUpEntity from the fragment arguments and the chosen building, and opens
 * CreateAccountFragment as the next step. Every input (email, building list, guest and SSO flags,
 * user info, step numbers) travels in the arguments Bundle written by newInstance, and property
 * getters read it back on each access. setLocalization stores the localized texts before it fills
 * the spinner, so the spinner hint can use the localized text. The spinner is filled either from
 * the passed list or through the presenter.
 */
package com.brilatix.modules.signup.building.view

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpSelectBuildingBinding
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.building.adapter.BuildingsAdapter
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.di.DaggerSelectBuildingComponent
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter
import com.brilatix.utils.OnItemSelectedListenerAdapter
import com.brilatix.utils.extensions.getCornerDrawable

/**
 * Implements SelectBuildingContract.View, so the presenter drives it through setBuildings,
 * onBuildingsListEmpty, showLoading, hideLoading and sendMailToSupport.
 */
class SelectBuildingFragment : BaseSignUpFragment<SelectBuildingPresenter,
        SelectBuildingContract.View, FragmentSignUpSelectBuildingBinding>(), SelectBuildingContract.View {

    /**
     * The building behind the current spinner position; null while the hint is selected or before
     * any selection. The Next click reads it as the buildingUuid source.
     */
    private var selectedBuilding: SignupBuildingEntity? = null
    /**
     * Bundle.getInt yields 0 for a missing key, so the fallback 1 applies only when there are no
     * arguments at all; the total below behaves the same way.
     */
    private val currentRegistrationStep get() = arguments?.getInt(ARGUMENT_REGISTRATION_CURRENT_STEP) ?: 1
    private val totalRegistrationSteps get() = arguments?.getInt(ARGUMENT_REGISTRATION_TOTAL_STEPS) ?: ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT

    /**
     * Built on first use by injectDependencies. It needs the fragment attached to an activity
     * whose application is an HqoApplication.
     */
    private val component by lazy {
        DaggerSelectBuildingComponent.factory().create((activity?.application as HqoApplication).component, this)
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpSelectBuildingBinding
        get() = FragmentSignUpSelectBuildingBinding::inflate

    override fun injectDependencies() = component.inject(this)

    /**
     * The presenter handles back navigation only when handleBackButtonClick returns false.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override val toolbarId: Int
        get() = R.id.toolbar

    override val viewForBind: SelectBuildingContract.View
        get() = this

    /**
     * setLocalization and getSpinnerHint read texts by these keys; a key absent from the received
     * map gives null, which leaves that label empty.
     */
    override fun getLocalizationKeys(): List<String> = listOf("signup_Select_building", "signup_Step", "signup_of",
            "auth_Next", "signup_My_building", "building_selector_no_building", "Cancel",
            "building_selector_tap_building", "auth_email_not_registered_to_buildings")

    override fun applyColors() {
        super.applyColors()
        binding.apply {
            setColorToViews(colorsProvider.defaultTextColor,
                title,
                stepInfo,
                myBuilding,
                dontSeeBuilding)
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        binding.apply {
            applyToViews(fontsProvider.titleFont, title)
            applyToViews(fontsProvider.bodyFont, stepInfo,
                myBuilding,
                next,
                dontSeeBuilding)
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Stored before the spinner is filled below, because getSpinnerHint reads the hint from
        // localizedStrings and falls back to the string resource only when it is missing.
        localizedStrings = texts
        with(binding) {
            cancel.text = texts["Cancel"]
            title?.text = texts["signup_Select_building"]

            // With step 2 of 5 this reads as the signup_Step text, 2, the signup_of text, 5.
            stepInfo?.text = "${texts["signup_Step"]} " +
                    "$currentRegistrationStep ${texts["signup_of"]} $totalRegistrationSteps"

            myBuilding?.text = texts["signup_My_building"]
            next?.text = texts["auth_Next"]
            dontSeeBuilding?.text = texts["building_selector_no_building"]
        }

        arguments?.getParcelableArrayList<SignupBuildingEntity>(ARGUMENT_BUILDINGS_PARCELABLE)?.also {
            if (it.isNotEmpty()) {
                setBuildings(it)
            } else {
                onBuildingsListEmpty()
            }
        } ?: presenter.handleInitBuildings(arguments?.getString(ARGUMENT_EMAIL_PARCELABLE)?.substringAfter("@").orEmpty())

        // Replaces {domain} with the part after @; substringAfter returns the whole string when
        // there is no @.
        arguments?.getString(ARGUMENT_EMAIL_PARCELABLE)?.substringAfter("@")
            ?.let { domain ->
            binding.errorText.text =
                texts["auth_email_not_registered_to_buildings"]?.replace("{domain}", domain)
        }
    }

    override fun getCancelView(): TextView? = binding.cancel

    /**
     * Prepends the hint, so spinner positions are one ahead of buildings indices; a null name
     * becomes an empty entry so the indices stay aligned.
     */
    override fun setBuildings(buildings: List<SignupBuildingEntity>) {

        val list = getSpinnerHint()
        buildings.forEach {
            list.add(it.name.orEmpty())
        }
        val adapter = BuildingsAdapter(requireContext(), android.R.layout.simple_spinner_item,
            list, fontsProvider, colorsProvider)
        adapter.setDropDownViewResource(R.layout.dropdown_item_country)

        binding.buildingsSpinner.adapter = adapter
        binding.buildingsSpinner.onItemSelectedListener = object : OnItemSelectedListenerAdapter {

            // Position 0 is the hint entry, buildings start at position 1
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedBuilding = if (position == 0) {
                    null
                } else {
                    // Example: position 3 maps to buildings[2].
                    buildings[position - 1]
                }
                // Next stays disabled while the hint is selected, so a click cannot send a null
                // buildingUuid after the user has picked the hint.
                binding.next.isEnabled = selectedBuilding != null
            }
        }
    }

    /**
     * Returns a fresh mutable list whose only entry is the hint, so callers can append buildings
     * after it.
     */
    private fun getSpinnerHint() =
        mutableListOf(localizedStrings?.get("building_selector_tap_building")
            ?: getString(R.string.buildings_spinner_hint))
    /**
     * Leaves only the hint in the spinner and disables both the spinner and Next, so no building
     * can be chosen or submitted.
     */
    override fun onBuildingsListEmpty() {
        binding.errorText.visibility = View.VISIBLE
        val buildingsList = getSpinnerHint()
        val adapter = BuildingsAdapter(requireContext(), android.R.layout.simple_spinner_item,
            buildingsList, fontsProvider, colorsProvider)
        adapter.setDropDownViewResource(R.layout.dropdown_item_country)
        binding.buildingsSpinner.adapter = adapter
        binding.buildingsSpinner.isEnabled = false
        binding.next.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Share of the flow reached: step 1 of 4 gives 100.0 / 4 * 1 = 25, truncated by toInt.
        binding.progressBar?.progress = ((100.0 / totalRegistrationSteps) * currentRegistrationStep).toInt()

        // Disabled and enabled states get separate rounded backgrounds, the inactive color versus
        // primaryColor, so each isEnabled change restyles the button.
        binding.next.background =
            StateListDrawable().apply {
                addState(intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)))
                addState(intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor))
            }

        // Reads all values from the arguments at click time. A true guest flag sends
        // USER_TYPE_GUEST (2), and anything else sends USER_TYPE_TENANT (1).
        binding.next.setOnClickListener {
            val guest = arguments?.getBoolean(ARGUMENT_GUEST) ?: false
            val email = arguments?.getString(ARGUMENT_EMAIL_PARCELABLE).orEmpty()
            val userInfoEntity = userInfoEntity
            val signupEntity = SignUpEntity(email, firstName = userInfoEntity?.firstName,
                lastName = userInfoEntity?.lastName,
                buildingUuid = selectedBuilding?.uuid,
                userType = if (guest) USER_TYPE_GUEST else USER_TYPE_TENANT)
            val fromMagicLink = arguments?.getBoolean(ARGUMENT_FROM_SSO) ?: false
            // Both branches advance the step by one. Only the SSO branch forwards fromMagicLink
            // and the transaction UUID; the other omits them.
            if (fromMagicLink) {
                navigateToFragment(CreateAccountFragment.newInstance(signupEntity,
                    fromMagicLink,
                    arguments?.getString(ARGUMENT_SSO_TRANSACTION_UUID).orEmpty(),
                    currentRegistrationStep + 1, totalRegistrationSteps),
                    emptyMap(), false)
            } else {
                navigateToFragment(CreateAccountFragment.newInstance(signupEntity,
                    currentRegistrationStep = currentRegistrationStep + 1, totalRegistrationSteps = totalRegistrationSteps),
                    emptyMap(), false)
            }
        }

        binding.dontSeeBuilding.setOnClickListener {
            presenter.handleSupportClick()
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun sendMailToSupport(intent: Intent) {
        // Starts the mail intent only if some activity can handle it, since startActivity throws
        // ActivityNotFoundException otherwise. With no handler, the click does nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Null when no user info was passed; the cast to a nullable type accepts the missing value.
     */
    private val userInfoEntity: UserInfoEntity?
        get() = arguments?.getSerializable(ARGUMENT_USER_INFO_ENTITY) as UserInfoEntity?

    companion object {

        // Bundle keys written by newInstance and read by the getters above.
        private const val ARGUMENT_EMAIL_PARCELABLE = "email"
        private const val ARGUMENT_BUILDINGS_PARCELABLE = "buildings"
        private const val ARGUMENT_GUEST = "guest"
        private const val ARGUMENT_FROM_SSO = "from_sso"
        private const val ARGUMENT_SSO_TRANSACTION_UUID = "sso_transaction_uuid"
        private const val ARGUMENT_USER_INFO_ENTITY = "user_info_entity"
        private const val ARGUMENT_REGISTRATION_CURRENT_STEP = "registration_current_step"
        private const val ARGUMENT_REGISTRATION_TOTAL_STEPS = "registration_total_steps"

        // Sent as userType in SignUpEntity; SignUpActivity uses them too.
        const val USER_TYPE_TENANT = 1
        const val USER_TYPE_GUEST = 2

        fun newInstance(email: String,
                        buildingsList: List<SignupBuildingEntity>,
                        guest: Boolean,
                        fromMagicLink: Boolean = false,
                        ssoTransactionUuid: String = "",
                        userInfoEntity: UserInfoEntity? = null,
                        currentRegistrationStep: Int,
                        totalRegistrationSteps: Int): SelectBuildingFragment =
            SelectBuildingFragment().apply {
                // The list is copied because putParcelableArrayList takes an ArrayList;
                // userInfoEntity may be stored as null.
                arguments = Bundle().apply {
                    putString(ARGUMENT_EMAIL_PARCELABLE, email)
                    putParcelableArrayList(ARGUMENT_BUILDINGS_PARCELABLE, ArrayList(buildingsList))
                    putBoolean(ARGUMENT_GUEST, guest)
                    putBoolean(ARGUMENT_FROM_SSO, fromMagicLink)
                    putString(ARGUMENT_SSO_TRANSACTION_UUID, ssoTransactionUuid)
                    putSerializable(ARGUMENT_USER_INFO_ENTITY, userInfoEntity)
                    putInt(ARGUMENT_REGISTRATION_CURRENT_STEP, currentRegistrationStep)
                    putInt(ARGUMENT_REGISTRATION_TOTAL_STEPS, totalRegistrationSteps)
                }
            }
    }
}
