/*
 * Inflates the view_carousel_ad_host layout, or wraps one already inflated, and exposes its
 * LinearLayout root with a DotsIndicator and a ViewPager2 found by id. bind looks up both views
 * before constructing the binding. Nothing here connects the indicator to the pager; each field is
 * just the view found in the layout.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import top.lornerel.R;

public final class ViewCarouselAdHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 pager2;

  private ViewCarouselAdHostBinding(@NonNull LinearLayout rootView, @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 pager2) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.pager2 = pager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselAdHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarouselAdHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; parent is used only for the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_carousel_ad_host, parent, false);
    // Attaching happens here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarouselAdHostBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the failure message can name it.
    int id;
    // dotsIndicator is checked before pager2, so when both are absent only dotsIndicator is
    // reported.
    missingId: {
      id = R.id.dotsIndicator;
      // Null if no view below rootView has the id; a view of another class fails the implicit cast
      // to DotsIndicator.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.pager2;
      ViewPager2 pager2 = ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      // Only reached with both views found; the cast requires a LinearLayout root.
      return new ViewCarouselAdHostBinding((LinearLayout) rootView, dotsIndicator, pager2);
    }
    // getResourceName gives a package:id/entry style name, for example one ending in
    // dotsIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
