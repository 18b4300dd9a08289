/*
 * Binds the fragment_community_forum_create_post layout: a toolbar, three EditText fields for a
 * post's title, category and body, and a create text view, all under a LinearLayout root. inflate
 * inflates the layout and passes the root to bind, which resolves the five children in order and
 * throws on the first one absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.R;

/**
 * Binding for fragment_community_forum_create_post.
 */
public final class FragmentCommunityForumCreatePostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText postTitle;

  @NonNull
  public final EditText postCategory;

  @NonNull
  public final EditText postBody;

  @NonNull
  public final TextView create;

  /**
   * Public constructor with no checks; bind is the path that guarantees each view argument was
   * actually found.
   */
  public FragmentCommunityForumCreatePostBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText postTitle, @NonNull EditText postCategory, @NonNull EditText postBody, @NonNull TextView create) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.postTitle = postTitle;
    this.postCategory = postCategory;
    this.postBody = postBody;
    this.create = create;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView below does the attaching and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_forum_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding bind(@NonNull View rootView) {
    int id;
    // Order is toolbar, post_title, post_category, post_body, create; if the category field were
    // missing, the title had already been found and the message would name post_category.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.post_title;
      EditText postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.post_category;
      EditText postCategory = ViewBindings.findChildViewById(rootView, id);
      if (postCategory == null) {
        break missingId;
      }

      id = R.id.post_body;
      EditText postBody = ViewBindings.findChildViewById(rootView, id);
      if (postBody == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a view whose top level is another type
      // fails with ClassCastException after all lookups have succeeded.
      return new FragmentCommunityForumCreatePostBinding((LinearLayout) rootView, toolbar, postTitle, postCategory, postBody, create);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown on purpose with the resource name, rather than coming
    // from a later dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
