/*
 * Exposes the views of the fragment_sign_up_select_building layout, with navigation and progress
 * views, title texts, a Spinner, an error text, a next button and another text, through final
 * fields. The inflate overloads create the view tree and route it to bind. bind resolves the ten
 * children in a set order, returning a binding only when each is present. Otherwise it throws for
 * the first missing one, so callers never see a null view in a returned binding.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.R;

/**
 * Binding for fragment_sign_up_select_building: the sign-up building choice screen.
 */
public final class FragmentSignUpSelectBuildingBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot; bind casts the incoming view to LinearLayout to
   * fill it.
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
  public final TextView myBuilding;

  /**
   * A Spinner, so bind's cast fails with ClassCastException if the view with buildings_spinner is
   * another type.
   */
  @NonNull
  public final Spinner buildingsSpinner;

  /**
   * A required TextView like the rest; bind fails if the layout lacks error_text.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button next;

  /**
   * Found last, after next, so its absence is reported only when all other views exist.
   */
  @NonNull
  public final TextView dontSeeBuilding;

  private FragmentSignUpSelectBuildingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView cancel, @NonNull ProgressBar progressBar, @NonNull TextView stepInfo, @NonNull TextView title, @NonNull TextView myBuilding, @NonNull Spinner buildingsSpinner, @NonNull TextView errorText, @NonNull Button next, @NonNull TextView dontSeeBuilding) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cancel = cancel;
    this.progressBar = progressBar;
    this.stepInfo = stepInfo;
    this.title = title;
    this.myBuilding = myBuilding;
    this.buildingsSpinner = buildingsSpinner;
    this.errorText = errorText;
    this.next = next;
    this.dontSeeBuilding = dontSeeBuilding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must add getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout parameters here; adding it happens just below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_select_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null, so only one missing ID is ever reported; if both my_building
    // and error_text are absent, id ends at R.id.my_building and error_text is never searched.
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

      id = R.id.my_building;
      TextView myBuilding = ViewBindings.findChildViewById(rootView, id);
      if (myBuilding == null) {
        break missingId;
      }

      id = R.id.buildings_spinner;
      Spinner buildingsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buildingsSpinner == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.dont_see_building;
      TextView dontSeeBuilding = ViewBindings.findChildViewById(rootView, id);
      if (dontSeeBuilding == null) {
        break missingId;
      }

      // Every lookup succeeded; the constructor receives the views in the same order as its
      // fields.
      return new FragmentSignUpSelectBuildingBinding((LinearLayout) rootView, toolbar, cancel, progressBar, stepInfo, title, myBuilding, buildingsSpinner, errorText, next, dontSeeBuilding);
    }
    // Converts the ID of the view that was not found into its resource name and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
