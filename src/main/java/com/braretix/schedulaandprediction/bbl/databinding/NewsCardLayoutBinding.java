/*
 * Holds typed references to the card and the four text views of news_card_layout, with a
 * LinearLayout as root. Callers inflate through either overload, or pass an existing root to bind.
 * bind checks card_view, news_date, news_details, number and tv_news_title in that order and
 * throws a NullPointerException with the resource name of the first absent one. A returned binding
 * therefore has every field set.
 */
package com.braretix.schedulaandprediction.bbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretix.schedulaandprediction.bbl.R;

public final class NewsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsDetails;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Only bind calls this constructor, and only after all five lookups returned non-null views.
   */
  private NewsCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView newsDate, @NonNull TextView newsDetails, @NonNull TextView number,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.newsDate = newsDate;
    this.newsDetails = newsDetails;
    this.number = number;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not apply attachToParent; the check below does. A true flag requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.news_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_details;
      TextView newsDetails = ViewBindings.findChildViewById(rootView, id);
      if (newsDetails == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new NewsCardLayoutBinding((LinearLayout) rootView, cardView, newsDate, newsDetails,
          number, tvNewsTitle);
    }
    // If, say, news_details is absent, id was last set to R.id.news_details, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
