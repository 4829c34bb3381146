/*
 * Provides typed references to the views of schedule_list_prototype under a LinearLayout root: a
 * card, an inner RelativeLayout, two ImageViews and seven TextViews. Either inflate overload
 * passes the root to bind, which looks up eleven children by id in a fixed order. The binding is
 * built only when each lookup returns a view. The first absent id ends the search with a
 * NullPointerException naming that resource, so later ids are never checked.
 */
package com.braretix.schedulaandprediction.bbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretix.schedulaandprediction.bbl.R;

public final class ScheduleListPrototypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout newlayout;

  @NonNull
  public final ImageView teamAImg;

  @NonNull
  public final ImageView teamBImage;

  @NonNull
  public final TextView txtDOM;

  @NonNull
  public final TextView txtGroup;

  @NonNull
  public final TextView txtGroupNo;

  @NonNull
  public final TextView txtMatchNumber;

  @NonNull
  public final TextView txtTAName;

  @NonNull
  public final TextView txtTBName;

  @NonNull
  public final TextView txtVenue;

  /**
   * Private, with twelve parameters in the same order that bind passes them; every view argument
   * has already been checked for null.
   */
  private ScheduleListPrototypeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout newlayout, @NonNull ImageView teamAImg, @NonNull ImageView teamBImage,
      @NonNull TextView txtDOM, @NonNull TextView txtGroup, @NonNull TextView txtGroupNo,
      @NonNull TextView txtMatchNumber, @NonNull TextView txtTAName, @NonNull TextView txtTBName,
      @NonNull TextView txtVenue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.newlayout = newlayout;
    this.teamAImg = teamAImg;
    this.teamBImage = teamBImage;
    this.txtDOM = txtDOM;
    this.txtGroup = txtGroup;
    this.txtGroupNo = txtGroupNo;
    this.txtMatchNumber = txtMatchNumber;
    this.txtTAName = txtTAName;
    this.txtTBName = txtTBName;
    this.txtVenue = txtVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListPrototypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListPrototypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the flag is applied below, where a true value requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.schedule_list_prototype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListPrototypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.newlayout;
      RelativeLayout newlayout = ViewBindings.findChildViewById(rootView, id);
      if (newlayout == null) {
        break missingId;
      }

      // teamAImg and teamBImage are both ImageViews matched by different ids, so swapping those
      // ids in the layout would swap the fields without any error.
      id = R.id.teamAImg;
      ImageView teamAImg = ViewBindings.findChildViewById(rootView, id);
      if (teamAImg == null) {
        break missingId;
      }

      id = R.id.teamBImage;
      ImageView teamBImage = ViewBindings.findChildViewById(rootView, id);
      if (teamBImage == null) {
        break missingId;
      }

      id = R.id.txtDOM;
      TextView txtDOM = ViewBindings.findChildViewById(rootView, id);
      if (txtDOM == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txtGroupNo;
      TextView txtGroupNo = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNo == null) {
        break missingId;
      }

      id = R.id.txtMatchNumber;
      TextView txtMatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchNumber == null) {
        break missingId;
      }

      id = R.id.txtTAName;
      TextView txtTAName = ViewBindings.findChildViewById(rootView, id);
      if (txtTAName == null) {
        break missingId;
      }

      id = R.id.txtTBName;
      TextView txtTBName = ViewBindings.findChildViewById(rootView, id);
      if (txtTBName == null) {
        break missingId;
      }

      id = R.id.txtVenue;
      TextView txtVenue = ViewBindings.findChildViewById(rootView, id);
      if (txtVenue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups, so a wrong root type
      // surfaces as ClassCastException only when every child was found.
      return new ScheduleListPrototypeBinding((LinearLayout) rootView, cardView, newlayout, teamAImg,
          teamBImage, txtDOM, txtGroup, txtGroupNo, txtMatchNumber, txtTAName, txtTBName, txtVenue);
    }
    // For example, if card_view through txtGroup resolve but txtGroupNo is absent, id holds
    // R.id.txtGroupNo and txtMatchNumber onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
