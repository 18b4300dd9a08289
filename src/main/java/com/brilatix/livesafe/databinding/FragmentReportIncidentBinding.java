/*
 * Binds the report-incident layout: a description EditText, a send button and a title, under a
 * LinearLayout root. The three-argument inflate and bind do the real work. The one-argument
 * inflate delegates with no parent and no attachment, so the returned root carries no layout
 * params from a parent.
 */
package com.brilatix.livesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of fragment_report_incident.
 */
public final class FragmentReportIncidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText reportIncidentDescription;

  @NonNull
  public final Button reportIncidentSend;

  @NonNull
  public final TextView reportIncidentTitle;

  private FragmentReportIncidentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText reportIncidentDescription,
      @NonNull Button reportIncidentSend,
      @NonNull TextView reportIncidentTitle) {
    this.rootView = rootView;
    this.reportIncidentDescription = reportIncidentDescription;
    this.reportIncidentSend = reportIncidentSend;
    this.reportIncidentTitle = reportIncidentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing false there keeps the inflated root as
    // the return value, and addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_report_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIncidentBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: any missing view breaks out with id pointing at
    // it, and the code after the block reports that id.
    missingId: {
      id = R.id.report_incident_description;
      EditText reportIncidentDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentDescription == null) {
        break missingId;
      }

      id = R.id.report_incident_send;
      Button reportIncidentSend = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentSend == null) {
        break missingId;
      }

      id = R.id.report_incident_title;
      TextView reportIncidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentReportIncidentBinding((LinearLayout) rootView, reportIncidentDescription, reportIncidentSend, reportIncidentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
