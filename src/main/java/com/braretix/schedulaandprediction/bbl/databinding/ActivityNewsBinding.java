/*
 * Gives typed access to the views of the activity_news layout: a RelativeLayout root holding an
 * AdView banner, a Toolbar, a ProgressBar and a RecyclerView. Both inflate overloads inflate the
 * layout unattached, add it to the parent only on request, and hand the root to bind. bind checks
 * the four children in the order ad, my_toolbar, progressBar, recyclerViewNews. It stops at the
 * first one missing and reports its resource name in a NullPointerException.
 */
package com.braretix.schedulaandprediction.bbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
 * Binds activity_news: a RelativeLayout root with the banner, the toolbar, the list and its
 * spinner.
 */
public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView ad;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewNews;

  private ActivityNewsBinding(@NonNull RelativeLayout rootView, @NonNull AdView ad,
      @NonNull Toolbar myToolbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewNews) {
    this.rootView = rootView;
    this.ad = ad;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.recyclerViewNews = recyclerViewNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that failed; reaching the return means
    // all four views were found.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewNews;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      return new ActivityNewsBinding((RelativeLayout) rootView, ad, myToolbar, progressBar,
          recyclerViewNews);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/recyclerViewNews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
