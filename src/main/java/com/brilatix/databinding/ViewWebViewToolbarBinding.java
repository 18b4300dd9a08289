/*
 * Binds the web view toolbar layout, whose root is a Toolbar, to its title view. Both inflate
 * overloads build the view tree and pass its root to bind, which finds the title or throws naming
 * its resource ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for view_web_view_toolbar, the toolbar with a title that the web view screens include.
 */
public final class ViewWebViewToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView webViewToolbarTitle;

  public ViewWebViewToolbarBinding(@NonNull Toolbar rootView,
      @NonNull TextView webViewToolbarTitle) {
    this.rootView = rootView;
    this.webViewToolbarTitle = webViewToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, but with parent given so the root still gets layout params that
    // fit parent; attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_web_view_toolbar, parent, false);
    // Needs a non-null parent; the one-argument inflate passes false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view_toolbar_title;
      TextView webViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbarTitle == null) {
        break missingId;
      }

      // bind accepts only a Toolbar as rootView; any other view type fails this cast with a
      // ClassCastException.
      return new ViewWebViewToolbarBinding((Toolbar) rootView, webViewToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
