/*
 * Gives typed access to the activity_send_tip layout: its RelativeLayout root and eleven child
 * views. Both inflate overloads build the view tree and pass it to bind. bind finds each required
 * id under the root and hands the results to the private constructor. Code that already holds the
 * tree can call bind directly. Since bind is the only caller of the constructor, every field of a
 * returned binding holds a found view, and a layout without one of these ids fails in bind with an
 * exception naming it.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySendTipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to this type, so the layout's top
   * view must be a RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final GifImageView idPBLoading;

  @NonNull public final ImageView imgBackArrow;

  @NonNull public final RelativeLayout layoutCancelSave;

  @NonNull public final RelativeLayout layoutHideWhiteCorner;

  @NonNull public final RelativeLayout layoutTitle;

  @NonNull public final TextView profileTitle;

  @NonNull public final RecyclerView recyclerTip;

  @NonNull public final TextView toptext;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvSave;

  @NonNull public final TextView yoursellertextv;

  /**
   * Private so instances come only from bind, after each argument has been checked against null.
   */
  private ActivitySendTipBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView idPBLoading,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull RecyclerView recyclerTip, @NonNull TextView toptext,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView yoursellertextv) {
    this.rootView = rootView;
    this.idPBLoading = idPBLoading;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.recyclerTip = recyclerTip;
    this.toptext = toptext;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.yoursellertextv = yoursellertextv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that container
    // without attaching the view; attaching happens below only when asked, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_send_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.idPBLoading;
      // findViewById also matches the root itself; a view of another type under this id throws a
      // cast error here instead of the missing-view message.
      GifImageView idPBLoading = rootView.findViewById(id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutHideWhiteCorner;
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(id);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.recyclerTip;
      RecyclerView recyclerTip = rootView.findViewById(id);
      if (recyclerTip == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = rootView.findViewById(id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.yoursellertextv;
      TextView yoursellertextv = rootView.findViewById(id);
      if (yoursellertextv == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type.
      return new ActivitySendTipBinding((RelativeLayout) rootView, idPBLoading, imgBackArrow,
          layoutCancelSave, layoutHideWhiteCorner, layoutTitle, profileTitle, recyclerTip, toptext,
          tvCancel, tvSave, yoursellertextv);
    }
    // Only reached by a break, so id holds the first absent id in lookup order: a layout lacking
    // tvSave and yoursellertextv reports "Missing required view with ID: tvSave".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
