/*
 * Exposes typed references to the views of schedule_custom_row under a RelativeLayout root: four
 * text views, a card, a LinearLayout, a divider view and an image. Both inflate overloads pass the
 * inflated root to bind. bind resolves eight children by id in a fixed order and throws a
 * NullPointerException naming the first that is absent. The customrow field is not looked up: bind
 * takes the root itself, so customrow and getRoot return the same view.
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

public final class ScheduleCustomRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Teams;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the same object as rootView; it is set from the root cast in bind rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout customrow;

  @NonNull
  public final TextView dateTxtView;

  @NonNull
  public final LinearLayout datetimeLayout;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView scheduleImage;

  @NonNull
  public final TextView timeTxtView;

  @NonNull
  public final TextView venueTxtView;

  private ScheduleCustomRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView Teams,
      @NonNull CardView cardView, @NonNull RelativeLayout customrow, @NonNull TextView dateTxtView,
      @NonNull LinearLayout datetimeLayout, @NonNull View divider,
      @NonNull ImageView scheduleImage, @NonNull TextView timeTxtView,
      @NonNull TextView venueTxtView) {
    this.rootView = rootView;
    this.Teams = Teams;
    this.cardView = cardView;
    this.customrow = customrow;
    this.dateTxtView = dateTxtView;
    this.datetimeLayout = datetimeLayout;
    this.divider = divider;
    this.scheduleImage = scheduleImage;
    this.timeTxtView = timeTxtView;
    this.venueTxtView = venueTxtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The row is added below only when the flag is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.schedule_custom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleCustomRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.Teams;
      TextView Teams = ViewBindings.findChildViewById(rootView, id);
      if (Teams == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast runs before the remaining six lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here even if a later view is also missing.
      RelativeLayout customrow = (RelativeLayout) rootView;

      id = R.id.dateTxtView;
      TextView dateTxtView = ViewBindings.findChildViewById(rootView, id);
      if (dateTxtView == null) {
        break missingId;
      }

      id = R.id.datetimeLayout;
      LinearLayout datetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.scheduleImage;
      ImageView scheduleImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImage == null) {
        break missingId;
      }

      id = R.id.timeTxtView;
      TextView timeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (timeTxtView == null) {
        break missingId;
      }

      id = R.id.venueTxtView;
      TextView venueTxtView = ViewBindings.findChildViewById(rootView, id);
      if (venueTxtView == null) {
        break missingId;
      }

      return new ScheduleCustomRowBinding((RelativeLayout) rootView, Teams, cardView, customrow,
          dateTxtView, datetimeLayout, divider, scheduleImage, timeTxtView, venueTxtView);
    }
    // id names the first failed lookup; for a row lacking divider, the four lookups before it
    // resolve and the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
