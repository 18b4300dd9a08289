/*
 * Binds the fragment_micro_frontend layout: a LinearLayout root holding a web view, a footer with
 * back and forward buttons, and a toolbar that is an included layout with its own binding class.
 * Both inflate overloads pass the new tree to bind. bind looks up the five IDs in order and wraps
 * the toolbar view in ViewWebViewToolbarBinding before moving on. It throws a NullPointerException
 * naming the first absent ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_micro_frontend: toolbar, web view and the footer with back/forward buttons.
 */
public final class FragmentMicroFrontendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout footerGroup;

  @NonNull
  public final ImageButton forwardButton;

  /**
   * Holds a nested binding rather than a view; the included toolbar's own child views are reached
   * through it.
   */
  @NonNull
  public final ViewWebViewToolbarBinding toolbar;

  @NonNull
  public final WebView webViewHost;

  public FragmentMicroFrontendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout footerGroup,
      @NonNull ImageButton forwardButton, @NonNull ViewWebViewToolbarBinding toolbar,
      @NonNull WebView webViewHost) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.footerGroup = footerGroup;
    this.forwardButton = forwardButton;
    this.toolbar = toolbar;
    this.webViewHost = webViewHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroFrontendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroFrontendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, a non-null parent is required because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_micro_frontend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroFrontendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back button is checked first, so its ID is the one reported when several views are
      // missing.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.footer_group;
      LinearLayout footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.forward_button;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before web_view_host is looked up, so the toolbar is bound even on a pass that later
      // breaks out because the web view is missing.
      ViewWebViewToolbarBinding binding_toolbar = ViewWebViewToolbarBinding.bind(toolbar);

      id = R.id.web_view_host;
      WebView webViewHost = ViewBindings.findChildViewById(rootView, id);
      if (webViewHost == null) {
        break missingId;
      }

      return new FragmentMicroFrontendBinding((LinearLayout) rootView, backButton, footerGroup,
          forwardButton, binding_toolbar, webViewHost);
    }
    // id holds whichever of the five IDs was assigned last before the break, so the message names
    // exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
