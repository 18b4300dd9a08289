/*
 * Holds the description and name texts and the toolbar of the fragment_route_info layout. bind
 * finds the three children under the root in turn and throws for the first one missing. Both
 * inflate overloads simply give it a freshly inflated root.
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
 * Binding for fragment_route_info.
 */
public final class FragmentRouteInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Performs no checks of its own; passing null here bypasses the guarantee bind gives.
   */
  public FragmentRouteInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView name, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater. Attachment, if requested, happens on the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_route_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteInfoBinding bind(@NonNull View rootView) {
    int id;
    // A missing description, name or toolbar makes its null check break out with id set to that
    // view's ID, which the code after the block reports by name.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException at this cast.
      return new FragmentRouteInfoBinding((LinearLayout) rootView, description, name, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
