/*
 * Gives the settings fragment typed access to its toolbar and twelve text views. These are the
 * farm and version headers, the language and selected-language texts, and rows for cache, account
 * deletion, data request, password, logout, open-source notices, privacy policy and terms. bind
 * resolves each ID under the root in alphabetical order of ID and throws at the first absence, so
 * a binding it returns never holds a null. The inflate overloads only produce the root that bind
 * starts from.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_settings.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The layout root itself, obtained by casting the view passed to bind; it is not searched for by
   * ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView headerFarm;

  @NonNull
  public final TextView headerVersion;

  /**
   * language and selectedLanguage are two separate required views; the holder does not link them
   * or set either one's text.
   */
  @NonNull
  public final TextView language;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView openSource;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView requestYourData;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView updatePassword;

  /**
   * Parameters follow the alphabetical order of the views' IDs, from clear_cache through
   * update_password, with the toolbar placed by its ID among them rather than first. The call in
   * bind passes them in the same order.
   */
  public FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView clearCache, @NonNull TextView deleteAccount, @NonNull TextView headerFarm, @NonNull TextView headerVersion, @NonNull TextView language, @NonNull TextView logout, @NonNull TextView openSource, @NonNull TextView privacyPolicy, @NonNull TextView requestYourData, @NonNull TextView selectedLanguage, @NonNull TextView terms, @NonNull Toolbar toolbar, @NonNull TextView updatePassword) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.deleteAccount = deleteAccount;
    this.headerFarm = headerFarm;
    this.headerVersion = headerVersion;
    this.language = language;
    this.logout = logout;
    this.openSource = openSource;
    this.privacyPolicy = privacyPolicy;
    this.requestYourData = requestYourData;
    this.selectedLanguage = selectedLanguage;
    this.terms = terms;
    this.toolbar = toolbar;
    this.updatePassword = updatePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens below when asked. A null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in the order the fields are declared. If both logout and terms are
    // missing, logout is checked first and is the one reported.
    missingId: {
      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.header_farm;
      TextView headerFarm = ViewBindings.findChildViewById(rootView, id);
      if (headerFarm == null) {
        break missingId;
      }

      id = R.id.header_version;
      TextView headerVersion = ViewBindings.findChildViewById(rootView, id);
      if (headerVersion == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.open_source;
      TextView openSource = ViewBindings.findChildViewById(rootView, id);
      if (openSource == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.request_your_data;
      TextView requestYourData = ViewBindings.findChildViewById(rootView, id);
      if (requestYourData == null) {
        break missingId;
      }

      id = R.id.selected_language;
      TextView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The toolbar is the only child that is not a TextView, and it is a required lookup like the
      // rest.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_password;
      TextView updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type in fragment_settings throws
      // ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, clearCache, deleteAccount, headerFarm, headerVersion, language, logout, openSource, privacyPolicy, requestYourData, selectedLanguage, terms, toolbar, updatePassword);
    }
    // Turns the stored integer ID into its package:id/name resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
