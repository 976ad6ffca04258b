/*
 * Collects typed references to twenty-six child views of the shop verification screen, whose root
 * is a LinearLayout. Each inflate overload loads activity_shop_verification, optionally adds it to
 * a parent, and passes it to bind; bind can also take a tree the caller already inflated. bind
 * resolves the views one at a time in field order. It either calls the private constructor with
 * all of them or throws a NullPointerException naming the first view it could not find, so every
 * field of a built binding is non-null.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Created only through bind, because the constructor is private. The public final fields let
 * activity code read views directly, with no further lookups, but not reassign them.
 */
public final class ActivityShopVerificationBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addincomeTickImage;

  /**
   * bind looks views up in the same order the fields are declared here, so when several are
   * absent, the one declared first is the one named in the error.
   */
  @NonNull
  public final CardView cardviewAddincomeaccount;

  @NonNull
  public final CardView cardviewIdDoc;

  @NonNull
  public final CardView cardviewProofOfOwnership;

  @NonNull
  public final CardView cardviewSelfie;

  @NonNull
  public final CardView cardviewShopPhoto;

  @NonNull
  public final ImageView idDocTickImage;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ImageView proofTickImage;

  @NonNull
  public final ImageView selfyTickImage;

  @NonNull
  public final ImageView shopTickImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdDoc;

  @NonNull
  public final TextView tvIdDocAlert;

  @NonNull
  public final TextView tvPhotoOfOwner;

  @NonNull
  public final TextView tvProofAlert;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelfie;

  @NonNull
  public final TextView tvSelfieAlert;

  @NonNull
  public final TextView tvShopAlert;

  @NonNull
  public final TextView tvShopPhoto;

  @NonNull
  public final TextView tvaddincacc;

  @NonNull
  public final TextView tvincomealert;

  /**
   * bind passes the views by position after the root. Seventeen of the parameters are TextViews or
   * ImageViews of the same type, so reordering them here without changing that call would compile
   * and silently swap views.
   */
  private ActivityShopVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addincomeTickImage, @NonNull CardView cardviewAddincomeaccount,
      @NonNull CardView cardviewIdDoc, @NonNull CardView cardviewProofOfOwnership,
      @NonNull CardView cardviewSelfie, @NonNull CardView cardviewShopPhoto,
      @NonNull ImageView idDocTickImage, @NonNull ImageView imgBackArrow,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull ImageView proofTickImage,
      @NonNull ImageView selfyTickImage, @NonNull ImageView shopTickImage,
      @NonNull TextView tvCancel, @NonNull TextView tvIdDoc, @NonNull TextView tvIdDocAlert,
      @NonNull TextView tvPhotoOfOwner, @NonNull TextView tvProofAlert, @NonNull TextView tvSave,
      @NonNull TextView tvSelfie, @NonNull TextView tvSelfieAlert, @NonNull TextView tvShopAlert,
      @NonNull TextView tvShopPhoto, @NonNull TextView tvaddincacc, @NonNull TextView tvincomealert) {
    this.rootView = rootView;
    this.addincomeTickImage = addincomeTickImage;
    this.cardviewAddincomeaccount = cardviewAddincomeaccount;
    this.cardviewIdDoc = cardviewIdDoc;
    this.cardviewProofOfOwnership = cardviewProofOfOwnership;
    this.cardviewSelfie = cardviewSelfie;
    this.cardviewShopPhoto = cardviewShopPhoto;
    this.idDocTickImage = idDocTickImage;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.proofTickImage = proofTickImage;
    this.selfyTickImage = selfyTickImage;
    this.shopTickImage = shopTickImage;
    this.tvCancel = tvCancel;
    this.tvIdDoc = tvIdDoc;
    this.tvIdDocAlert = tvIdDocAlert;
    this.tvPhotoOfOwner = tvPhotoOfOwner;
    this.tvProofAlert = tvProofAlert;
    this.tvSave = tvSave;
    this.tvSelfie = tvSelfie;
    this.tvSelfieAlert = tvSelfieAlert;
    this.tvShopAlert = tvShopAlert;
    this.tvShopPhoto = tvShopPhoto;
    this.tvaddincacc = tvaddincacc;
    this.tvincomealert = tvincomealert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object given to bind, ready for setContentView or for adding to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityShopVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create fitting layout params; attaching is done
    // separately below so it happens at most once.
    View root = inflater.inflate(R.layout.activity_shop_verification, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException,
    // so callers wanting attachment must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the parent has already received the
    // root when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityShopVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported.
    String missingId;
    // Each failed check breaks out of this labelled block, skipping the constructor call and
    // landing on the throw that follows it.
    missingId: {
      missingId = "addincomeTickImage";
      // findViewById searches rootView and every descendant, so these views can sit at any depth
      // inside the LinearLayout.
      ImageView addincomeTickImage = rootView.findViewById(R.id.addincomeTickImage);
      if (addincomeTickImage == null) {
        break missingId;
      }

      missingId = "cardviewAddincomeaccount";
      CardView cardviewAddincomeaccount = rootView.findViewById(R.id.cardviewAddincomeaccount);
      if (cardviewAddincomeaccount == null) {
        break missingId;
      }

      missingId = "cardviewIdDoc";
      CardView cardviewIdDoc = rootView.findViewById(R.id.cardviewIdDoc);
      if (cardviewIdDoc == null) {
        break missingId;
      }

      missingId = "cardviewProofOfOwnership";
      CardView cardviewProofOfOwnership = rootView.findViewById(R.id.cardviewProofOfOwnership);
      if (cardviewProofOfOwnership == null) {
        break missingId;
      }

      missingId = "cardviewSelfie";
      CardView cardviewSelfie = rootView.findViewById(R.id.cardviewSelfie);
      if (cardviewSelfie == null) {
        break missingId;
      }

      missingId = "cardviewShopPhoto";
      CardView cardviewShopPhoto = rootView.findViewById(R.id.cardviewShopPhoto);
      if (cardviewShopPhoto == null) {
        break missingId;
      }

      missingId = "idDocTickImage";
      ImageView idDocTickImage = rootView.findViewById(R.id.idDocTickImage);
      if (idDocTickImage == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "proofTickImage";
      ImageView proofTickImage = rootView.findViewById(R.id.proofTickImage);
      if (proofTickImage == null) {
        break missingId;
      }

      missingId = "selfyTickImage";
      ImageView selfyTickImage = rootView.findViewById(R.id.selfyTickImage);
      if (selfyTickImage == null) {
        break missingId;
      }

      missingId = "shopTickImage";
      ImageView shopTickImage = rootView.findViewById(R.id.shopTickImage);
      if (shopTickImage == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvIdDoc";
      TextView tvIdDoc = rootView.findViewById(R.id.tvIdDoc);
      if (tvIdDoc == null) {
        break missingId;
      }

      missingId = "tvIdDocAlert";
      TextView tvIdDocAlert = rootView.findViewById(R.id.tvIdDocAlert);
      if (tvIdDocAlert == null) {
        break missingId;
      }

      missingId = "tvPhotoOfOwner";
      TextView tvPhotoOfOwner = rootView.findViewById(R.id.tvPhotoOfOwner);
      if (tvPhotoOfOwner == null) {
        break missingId;
      }

      missingId = "tvProofAlert";
      TextView tvProofAlert = rootView.findViewById(R.id.tvProofAlert);
      if (tvProofAlert == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvSelfie";
      TextView tvSelfie = rootView.findViewById(R.id.tvSelfie);
      if (tvSelfie == null) {
        break missingId;
      }

      missingId = "tvSelfieAlert";
      TextView tvSelfieAlert = rootView.findViewById(R.id.tvSelfieAlert);
      if (tvSelfieAlert == null) {
        break missingId;
      }

      missingId = "tvShopAlert";
      TextView tvShopAlert = rootView.findViewById(R.id.tvShopAlert);
      if (tvShopAlert == null) {
        break missingId;
      }

      missingId = "tvShopPhoto";
      TextView tvShopPhoto = rootView.findViewById(R.id.tvShopPhoto);
      if (tvShopPhoto == null) {
        break missingId;
      }

      missingId = "tvaddincacc";
      TextView tvaddincacc = rootView.findViewById(R.id.tvaddincacc);
      if (tvaddincacc == null) {
        break missingId;
      }

      missingId = "tvincomealert";
      TextView tvincomealert = rootView.findViewById(R.id.tvincomealert);
      if (tvincomealert == null) {
        break missingId;
      }

      // The cast is reached only after all twenty-six lookups succeed; a root of another type then
      // fails with a ClassCastException, not the missing-view message.
      return new ActivityShopVerificationBinding((LinearLayout) rootView, addincomeTickImage,
          cardviewAddincomeaccount, cardviewIdDoc, cardviewProofOfOwnership, cardviewSelfie,
          cardviewShopPhoto, idDocTickImage, imgBackArrow, layoutCancelSave, layoutTitle,
          profileTitle, proofTickImage, selfyTickImage, shopTickImage, tvCancel, tvIdDoc,
          tvIdDocAlert, tvPhotoOfOwner, tvProofAlert, tvSave, tvSelfie, tvSelfieAlert,
          tvShopAlert, tvShopPhoto, tvaddincacc, tvincomealert);
    }
    // Reached only by a break. If tvCancel and tvSave are both absent, the message is Missing
    // required view with ID: tvCancel, since tvCancel is checked first and the remaining lookups
    // are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
