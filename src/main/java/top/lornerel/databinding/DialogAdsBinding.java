/*
 * Binds the dialog_ads layout: a player view for video, an image view, a close icon and a skip
 * label inside a FrameLayout root. inflate() creates the tree and passes its root to bind(), which
 * finds the four children by id in that order. bind() stops at the first missing one and throws
 * with its resource name.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import top.lornerel.R;

public final class DialogAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ExoPlayer's PlayerView, looked up by R.id.exoPlayer. It is required, so the layout must always
   * contain it.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSkip;

  private DialogAdsBinding(@NonNull FrameLayout rootView, @NonNull PlayerView exoPlayer, @NonNull ImageView image, @NonNull ImageView ivClose, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
    this.image = image;
    this.ivClose = ivClose;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root, and adds it to the parent only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that returned null.
    int id;
    missingId: {
      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // image and ivClose are both ImageViews but are found under separate ids, so swapping the
      // ids in the layout would swap which field gets which view.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // All four children were found. The root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new DialogAdsBinding((FrameLayout) rootView, exoPlayer, image, ivClose, tvSkip);
    }
    // getResourceName gives the package:type/entry form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
