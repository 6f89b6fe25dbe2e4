/*
 * Inflates the view_commentators layout, or wraps one already inflated, and exposes its
 * LinearLayout root with a FrameLayout frame, an ImageView ivDropdown and a TextView title. Both
 * inflate overloads pass the new root to bind. bind finds all three ids in order and builds the
 * binding only if none is missing, so every field of a returned binding is non-null.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class ViewCommentatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after the three lookups succeeded.
   */
  private ViewCommentatorsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame, @NonNull ImageView ivDropdown, @NonNull TextView title) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivDropdown = ivDropdown;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, when given, still decides its layout
    // params.
    View root = inflater.inflate(R.layout.view_commentators, parent, false);
    // Attaching is done here by hand and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentatorsBinding bind(@NonNull View rootView) {
    // Holds the id under search so the error can name it after a break.
    int id;
    // Lookups stop at the first null; if ivDropdown is absent, title is skipped and ivDropdown is
    // reported.
    missingId: {
      id = R.id.frame;
      // Returns null when no view below rootView has this id; a found view that is not a
      // FrameLayout raises a ClassCastException here.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ViewCommentatorsBinding((LinearLayout) rootView, frame, ivDropdown, title);
    }
    // Example: in the ivDropdown case, id equals R.id.ivDropdown, and the message ends with its
    // package:id/ivDropdown style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
