/*
 * Binds the view_position_line layout, whose root is a ConstraintLayout holding a Guideline and
 * two text views. The inflate overloads build the tree, optionally add it to a parent, and pass it
 * to bind. bind resolves guideCenter, tvLeft and tvRight in that order, and the constructor runs
 * only when all three exist. A missing child ends in NullPointerException carrying its resource
 * name. getRoot returns the ConstraintLayout itself, not a generic View.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class ViewPositionLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ViewPositionLineBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideCenter, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.guideCenter = guideCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPositionLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPositionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own root. The parent, when
    // present, still provides layout params, and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.view_position_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPositionLineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails jumps past the constructor to the shared error path. id is set before
    // each lookup, so it identifies which of the three views was absent.
    missingId: {
      id = R.id.guideCenter;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Unlike the LinearLayout-based bindings, this cast requires a ConstraintLayout root.
      // Binding a view whose root is any other type throws ClassCastException.
      return new ViewPositionLineBinding((ConstraintLayout) rootView, guideCenter, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
