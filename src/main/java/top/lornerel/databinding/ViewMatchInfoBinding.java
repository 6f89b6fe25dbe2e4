/*
 * Holds typed references to the league logo and the five text views of the view_match_info layout,
 * so callers avoid repeated view lookups. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or hand an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and builds the object only when all six are found. Otherwise
 * it throws, naming the first missing id. All fields are final and set once in the private
 * constructor, so one binding always refers to one view tree.
 */
package top.lornerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import top.lornerel.R;

public final class ViewMatchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLeagueNation;

  @NonNull
  public final TextView tvStadiumName;

  private ViewMatchInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeagueLogo, @NonNull TextView tvDate, @NonNull TextView tvHour, @NonNull TextView tvLeagueName, @NonNull TextView tvLeagueNation, @NonNull TextView tvStadiumName) {
    this.rootView = rootView;
    this.ivLeagueLogo = ivLeagueLogo;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvLeagueName = tvLeagueName;
    this.tvLeagueNation = tvLeagueNation;
    this.tvStadiumName = tvStadiumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own root and never the parent. The
    // parent only supplies layout params, and the explicit addView below does the attaching.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path. Because id is reassigned before each
    // lookup, it holds the id of the missing view when control leaves the block.
    missingId: {
      id = R.id.ivLeagueLogo;
      ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLeagueNation;
      TextView tvLeagueNation = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueNation == null) {
        break missingId;
      }

      id = R.id.tvStadiumName;
      TextView tvStadiumName = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Passing bind a root of another type
      // throws ClassCastException here instead of reaching the constructor.
      return new ViewMatchInfoBinding((LinearLayout) rootView, ivLeagueLogo, tvDate, tvHour, tvLeagueName, tvLeagueNation, tvStadiumName);
    }
    // getResourceName turns the integer id into its resource name, so the exception message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
