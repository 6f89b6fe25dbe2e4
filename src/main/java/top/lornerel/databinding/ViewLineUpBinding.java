/*
 * Inflates the view_line_up layout, or wraps one already inflated, and exposes its LinearLayout
 * root with five LinearLayouts, horizontal1 to horizontal5, found by id. Both inflate overloads
 * end in bind. bind resolves the five ids from 1 up to 5 and builds the binding only if every
 * lookup succeeds. Otherwise it throws, naming the first one absent.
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

import top.lornerel.R;

public final class ViewLineUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horizontal1;

  @NonNull
  public final LinearLayout horizontal2;

  @NonNull
  public final LinearLayout horizontal3;

  @NonNull
  public final LinearLayout horizontal4;

  @NonNull
  public final LinearLayout horizontal5;

  /**
   * Private; instances come only from bind, after all five lookups succeeded.
   */
  private ViewLineUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout horizontal1, @NonNull LinearLayout horizontal2, @NonNull LinearLayout horizontal3, @NonNull LinearLayout horizontal4, @NonNull LinearLayout horizontal5) {
    this.rootView = rootView;
    this.horizontal1 = horizontal1;
    this.horizontal2 = horizontal2;
    this.horizontal3 = horizontal3;
    this.horizontal4 = horizontal4;
    this.horizontal5 = horizontal5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, when given, still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.view_line_up, parent, false);
    // Attaching is done here and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineUpBinding bind(@NonNull View rootView) {
    // Keeps the id last searched so that it still names the view after a break.
    int id;
    // Lookups run from horizontal1 up to horizontal5 and stop at the first null; a layout with
    // only three such rows fails on horizontal4, and horizontal5 is never searched.
    missingId: {
      id = R.id.horizontal1;
      // Returns null when no view below rootView has this id; a found view that is not a
      // LinearLayout raises a ClassCastException here.
      LinearLayout horizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1 == null) {
        break missingId;
      }

      id = R.id.horizontal2;
      LinearLayout horizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2 == null) {
        break missingId;
      }

      id = R.id.horizontal3;
      LinearLayout horizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal3 == null) {
        break missingId;
      }

      id = R.id.horizontal4;
      LinearLayout horizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal4 == null) {
        break missingId;
      }

      id = R.id.horizontal5;
      LinearLayout horizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal5 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, like the five row views.
      return new ViewLineUpBinding((LinearLayout) rootView, horizontal1, horizontal2, horizontal3, horizontal4, horizontal5);
    }
    // For the three-row example, id is R.id.horizontal4, and the message ends with its
    // package:id/horizontal4 style resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
