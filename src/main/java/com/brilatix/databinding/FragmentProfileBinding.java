/*
 * Maps the fragment_profile layout onto typed fields: a toolbar, a header group, an avatar, and
 * name, email and company texts. It also holds text rows for buildings, payments, password, forum,
 * phone and logout. The two inflate overloads create the tree and both call bind, which resolves
 * all fourteen children one by one beneath the root. bind throws naming the first absent ID, so a
 * binding it returns carries every view, and getRoot returns the LinearLayout root.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_profile.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout root itself; it is never looked up by ID, only cast from the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Also a LinearLayout, but a child found by ID and distinct from rootView. The avatar, name and
   * other views are resolved from the root, not from inside header.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView myBuildings;

  @NonNull
  public final TextView defaultBuilding;

  /**
   * payments and defaultPayment, like myBuildings and defaultBuilding, are separate required
   * TextViews, each resolved by its own lookup.
   */
  @NonNull
  public final TextView payments;

  @NonNull
  public final TextView defaultPayment;

  @NonNull
  public final TextView updatePassword;

  @NonNull
  public final TextView communityForum;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView logout;

  /**
   * Fourteen of the fifteen parameters are views, mostly TextView, so arguments must follow the
   * parameter list exactly. A transposition would compile and store the wrong views.
   */
  public FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout header, @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView email, @NonNull TextView companyName, @NonNull TextView myBuildings, @NonNull TextView defaultBuilding, @NonNull TextView payments, @NonNull TextView defaultPayment, @NonNull TextView updatePassword, @NonNull TextView communityForum, @NonNull TextView phone, @NonNull TextView logout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.header = header;
    this.avatar = avatar;
    this.name = name;
    this.email = email;
    this.companyName = companyName;
    this.myBuildings = myBuildings;
    this.defaultBuilding = defaultBuilding;
    this.payments = payments;
    this.defaultPayment = defaultPayment;
    this.updatePassword = updatePassword;
    this.communityForum = communityForum;
    this.phone = phone;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only, and the view is attached below if requested. A
    // null parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, then the null check breaks out. When email is absent, for
    // instance, the toolbar, header, avatar and name lookups have already succeeded and id holds
    // the email ID.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.my_buildings;
      TextView myBuildings = ViewBindings.findChildViewById(rootView, id);
      if (myBuildings == null) {
        break missingId;
      }

      id = R.id.default_building;
      TextView defaultBuilding = ViewBindings.findChildViewById(rootView, id);
      if (defaultBuilding == null) {
        break missingId;
      }

      id = R.id.payments;
      TextView payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.default_payment;
      TextView defaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (defaultPayment == null) {
        break missingId;
      }

      id = R.id.update_password;
      TextView updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.community_forum;
      TextView communityForum = ViewBindings.findChildViewById(rootView, id);
      if (communityForum == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView, toolbar, header, avatar, name, email, companyName, myBuildings, defaultBuilding, payments, defaultPayment, updatePassword, communityForum, phone, logout);
    }
    // Resolves the failed integer ID to its package:id/name string for the message; the exception
    // type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
