/*
 * Gives typed access to the views of the activity_stats layout: a RelativeLayout root holding an
 * AdView banner, a Toolbar and a RecyclerView. The inflate overloads inflate unattached, attach
 * only on request, and pass the root to bind. bind resolves ad, my_toolbar and recyclerView in
 * that order. All three must exist for the binding to be built; otherwise the first one absent is
 * named in the NullPointerException thrown instead.
 */
package com.braretix.schedulaandprediction.bbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretix.schedulaandprediction.bbl.R;
import com.google.android.gms.ads.AdView;

/**
 * Binds activity_stats: a RelativeLayout root with the banner, the toolbar and the list.
 */
public final class ActivityStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView ad;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityStatsBinding(@NonNull RelativeLayout rootView, @NonNull AdView ad,
      @NonNull Toolbar myToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ad = ad;
    this.myToolbar = myToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id still set to that view's id. For example, a layout
    // lacking both my_toolbar and recyclerView reports my_toolbar, because it is checked first.
    missingId: {
      id = R.id.ad;
      AdView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; binding a view of another type
      // throws ClassCastException.
      return new ActivityStatsBinding((RelativeLayout) rootView, ad, myToolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
