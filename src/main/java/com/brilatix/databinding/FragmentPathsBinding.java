/*
 * Exposes the tab strip, title text, toolbar and ViewPager2 of the fragment_paths layout. bind
 * resolves them in that order beneath the root and builds the holder only if all four exist. The
 * inflate overloads differ only in whether a parent lends layout parameters and receives the root.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_paths.
 */
public final class FragmentPathsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nothing here links tabs to viewPager; the holder only stores both references.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPathsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPathsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to resolve against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paths, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than through the inflater keeps the return value equal to
      // the inflated root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPathsBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return with id still set to that lookup's ID. For
    // a layout lacking view_pager, the message names view_pager.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      return new FragmentPathsBinding((LinearLayout) rootView, tabs, title, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
