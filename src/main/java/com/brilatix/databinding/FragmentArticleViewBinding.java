/*
 * Wraps an inflated fragment_article_view hierarchy in one object whose final fields point at the
 * nested article content binding, the action row, the two attendance text views and the action
 * button. Callers get an instance from either inflate overload, which inflates the layout and
 * hands its root to bind, or by calling bind on a view they already inflated. bind resolves each
 * child by ID in a fixed order and either returns an instance with every field set or throws, so a
 * returned binding never holds a null child.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_article_view: the article content above its action bar (RSVP, attending, cancel).
 */
public final class FragmentArticleViewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the cast in bind requires the layout's top-level
   * view to be a LinearLayout, or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentArticleViewBinding contentArticleView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView attendAttending;

  @NonNull
  public final TextView attendCancel;

  @NonNull
  public final Button actionButton;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private FragmentArticleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ContentArticleViewBinding contentArticleView,
      @NonNull LinearLayout actionLayout,
      @NonNull TextView attendAttending,
      @NonNull TextView attendCancel,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.contentArticleView = contentArticleView;
    this.actionLayout = actionLayout;
    this.attendAttending = attendAttending;
    this.attendCancel = attendCancel;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachment is
    // always false here and is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left with
    // break, id still holds the ID that was not found.
    missingId: {
      id = R.id.content_article_view;
      View contentArticleView = ViewBindings.findChildViewById(rootView, id);
      if (contentArticleView == null) {
        break missingId;
      }
      // The content child is found as a plain View and handed to ContentArticleViewBinding.bind
      // before any of the action views are looked up.
      ContentArticleViewBinding binding_contentArticleView = ContentArticleViewBinding.bind(contentArticleView);

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.attend_attending;
      TextView attendAttending = ViewBindings.findChildViewById(rootView, id);
      if (attendAttending == null) {
        break missingId;
      }

      id = R.id.attend_cancel;
      TextView attendCancel = ViewBindings.findChildViewById(rootView, id);
      if (attendCancel == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FragmentArticleViewBinding((LinearLayout) rootView, binding_contentArticleView, actionLayout, attendAttending, attendCancel, actionButton);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
