/*
 * Binds the fragment_live_list layout, a ConstraintLayout root with a RecyclerView and an
 * empty-state text view. inflate() builds the tree and calls bind(), which finds recycler and then
 * tvEmpty by id, throwing with the name of the first one missing.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both children are required, so the layout must contain the list and the empty label even when
   * only one is shown.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmpty;

  private FragmentLiveListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root comes back as-is and is added to the parent only
    // on request.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the view that was missing when the block is left
    // early.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both views were found. The root must be a ConstraintLayout for this cast.
      return new FragmentLiveListBinding((ConstraintLayout) rootView, recycler, tvEmpty);
    }
    // The resource name of the id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
