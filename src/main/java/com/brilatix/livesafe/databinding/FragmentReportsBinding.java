/*
 * Wraps the reports layout, whose only required view is the report-incident button under a
 * LinearLayout root. inflate creates the tree, and bind checks for that one button.
 */
package com.brilatix.livesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of fragment_reports.
 */
public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button reportsReportIncident;

  private FragmentReportsBinding(@NonNull LinearLayout rootView,
      @NonNull Button reportsReportIncident) {
    this.rootView = rootView;
    this.reportsReportIncident = reportsReportIncident;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only if attachToParent is set. A null
    // parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns the binding or leaves id as
    // reports_report_incident for the error message.
    missingId: {
      id = R.id.reports_report_incident;
      Button reportsReportIncident = ViewBindings.findChildViewById(rootView, id);
      if (reportsReportIncident == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentReportsBinding((LinearLayout) rootView, reportsReportIncident);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
