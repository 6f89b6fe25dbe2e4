/*
 * Binds the activity_welcome layout to its watch-now button and its two sign-in and sign-up text
 * views. inflate() builds the tree and passes its root to bind(), which resolves the three views
 * by id in that order. If any is absent, bind() throws with the resource name of the first one
 * missing, so a binding never holds a null field.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * LinearLayout root, returned by getRoot() with that concrete type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWatchNow;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button btWatchNow, @NonNull TextView tvSignIn, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btWatchNow = btWatchNow;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which is then added
    // manually when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report exactly which view was not
    // found.
    int id;
    missingId: {
      id = R.id.btWatchNow;
      // findChildViewById searches the root's descendants, and the result is cast to the type of
      // the variable it is assigned to.
      Button btWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btWatchNow == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Only reached when btWatchNow, tvSignIn and tvSignUp were all found. The root is cast to
      // LinearLayout.
      return new ActivityWelcomeBinding((LinearLayout) rootView, btWatchNow, tvSignIn, tvSignUp);
    }
    // Converts the failing id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
