/*
 * Binds item_home_category: a LinearLayout holding a category title, a see-all text and a
 * RecyclerView for the category's items. The root is private and exposed through getRoot. inflate
 * creates the views, then bind resolves the three children by id, returning a binding only when
 * all three are present and otherwise throwing with the missing id's name.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.brilatix.R;

/**
 * Binding for item_home_category.
 */
public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView categorySeeAll;

  @NonNull
  public final RecyclerView categoryItems;

  /**
   * Private, so a binding can only exist after bind has found all three views. This keeps the
   * non-null annotations true for users of the fields.
   */
  private ItemHomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryTitle, @NonNull TextView categorySeeAll, @NonNull RecyclerView categoryItems) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.categorySeeAll = categorySeeAll;
    this.categoryItems = categoryItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach set to false gives the root layout params suited to parent while
    // leaving the decision to attach to the addView step below. That step requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run category_title, category_see_all, category_items, and each assigns id first. A
    // break therefore leaves id set to the first view not found. For example, a missing see-all
    // view yields an error naming category_see_all.
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.category_see_all;
      TextView categorySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (categorySeeAll == null) {
        break missingId;
      }

      id = R.id.category_items;
      // The view found under this id is assigned as a RecyclerView, so a view of another type
      // there fails with ClassCastException rather than the missing-view error.
      RecyclerView categoryItems = ViewBindings.findChildViewById(rootView, id);
      if (categoryItems == null) {
        break missingId;
      }

      // All three children exist at this point. The cast additionally requires a LinearLayout
      // root.
      return new ItemHomeCategoryBinding((LinearLayout) rootView, categoryTitle, categorySeeAll, categoryItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
