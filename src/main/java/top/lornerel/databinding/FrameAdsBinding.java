/*
 * Binds the frame_ads layout, a ConstraintLayout root holding a FrameLayout named content and an
 * ImageView named ivClose. Both inflate overloads and bind lead to one private constructor. bind
 * checks the two ids in that order before building, so an instance holds the root plus both
 * children.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class FrameAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivClose;

  private FrameAdsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAdsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new FrameAdsBinding((ConstraintLayout) rootView, content, ivClose);
    }
    // If content is missing, ivClose is never looked up and the message names content alone, e.g.
    // "top.lornerel:id/content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
