/*
 * Binds item_match_ads, a ConstraintLayout root whose single required child is a FrameAds view
 * with id frameAds. The inflate overloads create the tree and hand its root to bind, which
 * resolves that child and wraps both in an instance.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;
import top.lornerel.ui.utils.widgets.FrameAds;

public final class ItemMatchAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root by R.id.frameAds; a view of another type under that id would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final FrameAds frameAds;

  private ItemMatchAdsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameAds frameAds) {
    this.rootView = rootView;
    this.frameAds = frameAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchAdsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With one lookup, id can only hold R.id.frameAds when the block is left, so any failure
    // reports that name.
    missingId: {
      id = R.id.frameAds;
      FrameAds frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      return new ItemMatchAdsBinding((ConstraintLayout) rootView, frameAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
