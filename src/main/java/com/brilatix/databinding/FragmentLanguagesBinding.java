/*
 * Inflates or wraps the fragment_languages layout and keeps typed references to its list, an
 * optional title and a toolbar. Both inflate overloads end in bind. bind looks up each view by ID
 * and builds the binding only when every required view is present. Otherwise it throws, naming the
 * first missing ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_languages.
 */
public final class FragmentLanguagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView languagesList;

  /**
   * Nullable because bind fetches it with a plain findViewById and never rejects a null result, so
   * callers must check it before use.
   */
  @Nullable
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentLanguagesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView languagesList, @Nullable TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.languagesList = languagesList;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching
    // happens separately below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguagesBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this labeled block skips the constructor and lands on the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.languages_list;
      RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLanguagesBinding((LinearLayout) rootView, languagesList, title, toolbar);
    }
    // For example, a found list but a missing toolbar leaves id as R.id.toolbar, and the message
    // ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
