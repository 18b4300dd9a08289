/*
 * Binds the views of the fragment_menu_item layout to typed fields: the action button, the nested
 * menu-item content as its own binding, and the total text. inflate always inflates the layout
 * detached, adds the root to the parent only when asked, then passes the root to bind. bind looks
 * up each child by id and throws, naming the missing id's resource, if any child is absent.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

public final class FragmentMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ContentMenuItemBinding contentMenuItem;

  @NonNull
  public final TextView total;

  public FragmentMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ContentMenuItemBinding contentMenuItem,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentMenuItem = contentMenuItem;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout's own root; attaching
    // here would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_menu_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view. The
    // views are checked in the order action_button, content_menu_item, total.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_menu_item;
      View contentMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (contentMenuItem == null) {
        break missingId;
      }
      // The nested binding runs its own lookups and can throw for a child missing inside
      // content_menu_item.
      ContentMenuItemBinding binding_contentMenuItem = ContentMenuItemBinding.bind(contentMenuItem);

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new FragmentMenuItemBinding((ConstraintLayout) rootView, actionButton,
          binding_contentMenuItem, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
