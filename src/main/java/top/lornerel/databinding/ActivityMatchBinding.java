/*
 * Binds the activity_match layout, which has a content container and an ad frame. inflate()
 * creates the tree from the layout resource and passes the root to bind(), which finds both
 * children by id or throws naming the first one absent.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.ui.utils.widgets.FrameAds;

import top.lornerel.R;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.content. It is the FrameLayout the activity can fill with its own views.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameAds frameAds;

  private ActivityMatchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content, @NonNull FrameAds frameAds) {
    this.rootView = rootView;
    this.content = content;
    this.frameAds = frameAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the root itself. Attaching happens
    // separately on the next lines, only when asked.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frameAds;
      FrameAds frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must really be a ConstraintLayout, or this cast throws.
      return new ActivityMatchBinding((ConstraintLayout) rootView, content, frameAds);
    }
    // getResourceName maps the int id back to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
