/*
 * Binds the fragment_companies layout, a LinearLayout root holding a RecyclerView of companies, an
 * empty-state text view and a toolbar. Both inflate overloads end in bind, which resolves the
 * three children and throws naming the first absent ID, so a returned binding has no null fields.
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
 * Binding for fragment_companies.
 */
public final class FragmentCompaniesBinding implements ViewBinding {
  /**
   * Public field, with getRoot returning the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView companiesList;

  /**
   * Found and required like the list, so the empty-state view exists whether or not the list has
   * items.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentCompaniesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView companiesList, @NonNull TextView emptyView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.companiesList = companiesList;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompaniesBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other screens, the list is checked before the toolbar, so with both missing the
    // message names companies_list.
    missingId: {
      id = R.id.companies_list;
      RecyclerView companiesList = ViewBindings.findChildViewById(rootView, id);
      if (companiesList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type fails with ClassCastException
      // after all lookups have succeeded.
      return new FragmentCompaniesBinding((LinearLayout) rootView, companiesList, emptyView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
