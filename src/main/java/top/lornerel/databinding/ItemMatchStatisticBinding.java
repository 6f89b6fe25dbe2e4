/*
 * Binds item_match_statistic, whose root LinearLayout is also exposed as linearContent, so the
 * binding has no child lookups at all. inflate builds the tree and bind wraps it, with no
 * missing-view path.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import top.lornerel.R;

public final class ItemMatchStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout linearContent;

  private ItemMatchStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent) {
    this.rootView = rootView;
    this.linearContent = linearContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchStatisticBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only validation; a null root throws
    // NullPointerException with message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout linearContent = (LinearLayout) rootView;

    return new ItemMatchStatisticBinding((LinearLayout) rootView, linearContent);
  }
}
