/*
 * Shows one attendance policy passed in as a serializable argument. Its title goes in the toolbar,
 * and its summary and description fill the text views. The back arrow goes through the activity's
 * back dispatcher. The binding exists only between onCreateView and onDestroyView.
 */
package com.brilatix.modules.officecapacitynative.policies.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilatix.R
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.databinding.FragmentOfficeCapacityPoliciesBinding
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity

/**
 * The full text of an attendance policy.
 */
class OfficeCapacityPoliciesFragment : Fragment() {

    private var _binding: FragmentOfficeCapacityPoliciesBinding? = null
    /**
     * The cast throws if read outside the view's lifetime, while _binding is null.
     */
    private val binding get() = _binding as FragmentOfficeCapacityPoliciesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOfficeCapacityPoliciesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing policy leaves the toolbar and both texts empty instead of failing.
        val policy = arguments?.getSerializableExtra(OfficeAgreementPolicyEntity::class.java, ARGUMENT_POLICY)
        binding.toolbar.title = policy?.policyTitle
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.summary.text = policy?.policySummary
        binding.description.text = policy?.description
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after they are destroyed.
        _binding = null
    }

    companion object {
        private const val ARGUMENT_POLICY = "policy"

        fun newInstance(policy: OfficeAgreementPolicyEntity) = OfficeCapacityPoliciesFragment().apply {
            // The entity goes in as a Serializable, so bundleOf accepts it only if it implements
            // that interface.
            arguments = bundleOf(ARGUMENT_POLICY to policy)
        }
    }
}
