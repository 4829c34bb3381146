/*
 * Gives typed access to the card, the two image views and the team name text of card_layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the four children in a fixed order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.braretix.schedulaandprediction.bbl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretix.schedulaandprediction.bbl.R;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as ImageView, the same type that bind resolves for tv_arrow.
   */
  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvTeamname;

  private CardLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull ImageView tvArrow, @NonNull TextView tvTeamname) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.tvArrow = tvArrow;
    this.tvTeamname = tvTeamname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; callers that need a container's
    // params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_teamname;
      TextView tvTeamname = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamname == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new CardLayoutBinding((LinearLayout) rootView, cardView, imageView, tvArrow,
          tvTeamname);
    }
    // Reached only by a break; for example, if card_view and imageView resolve but tv_arrow does
    // not, the exception names tv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
