/*
 * Inflates the fragment_sign_up layout, or wraps one already inflated, and exposes its
 * LinearLayout root plus six descendants: a Button, four EditTexts and an ImageView. inflate hands
 * the new root to bind. bind finds each id in a fixed order and builds the binding only if none is
 * missing; otherwise it throws with the missing view's resource name.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private; bind is the only caller, after all six lookups succeeded.
   */
  private FragmentSignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btSignUp, @NonNull EditText etConfirmPassword, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btSignUp = btSignUp;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Attaching happens here instead, which needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the id is still available after a break.
    int id;
    // Lookups run in this order and stop at the first null; with etConfirmPassword and etUsername
    // both absent, only etConfirmPassword is reported because it is searched first.
    missingId: {
      id = R.id.btSignUp;
      Button btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      // Null means no view below rootView carries this id; a view that is not an EditText fails
      // the implicit cast instead.
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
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

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentSignUpBinding((LinearLayout) rootView, btSignUp, etConfirmPassword, etEmail, etPassword, etUsername, ivBack);
    }
    // Turns the numeric id into a package:id/entry style name so that the message identifies the
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
