/*
 * Holds the order-ahead screen's toolbar, tab strip and page container, found under the
 * ConstraintLayout root of fragment_order_ahead_parent. inflate creates the layout and passes its
 * root to bind, which looks up the three views in order and throws naming the first absent one.
 * Tabs and pages are separate views here, so linking them is up to the caller.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.brilatix.orderahead.R;

/**
 * Binding for fragment_order_ahead_parent: the toolbar and one tab per order type.
 */
public final class FragmentOrderAheadParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TabLayout shows tabs only after they are added or after it is connected to viewPager, for
   * instance through TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A ViewPager2 shows pages only after an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentOrderAheadParentBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout
      tabs, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAheadParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAheadParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that the returned view is
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_order_ahead_parent, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAheadParentBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the message after a break names the missing view.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentOrderAheadParentBinding((ConstraintLayout) rootView, tabs, toolbar,
          viewPager);
    }
    // With tabs and view_pager both absent the message names tabs, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
