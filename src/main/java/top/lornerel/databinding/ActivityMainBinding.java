/*
 * Binds the activity_main layout to typed fields. inflate() builds the view tree and hands its
 * root to bind(), which looks up the drag-ad view, the ad frame, the pager and the tab bar by id.
 * bind() stops at the first id it cannot find, and the resulting binding keeps the root plus those
 * four children for direct use.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import top.lornerel.ui.utils.widgets.DraggableAdsView;
import top.lornerel.ui.utils.widgets.FrameAds;

import top.lornerel.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DraggableAdsView dragAdsView;

  @NonNull
  public final FrameAds frameAds;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TabLayout mainTab;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull DraggableAdsView dragAdsView, @NonNull FrameAds frameAds, @NonNull ViewPager2 mainPager, @NonNull TabLayout mainTab) {
    this.rootView = rootView;
    this.dragAdsView = dragAdsView;
    this.frameAds = frameAds;
    this.mainPager = mainPager;
    this.mainTab = mainTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand makes the inflater return the layout's own
    // top view rather than the parent. When a parent is given, its layout params still apply.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break out of the block leaves it holding the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.dragAdsView;
      // Lookups run in field order and the first null one ends the block. If frameAds and mainTab
      // were both absent, only frameAds would be reported.
      DraggableAdsView dragAdsView = ViewBindings.findChildViewById(rootView, id);
      if (dragAdsView == null) {
        break missingId;
      }

      id = R.id.frameAds;
      FrameAds frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.mainPager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.mainTab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast means a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, dragAdsView, frameAds, mainPager, mainTab);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
