/*
 * Gives typed, non-null handles to the views of the add-profile-avatar layout: fifteen named child
 * views plus the RelativeLayout root. Callers can inflate the layout through either inflate
 * overload, and both end in bind, or they can hand an already inflated view straight to bind. bind
 * looks up each required ID under the root in a fixed order. It builds the object only when every
 * lookup succeeds, so a constructed instance never holds a null view. All fields are final, so the
 * handles stay fixed for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.activity_add_profile_avatar}.
 *
 * <p>This is intended to be used via {@link #inflate(LayoutInflater)} or by passing view instances
 * to a {@code bind} function.
 */
public final class ActivityAddProfileAvatarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup in bind, so it stays
   * non-null for the whole life of the binding and callers read it directly.
   */
  @NonNull
  public final CardView cardviewBrowsePhoto;

  @NonNull
  public final CardView cardviewUseCamera;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgBrowser;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imguseCamera;

  @NonNull
  public final RelativeLayout layoutBrowsePhoto;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUseCamera;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView tvBrowsePhoto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUseCamera;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * this constructor just stores them.
   */
  private ActivityAddProfileAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewBrowsePhoto, @NonNull CardView cardviewUseCamera,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgBrowser, @NonNull ImageView imgSelected,
      @NonNull ImageView imguseCamera, @NonNull RelativeLayout layoutBrowsePhoto,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutUseCamera, @NonNull TextView profileTitle,
      @NonNull TextView tvBrowsePhoto, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvUseCamera) {
    this.rootView = rootView;
    this.cardviewBrowsePhoto = cardviewBrowsePhoto;
    this.cardviewUseCamera = cardviewUseCamera;
    this.imgBackArrow = imgBackArrow;
    this.imgBrowser = imgBrowser;
    this.imgSelected = imgSelected;
    this.imguseCamera = imguseCamera;
    this.layoutBrowsePhoto = layoutBrowsePhoto;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.layoutUseCamera = layoutUseCamera;
    this.profileTitle = profileTitle;
    this.tvBrowsePhoto = tvBrowsePhoto;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvUseCamera = tvUseCamera;
  }

  /**
   * Returns the root view that was given to bind, narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static ActivityAddProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attaching is requested, so the inflater uses parent only to
    // build layout params and returns the layout's own root rather than parent. The root is then
    // added by hand below, so bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_add_profile_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree that already contains this layout, searching rootView and its descendants
   * for each ID. rootView must be the layout's RelativeLayout root, or the cast in the
   * construction step throws ClassCastException.
   */
  @NonNull
  public static ActivityAddProfileAvatarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path and skips construction.
    // Lookups run in declaration order and stop at the first miss, so if both imgBrowser and
    // tvSave are absent, only imgBrowser is reported.
    missingId: {
      id = R.id.cardviewBrowsePhoto;
      CardView cardviewBrowsePhoto = rootView.findViewById(id);
      if (cardviewBrowsePhoto == null) {
        break missingId;
      }

      id = R.id.cardviewUseCamera;
      CardView cardviewUseCamera = rootView.findViewById(id);
      if (cardviewUseCamera == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.imgBrowser;
      ImageView imgBrowser = rootView.findViewById(id);
      if (imgBrowser == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imguseCamera;
      ImageView imguseCamera = rootView.findViewById(id);
      if (imguseCamera == null) {
        break missingId;
      }

      id = R.id.layoutBrowsePhoto;
      RelativeLayout layoutBrowsePhoto = rootView.findViewById(id);
      if (layoutBrowsePhoto == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutUseCamera;
      RelativeLayout layoutUseCamera = rootView.findViewById(id);
      if (layoutUseCamera == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.tvBrowsePhoto;
      TextView tvBrowsePhoto = rootView.findViewById(id);
      if (tvBrowsePhoto == null) {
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

      id = R.id.tvUseCamera;
      TextView tvUseCamera = rootView.findViewById(id);
      if (tvUseCamera == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityAddProfileAvatarBinding((RelativeLayout) rootView, cardviewBrowsePhoto,
          cardviewUseCamera, imgBackArrow, imgBrowser, imgSelected, imguseCamera, layoutBrowsePhoto,
          layoutCancelSave, layoutTitle, layoutUseCamera, profileTitle, tvBrowsePhoto, tvCancel,
          tvSave, tvUseCamera);
    }
    // Turns the numeric ID into its resource entry name for a readable message; for example, a
    // missing tvCancel yields "Missing required view with ID: tvCancel".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
