/*
 * Binds the fragment_live_date layout: an app bar, a live-state pager, a carousel swiper and a tab
 * bar under a CoordinatorLayout root. inflate() builds the tree and passes its root to bind(),
 * which finds the four children by id in that order. bind() stops with an exception naming the
 * first missing id.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import top.lornerel.ui.utils.widgets.CarouselAdsSwiper;

import top.lornerel.R;

public final class FragmentLiveDateBinding implements ViewBinding {
  /**
   * Private CoordinatorLayout root, exposed through getRoot() with that concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager2 liveStatePager;

  /**
   * CarouselAdsSwiper is a widget from this app's own ui.utils.widgets package, found under
   * R.id.swiper.
   */
  @NonNull
  public final CarouselAdsSwiper swiper;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentLiveDateBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull ViewPager2 liveStatePager, @NonNull CarouselAdsSwiper swiper, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.liveStatePager = liveStatePager;
    this.swiper = swiper;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching in this form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself. It is added to the parent afterwards only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDateBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, which is what makes the error message after the
    // block accurate.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.liveStatePager;
      // The children are searched for in the whole tree under the root, not only among its direct
      // children.
      ViewPager2 liveStatePager = ViewBindings.findChildViewById(rootView, id);
      if (liveStatePager == null) {
        break missingId;
      }

      id = R.id.swiper;
      CarouselAdsSwiper swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached with all four views present. The cast fails if the root is not a
      // CoordinatorLayout.
      return new FragmentLiveDateBinding((CoordinatorLayout) rootView, appbar, liveStatePager, swiper, tabLayout);
    }
    // getResourceName gives a readable name for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
