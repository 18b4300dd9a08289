/*
 * Binds the fragment_maintenance layout to its title and description text views under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind requires both text views
 * and throws with the resource name of the first one it cannot find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_maintenance.
 */
public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView maintenanceTitle;

  @NonNull
  public final TextView maintenanceDescription;

  /**
   * Public, but only bind checks that the views exist, so direct callers must supply non-null
   * views themselves.
   */
  public FragmentMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull TextView maintenanceTitle, @NonNull TextView maintenanceDescription) {
    this.rootView = rootView;
    this.maintenanceTitle = maintenanceTitle;
    this.maintenanceDescription = maintenanceDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then attached by hand only when asked; asking with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked before the description, so when both are missing the error names
      // maintenance_title.
      id = R.id.maintenance_title;
      TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      id = R.id.maintenance_description;
      TextView maintenanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDescription == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws a ClassCastException even
      // though both children were found.
      return new FragmentMaintenanceBinding((LinearLayout) rootView, maintenanceTitle, maintenanceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
