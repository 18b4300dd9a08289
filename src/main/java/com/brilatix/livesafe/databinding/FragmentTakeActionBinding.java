/*
 * Holds the take-action layout's four required views: buttons for emergency options, report
 * incident and reports, and a text view for the organization, all under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind looks the views up in that order and fails
 * on the first one missing, so a layout edit that drops or renames an id shows up at bind time.
 */
package com.brilatix.livesafe.databinding;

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

import com.brilatix.R;

/**
 * Holds the views of fragment_take_action.
 */
public final class FragmentTakeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button takeActionEmergencyOptions;

  @NonNull
  public final TextView takeActionOrganization;

  @NonNull
  public final Button takeActionReportIncident;

  @NonNull
  public final Button takeActionReports;

  private FragmentTakeActionBinding(@NonNull LinearLayout rootView,
      @NonNull Button takeActionEmergencyOptions,
      @NonNull TextView takeActionOrganization,
      @NonNull Button takeActionReportIncident,
      @NonNull Button takeActionReports) {
    this.rootView = rootView;
    this.takeActionEmergencyOptions = takeActionEmergencyOptions;
    this.takeActionOrganization = takeActionOrganization;
    this.takeActionReportIncident = takeActionReportIncident;
    this.takeActionReports = takeActionReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root view itself is returned. The parent, if any, still
    // shapes its layout params, and addView follows when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_take_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeActionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id left at that view. For example, if
    // take_action_organization is absent, the first button is found, id becomes
    // take_action_organization, and the error names it.
    missingId: {
      id = R.id.take_action_emergency_options;
      Button takeActionEmergencyOptions = ViewBindings.findChildViewById(rootView, id);
      if (takeActionEmergencyOptions == null) {
        break missingId;
      }

      id = R.id.take_action_organization;
      TextView takeActionOrganization = ViewBindings.findChildViewById(rootView, id);
      if (takeActionOrganization == null) {
        break missingId;
      }

      id = R.id.take_action_report_incident;
      Button takeActionReportIncident = ViewBindings.findChildViewById(rootView, id);
      if (takeActionReportIncident == null) {
        break missingId;
      }

      id = R.id.take_action_reports;
      Button takeActionReports = ViewBindings.findChildViewById(rootView, id);
      if (takeActionReports == null) {
        break missingId;
      }

      return new FragmentTakeActionBinding((LinearLayout) rootView, takeActionEmergencyOptions, takeActionOrganization, takeActionReportIncident, takeActionReports);
    }
    // Converts the int id to its resource name, so the exception message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
