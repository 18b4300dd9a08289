/*
 * Inflates the fragment_sign_up_verify_account layout, or takes an already inflated root, and
 * holds typed references to its toolbar, cancel text, progress bar, three text views and next
 * button. Callers use inflate, which hands the new root to bind. bind looks each required view up
 * by ID in a fixed order, then either builds the binding through the private constructor or throws
 * naming the first ID it could not find. Every field is final, so the references stay tied to that
 * one view tree.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.R;

/**
 * Binding for fragment_sign_up_verify_account: the sign-up step that announces the emailed code.
 */
public final class FragmentSignUpVerifyAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button next;

  private FragmentSignUpVerifyAccountBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView cancel, @NonNull ProgressBar progressBar, @NonNull TextView stepInfo, @NonNull TextView title, @NonNull TextView description, @NonNull Button next) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cancel = cancel;
    this.progressBar = progressBar;
    this.stepInfo = stepInfo;
    this.title = title;
    this.description = description;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root, not parent.
   * parent still supplies layout params when non-null, and the view is added to it afterwards only
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentSignUpVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpVerifyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so breaking out of this block leaves id naming
    // the view that was absent. For example, a layout without next passes six lookups and reports
    // next.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_info;
      TextView stepInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new FragmentSignUpVerifyAccountBinding((LinearLayout) rootView, toolbar, cancel, progressBar, stepInfo, title, description, next);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
