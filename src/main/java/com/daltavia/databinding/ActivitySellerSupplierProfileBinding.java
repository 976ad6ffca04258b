/*
 * Holds typed references to the views of the activity_seller_supplier_profile layout, so callers
 * reach them through fields instead of repeated lookups. Either inflate method builds the view
 * tree and passes its root to bind. bind looks up every required child by resource id in a fixed
 * order and hands the results to the private constructor. A lookup that returns null stops bind
 * and throws a NullPointerException naming the first missing field, so a binding object exists
 * only with all its fields set. The fields are final and assigned once, so a binding is a fixed
 * snapshot of one inflated tree.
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
 * Each public field maps to one view in the inflated tree. The field set and types must match the
 * layout, or bind throws at runtime: NullPointerException for an absent view, ClassCastException
 * for a view of the wrong type.
 */
public final class ActivitySellerSupplierProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addresstextv;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final RelativeLayout layoutAddPhoto;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutCross;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutShopEdit;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final RelativeLayout layoutUpdatedAddress;

  @NonNull
  public final RelativeLayout layoutimgProfile;

  @NonNull
  public final RelativeLayout locationIconLayout;

  @NonNull
  public final TextView maptextv;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout sidepopp;

  @NonNull
  public final ImageView threedotimg;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvPurchaseCount;

  @NonNull
  public final TextView tvPurchaseDesc;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSupplierCategory;

  /**
   * Private, so bind is the only path that builds a binding. Its argument order must stay in step
   * with the call at the end of bind.
   */
  private ActivitySellerSupplierProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addresstextv, @NonNull CardView cardView1,
      @NonNull ImageView clickUdateProfile, @NonNull ImageView crossIcon,
      @NonNull RelativeLayout editLayout, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgMap, @NonNull ImageView imgProfile,
      @NonNull ImageView imgUpdateProfile, @NonNull RelativeLayout layoutAddPhoto,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutCross,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutShopEdit,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout layoutUpdateProfile,
      @NonNull RelativeLayout layoutUpdatedAddress, @NonNull RelativeLayout layoutimgProfile,
      @NonNull RelativeLayout locationIconLayout, @NonNull TextView maptextv,
      @NonNull TextView profileTitle, @NonNull LinearLayout sidepopp,
      @NonNull ImageView threedotimg, @NonNull TextView tvAddPhoto, @NonNull TextView tvCancel,
      @NonNull TextView tvCountry, @NonNull TextView tvEdit, @NonNull TextView tvEmail,
      @NonNull TextView tvLable, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvPostalCode,
      @NonNull TextView tvPurchaseCount, @NonNull TextView tvPurchaseDesc,
      @NonNull TextView tvRegion, @NonNull TextView tvSave,
      @NonNull TextView tvSupplierCategory) {
    // Plain one-to-one copies; no view is read or changed here, so constructing a binding has no
    // effect on the tree.
    this.rootView = rootView;
    this.addresstextv = addresstextv;
    this.cardView1 = cardView1;
    this.clickUdateProfile = clickUdateProfile;
    this.crossIcon = crossIcon;
    this.editLayout = editLayout;
    this.imgBackArrow = imgBackArrow;
    this.imgMap = imgMap;
    this.imgProfile = imgProfile;
    this.imgUpdateProfile = imgUpdateProfile;
    this.layoutAddPhoto = layoutAddPhoto;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutCross = layoutCross;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutShopEdit = layoutShopEdit;
    this.layoutTitle = layoutTitle;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.layoutUpdatedAddress = layoutUpdatedAddress;
    this.layoutimgProfile = layoutimgProfile;
    this.locationIconLayout = locationIconLayout;
    this.maptextv = maptextv;
    this.profileTitle = profileTitle;
    this.sidepopp = sidepopp;
    this.threedotimg = threedotimg;
    this.tvAddPhoto = tvAddPhoto;
    this.tvCancel = tvCancel;
    this.tvCountry = tvCountry;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvLable = tvLable;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPostalCode = tvPostalCode;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvPurchaseDesc = tvPurchaseDesc;
    this.tvRegion = tvRegion;
    this.tvSave = tvSave;
    this.tvSupplierCategory = tvSupplierCategory;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to take the root's layout params from, and the
   * root is left unattached.
   */
  @NonNull
  public static ActivitySellerSupplierProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerSupplierProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. The parent is still passed so the root's layout params come
    // from it.
    View root = inflater.inflate(R.layout.activity_seller_supplier_profile, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent ends in a
    // NullPointerException here, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the same root, so getRoot on the result is the view that
    // was added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as it is a RelativeLayout that holds a view for
   * every id looked up below.
   */
  @NonNull
  public static ActivitySellerSupplierProfileBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. Only the throw after the labeled block reads
    // it, so it always names the lookup that failed.
    String missingId;
    // Labeled block: each failed lookup breaks out of it to the throw, while full success returns
    // from inside, so the throw is reachable only through a break.
    missingId: {
      // The name is set before each lookup, not after, so an absent view is the one named. If
      // every view before tvEmail is found and tvEmail is not, missingId is tvEmail and the
      // message reads Missing required view with ID: tvEmail.
      missingId = "addresstextv";
      TextView addresstextv = rootView.findViewById(R.id.addresstextv);
      if (addresstextv == null) {
        break missingId;
      }

      missingId = "cardView1";
      // The resource id here is card_view1 while the reported name is cardView1, so the exception
      // message gives the field name, not the id to search for in the layout.
      CardView cardView1 = rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
        break missingId;
      }

      missingId = "clickUdateProfile";
      ImageView clickUdateProfile = rootView.findViewById(R.id.clickUdateProfile);
      if (clickUdateProfile == null) {
        break missingId;
      }

      missingId = "crossIcon";
      ImageView crossIcon = rootView.findViewById(R.id.crossIcon);
      if (crossIcon == null) {
        break missingId;
      }

      missingId = "editLayout";
      RelativeLayout editLayout = rootView.findViewById(R.id.editLayout);
      if (editLayout == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgMap";
      ImageView imgMap = rootView.findViewById(R.id.imgMap);
      if (imgMap == null) {
        break missingId;
      }

      missingId = "imgProfile";
      ImageView imgProfile = rootView.findViewById(R.id.imgProfile);
      if (imgProfile == null) {
        break missingId;
      }

      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutAddPhoto";
      RelativeLayout layoutAddPhoto = rootView.findViewById(R.id.layoutAddPhoto);
      if (layoutAddPhoto == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutCross";
      RelativeLayout layoutCross = rootView.findViewById(R.id.layoutCross);
      if (layoutCross == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutShopEdit";
      RelativeLayout layoutShopEdit = rootView.findViewById(R.id.layoutShopEdit);
      if (layoutShopEdit == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutUpdateProfile";
      RelativeLayout layoutUpdateProfile = rootView.findViewById(R.id.layoutUpdateProfile);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutUpdatedAddress";
      RelativeLayout layoutUpdatedAddress = rootView.findViewById(R.id.layoutUpdatedAddress);
      if (layoutUpdatedAddress == null) {
        break missingId;
      }

      // Lookups follow the field names in case-sensitive alphabetical order, which puts
      // layoutimgProfile after layoutUpdatedAddress. With several views absent, only the first in
      // this order is reported.
      missingId = "layoutimgProfile";
      RelativeLayout layoutimgProfile = rootView.findViewById(R.id.layoutimgProfile);
      if (layoutimgProfile == null) {
        break missingId;
      }

      missingId = "locationIconLayout";
      RelativeLayout locationIconLayout = rootView.findViewById(R.id.locationIconLayout);
      if (locationIconLayout == null) {
        break missingId;
      }

      missingId = "maptextv";
      TextView maptextv = rootView.findViewById(R.id.maptextv);
      if (maptextv == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "sidepopp";
      // findViewById is generic, so the cast to LinearLayout happens at this assignment. A view of
      // another type under this id throws ClassCastException instead of being reported as missing.
      LinearLayout sidepopp = rootView.findViewById(R.id.sidepopp);
      if (sidepopp == null) {
        break missingId;
      }

      missingId = "threedotimg";
      ImageView threedotimg = rootView.findViewById(R.id.threedotimg);
      if (threedotimg == null) {
        break missingId;
      }

      missingId = "tvAddPhoto";
      TextView tvAddPhoto = rootView.findViewById(R.id.tvAddPhoto);
      if (tvAddPhoto == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCountry";
      TextView tvCountry = rootView.findViewById(R.id.tvCountry);
      if (tvCountry == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvEmail";
      TextView tvEmail = rootView.findViewById(R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      missingId = "tvLable";
      TextView tvLable = rootView.findViewById(R.id.tvLable);
      if (tvLable == null) {
        break missingId;
      }

      missingId = "tvLine1";
      TextView tvLine1 = rootView.findViewById(R.id.tvLine1);
      if (tvLine1 == null) {
        break missingId;
      }

      missingId = "tvLine2";
      TextView tvLine2 = rootView.findViewById(R.id.tvLine2);
      if (tvLine2 == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tvMobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPostalCode";
      TextView tvPostalCode = rootView.findViewById(R.id.tvPostalCode);
      if (tvPostalCode == null) {
        break missingId;
      }

      missingId = "tvPurchaseCount";
      TextView tvPurchaseCount = rootView.findViewById(R.id.tvPurchaseCount);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      missingId = "tvPurchaseDesc";
      TextView tvPurchaseDesc = rootView.findViewById(R.id.tvPurchaseDesc);
      if (tvPurchaseDesc == null) {
        break missingId;
      }

      missingId = "tvRegion";
      TextView tvRegion = rootView.findViewById(R.id.tvRegion);
      if (tvRegion == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view and the constructor call
      // below is reached.
      missingId = "tvSupplierCategory";
      TextView tvSupplierCategory = rootView.findViewById(R.id.tvSupplierCategory);
      if (tvSupplierCategory == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all child lookups have succeeded. Arguments follow
      // the constructor's parameter order, and swapping two views of the same type would still
      // compile but bind each to the wrong field.
      return new ActivitySellerSupplierProfileBinding((RelativeLayout) rootView, addresstextv,
          cardView1, clickUdateProfile, crossIcon, editLayout, imgBackArrow, imgMap, imgProfile,
          imgUpdateProfile, layoutAddPhoto, layoutCancelSave, layoutCross, layoutHideWhiteCorner,
          layoutShopEdit, layoutTitle, layoutUpdateProfile, layoutUpdatedAddress, layoutimgProfile,
          locationIconLayout, maptextv, profileTitle, sidepopp, threedotimg, tvAddPhoto, tvCancel,
          tvCountry, tvEdit, tvEmail, tvLable, tvLine1, tvLine2, tvMobile, tvName, tvPostalCode,
          tvPurchaseCount, tvPurchaseDesc, tvRegion, tvSave, tvSupplierCategory);
    }
    // Reached only through a break. concat appends the field name held in missingId, so the
    // message identifies the view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
