/*
 * Wraps fragment_view_all_modules, a LinearLayout with a toolbar and a RecyclerView, in typed
 * references. inflate builds the tree, and bind finds the toolbar and then the list by ID. The
 * private constructor is reached only after both are found; otherwise bind throws naming the
 * missing ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brilatix.R;

/**
 * Binding for fragment_view_all_modules.
 */
public final class FragmentViewAllModulesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView modulesList;

  private FragmentViewAllModulesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView modulesList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.modulesList = modulesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllModulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_all_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllModulesBinding bind(@NonNull View rootView) {
    int id;
    // If modules_list is absent, the toolbar lookup succeeds, id becomes modules_list, and the
    // break leads to an exception naming it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.modules_list;
      RecyclerView modulesList = ViewBindings.findChildViewById(rootView, id);
      if (modulesList == null) {
        break missingId;
      }

      return new FragmentViewAllModulesBinding((LinearLayout) rootView, toolbar, modulesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
