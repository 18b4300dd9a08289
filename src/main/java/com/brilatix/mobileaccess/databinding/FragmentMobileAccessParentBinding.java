/*
 * View binding for the parent mobile access layout, whose root is a SwipeRefreshLayout. inflate
 * loads the layout and passes its root to bind. bind finds the activate button, child container,
 * onboarding texts and onboarding group by id. The swipeRefreshLayout field is filled from the
 * root itself rather than by a lookup, so rootView and swipeRefreshLayout always refer to the same
 * object. A missing child stops binding with a NullPointerException naming its id.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.mobileaccess.R;

/**
 * Holds the views of fragment_mobile_access_parent. The root is the swipe refresh layout.
 */
public final class FragmentMobileAccessParentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same instance as rootView, exposed publicly because getRoot is the only other way to reach
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Button activateCardButton;

  /**
   * The FrameLayout that the parent screen uses to host a child screen; the binding itself never
   * places anything in it.
   */
  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final LinearLayout onboardingGroup;

  @NonNull
  public final TextView onboardingTitle;

  private FragmentMobileAccessParentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Button activateCardButton, @NonNull FrameLayout childContainer, @NonNull TextView onboardingDescription, @NonNull LinearLayout onboardingGroup, @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.activateCardButton = activateCardButton;
    this.childContainer = childContainer;
    this.onboardingDescription = onboardingDescription;
    this.onboardingGroup = onboardingGroup;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileAccessParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAccessParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is left to the addView call so bind
    // always works on the detached or attached root alike.
    View root = inflater.inflate(R.layout.fragment_mobile_access_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAccessParentBinding bind(@NonNull View rootView) {
    int id;
    // No lookup is made for the swipe layout because ViewBindings.findChildViewById searches only
    // the root's descendants, not the root itself. Lookups stop at the first missing id, and id
    // then names it in the exception below.
    missingId: {
      id = R.id.activate_card_button;
      Button activateCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCardButton == null) {
        break missingId;
      }

      id = R.id.child_container;
      FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_description;
      TextView onboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_group;
      // The onboarding group is typed as LinearLayout; a view with this id of another type makes
      // the assignment throw ClassCastException.
      LinearLayout onboardingGroup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGroup == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for each field. Both casts throw ClassCastException if the
      // layout's top view is not a SwipeRefreshLayout.
      return new FragmentMobileAccessParentBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, activateCardButton, childContainer, onboardingDescription, onboardingGroup, onboardingTitle);
    }
    // For example, a missing child_container yields a message ending in
    // com.brilatix.mobileaccess:id/child_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
