/*
 * Binds item_match_vertical, a ConstraintLayout root holding two Guidelines, three ImageViews and
 * six TextViews, plus matchContent, which is the root itself. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the eleven children in field order and only then
 * builds the instance, so a held binding never carries a null field. A missing child ends the
 * lookups at once and is reported by resource name.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class ItemMatchVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  /**
   * Holds the same view as rootView, so getRoot() and matchContent refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout matchContent;

  @NonNull
  public final TextView tvScoreTeamAway;

  @NonNull
  public final TextView tvScoreTeamHome;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvTeamAway;

  @NonNull
  public final TextView tvTeamHome;

  /**
   * Thirteen parameters in field order; six are TextViews and two are Guidelines, so mixing up,
   * say, tvScoreTeamAway and tvScoreTeamHome at a call site would compile.
   */
  private ItemMatchVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenter, @NonNull Guideline guideLeft, @NonNull ImageView ivLiveStatus,
      @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @NonNull ConstraintLayout matchContent, @NonNull TextView tvScoreTeamAway,
      @NonNull TextView tvScoreTeamHome, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2,
      @NonNull TextView tvTeamAway, @NonNull TextView tvTeamHome) {
    this.rootView = rootView;
    this.guideCenter = guideCenter;
    this.guideLeft = guideLeft;
    this.ivLiveStatus = ivLiveStatus;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.matchContent = matchContent;
    this.tvScoreTeamAway = tvScoreTeamAway;
    this.tvScoreTeamHome = tvScoreTeamHome;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvTeamAway = tvTeamAway;
    this.tvTeamHome = tvTeamHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, if asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_match_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchVerticalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order decides which id gets reported: if both tvStatus1 and tvTeamHome are absent,
    // only tvStatus1 is named, since the break happens there.
    missingId: {
      id = R.id.guideCenter;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.ivLiveStatus;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.ivTeamAway;
      ImageView ivTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      ImageView ivTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      // Taken from the root by cast, so it adds no lookup and no break; a root of another type
      // throws ClassCastException here, after the five lookups above.
      ConstraintLayout matchContent = (ConstraintLayout) rootView;

      id = R.id.tvScoreTeamAway;
      TextView tvScoreTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeamAway == null) {
        break missingId;
      }

      id = R.id.tvScoreTeamHome;
      TextView tvScoreTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeamHome == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tvStatus2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tvTeamAway;
      TextView tvTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAway == null) {
        break missingId;
      }

      id = R.id.tvTeamHome;
      TextView tvTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamHome == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; matchContent and the first argument
      // are the same object.
      return new ItemMatchVerticalBinding((ConstraintLayout) rootView, guideCenter, guideLeft,
          ivLiveStatus, ivTeamAway, ivTeamHome, matchContent, tvScoreTeamAway, tvScoreTeamHome,
          tvStatus1, tvStatus2, tvTeamAway, tvTeamHome);
    }
    // The message names the first missing id found, for example "top.lornerel:id/tvStatus2".
    String missingId = rootView.getResources().getResourceName(id);
    // Every break in the block lands just above, so this throw is the single failure path for a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
