/*
 * Connects the no-connection dialog layout to typed fields. inflate builds the view tree and hands
 * it to bind. bind looks up the four child views by id and either constructs the binding or
 * throws. Callers then reach the views through the public fields and getRoot, so the layout's ids
 * and view classes must match the types used here.
 */
package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.R;

/**
 * Holds the views of fragment_no_connection_dialog. Every field is non-null because bind throws
 * before construction if any required view is missing.
 */
public final class FragmentNoConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final FrameLayout dialogFullScreenProgress;

  @NonNull
  public final Button dialogRetryButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so every instance comes from bind after all four views were found.
   */
  private FragmentNoConnectionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogBody, @NonNull FrameLayout dialogFullScreenProgress,
      @NonNull Button dialogRetryButton, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBody = dialogBody;
    this.dialogFullScreenProgress = dialogFullScreenProgress;
    this.dialogRetryButton = dialogRetryButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_no_connection_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoConnectionDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message after the block names the first view that was
    // missing.
    int id;
    // The labelled block gives a single exit: any missing view breaks out past the return to the
    // throw below.
    missingId: {
      id = R.id.dialog_body;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_full_screen_progress;
      FrameLayout dialogFullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogFullScreenProgress == null) {
        break missingId;
      }

      id = R.id.dialog_retry_button;
      Button dialogRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetryButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root class throws
      // ClassCastException here.
      return new FragmentNoConnectionDialogBinding((FrameLayout) rootView, dialogBody,
          dialogFullScreenProgress, dialogRetryButton, dialogTitle);
    }
    // Turns the numeric id into its readable resource name, so the message shows the id's name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
