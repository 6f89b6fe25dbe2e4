/*
 * Inflates the fragment_sign_in layout, or wraps one already inflated, and exposes its
 * LinearLayout root plus six descendant views: a Button, two EditTexts, an ImageView and two
 * TextViews. Every path ends in bind, which resolves all six ids in order before calling the
 * private constructor. As a result, each public field is non-null for the binding's whole life.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSignIn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Private; only bind calls it, once every argument has been checked for null.
   */
  private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull Button btSignIn, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull TextView tvForgotPassword, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btSignIn = btSignIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that this call returns the layout root; parent,
    // when given, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // Manual attach; a true flag with a null parent cannot be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so the error message after a break names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this block and skips every later lookup; for example, if
    // etEmail is missing, etPassword through tvSignUp are never searched.
    missingId: {
      id = R.id.btSignIn;
      // Returns null when no view below rootView has this id; a view of another class than Button
      // here raises a ClassCastException.
      Button btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Only reached when all six views exist; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentSignInBinding((LinearLayout) rootView, btSignIn, etEmail, etPassword, ivBack, tvForgotPassword, tvSignUp);
    }
    // For the etEmail example above, id is R.id.etEmail, and the message ends with its
    // package:id/etEmail style resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
