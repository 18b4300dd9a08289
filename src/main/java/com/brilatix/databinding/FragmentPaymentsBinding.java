/*
 * Ties the fragment_payments layout to a holder with its toolbar, payment list and add-payment
 * text. Whether created through inflate or from an existing root, the holder is built by bind,
 * which looks up the three children in order. bind throws on the first one missing, so it never
 * returns a partially filled binding.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_payments.
 */
public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the RecyclerView reference is held; the list's adapter and layout manager are not set
   * here.
   */
  @NonNull
  public final RecyclerView paymentsList;

  @NonNull
  public final TextView addPayment;

  public FragmentPaymentsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView paymentsList, @NonNull TextView addPayment) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.paymentsList = paymentsList;
    this.addPayment = addPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works only while attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, payments_list, add_payment, and id tracks the current one so the error
    // path can name it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.payments_list;
      RecyclerView paymentsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentsList == null) {
        break missingId;
      }

      id = R.id.add_payment;
      TextView addPayment = ViewBindings.findChildViewById(rootView, id);
      if (addPayment == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this throws ClassCastException.
      return new FragmentPaymentsBinding((LinearLayout) rootView, toolbar, paymentsList, addPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
