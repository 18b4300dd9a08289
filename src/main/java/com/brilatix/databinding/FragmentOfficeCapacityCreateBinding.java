/*
 * Gives typed access to the date text, priorities radio group, submit button and toolbar of the
 * fragment_office_capacity_create layout. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. Both routes end in bind, which resolves
 * every child by ID and builds one holder whose fields never change afterwards.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_office_capacity_create.
 */
public final class FragmentOfficeCapacityCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RadioGroup priorities;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  public FragmentOfficeCapacityCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull RadioGroup priorities, @NonNull Button submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.date = date;
    this.priorities = priorities;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is returned
   * unattached.
   */
  @NonNull
  public static FragmentOfficeCapacityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeCapacityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout parameters, and
    // attaching is always left to the check below. With attachToParent true but a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_office_capacity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeCapacityCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id on the first
    // absent view in the order date, priorities, submit, toolbar.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.priorities;
      RadioGroup priorities = ViewBindings.findChildViewById(rootView, id);
      if (priorities == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A layout root other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentOfficeCapacityCreateBinding((LinearLayout) rootView, date, priorities, submit, toolbar);
    }
    // Reached only by a break; the integer ID is turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
