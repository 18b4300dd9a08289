/*
 * Binds fragment_office_capacity: a LinearLayout root holding a content container, labels for
 * capacity, booked and available counts, a create button, policy and terms texts, and a toolbar.
 * Both inflate overloads hand the new tree to bind. bind checks ten IDs in a fixed order, from
 * content to toolbar. It returns a binding only when every lookup succeeds and otherwise throws,
 * naming the first missing ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_office_capacity.
 */
public final class FragmentOfficeCapacityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up from rootView like its siblings, so the binding does not depend on which of the
   * other views sit inside this container.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * The three count labels are only bound here; no text is set on them in this class.
   */
  @NonNull
  public final TextView capacity;

  @NonNull
  public final TextView booked;

  @NonNull
  public final TextView available;

  /**
   * The field name is create, but it holds a Button found under R.id.create; a view of another
   * type with that ID fails with a ClassCastException in bind.
   */
  @NonNull
  public final Button create;

  @NonNull
  public final TextView policyDescription;

  @NonNull
  public final TextView policyDetails;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and unchecked; bind is the path that verifies all ten views exist before calling it.
   */
  public FragmentOfficeCapacityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView capacity, @NonNull TextView booked, @NonNull TextView available, @NonNull Button create, @NonNull TextView policyDescription, @NonNull TextView policyDetails, @NonNull TextView policyTitle, @NonNull TextView terms, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.capacity = capacity;
    this.booked = booked;
    this.available = available;
    this.create = create;
    this.policyDescription = policyDescription;
    this.policyDetails = policyDetails;
    this.policyTitle = policyTitle;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attaching happens below and
    // fails at addView if the flag is true but the parent is null.
    View root = inflater.inflate(R.layout.fragment_office_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeCapacityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the first check, so if it is missing the message names content even when later
      // views are missing too.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.booked;
      TextView booked = ViewBindings.findChildViewById(rootView, id);
      if (booked == null) {
        break missingId;
      }

      id = R.id.available;
      TextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      // Each assignment to id comes before its lookup, which keeps id in step with the view being
      // checked when a break jumps to the throw.
      id = R.id.create;
      Button create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.policy_description;
      TextView policyDescription = ViewBindings.findChildViewById(rootView, id);
      if (policyDescription == null) {
        break missingId;
      }

      id = R.id.policy_details;
      TextView policyDetails = ViewBindings.findChildViewById(rootView, id);
      if (policyDetails == null) {
        break missingId;
      }

      id = R.id.policy_title;
      TextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The last check; getting past it means all ten lookups returned non-null views.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws a ClassCastException here
      // despite every child being present.
      return new FragmentOfficeCapacityBinding((LinearLayout) rootView, content, capacity, booked, available, create, policyDescription, policyDetails, policyTitle, terms, toolbar);
    }
    // The error reports the resource name of the failing ID; for example, a missing terms view
    // gives a message ending in id/terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
