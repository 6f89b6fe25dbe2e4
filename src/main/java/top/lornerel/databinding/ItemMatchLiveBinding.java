/*
 * Binds item_match_live, a ConstraintLayout root carrying three Guidelines, four ImageViews, a
 * View topLayout and seven TextViews, exposed through sixteen public fields. Inflation goes
 * through the two inflate overloads into bind. bind resolves fifteen of the children by id one
 * after another and takes matchContent from the root itself. The instance is created only after
 * every lookup has returned a view, so all public fields are non-null once it exists; the first
 * missing id ends the search and becomes the exception message.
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

public final class ItemMatchLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guidelines are ordinary views under the root here, looked up by id like any other child.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  /**
   * Not a separate child: bind sets it to the root view, so matchContent and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout matchContent;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvCaster;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvLastEvent;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamAway;

  @NonNull
  public final TextView tvTeamHome;

  /**
   * Seventeen arguments in the same order as the fields; several share a type (the three
   * Guidelines, the seven TextViews), so reordering a call site would still compile.
   */
  private ItemMatchLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideCenter,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView ivLeagueLogo,
      @NonNull ImageView ivLive, @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @NonNull ConstraintLayout matchContent, @NonNull View topLayout, @NonNull TextView tvCaster,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvLastEvent, @NonNull TextView tvLeague,
      @NonNull TextView tvScore, @NonNull TextView tvTeamAway, @NonNull TextView tvTeamHome) {
    this.rootView = rootView;
    this.guideCenter = guideCenter;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivLeagueLogo = ivLeagueLogo;
    this.ivLive = ivLive;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.matchContent = matchContent;
    this.topLayout = topLayout;
    this.tvCaster = tvCaster;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLastEvent = tvLastEvent;
    this.tvLeague = tvLeague;
    this.tvScore = tvScore;
    this.tvTeamAway = tvTeamAway;
    this.tvTeamHome = tvTeamHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The binding wraps the layout's own root, not parent, because attachToRoot is false; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup assigns id first, so a break always leaves id at the view that was not found;
    // e.g. if the three guides exist but ivLeagueLogo does not, the message names ivLeagueLogo and
    // the remaining eleven lookups are skipped.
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

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivLeagueLogo;
      ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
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

      // matchContent is the root cast, not a lookup, so it never breaks out; a root that is not a
      // ConstraintLayout throws ClassCastException here, after seven successful lookups and before
      // topLayout is searched.
      ConstraintLayout matchContent = (ConstraintLayout) rootView;

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCaster;
      TextView tvCaster = ViewBindings.findChildViewById(rootView, id);
      if (tvCaster == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvLastEvent;
      TextView tvLastEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEvent == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      // rootView is cast a second time here; it is the same object already held as matchContent.
      return new ItemMatchLiveBinding((ConstraintLayout) rootView, guideCenter, guideLeft,
          guideRight, ivLeagueLogo, ivLive, ivTeamAway, ivTeamHome, matchContent, topLayout,
          tvCaster, tvCurrentTime, tvLastEvent, tvLeague, tvScore, tvTeamAway, tvTeamHome);
    }
    // Only the break path reaches here, so id names a view in this layout; e.g. a missing tvScore
    // gives "Missing required view with ID: top.lornerel:id/tvScore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
