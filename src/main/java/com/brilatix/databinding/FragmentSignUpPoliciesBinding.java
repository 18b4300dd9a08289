/*
 * Ties together the views of the fragment_sign_up_policies layout: navigation and progress views,
 * a title, two CheckBox and text pairs, a next button and an ImageView. inflate builds the tree
 * through a LayoutInflater and passes its root to bind. bind looks up the eleven children in order
 * and calls the private constructor only when all of them are found. If any is missing it throws,
 * naming the first absent ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.R;

/**
 * Binding for fragment_sign_up_policies: the sign-up policies screen.
 */
public final class FragmentSignUpPoliciesBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required, like every public field here; bind never builds a binding with any of these left
   * null.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepInfo;

  @NonNull
  public final TextView title;

  /**
   * CheckBox fields carry their own checked state; the texts next to them are separate TextView
   * fields with their own IDs.
   */
  @NonNull
  public final CheckBox termsConditionsPrivacyPolicyCheckbox;

  @NonNull
  public final TextView termsConditionsPrivacyPolicyText;

  @NonNull
  public final CheckBox signinOptInCheckbox;

  @NonNull
  public final TextView signinOptInText;

  @NonNull
  public final Button next;

  /**
   * An ImageView that bind looks up after next, so a missing progress_policies is reported only
   * when every other view was found.
   */
  @NonNull
  public final ImageView progressPolicies;

  private FragmentSignUpPoliciesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView cancel, @NonNull ProgressBar progressBar, @NonNull TextView stepInfo, @NonNull TextView title, @NonNull CheckBox termsConditionsPrivacyPolicyCheckbox, @NonNull TextView termsConditionsPrivacyPolicyText, @NonNull CheckBox signinOptInCheckbox, @NonNull TextView signinOptInText, @NonNull Button next, @NonNull ImageView progressPolicies) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cancel = cancel;
    this.progressBar = progressBar;
    this.stepInfo = stepInfo;
    this.title = title;
    this.termsConditionsPrivacyPolicyCheckbox = termsConditionsPrivacyPolicyCheckbox;
    this.termsConditionsPrivacyPolicyText = termsConditionsPrivacyPolicyText;
    this.signinOptInCheckbox = signinOptInCheckbox;
    this.signinOptInText = signinOptInText;
    this.next = next;
    this.progressPolicies = progressPolicies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the root take parameters suited to that parent
    // without being added yet; the addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_sign_up_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpPoliciesBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to that view's ID; for example, if
    // signin_opt_in_checkbox is absent, lookup stops after the eighth check and the error names
    // it, while later views are never searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_info;
      TextView stepInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.terms_conditions_privacy_policy_checkbox;
      // The found view is cast to CheckBox at this assignment; a different view type with this ID
      // throws ClassCastException.
      CheckBox termsConditionsPrivacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsPrivacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_conditions_privacy_policy_text;
      TextView termsConditionsPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.signin_opt_in_checkbox;
      CheckBox signinOptInCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signinOptInCheckbox == null) {
        break missingId;
      }

      id = R.id.signin_opt_in_text;
      TextView signinOptInText = ViewBindings.findChildViewById(rootView, id);
      if (signinOptInText == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_policies;
      ImageView progressPolicies = ViewBindings.findChildViewById(rootView, id);
      if (progressPolicies == null) {
        break missingId;
      }

      // All eleven children were found; the root is cast to LinearLayout, and any other root type
      // fails here.
      return new FragmentSignUpPoliciesBinding((LinearLayout) rootView, toolbar, cancel, progressBar, stepInfo, title, termsConditionsPrivacyPolicyCheckbox, termsConditionsPrivacyPolicyText, signinOptInCheckbox, signinOptInText, next, progressPolicies);
    }
    // Only a break reaches this point; getResourceName converts the stored ID into a readable name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
