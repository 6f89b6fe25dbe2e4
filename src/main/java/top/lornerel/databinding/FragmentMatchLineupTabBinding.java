/*
 * Binds the fragment_match_lineup_tab layout to typed fields: eleven children under a
 * ConstraintLayout root, among them two LineUpView and two TeamLineView instances. inflate builds
 * the tree without attaching, optionally adds it to the parent, and hands the root to bind. bind
 * looks the children up by id in a fixed order and passes them to the private constructor. It
 * either returns a holder with every field set or throws, naming the first id it could not find.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;
import top.lornerel.ui.match.widgets.LineUpView;
import top.lornerel.ui.match.widgets.TeamLineView;

public final class FragmentMatchLineupTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStadium;

  @NonNull
  public final LinearLayout layoutBenchPlayers;

  @NonNull
  public final LineUpView lineUpAway;

  @NonNull
  public final LineUpView lineUpHome;

  @NonNull
  public final TeamLineView teamAway;

  /**
   * Typed as plain View, like topLayout, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View teamFormatLayout;

  @NonNull
  public final TeamLineView teamHome;

  /**
   * The id topLayout is also bound in the match detail layout; lookups search only below the root
   * given to bind, so each binding finds the view in its own tree.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvBenchPlayers;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvFormation;

  private FragmentMatchLineupTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStadium, @NonNull LinearLayout layoutBenchPlayers,
      @NonNull LineUpView lineUpAway, @NonNull LineUpView lineUpHome,
      @NonNull TeamLineView teamAway, @NonNull View teamFormatLayout,
      @NonNull TeamLineView teamHome, @NonNull View topLayout, @NonNull TextView tvBenchPlayers,
      @NonNull TextView tvConfirmation, @NonNull TextView tvFormation) {
    this.rootView = rootView;
    this.ivStadium = ivStadium;
    this.layoutBenchPlayers = layoutBenchPlayers;
    this.lineUpAway = lineUpAway;
    this.lineUpHome = lineUpHome;
    this.teamAway = teamAway;
    this.teamFormatLayout = teamFormatLayout;
    this.teamHome = teamHome;
    this.topLayout = topLayout;
    this.tvBenchPlayers = tvBenchPlayers;
    this.tvConfirmation = tvConfirmation;
    this.tvFormation = tvFormation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchLineupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLineupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the ConstraintLayout cast
    // in bind depends on that.
    View root = inflater.inflate(R.layout.fragment_match_lineup_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchLineupTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss; for example, with ivStadium and
    // layoutBenchPlayers present and lineUpAway absent, break leaves with id set to
    // R.id.lineUpAway and no later id is checked.
    missingId: {
      id = R.id.ivStadium;
      ImageView ivStadium = ViewBindings.findChildViewById(rootView, id);
      if (ivStadium == null) {
        break missingId;
      }

      id = R.id.layoutBenchPlayers;
      LinearLayout layoutBenchPlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenchPlayers == null) {
        break missingId;
      }

      id = R.id.lineUpAway;
      LineUpView lineUpAway = ViewBindings.findChildViewById(rootView, id);
      if (lineUpAway == null) {
        break missingId;
      }

      id = R.id.lineUpHome;
      LineUpView lineUpHome = ViewBindings.findChildViewById(rootView, id);
      if (lineUpHome == null) {
        break missingId;
      }

      id = R.id.teamAway;
      TeamLineView teamAway = ViewBindings.findChildViewById(rootView, id);
      if (teamAway == null) {
        break missingId;
      }

      id = R.id.teamFormatLayout;
      View teamFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamFormatLayout == null) {
        break missingId;
      }

      id = R.id.teamHome;
      TeamLineView teamHome = ViewBindings.findChildViewById(rootView, id);
      if (teamHome == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvBenchPlayers;
      TextView tvBenchPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvBenchPlayers == null) {
        break missingId;
      }

      id = R.id.tvConfirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tvFormation;
      TextView tvFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvFormation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast then assumes the root is a
      // ConstraintLayout.
      return new FragmentMatchLineupTabBinding((ConstraintLayout) rootView, ivStadium,
          layoutBenchPlayers, lineUpAway, lineUpHome, teamAway, teamFormatLayout, teamHome, topLayout,
          tvBenchPlayers, tvConfirmation, tvFormation);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
