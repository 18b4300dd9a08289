/*
 * Binds fragment_forgot_password_reset_password, the new-password step of the password reset, and
 * exposes sixteen child views. These are navigation texts, the password label, input layout and
 * field, a toggle text, four CheckedTextView rows, a terms checkbox with its text, an error text
 * and a next button. Either inflate overload produces the tree and passes it to bind, the only
 * caller of the private constructor. bind looks up every child in declaration order and stops at
 * the first one absent, so a returned binding never holds a null view.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_forgot_password_reset_password: the new password screen of the password reset.
 */
public final class FragmentForgotPasswordResetPasswordBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out for the root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView stepInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView password;

  /**
   * The TextInputLayout and the TextInputEditText below are fetched as two separate lookups from
   * the root, not one through the other, so each id must be present on its own.
   */
  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView passwordToggleButton;

  /**
   * The four CheckedTextView fields are only located here; bind sets no checked state on them.
   */
  @NonNull
  public final CheckedTextView lettersCaseVerify;

  @NonNull
  public final CheckedTextView oneNumberVerify;

  @NonNull
  public final CheckedTextView oneSpecialSymbolVerify;

  @NonNull
  public final CheckedTextView charactersCountVerify;

  @NonNull
  public final CheckBox termsConditionsPrivacyPolicyCheckbox;

  @NonNull
  public final TextView termsConditionsPrivacyPolicyText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button next;

  /**
   * Arguments are positional and many share the TextView or CheckedTextView type. Swapping two of
   * them still compiles but binds fields to the wrong views, so keep the order in line with the
   * call at the end of bind.
   */
  private FragmentForgotPasswordResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView cancel, @NonNull TextView stepInfo, @NonNull TextView title, @NonNull TextView password, @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText passwordInput, @NonNull TextView passwordToggleButton, @NonNull CheckedTextView lettersCaseVerify, @NonNull CheckedTextView oneNumberVerify, @NonNull CheckedTextView oneSpecialSymbolVerify, @NonNull CheckedTextView charactersCountVerify, @NonNull CheckBox termsConditionsPrivacyPolicyCheckbox, @NonNull TextView termsConditionsPrivacyPolicyText, @NonNull TextView errorText, @NonNull Button next) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cancel = cancel;
    this.stepInfo = stepInfo;
    this.title = title;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordInput = passwordInput;
    this.passwordToggleButton = passwordToggleButton;
    this.lettersCaseVerify = lettersCaseVerify;
    this.oneNumberVerify = oneNumberVerify;
    this.oneSpecialSymbolVerify = oneSpecialSymbolVerify;
    this.charactersCountVerify = charactersCountVerify;
    this.termsConditionsPrivacyPolicyCheckbox = termsConditionsPrivacyPolicyCheckbox;
    this.termsConditionsPrivacyPolicyText = termsConditionsPrivacyPolicyText;
    this.errorText = errorText;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password_reset_password, parent, false);
    // The parent is dereferenced only when attachToParent is true; passing true with a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordResetPasswordBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it still identifies the view that
    // was not found.
    int id;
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

      // password is a TextView, separate from the passwordInput field looked up two steps later.
      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_toggle_button;
      TextView passwordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      id = R.id.letters_case_verify;
      CheckedTextView lettersCaseVerify = ViewBindings.findChildViewById(rootView, id);
      if (lettersCaseVerify == null) {
        break missingId;
      }

      id = R.id.one_number_verify;
      CheckedTextView oneNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (oneNumberVerify == null) {
        break missingId;
      }

      id = R.id.one_special_symbol_verify;
      CheckedTextView oneSpecialSymbolVerify = ViewBindings.findChildViewById(rootView, id);
      if (oneSpecialSymbolVerify == null) {
        break missingId;
      }

      id = R.id.characters_count_verify;
      CheckedTextView charactersCountVerify = ViewBindings.findChildViewById(rootView, id);
      if (charactersCountVerify == null) {
        break missingId;
      }

      id = R.id.terms_conditions_privacy_policy_checkbox;
      // A view under this id that is not a CheckBox makes this assignment throw ClassCastException
      // instead of the missing-view exception.
      CheckBox termsConditionsPrivacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsPrivacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_conditions_privacy_policy_text;
      TextView termsConditionsPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. rootView is cast to LinearLayout,
      // so a root of another type throws ClassCastException even when every child exists.
      return new FragmentForgotPasswordResetPasswordBinding((LinearLayout) rootView, toolbar, cancel, stepInfo, title, password, passwordInputLayout, passwordInput, passwordToggleButton, lettersCaseVerify, oneNumberVerify, oneSpecialSymbolVerify, charactersCountVerify, termsConditionsPrivacyPolicyCheckbox, termsConditionsPrivacyPolicyText, errorText, next);
    }
    // Example: if one_number_verify is absent, the first nine checks pass and the tenth breaks
    // with id set to R.id.one_number_verify. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
