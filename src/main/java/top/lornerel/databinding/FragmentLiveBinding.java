/*
 * Binds the fragment_live layout, holding a date pager, avatar, filter and logo images, and a tab
 * bar under a LinearLayout root. inflate() creates the tree and passes its root to bind(), which
 * resolves the five children by id in field order. bind() throws at the first one absent, naming
 * it, so a returned binding has every field set.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import top.lornerel.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewPager2 found under R.id.datePager. The caller sets its adapter, since this class only
   * holds the reference.
   */
  @NonNull
  public final ViewPager2 datePager;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFilter;

  /**
   * The three ImageViews have separate ids. Each field is only as correct as the id assigned to
   * its view in the layout.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 datePager, @NonNull ImageView ivAvatar, @NonNull ImageView ivFilter, @NonNull ImageView ivLogo, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.datePager = datePager;
    this.ivAvatar = ivAvatar;
    this.ivFilter = ivFilter;
    this.ivLogo = ivLogo;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root, and attaching is done by hand below
    // only when requested.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so on failure this names the view that broke the
    // chain.
    int id;
    missingId: {
      id = R.id.datePager;
      // Lookups go datePager, ivAvatar, ivFilter, ivLogo, tabLayout. If ivFilter and tabLayout
      // were both absent, the message would name ivFilter only.
      ViewPager2 datePager = ViewBindings.findChildViewById(rootView, id);
      if (datePager == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // All five found. The root is cast to LinearLayout and throws if the layout uses another
      // root type.
      return new FragmentLiveBinding((LinearLayout) rootView, datePager, ivAvatar, ivFilter, ivLogo, tabLayout);
    }
    // Maps the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
