/*
 * Inflates the fragment_more layout, or wraps one already inflated, and exposes its ScrollView
 * root plus eight descendant views as final typed fields. Both inflate overloads end in bind. bind
 * looks up every required id in a fixed order and only then calls the private constructor, so a
 * binding exists only when all eight views were found. Otherwise bind throws, naming the first id
 * it could not find.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.ui.utils.widgets.ActionButtonView;

import top.lornerel.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the passed view to ScrollView, so the layout's
   * root element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ActionButtonView actionContact;

  @NonNull
  public final ActionButtonView actionInstall;

  @NonNull
  public final ActionButtonView actionLogout;

  @NonNull
  public final ActionButtonView actionShare;

  @NonNull
  public final LinearLayout cardUser;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final TextView tvManageInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull ActionButtonView actionContact, @NonNull ActionButtonView actionInstall, @NonNull ActionButtonView actionLogout, @NonNull ActionButtonView actionShare, @NonNull LinearLayout cardUser, @NonNull ImageView ivUserProfile, @NonNull TextView tvManageInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.actionContact = actionContact;
    this.actionInstall = actionInstall;
    this.actionLogout = actionLogout;
    this.actionShare = actionShare;
    this.cardUser = cardUser;
    this.ivUserProfile = ivUserProfile;
    this.tvManageInfo = tvManageInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root receives no layout params from a container and is attached to nothing.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself, not parent; parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that
    // failed.
    int id;
    // Any break leaves this block at once, skipping the remaining lookups and the return; this
    // order decides which id is reported when several are missing.
    missingId: {
      id = R.id.actionContact;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; the assignment also requires the found view to be an ActionButtonView, or a
      // ClassCastException follows.
      ActionButtonView actionContact = ViewBindings.findChildViewById(rootView, id);
      if (actionContact == null) {
        break missingId;
      }

      id = R.id.actionInstall;
      ActionButtonView actionInstall = ViewBindings.findChildViewById(rootView, id);
      if (actionInstall == null) {
        break missingId;
      }

      id = R.id.actionLogout;
      ActionButtonView actionLogout = ViewBindings.findChildViewById(rootView, id);
      if (actionLogout == null) {
        break missingId;
      }

      id = R.id.actionShare;
      ActionButtonView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.cardUser;
      LinearLayout cardUser = ViewBindings.findChildViewById(rootView, id);
      if (cardUser == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      ImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.tvManageInfo;
      TextView tvManageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvManageInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new FragmentMoreBinding((ScrollView) rootView, actionContact, actionInstall, actionLogout, actionShare, cardUser, ivUserProfile, tvManageInfo, tvUserName);
    }
    // Example: actionContact, actionInstall and actionLogout are found but actionShare is absent;
    // id is then R.id.actionShare, and getResourceName turns it into a package:id/actionShare
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
