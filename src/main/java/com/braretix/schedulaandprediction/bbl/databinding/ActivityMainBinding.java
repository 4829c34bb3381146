/*
 * Gives typed access to the views of the activity_main layout: a LinearLayout root holding an
 * AdView banner, a Toolbar and six LinearLayout tiles. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, then call bind. bind looks the eight children
 * up in a fixed order, ad first and my_toolbar last, and builds the binding only when all are
 * found. The first missing one ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.braretix.schedulaandprediction.bbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretix.schedulaandprediction.bbl.R;
import com.google.android.gms.ads.AdView;

/**
 * Binds activity_main: a LinearLayout root with the banner, the toolbar and the six home tiles.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView ad;

  @NonNull
  public final LinearLayout homeNews;

  @NonNull
  public final LinearLayout homePoints;

  @NonNull
  public final LinearLayout homeSchedule;

  @NonNull
  public final LinearLayout homeScore;

  @NonNull
  public final LinearLayout homeStats;

  @NonNull
  public final LinearLayout homeTeams;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull LinearLayout homeNews, @NonNull LinearLayout homePoints,
      @NonNull LinearLayout homeSchedule, @NonNull LinearLayout homeScore,
      @NonNull LinearLayout homeStats, @NonNull LinearLayout homeTeams,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.ad = ad;
    this.homeNews = homeNews;
    this.homePoints = homePoints;
    this.homeSchedule = homeSchedule;
    this.homeScore = homeScore;
    this.homeStats = homeStats;
    this.homeTeams = homeTeams;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. Adding is done below, so a null parent works when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor and falls through to the throw, with id
    // naming the view that was not found. For example, if home_points is absent, the message names
    // home_points even when later views are absent too.
    missingId: {
      id = R.id.ad;
      AdView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.home_news;
      LinearLayout homeNews = ViewBindings.findChildViewById(rootView, id);
      if (homeNews == null) {
        break missingId;
      }

      id = R.id.home_points;
      LinearLayout homePoints = ViewBindings.findChildViewById(rootView, id);
      if (homePoints == null) {
        break missingId;
      }

      id = R.id.home_schedule;
      LinearLayout homeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (homeSchedule == null) {
        break missingId;
      }

      id = R.id.home_score;
      LinearLayout homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.home_stats;
      LinearLayout homeStats = ViewBindings.findChildViewById(rootView, id);
      if (homeStats == null) {
        break missingId;
      }

      id = R.id.home_teams;
      LinearLayout homeTeams = ViewBindings.findChildViewById(rootView, id);
      if (homeTeams == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; a view of another type passed
      // to bind fails here with ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, ad, homeNews, homePoints,
          homeSchedule, homeScore, homeStats, homeTeams, myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
