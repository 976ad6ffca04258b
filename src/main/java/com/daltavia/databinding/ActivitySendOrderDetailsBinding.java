/*
 * Holds typed references to the views of the send-order-details layout, so callers reach them
 * through fields instead of repeating ID lookups. inflate builds the view tree from
 * R.layout.activity_send_order_details, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each required view by ID under that root. It throws at the first one that is
 * absent, and otherwise passes all of them to the private constructor. Each instance's fields are
 * fixed once it is built, and all of them point into the single tree returned by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * The constructor is private, so instances come only from bind, called directly or through
 * inflate. Any instance a caller receives therefore has all 54 public view fields set to non-null
 * views found under its root.
 */
public final class ActivitySendOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * root it is given to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind, and the
   * field's type is the type bind's local variable uses for that ID.
   */
  @NonNull
  public final TextView addphoto;

  @NonNull
  public final LinearLayout amounttlayout;

  @NonNull
  public final CardView cardViewItemForSale;

  @NonNull
  public final CardView cardViewItemlogistics;

  @NonNull
  public final CardView cardViewItemlogisticsCost;

  @NonNull
  public final CardView cardViewParcelFormat;

  @NonNull
  public final CardView cardViewTotal;

  @NonNull
  public final CardView cardViewTotalWeight;

  /**
   * Looked up under the resource ID carrier_root. That ID is spelled differently from this field,
   * so the name in a missing-view error will not match the layout ID.
   */
  @NonNull
  public final LinearLayout carrierRoot;

  @NonNull
  public final TextView carriertext;

  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final TextView codetext;

  @NonNull
  public final LinearLayout costlayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView formattext;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgUpdateProfile;

  /**
   * Looked up under include_item_value_root. As with carrierRoot, a missing-view message reports
   * this field name, not that ID.
   */
  @NonNull
  public final LinearLayout includeItemValueRoot;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final RelativeLayout layoutdialogTitle;

  @NonNull
  public final RelativeLayout layoutthankyou;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView orderdiscription;

  @NonNull
  public final LinearLayout parcellayout;

  @NonNull
  public final CardView photocard;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView profileTitlev;

  @NonNull
  public final RecyclerView recview;

  /**
   * Looked up under remove_insurance_cost_root. A missing-view message would say
   * "removeInsuranceCostRoot", not the underscored layout ID.
   */
  @NonNull
  public final LinearLayout removeInsuranceCostRoot;

  @NonNull
  public final ImageView roundedItemImageView;

  @NonNull
  public final CardView thankyoucard;

  @NonNull
  public final TextView tvItemRemoveInsuranceCost;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvParcelFormatview;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvamount;

  @NonNull
  public final TextView tvcanceltext;

  @NonNull
  public final TextView tvcarrier;

  @NonNull
  public final TextView tvdialogcancel;

  @NonNull
  public final TextView tvdialogconfirm;

  @NonNull
  public final TextView tvparcel;

  /**
   * Looked up under tvsend_text, so the layout ID and this field name differ.
   */
  @NonNull
  public final TextView tvsendText;

  @NonNull
  public final TextView tvshipingprice;

  @NonNull
  public final TextView tvshippingcostview;

  @NonNull
  public final TextView tvsweight;

  @NonNull
  public final TextView tvthankyou;

  @NonNull
  public final TextView tvthankyoudescription;

  @NonNull
  public final TextView tvtotal;

  @NonNull
  public final TextView tvtotalweightview;

  @NonNull
  public final TextView valuetext;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, whatever
   * concrete class the layout uses for this ID.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout weighttlayout;

  /**
   * Takes the root plus one argument per public field, in the same alphabetical order bind passes
   * them. Adding or removing a view means changing this signature, the assignments below and the
   * call in bind together, keeping positions aligned. Same-typed neighbours such as two TextViews
   * would silently swap if reordered.
   */
  private ActivitySendOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addphoto, @NonNull LinearLayout amounttlayout,
      @NonNull CardView cardViewItemForSale, @NonNull CardView cardViewItemlogistics,
      @NonNull CardView cardViewItemlogisticsCost, @NonNull CardView cardViewParcelFormat,
      @NonNull CardView cardViewTotal, @NonNull CardView cardViewTotalWeight,
      @NonNull LinearLayout carrierRoot, @NonNull TextView carriertext,
      @NonNull ImageView clickUdateProfile, @NonNull TextView codetext,
      @NonNull LinearLayout costlayout, @NonNull TextView dialogTitle,
      @NonNull TextView formattext, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgUpdateProfile, @NonNull LinearLayout includeItemValueRoot,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutUpdateProfile, @NonNull RelativeLayout layoutdialogTitle,
      @NonNull RelativeLayout layoutthankyou, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView orderdiscription, @NonNull LinearLayout parcellayout,
      @NonNull CardView photocard, @NonNull TextView profileTitle, @NonNull TextView profileTitlev,
      @NonNull RecyclerView recview, @NonNull LinearLayout removeInsuranceCostRoot,
      @NonNull ImageView roundedItemImageView, @NonNull CardView thankyoucard,
      @NonNull TextView tvItemRemoveInsuranceCost, @NonNull TextView tvItemValue,
      @NonNull TextView tvParcelFormatview, @NonNull TextView tvShopName,
      @NonNull TextView tvamount, @NonNull TextView tvcanceltext, @NonNull TextView tvcarrier,
      @NonNull TextView tvdialogcancel, @NonNull TextView tvdialogconfirm,
      @NonNull TextView tvparcel, @NonNull TextView tvsendText, @NonNull TextView tvshipingprice,
      @NonNull TextView tvshippingcostview, @NonNull TextView tvsweight,
      @NonNull TextView tvthankyou, @NonNull TextView tvthankyoudescription,
      @NonNull TextView tvtotal, @NonNull TextView tvtotalweightview, @NonNull TextView valuetext,
      @NonNull View view, @NonNull LinearLayout weighttlayout) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind having
    // tested every lookup before calling this.
    this.rootView = rootView;
    this.addphoto = addphoto;
    this.amounttlayout = amounttlayout;
    this.cardViewItemForSale = cardViewItemForSale;
    this.cardViewItemlogistics = cardViewItemlogistics;
    this.cardViewItemlogisticsCost = cardViewItemlogisticsCost;
    this.cardViewParcelFormat = cardViewParcelFormat;
    this.cardViewTotal = cardViewTotal;
    this.cardViewTotalWeight = cardViewTotalWeight;
    this.carrierRoot = carrierRoot;
    this.carriertext = carriertext;
    this.clickUdateProfile = clickUdateProfile;
    this.codetext = codetext;
    this.costlayout = costlayout;
    this.dialogTitle = dialogTitle;
    this.formattext = formattext;
    this.imgBackArrow = imgBackArrow;
    this.imgUpdateProfile = imgUpdateProfile;
    this.includeItemValueRoot = includeItemValueRoot;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.layoutdialogTitle = layoutdialogTitle;
    this.layoutthankyou = layoutthankyou;
    this.nestedscrrolview = nestedscrrolview;
    this.orderdiscription = orderdiscription;
    this.parcellayout = parcellayout;
    this.photocard = photocard;
    this.profileTitle = profileTitle;
    this.profileTitlev = profileTitlev;
    this.recview = recview;
    this.removeInsuranceCostRoot = removeInsuranceCostRoot;
    this.roundedItemImageView = roundedItemImageView;
    this.thankyoucard = thankyoucard;
    this.tvItemRemoveInsuranceCost = tvItemRemoveInsuranceCost;
    this.tvItemValue = tvItemValue;
    this.tvParcelFormatview = tvParcelFormatview;
    this.tvShopName = tvShopName;
    this.tvamount = tvamount;
    this.tvcanceltext = tvcanceltext;
    this.tvcarrier = tvcarrier;
    this.tvdialogcancel = tvdialogcancel;
    this.tvdialogconfirm = tvdialogconfirm;
    this.tvparcel = tvparcel;
    this.tvsendText = tvsendText;
    this.tvshipingprice = tvshipingprice;
    this.tvshippingcostview = tvshippingcostview;
    this.tvsweight = tvsweight;
    this.tvthankyou = tvthankyou;
    this.tvthankyoudescription = tvthankyoudescription;
    this.tvtotal = tvtotal;
    this.tvtotalweightview = tvtotalweightview;
    this.valuetext = valuetext;
    this.view = view;
    this.weighttlayout = weighttlayout;
  }

  /**
   * Returns the same RelativeLayout that bind received. When the binding came from inflate, that
   * is the top of the freshly inflated tree, and when attachToParent was true it is already a
   * child of the given parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The inflater then has no container to
   * generate LayoutParams from, so the root element's layout_ attributes are not applied until
   * whoever adds the root to a container supplies params.
   */
  @NonNull
  public static ActivitySendOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then delegates to bind. A null parent is allowed
   * only when attachToParent is false. Passing true with a null parent reaches parent.addView and
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivitySendOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from the parent's
    // type. attachToRoot is still false because LayoutInflater.inflate returns the parent itself
    // when attaching. bind needs the layout's own root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_send_order_details, parent, false);
    // Attaching after inflation keeps the returned root pointing at the layout's top view either
    // way. For example, with a FrameLayout parent and true, root is the inflated RelativeLayout,
    // now the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required ID makes bind throw here. When attachToParent was true, the
    // view is already added to the parent at that point.
    return bind(root);
  }

  /**
   * Walks the required views in alphabetical field order, using findViewById on the given root,
   * which searches the root and its descendants. If the layout reuses an ID, whichever matching
   * view findViewById reaches first is the one bound. The root must be a RelativeLayout or the
   * final cast throws a ClassCastException.
   */
  @NonNull
  public static ActivitySendOrderDetailsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // A labeled block stands in for an early exit. Any null lookup breaks out to the throw after
    // the block, and only the path where every lookup succeeds reaches the return inside it.
    missingId: {
      // missingId is set before each lookup, so at a break it already names the view that failed.
      // For example, if addphoto is found but amounttlayout is not, the break leaves missingId as
      // "amounttlayout".
      missingId = "addphoto";
      // The assignment relies on the generic findViewById inferring TextView from the variable's
      // type. If the view with this ID is a different class, the implicit cast throws a
      // ClassCastException instead of being reported as missing.
      TextView addphoto = rootView.findViewById(R.id.addphoto);
      if (addphoto == null) {
        // Breaking skips every later lookup, so only the first absent view is reported even if
        // several are missing.
        break missingId;
      }

      missingId = "amounttlayout";
      LinearLayout amounttlayout = rootView.findViewById(R.id.amounttlayout);
      if (amounttlayout == null) {
        break missingId;
      }

      missingId = "cardViewItemForSale";
      CardView cardViewItemForSale = rootView.findViewById(R.id.cardViewItemForSale);
      if (cardViewItemForSale == null) {
        break missingId;
      }

      missingId = "cardViewItemlogistics";
      CardView cardViewItemlogistics = rootView.findViewById(R.id.cardViewItemlogistics);
      if (cardViewItemlogistics == null) {
        break missingId;
      }

      missingId = "cardViewItemlogisticsCost";
      CardView cardViewItemlogisticsCost = rootView.findViewById(R.id.cardViewItemlogisticsCost);
      if (cardViewItemlogisticsCost == null) {
        break missingId;
      }

      missingId = "cardViewParcelFormat";
      CardView cardViewParcelFormat = rootView.findViewById(R.id.cardViewParcelFormat);
      if (cardViewParcelFormat == null) {
        break missingId;
      }

      missingId = "cardViewTotal";
      CardView cardViewTotal = rootView.findViewById(R.id.cardViewTotal);
      if (cardViewTotal == null) {
        break missingId;
      }

      missingId = "cardViewTotalWeight";
      CardView cardViewTotalWeight = rootView.findViewById(R.id.cardViewTotalWeight);
      if (cardViewTotalWeight == null) {
        break missingId;
      }

      missingId = "carrierRoot";
      // The ID and the reported name diverge here. A layout without carrier_root yields "Missing
      // required view with ID: carrierRoot".
      LinearLayout carrierRoot = rootView.findViewById(R.id.carrier_root);
      if (carrierRoot == null) {
        break missingId;
      }

      missingId = "carriertext";
      TextView carriertext = rootView.findViewById(R.id.carriertext);
      if (carriertext == null) {
        break missingId;
      }

      missingId = "clickUdateProfile";
      ImageView clickUdateProfile = rootView.findViewById(R.id.clickUdateProfile);
      if (clickUdateProfile == null) {
        break missingId;
      }

      missingId = "codetext";
      TextView codetext = rootView.findViewById(R.id.codetext);
      if (codetext == null) {
        break missingId;
      }

      missingId = "costlayout";
      LinearLayout costlayout = rootView.findViewById(R.id.costlayout);
      if (costlayout == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "formattext";
      TextView formattext = rootView.findViewById(R.id.formattext);
      if (formattext == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      missingId = "includeItemValueRoot";
      // Same mismatch as carrierRoot: a failure here reports includeItemValueRoot rather than
      // include_item_value_root.
      LinearLayout includeItemValueRoot = rootView.findViewById(R.id.include_item_value_root);
      if (includeItemValueRoot == null) {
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

      missingId = "layoutUpdateProfile";
      RelativeLayout layoutUpdateProfile = rootView.findViewById(R.id.layoutUpdateProfile);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutdialogTitle";
      RelativeLayout layoutdialogTitle = rootView.findViewById(R.id.layoutdialogTitle);
      if (layoutdialogTitle == null) {
        break missingId;
      }

      missingId = "layoutthankyou";
      RelativeLayout layoutthankyou = rootView.findViewById(R.id.layoutthankyou);
      if (layoutthankyou == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "orderdiscription";
      TextView orderdiscription = rootView.findViewById(R.id.orderdiscription);
      if (orderdiscription == null) {
        break missingId;
      }

      missingId = "parcellayout";
      LinearLayout parcellayout = rootView.findViewById(R.id.parcellayout);
      if (parcellayout == null) {
        break missingId;
      }

      missingId = "photocard";
      CardView photocard = rootView.findViewById(R.id.photocard);
      if (photocard == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "profileTitlev";
      TextView profileTitlev = rootView.findViewById(R.id.profileTitlev);
      if (profileTitlev == null) {
        break missingId;
      }

      missingId = "recview";
      RecyclerView recview = rootView.findViewById(R.id.recview);
      if (recview == null) {
        break missingId;
      }

      missingId = "removeInsuranceCostRoot";
      // Reported as removeInsuranceCostRoot if absent, though the layout ID is underscored.
      LinearLayout removeInsuranceCostRoot = rootView.findViewById(R.id.remove_insurance_cost_root);
      if (removeInsuranceCostRoot == null) {
        break missingId;
      }

      missingId = "roundedItemImageView";
      ImageView roundedItemImageView = rootView.findViewById(R.id.roundedItemImageView);
      if (roundedItemImageView == null) {
        break missingId;
      }

      missingId = "thankyoucard";
      CardView thankyoucard = rootView.findViewById(R.id.thankyoucard);
      if (thankyoucard == null) {
        break missingId;
      }

      missingId = "tvItemRemoveInsuranceCost";
      TextView tvItemRemoveInsuranceCost = rootView.findViewById(R.id.tvItemRemoveInsuranceCost);
      if (tvItemRemoveInsuranceCost == null) {
        break missingId;
      }

      missingId = "tvItemValue";
      TextView tvItemValue = rootView.findViewById(R.id.tvItemValue);
      if (tvItemValue == null) {
        break missingId;
      }

      missingId = "tvParcelFormatview";
      TextView tvParcelFormatview = rootView.findViewById(R.id.tvParcelFormatview);
      if (tvParcelFormatview == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvamount";
      TextView tvamount = rootView.findViewById(R.id.tvamount);
      if (tvamount == null) {
        break missingId;
      }

      missingId = "tvcanceltext";
      TextView tvcanceltext = rootView.findViewById(R.id.tvcanceltext);
      if (tvcanceltext == null) {
        break missingId;
      }

      missingId = "tvcarrier";
      TextView tvcarrier = rootView.findViewById(R.id.tvcarrier);
      if (tvcarrier == null) {
        break missingId;
      }

      missingId = "tvdialogcancel";
      TextView tvdialogcancel = rootView.findViewById(R.id.tvdialogcancel);
      if (tvdialogcancel == null) {
        break missingId;
      }

      missingId = "tvdialogconfirm";
      TextView tvdialogconfirm = rootView.findViewById(R.id.tvdialogconfirm);
      if (tvdialogconfirm == null) {
        break missingId;
      }

      missingId = "tvparcel";
      TextView tvparcel = rootView.findViewById(R.id.tvparcel);
      if (tvparcel == null) {
        break missingId;
      }

      missingId = "tvsendText";
      // A missing tvsend_text is reported as "tvsendText".
      TextView tvsendText = rootView.findViewById(R.id.tvsend_text);
      if (tvsendText == null) {
        break missingId;
      }

      missingId = "tvshipingprice";
      TextView tvshipingprice = rootView.findViewById(R.id.tvshipingprice);
      if (tvshipingprice == null) {
        break missingId;
      }

      missingId = "tvshippingcostview";
      TextView tvshippingcostview = rootView.findViewById(R.id.tvshippingcostview);
      if (tvshippingcostview == null) {
        break missingId;
      }

      missingId = "tvsweight";
      TextView tvsweight = rootView.findViewById(R.id.tvsweight);
      if (tvsweight == null) {
        break missingId;
      }

      missingId = "tvthankyou";
      TextView tvthankyou = rootView.findViewById(R.id.tvthankyou);
      if (tvthankyou == null) {
        break missingId;
      }

      missingId = "tvthankyoudescription";
      TextView tvthankyoudescription = rootView.findViewById(R.id.tvthankyoudescription);
      if (tvthankyoudescription == null) {
        break missingId;
      }

      missingId = "tvtotal";
      TextView tvtotal = rootView.findViewById(R.id.tvtotal);
      if (tvtotal == null) {
        break missingId;
      }

      missingId = "tvtotalweightview";
      TextView tvtotalweightview = rootView.findViewById(R.id.tvtotalweightview);
      if (tvtotalweightview == null) {
        break missingId;
      }

      missingId = "valuetext";
      TextView valuetext = rootView.findViewById(R.id.valuetext);
      if (valuetext == null) {
        break missingId;
      }

      missingId = "view";
      // Bound as plain View, so any view class carrying this ID satisfies the lookup without a
      // cast failure.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "weighttlayout";
      LinearLayout weighttlayout = rootView.findViewById(R.id.weighttlayout);
      if (weighttlayout == null) {
        // This is the last check, so reaching the next statement means all 54 lookups returned
        // non-null views.
        break missingId;
      }

      // The cast is unchecked until run time, so a root of any other class fails here with a
      // ClassCastException. That happens only after all lookups have succeeded.
      return new ActivitySendOrderDetailsBinding((RelativeLayout) rootView, addphoto,
          amounttlayout, cardViewItemForSale, cardViewItemlogistics, cardViewItemlogisticsCost,
          cardViewParcelFormat, cardViewTotal, cardViewTotalWeight, carrierRoot, carriertext,
          clickUdateProfile, codetext, costlayout, dialogTitle, formattext, imgBackArrow,
          imgUpdateProfile, includeItemValueRoot, layoutCancelSave, layoutTitle, layoutUpdateProfile,
          layoutdialogTitle, layoutthankyou, nestedscrrolview, orderdiscription, parcellayout,
          photocard, profileTitle, profileTitlev, recview, removeInsuranceCostRoot,
          roundedItemImageView, thankyoucard, tvItemRemoveInsuranceCost, tvItemValue,
          tvParcelFormatview, tvShopName, tvamount, tvcanceltext, tvcarrier, tvdialogcancel,
          tvdialogconfirm, tvparcel, tvsendText, tvshipingprice, tvshippingcostview, tvsweight,
          tvthankyou, tvthankyoudescription, tvtotal, tvtotalweightview, valuetext, view,
          weighttlayout);
    }
    // Reached only through a break, with missingId naming the first absent view. The exception is
    // a NullPointerException carrying that name, not a null-dereference from elsewhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
