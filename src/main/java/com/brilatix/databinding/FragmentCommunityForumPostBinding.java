/*
 * Binds the fragment_community_forum_post layout, a LinearLayout root with a toolbar and six text
 * views for a post's title, sender, body, comments, email and delete actions. Both inflate
 * overloads end in bind, which looks up all seven children by ID in order. Either every field is
 * set from a view that was found, or an exception names the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.R;

/**
 * Binding for fragment_community_forum_post.
 */
public final class FragmentCommunityForumPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView sender;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView delete;

  /**
   * Public, so an instance can be built without the lookups; only bind checks that each view
   * exists.
   */
  public FragmentCommunityForumPostBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull TextView sender, @NonNull TextView body, @NonNull TextView comments, @NonNull TextView email, @NonNull TextView delete) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.sender = sender;
    this.body = body;
    this.comments = comments;
    this.email = email;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflate call; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_community_forum_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in the order toolbar, title, sender, body, comments, email, delete; id is
    // updated before each, so a missing sender is reported even if body and delete are also
    // absent.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type gives a ClassCastException rather than
      // the missing-ID message.
      return new FragmentCommunityForumPostBinding((LinearLayout) rootView, toolbar, title, sender, body, comments, email, delete);
    }
    // getResourceName yields the full name, for example package:id/delete, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
