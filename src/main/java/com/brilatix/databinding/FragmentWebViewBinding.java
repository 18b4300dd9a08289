/*
 * Binds fragment_web_view: a LinearLayout root whose toolbar is itself bound through
 * ViewWebViewToolbarBinding, plus a WebView. inflate creates the tree and passes it to bind. bind
 * finds the toolbar view and hands it to the nested binding's bind, then finds the WebView,
 * throwing on the first ID it cannot find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_web_view: the web view screens' toolbar and the web view under it.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ViewWebViewToolbarBinding toolbar;

  @NonNull
  public final WebView webViewHost;

  public FragmentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewWebViewToolbarBinding toolbar, @NonNull WebView webViewHost) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewHost = webViewHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because it is passed to the nested bind rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the WebView lookup, so an exception thrown by the nested bind propagates out
      // of this method and web_view_host is never searched.
      ViewWebViewToolbarBinding binding_toolbar = ViewWebViewToolbarBinding.bind(toolbar);

      id = R.id.web_view_host;
      WebView webViewHost = ViewBindings.findChildViewById(rootView, id);
      if (webViewHost == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((LinearLayout) rootView, binding_toolbar, webViewHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
