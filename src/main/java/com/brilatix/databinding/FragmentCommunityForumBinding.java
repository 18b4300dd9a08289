/*
 * Binds the fragment_community_forum layout, a LinearLayout root holding a toolbar, a create_post
 * text view and a RecyclerView of posts. Both inflate overloads end in bind, which resolves the
 * three children in order and either returns a fully set binding or throws naming the first absent
 * ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.R;

/**
 * Binding for fragment_community_forum.
 */
public final class FragmentCommunityForumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView createPost;

  @NonNull
  public final RecyclerView postsList;

  /**
   * Public, so it can be called without the lookups in bind; the caller then has to supply
   * non-null views for the annotations to hold.
   */
  public FragmentCommunityForumBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView createPost, @NonNull RecyclerView postsList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.createPost = createPost;
    this.postsList = postsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run toolbar, create_post, posts_list; id records the current one, so whichever
    // is missing first is the one reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.create_post;
      TextView createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.posts_list;
      RecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
      if (postsList == null) {
        break missingId;
      }

      return new FragmentCommunityForumBinding((LinearLayout) rootView, toolbar, createPost, postsList);
    }
    // For a missing posts list the message ends with a name of the form package:id/posts_list, as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
