/*
 * Binds item_match_header, a ConstraintLayout root holding an ImageView ivLeagueLogo, a View
 * topLayout and TextViews tvCommentators and tvLeague. The inflate overloads build the tree and
 * end in bind. bind resolves the four ids in that order and either returns a fully populated
 * instance or throws NullPointerException naming the first id it could not find.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class ItemMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeagueLogo;

  /**
   * Typed as View, so bind accepts any view class under R.id.topLayout.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvCommentators;

  @NonNull
  public final TextView tvLeague;

  private ItemMatchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeagueLogo, @NonNull View topLayout, @NonNull TextView tvCommentators,
      @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.ivLeagueLogo = ivLeagueLogo;
    this.topLayout = topLayout;
    this.tvCommentators = tvCommentators;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params of the inflated root; the addView below is
    // what actually attaches it.
    View root = inflater.inflate(R.layout.item_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order; e.g. if ivLeagueLogo and topLayout exist but tvCommentators does
    // not, id is R.id.tvCommentators at the break and tvLeague is never checked.
    missingId: {
      id = R.id.ivLeagueLogo;
      ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentators;
      TextView tvCommentators = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentators == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      return new ItemMatchHeaderBinding((ConstraintLayout) rootView, ivLeagueLogo, topLayout,
          tvCommentators, tvLeague);
    }
    // getResourceName turns the leftover id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
