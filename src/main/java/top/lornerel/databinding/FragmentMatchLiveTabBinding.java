/*
 * Binds the fragment_match_live_tab layout: an optional-content LinearLayout, away and home team
 * images, a content LinearLayout and a MatchInfoView under a ConstraintLayout root. inflate()
 * builds the tree and passes its root to bind(), which finds the five children by id in field
 * order. bind() throws at the first one missing, so every field of a returned binding is set,
 * including frameOptional despite its name.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.ui.match.widgets.MatchInfoView;

import top.lornerel.R;

public final class FragmentMatchLiveTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.frameOptional and still mandatory: bind() throws if it is absent.
   */
  @NonNull
  public final LinearLayout frameOptional;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * MatchInfoView comes from this app's ui.match.widgets package.
   */
  @NonNull
  public final MatchInfoView matchInfo;

  private FragmentMatchLiveTabBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout frameOptional, @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome, @NonNull LinearLayout linearContent, @NonNull MatchInfoView matchInfo) {
    this.rootView = rootView;
    this.frameOptional = frameOptional;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.linearContent = linearContent;
    this.matchInfo = matchInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout root is returned. It is then added to parent
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_live_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchLiveTabBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that came back null.
    int id;
    missingId: {
      id = R.id.frameOptional;
      // Order is frameOptional, ivTeamAway, ivTeamHome, linearContent, matchInfo. With ivTeamHome
      // and matchInfo both absent, only ivTeamHome is reported.
      LinearLayout frameOptional = ViewBindings.findChildViewById(rootView, id);
      if (frameOptional == null) {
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

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.matchInfo;
      MatchInfoView matchInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchInfo == null) {
        break missingId;
      }

      // Every child was found. The root must be a ConstraintLayout or the cast throws.
      return new FragmentMatchLiveTabBinding((ConstraintLayout) rootView, frameOptional, ivTeamAway, ivTeamHome, linearContent, matchInfo);
    }
    // Resolves the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
