/*
 * Binds the fragment_match_rank_tab layout, a ConstraintLayout root holding one required
 * LinearLayout. inflate() creates the tree and passes its root to bind(), which finds
 * linearContent by id or throws with that id's resource name.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class FragmentMatchRankTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child held. It is found under R.id.linearContent, an id name other match tab layouts
   * also use.
   */
  @NonNull
  public final LinearLayout linearContent;

  private FragmentMatchRankTabBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearContent) {
    this.rootView = rootView;
    this.linearContent = linearContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned, then added to the parent only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_match_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchRankTabBinding bind(@NonNull View rootView) {
    // Stores the id before the lookup so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // linearContent was found. The root is cast to ConstraintLayout and throws if it is another
      // type.
      return new FragmentMatchRankTabBinding((ConstraintLayout) rootView, linearContent);
    }
    // getResourceName converts the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
