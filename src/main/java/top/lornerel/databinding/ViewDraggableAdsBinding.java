/*
 * Inflates the view_draggable_ads layout, or wraps one already inflated, and exposes its
 * ConstraintLayout root with two ImageViews, ivX and tvAds. bind looks up both ids before
 * constructing the binding and throws with the missing view's resource name if either is absent.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class ViewDraggableAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivX;

  /**
   * Declared as an ImageView, so bind requires the element with id tvAds to be an ImageView.
   */
  @NonNull
  public final ImageView tvAds;

  private ViewDraggableAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivX, @NonNull ImageView tvAds) {
    this.rootView = rootView;
    this.ivX = ivX;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDraggableAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDraggableAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_draggable_ads, parent, false);
    // Manual attach; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDraggableAdsBinding bind(@NonNull View rootView) {
    // Records the id last searched, for the message after a break.
    int id;
    // ivX is searched first, so if both views are missing only ivX is reported.
    missingId: {
      id = R.id.ivX;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.tvAds;
      ImageView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      // Unlike most of these layouts, the root here must be a ConstraintLayout, or the cast fails.
      return new ViewDraggableAdsBinding((ConstraintLayout) rootView, ivX, tvAds);
    }
    // Produces a package:id/entry style name from the numeric id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
