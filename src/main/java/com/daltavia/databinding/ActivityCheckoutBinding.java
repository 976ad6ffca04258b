/*
 * Holds typed references to the views this class requires from the activity_checkout layout, so
 * callers reach buttons, text fields, cards and lists through final fields instead of repeated
 * lookups. Control enters through inflate, which builds the view tree from
 * R.layout.activity_checkout and hands its root to bind; bind can also be called directly on a
 * tree that is already inflated. bind looks up each required ID in a fixed order and, only when
 * all are found, passes them to the private constructor, which stores them. A missing ID stops the
 * lookups and raises a NullPointerException naming the binding field, and the root must be a
 * RelativeLayout.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.cardstackview.CardStackView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every field is
 * final and assigned once in the constructor, and instances are only created by bind. The binding
 * therefore always points at one fixed set of views for its whole life, and nothing here re-reads
 * the layout.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type comes from the cast in
   * bind, so a root of any other class fails there before this field is ever assigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are read directly by callers. Each is looked up by the resource ID of the
   * same spelling unless that ID uses underscores, as noted at the fields concerned.
   */
  @NonNull
  public final Button btnCheckoutOtherItems;

  @NonNull
  public final Button btnplaceorder;

  @NonNull
  public final TextView cardExpireDate;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardTextEnd;

  @NonNull
  public final TextView cardTextEx;

  /**
   * Filled from R.id.card_view3, not from an ID spelled like the field. If the view is absent, the
   * error message says "cardView3", so a search of the layout must use the underscore form.
   */
  @NonNull
  public final CardView cardView3;

  /**
   * Looked up under R.id.card_viewDefaultPayment, which mixes an underscore with camel case, so
   * its field and ID names differ.
   */
  @NonNull
  public final CardView cardViewDefaultPayment;

  @NonNull
  public final CardView cardViewItemTotalCost;

  @NonNull
  public final CardView cardViewOrderReference;

  @NonNull
  public final TextView cardholderName;

  @NonNull
  public final LinearLayout cardlayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView deladdtextv;

  /**
   * Filled from R.id.frame_list_card_item; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final FrameLayout frameListCardItem;

  @NonNull
  public final ImageView imgAddAddress;

  @NonNull
  public final ImageView imgAddAddress1;

  @NonNull
  public final ImageView imgAddPayment;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgCrossImage;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgthankuBackArrow;

  @NonNull
  public final RelativeLayout layoutAddAddress;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddressParent;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final LinearLayout layoutDeletePayment;

  @NonNull
  public final LinearLayout layoutEditAddress;

  @NonNull
  public final RelativeLayout layoutExpires1;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUpdatedAddress;

  @NonNull
  public final RelativeLayout layoutcheckout;

  @NonNull
  public final RelativeLayout layoutorderplaced;

  @NonNull
  public final CardView layoutorderplacedcard;

  @NonNull
  public final RelativeLayout layoutthankyou;

  @NonNull
  public final RelativeLayout layoutthankyouTitle;

  /**
   * Filled from R.id.linear_list_card_item, which follows the same underscore-to-camel-case rule
   * as frameListCardItem.
   */
  @NonNull
  public final LinearLayout linearListCardItem;

  @NonNull
  public final RelativeLayout locationIconLayout;

  /**
   * Only the reference is stored. This class sets no adapter or layout manager on the
   * RecyclerView, so whatever it shows depends on the code that uses the binding.
   */
  @NonNull
  public final RecyclerView myAddressRecyclerView;

  /**
   * Holds one of two separate NestedScrollView fields, each bound to its own ID; the second one is
   * nestedscrrolview2.
   */
  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final NestedScrollView nestedscrrolview2;

  @NonNull
  public final ImageView paymentimage;

  @NonNull
  public final TextView profileTitle;

  /**
   * Typed as CardStackView from the project's cardstackview package and filled from
   * R.id.stackview_main. A view at that ID of another class fails with a ClassCastException in
   * bind, not with the missing-view error.
   */
  @NonNull
  public final CardStackView stackviewMain;

  @NonNull
  public final CardView thankyoucard;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvorderdescription;

  @NonNull
  public final TextView tvorderplaced;

  @NonNull
  public final TextView tvorderreference;

  @NonNull
  public final TextView tvorderreferenceview;

  @NonNull
  public final TextView tvpaymentmethod;

  @NonNull
  public final TextView tvthankyou;

  @NonNull
  public final TextView tvthankyoudescription;

  @NonNull
  public final TextView tvtotalcostview;

  @NonNull
  public final TextView tvtotalcostviewvalue;

  /**
   * Private, so bind is its only caller. Many parameters share the type TextView or ImageView, so
   * swapping two arguments in the call from bind would still compile and silently bind one field
   * to the wrong view. The argument order there must keep matching this list.
   */
  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckoutOtherItems, @NonNull Button btnplaceorder,
      @NonNull TextView cardExpireDate, @NonNull TextView cardName, @NonNull TextView cardNumber,
      @NonNull TextView cardTextEnd, @NonNull TextView cardTextEx, @NonNull CardView cardView3,
      @NonNull CardView cardViewDefaultPayment, @NonNull CardView cardViewItemTotalCost,
      @NonNull CardView cardViewOrderReference, @NonNull TextView cardholderName,
      @NonNull LinearLayout cardlayout, @NonNull ImageView closeImage, @NonNull TextView deladdtextv,
      @NonNull FrameLayout frameListCardItem, @NonNull ImageView imgAddAddress,
      @NonNull ImageView imgAddAddress1, @NonNull ImageView imgAddPayment,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgCrossImage, @NonNull ImageView imgDesc,
      @NonNull ImageView imgLocation, @NonNull ImageView imgMap,
      @NonNull ImageView imgthankuBackArrow, @NonNull RelativeLayout layoutAddAddress,
      @NonNull RelativeLayout layoutAddress, @NonNull LinearLayout layoutAddressParent,
      @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutDeletePayment,
      @NonNull LinearLayout layoutEditAddress, @NonNull RelativeLayout layoutExpires1,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutUpdatedAddress, @NonNull RelativeLayout layoutcheckout,
      @NonNull RelativeLayout layoutorderplaced, @NonNull CardView layoutorderplacedcard,
      @NonNull RelativeLayout layoutthankyou, @NonNull RelativeLayout layoutthankyouTitle,
      @NonNull LinearLayout linearListCardItem, @NonNull RelativeLayout locationIconLayout,
      @NonNull RecyclerView myAddressRecyclerView, @NonNull NestedScrollView nestedscrrolview,
      @NonNull NestedScrollView nestedscrrolview2, @NonNull ImageView paymentimage,
      @NonNull TextView profileTitle, @NonNull CardStackView stackviewMain,
      @NonNull CardView thankyoucard, @NonNull TextView titleAddress,
      @NonNull TextView tvAddAddress, @NonNull TextView tvCancel, @NonNull TextView tvCarrier,
      @NonNull TextView tvCarrierName, @NonNull TextView tvCountry, @NonNull TextView tvLable,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvPostalCode,
      @NonNull TextView tvRegion, @NonNull TextView tvSave, @NonNull TextView tvorderdescription,
      @NonNull TextView tvorderplaced, @NonNull TextView tvorderreference,
      @NonNull TextView tvorderreferenceview, @NonNull TextView tvpaymentmethod,
      @NonNull TextView tvthankyou, @NonNull TextView tvthankyoudescription,
      @NonNull TextView tvtotalcostview, @NonNull TextView tvtotalcostviewvalue) {
    // Each assignment stores the reference that bind passed in; no view is created or copied here.
    this.rootView = rootView;
    this.btnCheckoutOtherItems = btnCheckoutOtherItems;
    this.btnplaceorder = btnplaceorder;
    this.cardExpireDate = cardExpireDate;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardTextEnd = cardTextEnd;
    this.cardTextEx = cardTextEx;
    this.cardView3 = cardView3;
    this.cardViewDefaultPayment = cardViewDefaultPayment;
    this.cardViewItemTotalCost = cardViewItemTotalCost;
    this.cardViewOrderReference = cardViewOrderReference;
    this.cardholderName = cardholderName;
    this.cardlayout = cardlayout;
    this.closeImage = closeImage;
    this.deladdtextv = deladdtextv;
    this.frameListCardItem = frameListCardItem;
    this.imgAddAddress = imgAddAddress;
    this.imgAddAddress1 = imgAddAddress1;
    this.imgAddPayment = imgAddPayment;
    this.imgBackArrow = imgBackArrow;
    this.imgCrossImage = imgCrossImage;
    this.imgDesc = imgDesc;
    this.imgLocation = imgLocation;
    this.imgMap = imgMap;
    this.imgthankuBackArrow = imgthankuBackArrow;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutAddress = layoutAddress;
    this.layoutAddressParent = layoutAddressParent;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutDeletePayment = layoutDeletePayment;
    this.layoutEditAddress = layoutEditAddress;
    this.layoutExpires1 = layoutExpires1;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.layoutUpdatedAddress = layoutUpdatedAddress;
    this.layoutcheckout = layoutcheckout;
    this.layoutorderplaced = layoutorderplaced;
    this.layoutorderplacedcard = layoutorderplacedcard;
    this.layoutthankyou = layoutthankyou;
    this.layoutthankyouTitle = layoutthankyouTitle;
    this.linearListCardItem = linearListCardItem;
    this.locationIconLayout = locationIconLayout;
    this.myAddressRecyclerView = myAddressRecyclerView;
    this.nestedscrrolview = nestedscrrolview;
    this.nestedscrrolview2 = nestedscrrolview2;
    this.paymentimage = paymentimage;
    this.profileTitle = profileTitle;
    this.stackviewMain = stackviewMain;
    this.thankyoucard = thankyoucard;
    this.titleAddress = titleAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvCancel = tvCancel;
    this.tvCarrier = tvCarrier;
    this.tvCarrierName = tvCarrierName;
    this.tvCountry = tvCountry;
    this.tvLable = tvLable;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvPostalCode = tvPostalCode;
    this.tvRegion = tvRegion;
    this.tvSave = tvSave;
    this.tvorderdescription = tvorderdescription;
    this.tvorderplaced = tvorderplaced;
    this.tvorderreference = tvorderreference;
    this.tvorderreferenceview = tvorderreferenceview;
    this.tvpaymentmethod = tvpaymentmethod;
    this.tvthankyou = tvthankyou;
    this.tvthankyoudescription = tvthankyoudescription;
    this.tvtotalcostview = tvtotalcostview;
    this.tvtotalcostviewvalue = tvtotalcostviewvalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind, typed as RelativeLayout through a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. With a null parent the inflater has no
    // container from which to build layout parameters, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because with true it is used at once
   * by addView.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. Passing the
    // parent still lets the inflater build layout parameters suited to it, and attaching by hand
    // afterwards keeps root as the layout's own root view instead of the parent.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // When attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // before any view lookup takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the result is the same
    // in both cases, or bind throws.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the required IDs, not only one made by inflate. The root
   * must also be a RelativeLayout, but that cast comes last, so a missing ID is reported before a
   * wrong root type.
   */
  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so the first missing view can be reported.
    String missingId;
    // Labelled block: each failed lookup breaks out of it and falls through to the throw at the
    // end. A successful run returns from inside the block, so the throw is reached only through a
    // break.
    missingId: {
      // The name is set before each lookup, so at a break it holds the field whose view was not
      // found. Example: if btnCheckoutOtherItems and btnplaceorder are found but cardExpireDate is
      // not, missingId is "cardExpireDate" when the break runs.
      missingId = "btnCheckoutOtherItems";
      // findViewById searches rootView and its descendants. The cast happens before the null
      // check, so a view with this ID but of another class throws a ClassCastException instead of
      // the missing-view error.
      Button btnCheckoutOtherItems = (Button) rootView.findViewById(R.id.btnCheckoutOtherItems);
      if (btnCheckoutOtherItems == null) {
        break missingId;
      }

      missingId = "btnplaceorder";
      Button btnplaceorder = (Button) rootView.findViewById(R.id.btnplaceorder);
      if (btnplaceorder == null) {
        break missingId;
      }

      missingId = "cardExpireDate";
      TextView cardExpireDate = (TextView) rootView.findViewById(R.id.cardExpireDate);
      if (cardExpireDate == null) {
        break missingId;
      }

      missingId = "cardName";
      TextView cardName = (TextView) rootView.findViewById(R.id.cardName);
      if (cardName == null) {
        break missingId;
      }

      missingId = "cardNumber";
      TextView cardNumber = (TextView) rootView.findViewById(R.id.cardNumber);
      if (cardNumber == null) {
        break missingId;
      }

      missingId = "cardTextEnd";
      TextView cardTextEnd = (TextView) rootView.findViewById(R.id.cardTextEnd);
      if (cardTextEnd == null) {
        break missingId;
      }

      missingId = "cardTextEx";
      TextView cardTextEx = (TextView) rootView.findViewById(R.id.cardTextEx);
      if (cardTextEx == null) {
        break missingId;
      }

      missingId = "cardView3";
      // ID spelled card_view3 while missingId records "cardView3"; the message names the binding
      // field, not the resource.
      CardView cardView3 = (CardView) rootView.findViewById(R.id.card_view3);
      if (cardView3 == null) {
        break missingId;
      }

      missingId = "cardViewDefaultPayment";
      // Another lookup whose resource name, card_viewDefaultPayment, differs from the reported
      // field name.
      CardView cardViewDefaultPayment = (CardView) rootView.findViewById(R.id.card_viewDefaultPayment);
      if (cardViewDefaultPayment == null) {
        break missingId;
      }

      missingId = "cardViewItemTotalCost";
      CardView cardViewItemTotalCost = (CardView) rootView.findViewById(R.id.cardViewItemTotalCost);
      if (cardViewItemTotalCost == null) {
        break missingId;
      }

      missingId = "cardViewOrderReference";
      CardView cardViewOrderReference = (CardView) rootView.findViewById(R.id.cardViewOrderReference);
      if (cardViewOrderReference == null) {
        break missingId;
      }

      missingId = "cardholderName";
      TextView cardholderName = (TextView) rootView.findViewById(R.id.cardholderName);
      if (cardholderName == null) {
        break missingId;
      }

      missingId = "cardlayout";
      LinearLayout cardlayout = (LinearLayout) rootView.findViewById(R.id.cardlayout);
      if (cardlayout == null) {
        break missingId;
      }

      missingId = "closeImage";
      ImageView closeImage = (ImageView) rootView.findViewById(R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "deladdtextv";
      TextView deladdtextv = (TextView) rootView.findViewById(R.id.deladdtextv);
      if (deladdtextv == null) {
        break missingId;
      }

      missingId = "frameListCardItem";
      // Resource ID frame_list_card_item, reported as frameListCardItem if absent.
      FrameLayout frameListCardItem = (FrameLayout) rootView.findViewById(R.id.frame_list_card_item);
      if (frameListCardItem == null) {
        break missingId;
      }

      missingId = "imgAddAddress";
      ImageView imgAddAddress = (ImageView) rootView.findViewById(R.id.imgAddAddress);
      if (imgAddAddress == null) {
        break missingId;
      }

      missingId = "imgAddAddress1";
      ImageView imgAddAddress1 = (ImageView) rootView.findViewById(R.id.imgAddAddress1);
      if (imgAddAddress1 == null) {
        break missingId;
      }

      missingId = "imgAddPayment";
      ImageView imgAddPayment = (ImageView) rootView.findViewById(R.id.imgAddPayment);
      if (imgAddPayment == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgCrossImage";
      ImageView imgCrossImage = (ImageView) rootView.findViewById(R.id.imgCrossImage);
      if (imgCrossImage == null) {
        break missingId;
      }

      missingId = "imgDesc";
      ImageView imgDesc = (ImageView) rootView.findViewById(R.id.imgDesc);
      if (imgDesc == null) {
        break missingId;
      }

      missingId = "imgLocation";
      ImageView imgLocation = (ImageView) rootView.findViewById(R.id.imgLocation);
      if (imgLocation == null) {
        break missingId;
      }

      missingId = "imgMap";
      ImageView imgMap = (ImageView) rootView.findViewById(R.id.imgMap);
      if (imgMap == null) {
        break missingId;
      }

      missingId = "imgthankuBackArrow";
      ImageView imgthankuBackArrow = (ImageView) rootView.findViewById(R.id.imgthankuBackArrow);
      if (imgthankuBackArrow == null) {
        break missingId;
      }

      missingId = "layoutAddAddress";
      RelativeLayout layoutAddAddress = (RelativeLayout) rootView.findViewById(R.id.layoutAddAddress);
      if (layoutAddAddress == null) {
        break missingId;
      }

      missingId = "layoutAddress";
      RelativeLayout layoutAddress = (RelativeLayout) rootView.findViewById(R.id.layoutAddress);
      if (layoutAddress == null) {
        break missingId;
      }

      missingId = "layoutAddressParent";
      LinearLayout layoutAddressParent = (LinearLayout) rootView.findViewById(R.id.layoutAddressParent);
      if (layoutAddressParent == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutDeletePayment";
      LinearLayout layoutDeletePayment = (LinearLayout) rootView.findViewById(R.id.layoutDeletePayment);
      if (layoutDeletePayment == null) {
        break missingId;
      }

      missingId = "layoutEditAddress";
      LinearLayout layoutEditAddress = (LinearLayout) rootView.findViewById(R.id.layoutEditAddress);
      if (layoutEditAddress == null) {
        break missingId;
      }

      missingId = "layoutExpires1";
      RelativeLayout layoutExpires1 = (RelativeLayout) rootView.findViewById(R.id.layoutExpires1);
      if (layoutExpires1 == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = (RelativeLayout) rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutUpdatedAddress";
      RelativeLayout layoutUpdatedAddress = (RelativeLayout) rootView.findViewById(R.id.layoutUpdatedAddress);
      if (layoutUpdatedAddress == null) {
        break missingId;
      }

      missingId = "layoutcheckout";
      RelativeLayout layoutcheckout = (RelativeLayout) rootView.findViewById(R.id.layoutcheckout);
      if (layoutcheckout == null) {
        break missingId;
      }

      missingId = "layoutorderplaced";
      RelativeLayout layoutorderplaced = (RelativeLayout) rootView.findViewById(R.id.layoutorderplaced);
      if (layoutorderplaced == null) {
        break missingId;
      }

      missingId = "layoutorderplacedcard";
      CardView layoutorderplacedcard = (CardView) rootView.findViewById(R.id.layoutorderplacedcard);
      if (layoutorderplacedcard == null) {
        break missingId;
      }

      missingId = "layoutthankyou";
      RelativeLayout layoutthankyou = (RelativeLayout) rootView.findViewById(R.id.layoutthankyou);
      if (layoutthankyou == null) {
        break missingId;
      }

      missingId = "layoutthankyouTitle";
      RelativeLayout layoutthankyouTitle = (RelativeLayout) rootView.findViewById(R.id.layoutthankyouTitle);
      if (layoutthankyouTitle == null) {
        break missingId;
      }

      missingId = "linearListCardItem";
      // Resource ID linear_list_card_item, reported as linearListCardItem if absent.
      LinearLayout linearListCardItem = (LinearLayout) rootView.findViewById(R.id.linear_list_card_item);
      if (linearListCardItem == null) {
        break missingId;
      }

      missingId = "locationIconLayout";
      RelativeLayout locationIconLayout = (RelativeLayout) rootView.findViewById(R.id.locationIconLayout);
      if (locationIconLayout == null) {
        break missingId;
      }

      missingId = "myAddressRecyclerView";
      // Only presence and type are checked here; the list is bound whether it is empty or not.
      RecyclerView myAddressRecyclerView = (RecyclerView) rootView.findViewById(R.id.myAddressRecyclerView);
      if (myAddressRecyclerView == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = (NestedScrollView) rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "nestedscrrolview2";
      NestedScrollView nestedscrrolview2 = (NestedScrollView) rootView.findViewById(R.id.nestedscrrolview2);
      if (nestedscrrolview2 == null) {
        break missingId;
      }

      missingId = "paymentimage";
      ImageView paymentimage = (ImageView) rootView.findViewById(R.id.paymentimage);
      if (paymentimage == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = (TextView) rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "stackviewMain";
      // Cast to the project's own CardStackView; the view declared at stackview_main must be that
      // class or a subclass of it.
      CardStackView stackviewMain = (CardStackView) rootView.findViewById(R.id.stackview_main);
      if (stackviewMain == null) {
        break missingId;
      }

      missingId = "thankyoucard";
      CardView thankyoucard = (CardView) rootView.findViewById(R.id.thankyoucard);
      if (thankyoucard == null) {
        break missingId;
      }

      missingId = "titleAddress";
      TextView titleAddress = (TextView) rootView.findViewById(R.id.titleAddress);
      if (titleAddress == null) {
        break missingId;
      }

      missingId = "tvAddAddress";
      TextView tvAddAddress = (TextView) rootView.findViewById(R.id.tvAddAddress);
      if (tvAddAddress == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCarrier";
      TextView tvCarrier = (TextView) rootView.findViewById(R.id.tvCarrier);
      if (tvCarrier == null) {
        break missingId;
      }

      missingId = "tvCarrierName";
      TextView tvCarrierName = (TextView) rootView.findViewById(R.id.tvCarrierName);
      if (tvCarrierName == null) {
        break missingId;
      }

      missingId = "tvCountry";
      TextView tvCountry = (TextView) rootView.findViewById(R.id.tvCountry);
      if (tvCountry == null) {
        break missingId;
      }

      missingId = "tvLable";
      TextView tvLable = (TextView) rootView.findViewById(R.id.tvLable);
      if (tvLable == null) {
        break missingId;
      }

      missingId = "tvLine1";
      TextView tvLine1 = (TextView) rootView.findViewById(R.id.tvLine1);
      if (tvLine1 == null) {
        break missingId;
      }

      missingId = "tvLine2";
      TextView tvLine2 = (TextView) rootView.findViewById(R.id.tvLine2);
      if (tvLine2 == null) {
        break missingId;
      }

      missingId = "tvPostalCode";
      TextView tvPostalCode = (TextView) rootView.findViewById(R.id.tvPostalCode);
      if (tvPostalCode == null) {
        break missingId;
      }

      missingId = "tvRegion";
      TextView tvRegion = (TextView) rootView.findViewById(R.id.tvRegion);
      if (tvRegion == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = (TextView) rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvorderdescription";
      TextView tvorderdescription = (TextView) rootView.findViewById(R.id.tvorderdescription);
      if (tvorderdescription == null) {
        break missingId;
      }

      missingId = "tvorderplaced";
      TextView tvorderplaced = (TextView) rootView.findViewById(R.id.tvorderplaced);
      if (tvorderplaced == null) {
        break missingId;
      }

      missingId = "tvorderreference";
      TextView tvorderreference = (TextView) rootView.findViewById(R.id.tvorderreference);
      if (tvorderreference == null) {
        break missingId;
      }

      missingId = "tvorderreferenceview";
      TextView tvorderreferenceview = (TextView) rootView.findViewById(R.id.tvorderreferenceview);
      if (tvorderreferenceview == null) {
        break missingId;
      }

      missingId = "tvpaymentmethod";
      TextView tvpaymentmethod = (TextView) rootView.findViewById(R.id.tvpaymentmethod);
      if (tvpaymentmethod == null) {
        break missingId;
      }

      missingId = "tvthankyou";
      TextView tvthankyou = (TextView) rootView.findViewById(R.id.tvthankyou);
      if (tvthankyou == null) {
        break missingId;
      }

      missingId = "tvthankyoudescription";
      TextView tvthankyoudescription = (TextView) rootView.findViewById(R.id.tvthankyoudescription);
      if (tvthankyoudescription == null) {
        break missingId;
      }

      missingId = "tvtotalcostview";
      TextView tvtotalcostview = (TextView) rootView.findViewById(R.id.tvtotalcostview);
      if (tvtotalcostview == null) {
        break missingId;
      }

      missingId = "tvtotalcostviewvalue";
      // Last required lookup; once it passes, every local needed by the constructor is non-null.
      TextView tvtotalcostviewvalue = (TextView) rootView.findViewById(R.id.tvtotalcostviewvalue);
      if (tvtotalcostviewvalue == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast of rootView
      // to RelativeLayout happens here, after all lookups, and throws a ClassCastException if the
      // root is of another class.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, btnCheckoutOtherItems,
          btnplaceorder, cardExpireDate, cardName, cardNumber, cardTextEnd, cardTextEx, cardView3,
          cardViewDefaultPayment, cardViewItemTotalCost, cardViewOrderReference, cardholderName,
          cardlayout, closeImage, deladdtextv, frameListCardItem, imgAddAddress, imgAddAddress1,
          imgAddPayment, imgBackArrow, imgCrossImage, imgDesc, imgLocation, imgMap,
          imgthankuBackArrow, layoutAddAddress, layoutAddress, layoutAddressParent,
          layoutCancelSave, layoutDeletePayment, layoutEditAddress, layoutExpires1,
          layoutHideWhiteCorner, layoutTitle, layoutUpdatedAddress, layoutcheckout,
          layoutorderplaced, layoutorderplacedcard, layoutthankyou, layoutthankyouTitle,
          linearListCardItem, locationIconLayout, myAddressRecyclerView, nestedscrrolview,
          nestedscrrolview2, paymentimage, profileTitle, stackviewMain, thankyoucard, titleAddress,
          tvAddAddress, tvCancel, tvCarrier, tvCarrierName, tvCountry, tvLable, tvLine1, tvLine2,
          tvPostalCode, tvRegion, tvSave, tvorderdescription, tvorderplaced, tvorderreference,
          tvorderreferenceview, tvpaymentmethod, tvthankyou, tvthankyoudescription, tvtotalcostview,
          tvtotalcostviewvalue);
    }
    // Reached only through a break from the labelled block. concat joins the fixed prefix with the
    // field name, for example "Missing required view with ID: cardExpireDate", so the exception
    // names the first missing view in lookup order, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
