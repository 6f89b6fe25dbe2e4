/*
 * Binds the fragment_match_statitics_tab layout: away and home team images, a content
 * LinearLayout, a position label and a PositionLineView under a ConstraintLayout root. inflate()
 * builds the tree and passes its root to bind(), which resolves those five children by id in field
 * order. bind() throws at the first missing one with its resource name, so a returned binding
 * never has a null field.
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

import top.lornerel.ui.match.widgets.PositionLineView;

import top.lornerel.R;

public final class FragmentMatchStatiticsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivTeamAway and ivTeamHome are both ImageViews told apart only by id, so the layout's ids
   * decide which team each field shows.
   */
  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvMatchPosition;

  /**
   * PositionLineView is a widget from this app's ui.match.widgets package, looked up under
   * R.id.viewMatchPosition.
   */
  @NonNull
  public final PositionLineView viewMatchPosition;

  private FragmentMatchStatiticsTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome, @NonNull LinearLayout linearContent, @NonNull TextView tvMatchPosition, @NonNull PositionLineView viewMatchPosition) {
    this.rootView = rootView;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.linearContent = linearContent;
    this.tvMatchPosition = tvMatchPosition;
    this.viewMatchPosition = viewMatchPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchStatiticsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching in this form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchStatiticsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and returns the layout root. Adding it to parent is done separately
    // and only on request.
    View root = inflater.inflate(R.layout.fragment_match_statitics_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchStatiticsTabBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up so the failure message can name it.
    int id;
    missingId: {
      id = R.id.ivTeamAway;
      // Lookups go ivTeamAway, ivTeamHome, linearContent, tvMatchPosition, viewMatchPosition. If
      // linearContent and viewMatchPosition were both absent, the message would name linearContent
      // only.
      ImageView ivTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      ImageView ivTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tvMatchPosition;
      // tvMatchPosition and viewMatchPosition are separate required views, a TextView and a
      // PositionLineView, each with its own id.
      TextView tvMatchPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPosition == null) {
        break missingId;
      }

      id = R.id.viewMatchPosition;
      PositionLineView viewMatchPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchPosition == null) {
        break missingId;
      }

      // All five children were found. The cast requires the root to be a ConstraintLayout.
      return new FragmentMatchStatiticsTabBinding((ConstraintLayout) rootView, ivTeamAway, ivTeamHome, linearContent, tvMatchPosition, viewMatchPosition);
    }
    // Maps the missing id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
