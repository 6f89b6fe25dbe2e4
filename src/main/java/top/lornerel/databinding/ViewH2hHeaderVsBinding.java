/*
 * Inflates the view_h2h_header_vs layout, or wraps one already inflated, and exposes its
 * LinearLayout root with two ImageViews (ivAway, ivHome) and three TextViews (tvAwayCount,
 * tvHomeCount, tvTitle). Every path ends in bind. bind checks the five ids in a fixed order and
 * calls the private constructor only when all were found. If one is missing, it throws with that
 * view's resource name.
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

public final class ViewH2hHeaderVsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvAwayCount;

  @NonNull
  public final TextView tvHomeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, with five non-null views.
   */
  private ViewH2hHeaderVsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAway, @NonNull ImageView ivHome, @NonNull TextView tvAwayCount, @NonNull TextView tvHomeCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.tvAwayCount = tvAwayCount;
    this.tvHomeCount = tvHomeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewH2hHeaderVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewH2hHeaderVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back the layout root rather than parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_h2h_header_vs, parent, false);
    // Attaching is manual and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewH2hHeaderVsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error names the right view.
    int id;
    // Lookups go away before home and images before counts; the first null ends the block, so for
    // a layout lacking both ivHome and tvHomeCount only ivHome is reported.
    missingId: {
      id = R.id.ivAway;
      // Null when no view below rootView has this id; a found view of another class fails the
      // implicit cast to ImageView.
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tvAwayCount;
      TextView tvAwayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCount == null) {
        break missingId;
      }

      id = R.id.tvHomeCount;
      TextView tvHomeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five views exist; the cast requires a LinearLayout root.
      return new ViewH2hHeaderVsBinding((LinearLayout) rootView, ivAway, ivHome, tvAwayCount, tvHomeCount, tvTitle);
    }
    // getResourceName yields a package:id/entry style name, such as one ending in ivHome for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
