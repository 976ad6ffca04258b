/*
 * Binds the views of the activity_send_item_order layout to typed final fields so callers can
 * reach them without repeated lookups. inflate builds the view tree through a LayoutInflater and
 * hands its root to bind. bind looks up each of the 59 child views by resource id, casts each to
 * its declared widget type, and passes them all with the root to the private constructor. The
 * first lookup that returns null stops binding with a NullPointerException naming that view, so
 * any instance that is returned has every field non-null. The binding holds no other state, and
 * its fields never change after construction.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Every public field is final and assigned once by the constructor, so a binding always points at
 * the one view tree it was built from. To bind another tree, call bind or inflate again to get a
 * new instance.
 */
public final class ActivitySendItemOrderBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot. It is the View handed to bind, cast to RelativeLayout at
   * the return in bind, so a layout whose root is another type fails there with ClassCastException
   * instead of at a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addphoto;

  @NonNull
  public final LinearLayout amountlayout;

  /**
   * Unlike the CardView fields that share its prefix, this one is typed RelativeLayout. The field
   * type, the constructor parameter and the cast in bind must all agree with the widget the layout
   * declares under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout cardViewFormat;

  @NonNull
  public final CardView cardViewItemForSale;

  @NonNull
  public final CardView cardViewItemlogistics;

  @NonNull
  public final CardView cardViewItemlogisticsCost;

  @NonNull
  public final CardView cardViewNoOfParcels;

  @NonNull
  public final CardView cardViewParcelFormat;

  @NonNull
  public final CardView cardViewTotalAmount;

  @NonNull
  public final CardView cardViewTotalWeight;

  /**
   * The resource id is carrier_root, while the field and the name reported on failure use the
   * camel-case form carrierRoot. The same split holds for includeItemValueRoot,
   * removeInsuranceCostRoot, rightParcelIcon, tvcancelText, tvcontinueText and tvsendText.
   */
  @NonNull
  public final LinearLayout carrierRoot;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView codetext;

  @NonNull
  public final LinearLayout costlayout;

  @NonNull
  public final TextView filtertext;

  @NonNull
  public final TextView formattext;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgUpdateProfile;

  @NonNull
  public final LinearLayout includeItemValueRoot;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final RelativeLayout layoutmain;

  @NonNull
  public final RelativeLayout layoutthankyou;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView orderdiscription;

  @NonNull
  public final LinearLayout parcelFormatviewlayout;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout removeInsuranceCostRoot;

  @NonNull
  public final ImageView rightParcelIcon;

  @NonNull
  public final ImageView roundedItemImageView;

  @NonNull
  public final CardView thankyoucard;

  @NonNull
  public final TextView tvItemRemoveInsuranceCost;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvSelectedParcel;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvcancelText;

  @NonNull
  public final TextView tvcarrier;

  @NonNull
  public final TextView tvcontinueText;

  @NonNull
  public final TextView tvdialogcancel;

  @NonNull
  public final TextView tvdialogconfirm;

  @NonNull
  public final TextView tvparcelFormat;

  @NonNull
  public final TextView tvsamount;

  @NonNull
  public final TextView tvsendText;

  @NonNull
  public final TextView tvshipingprice;

  @NonNull
  public final TextView tvshippingcostview;

  /**
   * This is the only field typed EditText, so it is the one bound widget here that takes typed
   * input. Its tv prefix matches the TextView fields, but bind casts it to EditText.
   */
  @NonNull
  public final EditText tvspacel;

  @NonNull
  public final TextView tvsweight;

  @NonNull
  public final TextView tvtParcelFormatview;

  @NonNull
  public final TextView tvthankyou;

  @NonNull
  public final TextView tvthankyoudescription;

  @NonNull
  public final TextView tvtotalamountview;

  @NonNull
  public final TextView tvtotalparcelview;

  @NonNull
  public final TextView tvtotalweightview;

  @NonNull
  public final TextView valuetext;

  /**
   * This is typed plain View and bind applies no cast to it, so any widget kind under R.id.view
   * binds without ClassCastException. Callers get only View methods unless they cast it
   * themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout weighttlayout;

  /**
   * The constructor is private, and its only caller is bind, which has already checked every
   * argument for null. It stores each reference as given, and because no assignment reads another
   * field, the order of assignments has no effect.
   */
  private ActivitySendItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView addphoto,
      @NonNull LinearLayout amountlayout, @NonNull RelativeLayout cardViewFormat,
      @NonNull CardView cardViewItemForSale, @NonNull CardView cardViewItemlogistics,
      @NonNull CardView cardViewItemlogisticsCost, @NonNull CardView cardViewNoOfParcels,
      @NonNull CardView cardViewParcelFormat, @NonNull CardView cardViewTotalAmount,
      @NonNull CardView cardViewTotalWeight, @NonNull LinearLayout carrierRoot,
      @NonNull ImageView clickUdateProfile, @NonNull ImageView closeImage, @NonNull TextView codetext,
      @NonNull LinearLayout costlayout, @NonNull TextView filtertext, @NonNull TextView formattext,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgUpdateProfile,
      @NonNull LinearLayout includeItemValueRoot, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutUpdateProfile, @NonNull RelativeLayout layoutmain,
      @NonNull RelativeLayout layoutthankyou, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView orderdiscription, @NonNull LinearLayout parcelFormatviewlayout,
      @NonNull TextView profileTitle, @NonNull LinearLayout removeInsuranceCostRoot,
      @NonNull ImageView rightParcelIcon, @NonNull ImageView roundedItemImageView,
      @NonNull CardView thankyoucard, @NonNull TextView tvItemRemoveInsuranceCost,
      @NonNull TextView tvItemValue, @NonNull TextView tvSelectedParcel, @NonNull TextView tvShopName,
      @NonNull TextView tvcancelText, @NonNull TextView tvcarrier, @NonNull TextView tvcontinueText,
      @NonNull TextView tvdialogcancel, @NonNull TextView tvdialogconfirm,
      @NonNull TextView tvparcelFormat, @NonNull TextView tvsamount, @NonNull TextView tvsendText,
      @NonNull TextView tvshipingprice, @NonNull TextView tvshippingcostview,
      @NonNull EditText tvspacel, @NonNull TextView tvsweight, @NonNull TextView tvtParcelFormatview,
      @NonNull TextView tvthankyou, @NonNull TextView tvthankyoudescription,
      @NonNull TextView tvtotalamountview, @NonNull TextView tvtotalparcelview,
      @NonNull TextView tvtotalweightview, @NonNull TextView valuetext, @NonNull View view,
      @NonNull LinearLayout weighttlayout) {
    this.rootView = rootView;
    this.addphoto = addphoto;
    this.amountlayout = amountlayout;
    this.cardViewFormat = cardViewFormat;
    this.cardViewItemForSale = cardViewItemForSale;
    this.cardViewItemlogistics = cardViewItemlogistics;
    this.cardViewItemlogisticsCost = cardViewItemlogisticsCost;
    this.cardViewNoOfParcels = cardViewNoOfParcels;
    this.cardViewParcelFormat = cardViewParcelFormat;
    this.cardViewTotalAmount = cardViewTotalAmount;
    this.cardViewTotalWeight = cardViewTotalWeight;
    this.carrierRoot = carrierRoot;
    this.clickUdateProfile = clickUdateProfile;
    this.closeImage = closeImage;
    this.codetext = codetext;
    this.costlayout = costlayout;
    this.filtertext = filtertext;
    this.formattext = formattext;
    this.imgBackArrow = imgBackArrow;
    this.imgUpdateProfile = imgUpdateProfile;
    this.includeItemValueRoot = includeItemValueRoot;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.layoutmain = layoutmain;
    this.layoutthankyou = layoutthankyou;
    this.nestedscrrolview = nestedscrrolview;
    this.orderdiscription = orderdiscription;
    this.parcelFormatviewlayout = parcelFormatviewlayout;
    this.profileTitle = profileTitle;
    this.removeInsuranceCostRoot = removeInsuranceCostRoot;
    this.rightParcelIcon = rightParcelIcon;
    this.roundedItemImageView = roundedItemImageView;
    this.thankyoucard = thankyoucard;
    this.tvItemRemoveInsuranceCost = tvItemRemoveInsuranceCost;
    this.tvItemValue = tvItemValue;
    this.tvSelectedParcel = tvSelectedParcel;
    this.tvShopName = tvShopName;
    this.tvcancelText = tvcancelText;
    this.tvcarrier = tvcarrier;
    this.tvcontinueText = tvcontinueText;
    this.tvdialogcancel = tvdialogcancel;
    this.tvdialogconfirm = tvdialogconfirm;
    this.tvparcelFormat = tvparcelFormat;
    this.tvsamount = tvsamount;
    this.tvsendText = tvsendText;
    this.tvshipingprice = tvshipingprice;
    this.tvshippingcostview = tvshippingcostview;
    this.tvspacel = tvspacel;
    this.tvsweight = tvsweight;
    this.tvtParcelFormatview = tvtParcelFormatview;
    this.tvthankyou = tvthankyou;
    this.tvthankyoudescription = tvthankyoudescription;
    this.tvtotalamountview = tvtotalamountview;
    this.tvtotalparcelview = tvtotalparcelview;
    this.tvtotalweightview = tvtotalweightview;
    this.valuetext = valuetext;
    this.view = view;
    this.weighttlayout = weighttlayout;
  }

  /**
   * This returns the object that was handed to bind. When the binding came from inflate, that is
   * the freshly inflated root, which is attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and attachToParent false. The root is then left unattached,
   * and since there is no parent to build layout params from, the layout params of the XML root
   * are not applied; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivitySendItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called directly. With attachToParent false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static ActivitySendItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets LayoutInflater build the root's
    // layout params from parent without adding the root. Attachment is left to the explicit
    // addView below, so both inflate overloads return an unattached root unless attaching was
    // requested.
    View root = inflater.inflate(R.layout.activity_send_item_order, parent, false);
    // addView with no index appends the root as the last child of parent. Attaching does not
    // change the lookups that follow, because findViewById in bind searches downward from the
    // root, not through the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * This accepts any View, not only one produced by inflate, as long as its subtree holds all 59
   * ids with matching widget types. Lookups run in a fixed order and stop at the first null. A
   * view that exists under the right id but has a different type throws ClassCastException from
   * its cast, not the NullPointerException below.
   */
  @NonNull
  public static ActivitySendItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a failed lookup can report it.
    String missingId;
    // The labeled block gives one exit for every failed lookup: break jumps past the return at the
    // end of the block straight to the throw. The only way to leave the block normally is that
    // return, reached after all 59 checks pass.
    missingView: {
      // missingId is set before each lookup, so at any break it holds the name of the view just
      // sought. Because of this, missingId is always assigned when the throw runs.
      missingId = "addphoto";
      // findViewById searches rootView and its descendants, rootView included. If an id occurs
      // more than once in the tree, whichever match the search reaches first is bound.
      TextView addphoto = (TextView) rootView.findViewById(R.id.addphoto);
      if (addphoto == null) {
        break missingView;
      }

      missingId = "amountlayout";
      LinearLayout amountlayout = (LinearLayout) rootView.findViewById(R.id.amountlayout);
      if (amountlayout == null) {
        break missingView;
      }

      missingId = "cardViewFormat";
      // The cast here is to RelativeLayout, matching the field type; a CardView under this id
      // would fail the cast.
      RelativeLayout cardViewFormat = (RelativeLayout) rootView.findViewById(R.id.cardViewFormat);
      if (cardViewFormat == null) {
        break missingView;
      }

      missingId = "cardViewItemForSale";
      CardView cardViewItemForSale = (CardView) rootView.findViewById(R.id.cardViewItemForSale);
      if (cardViewItemForSale == null) {
        break missingView;
      }

      missingId = "cardViewItemlogistics";
      CardView cardViewItemlogistics = (CardView) rootView.findViewById(R.id.cardViewItemlogistics);
      if (cardViewItemlogistics == null) {
        break missingView;
      }

      missingId = "cardViewItemlogisticsCost";
      CardView cardViewItemlogisticsCost = (CardView) rootView.findViewById(R.id.cardViewItemlogisticsCost);
      if (cardViewItemlogisticsCost == null) {
        break missingView;
      }

      missingId = "cardViewNoOfParcels";
      CardView cardViewNoOfParcels = (CardView) rootView.findViewById(R.id.cardViewNoOfParcels);
      if (cardViewNoOfParcels == null) {
        break missingView;
      }

      missingId = "cardViewParcelFormat";
      CardView cardViewParcelFormat = (CardView) rootView.findViewById(R.id.cardViewParcelFormat);
      if (cardViewParcelFormat == null) {
        break missingView;
      }

      missingId = "cardViewTotalAmount";
      CardView cardViewTotalAmount = (CardView) rootView.findViewById(R.id.cardViewTotalAmount);
      if (cardViewTotalAmount == null) {
        break missingView;
      }

      missingId = "cardViewTotalWeight";
      CardView cardViewTotalWeight = (CardView) rootView.findViewById(R.id.cardViewTotalWeight);
      if (cardViewTotalWeight == null) {
        break missingView;
      }

      missingId = "carrierRoot";
      // The lookup uses the snake-case resource id, but on failure the message reports
      // carrierRoot, the name assigned to missingId just above. For example, a layout without
      // R.id.carrier_root fails with "Missing required view with ID: carrierRoot".
      LinearLayout carrierRoot = (LinearLayout) rootView.findViewById(R.id.carrier_root);
      if (carrierRoot == null) {
        break missingView;
      }

      missingId = "clickUdateProfile";
      ImageView clickUdateProfile = (ImageView) rootView.findViewById(R.id.clickUdateProfile);
      if (clickUdateProfile == null) {
        break missingView;
      }

      missingId = "closeImage";
      ImageView closeImage = (ImageView) rootView.findViewById(R.id.closeImage);
      if (closeImage == null) {
        break missingView;
      }

      missingId = "codetext";
      TextView codetext = (TextView) rootView.findViewById(R.id.codetext);
      if (codetext == null) {
        break missingView;
      }

      missingId = "costlayout";
      LinearLayout costlayout = (LinearLayout) rootView.findViewById(R.id.costlayout);
      if (costlayout == null) {
        break missingView;
      }

      missingId = "filtertext";
      TextView filtertext = (TextView) rootView.findViewById(R.id.filtertext);
      if (filtertext == null) {
        break missingView;
      }

      missingId = "formattext";
      TextView formattext = (TextView) rootView.findViewById(R.id.formattext);
      if (formattext == null) {
        break missingView;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingView;
      }

      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = (ImageView) rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingView;
      }

      missingId = "includeItemValueRoot";
      // The resource id include_item_value_root maps to the field includeItemValueRoot. A failure
      // here reports the camel-case name, not the id as written in the layout.
      LinearLayout includeItemValueRoot = (LinearLayout) rootView.findViewById(R.id.include_item_value_root);
      if (includeItemValueRoot == null) {
        break missingView;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingView;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = (RelativeLayout) rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingView;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingView;
      }

      missingId = "layoutUpdateProfile";
      RelativeLayout layoutUpdateProfile = (RelativeLayout) rootView.findViewById(R.id.layoutUpdateProfile);
      if (layoutUpdateProfile == null) {
        break missingView;
      }

      missingId = "layoutmain";
      RelativeLayout layoutmain = (RelativeLayout) rootView.findViewById(R.id.layoutmain);
      if (layoutmain == null) {
        break missingView;
      }

      missingId = "layoutthankyou";
      RelativeLayout layoutthankyou = (RelativeLayout) rootView.findViewById(R.id.layoutthankyou);
      if (layoutthankyou == null) {
        break missingView;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = (NestedScrollView) rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingView;
      }

      missingId = "orderdiscription";
      TextView orderdiscription = (TextView) rootView.findViewById(R.id.orderdiscription);
      if (orderdiscription == null) {
        break missingView;
      }

      missingId = "parcelFormatviewlayout";
      LinearLayout parcelFormatviewlayout = (LinearLayout) rootView.findViewById(R.id.parcelFormatviewlayout);
      if (parcelFormatviewlayout == null) {
        break missingView;
      }

      missingId = "profileTitle";
      TextView profileTitle = (TextView) rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingView;
      }

      missingId = "removeInsuranceCostRoot";
      // The resource id remove_insurance_cost_root maps to removeInsuranceCostRoot, which is the
      // name reported if this lookup returns null.
      LinearLayout removeInsuranceCostRoot = (LinearLayout) rootView.findViewById(R.id.remove_insurance_cost_root);
      if (removeInsuranceCostRoot == null) {
        break missingView;
      }

      missingId = "rightParcelIcon";
      // The resource id right_parcel_icon is bound as rightParcelIcon and cast to ImageView.
      ImageView rightParcelIcon = (ImageView) rootView.findViewById(R.id.right_parcel_icon);
      if (rightParcelIcon == null) {
        break missingView;
      }

      missingId = "roundedItemImageView";
      ImageView roundedItemImageView = (ImageView) rootView.findViewById(R.id.roundedItemImageView);
      if (roundedItemImageView == null) {
        break missingView;
      }

      missingId = "thankyoucard";
      CardView thankyoucard = (CardView) rootView.findViewById(R.id.thankyoucard);
      if (thankyoucard == null) {
        break missingView;
      }

      missingId = "tvItemRemoveInsuranceCost";
      TextView tvItemRemoveInsuranceCost = (TextView) rootView.findViewById(R.id.tvItemRemoveInsuranceCost);
      if (tvItemRemoveInsuranceCost == null) {
        break missingView;
      }

      missingId = "tvItemValue";
      TextView tvItemValue = (TextView) rootView.findViewById(R.id.tvItemValue);
      if (tvItemValue == null) {
        break missingView;
      }

      missingId = "tvSelectedParcel";
      TextView tvSelectedParcel = (TextView) rootView.findViewById(R.id.tvSelectedParcel);
      if (tvSelectedParcel == null) {
        break missingView;
      }

      missingId = "tvShopName";
      TextView tvShopName = (TextView) rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingView;
      }

      missingId = "tvcancelText";
      // The resource id tvcancel_text is bound as tvcancelText. Several lookups near this one
      // (tvcontinue_text, tvsend_text) follow the same mapping from snake case to camel case.
      TextView tvcancelText = (TextView) rootView.findViewById(R.id.tvcancel_text);
      if (tvcancelText == null) {
        break missingView;
      }

      missingId = "tvcarrier";
      TextView tvcarrier = (TextView) rootView.findViewById(R.id.tvcarrier);
      if (tvcarrier == null) {
        break missingView;
      }

      missingId = "tvcontinueText";
      TextView tvcontinueText = (TextView) rootView.findViewById(R.id.tvcontinue_text);
      if (tvcontinueText == null) {
        break missingView;
      }

      missingId = "tvdialogcancel";
      TextView tvdialogcancel = (TextView) rootView.findViewById(R.id.tvdialogcancel);
      if (tvdialogcancel == null) {
        break missingView;
      }

      missingId = "tvdialogconfirm";
      TextView tvdialogconfirm = (TextView) rootView.findViewById(R.id.tvdialogconfirm);
      if (tvdialogconfirm == null) {
        break missingView;
      }

      missingId = "tvparcelFormat";
      TextView tvparcelFormat = (TextView) rootView.findViewById(R.id.tvparcelFormat);
      if (tvparcelFormat == null) {
        break missingView;
      }

      missingId = "tvsamount";
      TextView tvsamount = (TextView) rootView.findViewById(R.id.tvsamount);
      if (tvsamount == null) {
        break missingView;
      }

      missingId = "tvsendText";
      TextView tvsendText = (TextView) rootView.findViewById(R.id.tvsend_text);
      if (tvsendText == null) {
        break missingView;
      }

      missingId = "tvshipingprice";
      TextView tvshipingprice = (TextView) rootView.findViewById(R.id.tvshipingprice);
      if (tvshipingprice == null) {
        break missingView;
      }

      missingId = "tvshippingcostview";
      TextView tvshippingcostview = (TextView) rootView.findViewById(R.id.tvshippingcostview);
      if (tvshippingcostview == null) {
        break missingView;
      }

      missingId = "tvspacel";
      // This cast is to EditText, so a plain TextView under R.id.tvspacel throws
      // ClassCastException here even though most of the neighbouring lookups accept TextView.
      EditText tvspacel = (EditText) rootView.findViewById(R.id.tvspacel);
      if (tvspacel == null) {
        break missingView;
      }

      missingId = "tvsweight";
      TextView tvsweight = (TextView) rootView.findViewById(R.id.tvsweight);
      if (tvsweight == null) {
        break missingView;
      }

      missingId = "tvtParcelFormatview";
      TextView tvtParcelFormatview = (TextView) rootView.findViewById(R.id.tvtParcelFormatview);
      if (tvtParcelFormatview == null) {
        break missingView;
      }

      missingId = "tvthankyou";
      TextView tvthankyou = (TextView) rootView.findViewById(R.id.tvthankyou);
      if (tvthankyou == null) {
        break missingView;
      }

      missingId = "tvthankyoudescription";
      TextView tvthankyoudescription = (TextView) rootView.findViewById(R.id.tvthankyoudescription);
      if (tvthankyoudescription == null) {
        break missingView;
      }

      missingId = "tvtotalamountview";
      TextView tvtotalamountview = (TextView) rootView.findViewById(R.id.tvtotalamountview);
      if (tvtotalamountview == null) {
        break missingView;
      }

      missingId = "tvtotalparcelview";
      TextView tvtotalparcelview = (TextView) rootView.findViewById(R.id.tvtotalparcelview);
      if (tvtotalparcelview == null) {
        break missingView;
      }

      missingId = "tvtotalweightview";
      TextView tvtotalweightview = (TextView) rootView.findViewById(R.id.tvtotalweightview);
      if (tvtotalweightview == null) {
        break missingView;
      }

      missingId = "valuetext";
      TextView valuetext = (TextView) rootView.findViewById(R.id.valuetext);
      if (valuetext == null) {
        break missingView;
      }

      missingId = "view";
      // No cast is applied, so only the null check can fail for this view.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingView;
      }

      // This is the last lookup. Passing its null check means all 59 child views were found, and
      // control falls through to the return.
      missingId = "weighttlayout";
      LinearLayout weighttlayout = (LinearLayout) rootView.findViewById(R.id.weighttlayout);
      if (weighttlayout == null) {
        break missingView;
      }

      // The root is cast to RelativeLayout only here, after every child lookup. A layout that both
      // lacks a view and has a different root type therefore reports the missing view, not a
      // ClassCastException.
      return new ActivitySendItemOrderBinding((RelativeLayout) rootView, addphoto, amountlayout,
          cardViewFormat, cardViewItemForSale, cardViewItemlogistics, cardViewItemlogisticsCost,
          cardViewNoOfParcels, cardViewParcelFormat, cardViewTotalAmount, cardViewTotalWeight,
          carrierRoot, clickUdateProfile, closeImage, codetext, costlayout, filtertext, formattext,
          imgBackArrow, imgUpdateProfile, includeItemValueRoot, layoutCancelSave,
          layoutHideWhiteCorner, layoutTitle, layoutUpdateProfile, layoutmain, layoutthankyou,
          nestedscrrolview, orderdiscription, parcelFormatviewlayout, profileTitle,
          removeInsuranceCostRoot, rightParcelIcon, roundedItemImageView, thankyoucard,
          tvItemRemoveInsuranceCost, tvItemValue, tvSelectedParcel, tvShopName, tvcancelText,
          tvcarrier, tvcontinueText, tvdialogcancel, tvdialogconfirm, tvparcelFormat, tvsamount,
          tvsendText, tvshipingprice, tvshippingcostview, tvspacel, tvsweight, tvtParcelFormatview,
          tvthankyou, tvthankyoudescription, tvtotalamountview, tvtotalparcelview,
          tvtotalweightview, valuetext, view, weighttlayout);
    }
    // This is reached only by a break out of the labeled block. For example, if R.id.tvsweight is
    // absent, every lookup up to tvspacel succeeds, missingId becomes "tvsweight", findViewById
    // returns null, and the message reads "Missing required view with ID: tvsweight". When several
    // views are missing, only the first in lookup order is named: with both addphoto and
    // weighttlayout missing, the message names addphoto.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
