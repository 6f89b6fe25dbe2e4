/*
 * Inflates the view_h2h_header_team layout, or wraps one already inflated, and exposes its
 * LinearLayout root with an ImageView ivTeam, a LinearLayout layoutMatch and a TextView tvTitle.
 * inflate always ends in bind. bind resolves the three ids in order and constructs the binding
 * only when all are present; otherwise it throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class ViewH2hHeaderTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout layoutMatch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind creates instances only after all three references were found.
   */
  private ViewH2hHeaderTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeam, @NonNull LinearLayout layoutMatch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.layoutMatch = layoutMatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewH2hHeaderTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewH2hHeaderTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this call returns the layout root; parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.view_h2h_header_team, parent, false);
    // Attaching happens here and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewH2hHeaderTeamBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so that it survives a break out of the block.
    int id;
    // Order matters: if ivTeam is missing, layoutMatch and tvTitle are never searched and ivTeam
    // is reported.
    missingId: {
      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.layoutMatch;
      // The nested layoutMatch is found below rootView like any other view; a found view that is
      // not a LinearLayout fails the implicit cast.
      LinearLayout layoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires a LinearLayout root.
      return new ViewH2hHeaderTeamBinding((LinearLayout) rootView, ivTeam, layoutMatch, tvTitle);
    }
    // Converts id into a package:id/entry style name, for example ending in ivTeam in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
