/*
 * Inflates the item_standing layout, or wraps one already inflated, and exposes its LinearLayout
 * root with one ImageView and six TextViews as final fields. Both inflate overloads finish in
 * bind. bind resolves the seven ids in a fixed order and constructs the binding only when every
 * one was found, so no field of a returned binding is null.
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

public final class ItemStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvHs;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTBH;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private; only bind creates instances, after every lookup succeeded.
   */
  private ItemStandingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeam, @NonNull TextView tvHs, @NonNull TextView tvMatch, @NonNull TextView tvPoint, @NonNull TextView tvPosition, @NonNull TextView tvTBH, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.tvHs = tvHs;
    this.tvMatch = tvMatch;
    this.tvPoint = tvPoint;
    this.tvPosition = tvPosition;
    this.tvTBH = tvTBH;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root; passing the container as
    // parent still lets the root's layout attributes turn into layout params.
    View root = inflater.inflate(R.layout.item_standing, parent, false);
    // Adds the view itself only on request, and only a non-null parent can take it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingBinding bind(@NonNull View rootView) {
    // Remembers the id last searched, so it names the missing view after a break.
    int id;
    // Each failed lookup breaks straight to the throw below and skips the rest; for example, if
    // tvHs and tvTBH are both absent, the error names tvHs because it comes first.
    missingId: {
      id = R.id.ivTeam;
      // Searches below rootView; null when absent, and a ClassCastException if the view found is
      // not an ImageView.
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tvHs;
      TextView tvHs = ViewBindings.findChildViewById(rootView, id);
      if (tvHs == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTBH;
      TextView tvTBH = ViewBindings.findChildViewById(rootView, id);
      if (tvTBH == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires a LinearLayout root.
      return new ItemStandingBinding((LinearLayout) rootView, ivTeam, tvHs, tvMatch, tvPoint, tvPosition, tvTBH, tvTeamName);
    }
    // Turns id into a package:id/entry style resource name, for example ending in tvHs in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
