/*
 * Gives typed access to the views of the activity_points_table layout: a RelativeLayout root
 * holding a ProgressBar and a WebView. inflate builds the layout without letting the inflater
 * attach it, adds it to the parent itself when attachToParent is true, and ends in bind. bind
 * finds progress_circular, then webview. It either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.braretix.schedulaandprediction.bbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretix.schedulaandprediction.bbl.R;

/**
 * Binds activity_points_table: a RelativeLayout root with the page and its spinner.
 */
public final class ActivityPointsTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final WebView webview;

  private ActivityPointsTableBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the inflated root
    // rather than the parent. A true attachToParent requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_points_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPointsTableBinding((RelativeLayout) rootView, progressCircular, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
