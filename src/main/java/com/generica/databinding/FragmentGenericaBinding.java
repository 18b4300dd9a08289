/*
 * Binds the fragment_generica layout to typed fields. inflate builds the view tree without
 * attaching it and adds it to the parent only when asked. bind then looks up the progress bar and
 * the text view by id and casts the root to FrameLayout. A missing child throws
 * NullPointerException naming its resource, and a root that is not a FrameLayout throws
 * ClassCastException.
 */
package com.generica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of fragment_generica.
 */
public final class FragmentGenericaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar genericaProgress;

  @NonNull
  public final TextView genericaText;

  private FragmentGenericaBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar genericaProgress, @NonNull TextView genericaText) {
    this.rootView = rootView;
    this.genericaProgress = genericaProgress;
    this.genericaText = genericaText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericaBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path knows which lookup failed; each
    // break missingId skips the constructor and goes to the throw.
    int id;
    missingId: {
      id = R.id.generica_progress;
      ProgressBar genericaProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericaProgress == null) {
        break missingId;
      }

      id = R.id.generica_text;
      TextView genericaText = ViewBindings.findChildViewById(rootView, id);
      if (genericaText == null) {
        break missingId;
      }

      return new FragmentGenericaBinding((FrameLayout) rootView, genericaProgress, genericaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
