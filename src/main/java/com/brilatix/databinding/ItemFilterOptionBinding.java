/*
 * Binds item_filter_option, whose whole layout is a single CheckedTextView. That one view serves
 * as both the root and the title, so bind needs no child lookups.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilatix.R;

/**
 * Binding for item_filter_option.
 */
public final class ItemFilterOptionBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView title;

  public ItemFilterOptionBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterOptionBinding bind(@NonNull View rootView) {
    // Fails fast on a null root despite the annotation. The cast below would throw
    // ClassCastException for any root that is not a CheckedTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    CheckedTextView title = (CheckedTextView) rootView;
    // The same object fills both fields, so changes made through title also affect getRoot's view.
    return new ItemFilterOptionBinding(title, title);
  }
}
