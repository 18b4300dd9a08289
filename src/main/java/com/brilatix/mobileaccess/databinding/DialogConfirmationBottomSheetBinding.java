/*
 * Gives typed access to the four named children of dialog_confirmation_bottom_sheet. inflate
 * builds the layout and hands its root to bind. bind looks up each id in turn under that root and
 * either returns a filled binding or throws, naming the first id it could not find.
 */
package com.brilatix.mobileaccess.databinding;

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
import com.brilatix.mobileaccess.R;

/**
 * Holds the views of dialog_confirmation_bottom_sheet.
 */
public final class DialogConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancelButton;

  @NonNull
  public final Button dialogConfirmButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private DialogConfirmationBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancelButton, @NonNull Button dialogConfirmButton, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogConfirmButton = dialogConfirmButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root as the layout's own
    // top view; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the missing view. For example,
    // with the cancel button present and the confirm button absent, the message names
    // dialog_confirm_button.
    missingId: {
      id = R.id.dialog_cancel_button;
      Button dialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_button;
      Button dialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogConfirmationBottomSheetBinding((LinearLayout) rootView, dialogCancelButton, dialogConfirmButton, dialogMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
