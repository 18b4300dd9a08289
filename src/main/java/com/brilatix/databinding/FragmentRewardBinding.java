/*
 * Binds fragment_reward, where only the stay-tuned text and the toolbar are required. The amount
 * group, its currency, dollar and cent texts, the description, the reward root and the title may
 * be absent. bind fills these optional fields with whatever findViewById returns, null included,
 * and throws only when one of the two required views is missing. The optional fields must
 * therefore be null-checked before use.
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
 * Binding for fragment_reward.
 */
public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Nullable
  public final LinearLayout amountGroup;

  @Nullable
  public final TextView cents;

  @Nullable
  public final TextView currencySymbol;

  @Nullable
  public final TextView description;

  @Nullable
  public final TextView dollars;

  @Nullable
  public final LinearLayout rewardRoot;

  @NonNull
  public final TextView stayTuned;

  @Nullable
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Accepts null for the optional views; only rootView, stayTuned and toolbar are declared
   * non-null.
   */
  public FragmentRewardBinding(@NonNull LinearLayout rootView, @Nullable LinearLayout amountGroup, @Nullable TextView cents, @Nullable TextView currencySymbol, @Nullable TextView description, @Nullable TextView dollars, @Nullable LinearLayout rewardRoot, @NonNull TextView stayTuned, @Nullable TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.cents = cents;
    this.currencySymbol = currencySymbol;
    this.description = description;
    this.dollars = dollars;
    this.rewardRoot = rewardRoot;
    this.stayTuned = stayTuned;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Plain findViewById also matches the root itself and returns null when the ID is absent.
      // These results are kept as they are, so no optional view can trigger the exception below.
      LinearLayout amountGroup = rootView.findViewById(R.id.amount_group);
      TextView cents = rootView.findViewById(R.id.cents);
      TextView currencySymbol = rootView.findViewById(R.id.currency_symbol);
      TextView description = rootView.findViewById(R.id.description);
      TextView dollars = rootView.findViewById(R.id.dollars);
      LinearLayout rewardRoot = rootView.findViewById(R.id.reward_root);
      // Only this lookup and the toolbar one assign id, so the error path can report nothing but
      // stay_tuned or toolbar.
      id = R.id.stay_tuned;
      TextView stayTuned = ViewBindings.findChildViewById(rootView, id);
      if (stayTuned == null) {
        break missingId;
      }

      // title is optional like the views above, and because it sits between the required checks it
      // is looked up only if stay_tuned was found.
      TextView title = rootView.findViewById(R.id.title);
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the optional fields are passed through as found,
      // null or not.
      return new FragmentRewardBinding((LinearLayout) rootView, amountGroup, cents, currencySymbol, description, dollars, rewardRoot, stayTuned, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
