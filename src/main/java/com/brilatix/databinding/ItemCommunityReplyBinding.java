/*
 * Holds typed references to the views of item_community_reply: an image, a content layout, three
 * text views and a delete text view, all under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks the six children up in a fixed order and fails on the first one absent,
 * naming its id in the error.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_community_reply.
 */
public final class ItemCommunityReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout replyContentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView deleteReply;

  /**
   * Public and unchecked, so any caller building this directly must supply the real views. Every
   * field is marked non-null, and bind guarantees that only on its own path.
   */
  public ItemCommunityReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull LinearLayout replyContentLayout, @NonNull TextView title, @NonNull TextView companyTitle, @NonNull TextView body, @NonNull TextView deleteReply) {
    this.rootView = rootView;
    this.image = image;
    this.replyContentLayout = replyContentLayout;
    this.title = title;
    this.companyTitle = companyTitle;
    this.body = body;
    this.deleteReply = deleteReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater use parent only for layout params. Attaching is a separate
    // addView call, made only when attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_community_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by returning a full binding or by breaking out, with id
    // still holding the id being searched. Lookups run image, reply_content_layout, title,
    // company_title, body, delete_reply. If both body and delete_reply are missing, only body is
    // reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reply_content_layout;
      LinearLayout replyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyContentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.delete_reply;
      TextView deleteReply = ViewBindings.findChildViewById(rootView, id);
      if (deleteReply == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCommunityReplyBinding((ConstraintLayout) rootView, image, replyContentLayout, title, companyTitle, body, deleteReply);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. Here
    // id is always one of the six ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
