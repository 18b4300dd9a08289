/*
 * Wraps an inflated item_country layout whose root is itself the TextView, so rootView and getRoot
 * are the same view. Both inflate overloads inflate the layout and then go through bind, which
 * only casts the root.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilatix.orderahead.R;

/**
 * Binding for item_country: the row is a single text view.
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemCountryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent but never attached here, so parent supplies layout
    // params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the given view is not a TextView.
    return new ItemCountryBinding((TextView) rootView);
  }
}
