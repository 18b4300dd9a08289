/*
 * Wraps the fragment_office_capacity_policies layout, exposing its description and summary text
 * views and its toolbar as final fields. Both inflate overloads funnel into bind, which searches
 * below the given root for each ID in turn. It either returns a filled holder or throws naming the
 * first view it could not find.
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
 * Binding for fragment_office_capacity_policies.
 */
public final class FragmentOfficeCapacityPoliciesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView summary;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given without checks; bind is the path that guarantees none of them is
   * null.
   */
  public FragmentOfficeCapacityPoliciesBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView summary, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.summary = summary;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeCapacityPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeCapacityPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching manually means the inflated root itself is
    // returned either way, which bind then needs as its starting view.
    View root = inflater.inflate(R.layout.fragment_office_capacity_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeCapacityPoliciesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and jumps to the error path below. A
    // layout missing summary but not description reports summary.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOfficeCapacityPoliciesBinding((LinearLayout) rootView, description, summary, toolbar);
    }
    // getResourceName converts the integer ID back to its package:type/name form so the message
    // reads as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
