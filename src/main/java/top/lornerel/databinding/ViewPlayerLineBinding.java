/*
 * Binds the avatar image and name text of the view_player_line layout to final fields. The inflate
 * overloads inflate without attaching, add the root to the parent only when asked, and then
 * delegate to bind. bind requires both children and throws NullPointerException naming the first
 * missing one.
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

public final class ViewPlayerLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvName;

  private ViewPlayerLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the layout's root rather than the
    // parent. A true attachToParent with a null parent cannot reach addView safely.
    View root = inflater.inflate(R.layout.view_player_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar first and then tvName, and id tracks the current one. The error path
    // therefore reports exactly the first view that was not found.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewPlayerLineBinding((LinearLayout) rootView, avatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
