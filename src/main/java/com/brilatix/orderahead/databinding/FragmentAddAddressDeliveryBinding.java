/*
 * Holds direct references to the address form's views, so callers reach each field without
 * repeated lookups. Both inflate overloads build the view tree from fragment_add_address_delivery
 * and hand its root to bind, which can also wrap a root inflated elsewhere. bind looks up every
 * required child by id and either builds the binding or throws naming the first absent view, so
 * callers never get a partly filled binding. All fields are final and set once in the constructor.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

/**
 * Binding for fragment_add_address_delivery, the new address form.
 */
public final class FragmentAddAddressDeliveryBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root it is given to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final EditText city;

  /**
   * Unlike the other address parts this is typed as TextView, not EditText, so code reading or
   * editing it must use the TextView API.
   */
  @NonNull
  public final TextView country;

  @NonNull
  public final EditText deliveryNotes;

  @NonNull
  public final EditText floor;

  @NonNull
  public final EditText state;

  @NonNull
  public final EditText street1;

  @NonNull
  public final EditText suite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText zip;

  public FragmentAddAddressDeliveryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton
      applyButton, @NonNull EditText city, @NonNull TextView country, @NonNull EditText
      deliveryNotes, @NonNull EditText floor, @NonNull EditText state, @NonNull EditText street1,
      @NonNull EditText suite, @NonNull Toolbar toolbar, @NonNull EditText zip) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.city = city;
    this.country = country;
    this.deliveryNotes = deliveryNotes;
    this.floor = floor;
    this.state = state;
    this.street1 = street1;
    this.suite = suite;
    this.toolbar = toolbar;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while inflate still
    // returns the layout's own root, which bind needs; with true it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_add_address_delivery, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressDeliveryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.delivery_notes;
      EditText deliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotes == null) {
        break missingId;
      }

      id = R.id.floor;
      EditText floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.street1;
      EditText street1 = ViewBindings.findChildViewById(rootView, id);
      if (street1 == null) {
        break missingId;
      }

      id = R.id.suite;
      EditText suite = ViewBindings.findChildViewById(rootView, id);
      if (suite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentAddAddressDeliveryBinding((LinearLayout) rootView, applyButton, city,
          country, deliveryNotes, floor, state, street1, suite, toolbar, zip);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if city
    // and zip were both absent, the message names city, since city is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
