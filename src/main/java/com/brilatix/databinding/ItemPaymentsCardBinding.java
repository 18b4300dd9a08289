/*
 * Binds item_payments_card, a swipeable card row whose root is a SwipeRevealLayout holding a
 * payment icon, method text, a delete action and an optional checkmark. inflate passes the root to
 * bind, which requires the icon, info and delete views but tolerates a missing checkmark. The root
 * also serves as swipeLayout.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_payments_card.
 */
public final class ItemPaymentsCardBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView cardPaymentIcon;

  @NonNull
  public final TextView cardPaymentMethodInfo;

  /**
   * Nullable because bind fetches it with a plain findViewById and no failure check. Users must
   * null-check it before use.
   */
  @Nullable
  public final ImageView cardSelectedPaymentCheckmark;

  @NonNull
  public final TextView delete;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  public ItemPaymentsCardBinding(@NonNull SwipeRevealLayout rootView, @NonNull ImageView cardPaymentIcon, @NonNull TextView cardPaymentMethodInfo, @Nullable ImageView cardSelectedPaymentCheckmark, @NonNull TextView delete, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.cardPaymentIcon = cardPaymentIcon;
    this.cardPaymentMethodInfo = cardPaymentMethodInfo;
    this.cardSelectedPaymentCheckmark = cardSelectedPaymentCheckmark;
    this.delete = delete;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets matching layout params. Attachment is done below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payments_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsCardBinding bind(@NonNull View rootView) {
    int id;
    // The required lookups run card_payment_icon, card_payment_method_info, delete. A break leaves
    // id at the first missing one, which is then named in the exception.
    missingId: {
      id = R.id.card_payment_icon;
      ImageView cardPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentIcon == null) {
        break missingId;
      }

      id = R.id.card_payment_method_info;
      TextView cardPaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentMethodInfo == null) {
        break missingId;
      }

      // Unlike the required views, this lookup does not assign id and never breaks, so a layout
      // without the checkmark still binds with that field left null.
      ImageView cardSelectedPaymentCheckmark = rootView.findViewById(R.id.card_selected_payment_checkmark);
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The cast happens only after all required children are found, so a root of the wrong type
      // fails with ClassCastException rather than a missing-view error.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new ItemPaymentsCardBinding((SwipeRevealLayout) rootView, cardPaymentIcon, cardPaymentMethodInfo, cardSelectedPaymentCheckmark, delete, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
