/*
 * Binds the fragment_community_forum_post_comments layout, a LinearLayout root holding a toolbar,
 * a RecyclerView of replies, an EditText for a new reply and a send text view. inflate inflates
 * the layout and hands its root to bind, which resolves the four children in order. The binding is
 * returned only when all four are found; otherwise bind throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.R;

/**
 * Binding for fragment_community_forum_post_comments.
 */
public final class FragmentCommunityForumPostCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView repliesList;

  @NonNull
  public final EditText replyInput;

  @NonNull
  public final TextView send;

  /**
   * Public constructor that performs no checks; bind is what ensures each argument was found in
   * the hierarchy.
   */
  public FragmentCommunityForumPostCommentsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView repliesList, @NonNull EditText replyInput, @NonNull TextView send) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.repliesList = repliesList;
    this.replyInput = replyInput;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent;
    // addView then attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_forum_post_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Order is toolbar, replies_list, reply_input, send; the labelled block is left on the first
    // null, and id holds that lookup's ID.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.replies_list;
      RecyclerView repliesList = ViewBindings.findChildViewById(rootView, id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.reply_input;
      EditText replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentCommunityForumPostCommentsBinding((LinearLayout) rootView, toolbar, repliesList, replyInput, send);
    }
    // The resource name, not the int, goes into the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
