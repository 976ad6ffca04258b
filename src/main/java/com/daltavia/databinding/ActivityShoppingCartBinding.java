/*
 * Exposes typed, non-null references to the views of the shopping cart layout. The inflate
 * overloads turn the layout resource into a view tree and hand its root to bind. bind looks up
 * each required child by resource ID in a fixed order, then either builds the binding or throws an
 * exception naming the first child it could not find. All fields are final and set once by the
 * private constructor, so a binding stays tied to the one tree it was built from, and a new
 * inflation needs a new binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerShoe;

/**
 * Final and with a private constructor, so instances come only from bind, directly or through
 * inflate. That means every instance has passed the null checks there.
 */
public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot. bind casts it
   * to RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a child found under rootView. bind rejects any missing one, so
   * code holding a binding can dereference these without null checks. Being final, a field does
   * not follow later changes to the tree, such as a view being replaced.
   */
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final CardView cardViewItemTotalCost;

  @NonNull
  public final CardView cardViewItemlogistics;

  @NonNull
  public final CardView cardViewItemlogisticsCost;

  @NonNull
  public final CardView cardViewcoupondiscount;

  @NonNull
  public final CardView cardViewtotalval;

  @NonNull
  public final LinearLayout carrierRoot;

  @NonNull
  public final ImageView closeicon;

  @NonNull
  public final LinearLayout costlayout;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final LinearLayout includeItemValueRoot;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final LinearLayout ordercountlay;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout quanlay;

  /**
   * This ListView and the RecyclerView below are different widget classes. The typed local
   * variable in bind fixes which class each ID must resolve to, and a mismatch surfaces as a
   * ClassCastException at the assignment from findViewById, not as the missing-view exception.
   */
  @NonNull
  public final ListView quanrv;

  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final LinearLayout removeInsuranceCostRoot;

  /**
   * The two switches share a type and differ only by ID, so the lookups of R.id.simpleSwitch1 and
   * R.id.simpleSwitch2 in bind alone decide which field refers to which widget.
   */
  @NonNull
  public final Switch simpleSwitch1;

  @NonNull
  public final Switch simpleSwitch2;

  /**
   * Typed as the app's own CustomSpinnerShoe, so the view at R.id.spinneryear must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomSpinnerShoe spinneryear;

  @NonNull
  public final TextView tubetitle;

  @NonNull
  public final TextView tvAddMoreItems;

  @NonNull
  public final TextView tvItemRemoveInsuranceCost;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvOrderContentCount;

  @NonNull
  public final TextView tvcarrier;

  @NonNull
  public final TextView tvcoupondiscount;

  @NonNull
  public final TextView tvshipingprice;

  @NonNull
  public final TextView tvshippingcostview;

  @NonNull
  public final TextView tvtotalcostview;

  @NonNull
  public final TextView tvtotalcostviewvalue;

  @NonNull
  public final TextView tvtotalvaltv;

  @NonNull
  public final TextView tvtotalvalue;

  @NonNull
  public final TextView tvtvcoupondiscountpercent;

  @NonNull
  public final TextView tvtvcoupondiscountvalue;

  @NonNull
  public final ImageView yeararrowimage;

  @NonNull
  public final LinearLayout yearlayout;

  @NonNull
  public final TextView yeartext;

  /**
   * Parameters are positional and many share a type, with dozens of TextViews. A swapped argument
   * in bind's call would still compile but wire a field to the wrong view, so the order here and
   * in that call must change together.
   */
  private ActivityShoppingCartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheckout,
      @NonNull CardView cardViewItemTotalCost, @NonNull CardView cardViewItemlogistics,
      @NonNull CardView cardViewItemlogisticsCost, @NonNull CardView cardViewcoupondiscount,
      @NonNull CardView cardViewtotalval, @NonNull LinearLayout carrierRoot,
      @NonNull ImageView closeicon, @NonNull LinearLayout costlayout,
      @NonNull ImageView imgBackArrow, @NonNull LinearLayout includeItemValueRoot,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull NestedScrollView nestedscrrolview, @NonNull LinearLayout ordercountlay,
      @NonNull TextView profileTitle, @NonNull LinearLayout quanlay, @NonNull ListView quanrv,
      @NonNull RecyclerView recyclerShop, @NonNull LinearLayout removeInsuranceCostRoot,
      @NonNull Switch simpleSwitch1, @NonNull Switch simpleSwitch2,
      @NonNull CustomSpinnerShoe spinneryear, @NonNull TextView tubetitle,
      @NonNull TextView tvAddMoreItems, @NonNull TextView tvItemRemoveInsuranceCost,
      @NonNull TextView tvItemValue, @NonNull TextView tvOrderContentCount,
      @NonNull TextView tvcarrier, @NonNull TextView tvcoupondiscount,
      @NonNull TextView tvshipingprice, @NonNull TextView tvshippingcostview,
      @NonNull TextView tvtotalcostview, @NonNull TextView tvtotalcostviewvalue,
      @NonNull TextView tvtotalvaltv, @NonNull TextView tvtotalvalue,
      @NonNull TextView tvtvcoupondiscountpercent, @NonNull TextView tvtvcoupondiscountvalue,
      @NonNull ImageView yeararrowimage, @NonNull LinearLayout yearlayout,
      @NonNull TextView yeartext) {
    // Plain assignments with no checks; the values are non-null only because bind validated each
    // one before calling.
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.cardViewItemTotalCost = cardViewItemTotalCost;
    this.cardViewItemlogistics = cardViewItemlogistics;
    this.cardViewItemlogisticsCost = cardViewItemlogisticsCost;
    this.cardViewcoupondiscount = cardViewcoupondiscount;
    this.cardViewtotalval = cardViewtotalval;
    this.carrierRoot = carrierRoot;
    this.closeicon = closeicon;
    this.costlayout = costlayout;
    this.imgBackArrow = imgBackArrow;
    this.includeItemValueRoot = includeItemValueRoot;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.nestedscrrolview = nestedscrrolview;
    this.ordercountlay = ordercountlay;
    this.profileTitle = profileTitle;
    this.quanlay = quanlay;
    this.quanrv = quanrv;
    this.recyclerShop = recyclerShop;
    this.removeInsuranceCostRoot = removeInsuranceCostRoot;
    this.simpleSwitch1 = simpleSwitch1;
    this.simpleSwitch2 = simpleSwitch2;
    this.spinneryear = spinneryear;
    this.tubetitle = tubetitle;
    this.tvAddMoreItems = tvAddMoreItems;
    this.tvItemRemoveInsuranceCost = tvItemRemoveInsuranceCost;
    this.tvItemValue = tvItemValue;
    this.tvOrderContentCount = tvOrderContentCount;
    this.tvcarrier = tvcarrier;
    this.tvcoupondiscount = tvcoupondiscount;
    this.tvshipingprice = tvshipingprice;
    this.tvshippingcostview = tvshippingcostview;
    this.tvtotalcostview = tvtotalcostview;
    this.tvtotalcostviewvalue = tvtotalcostviewvalue;
    this.tvtotalvaltv = tvtotalvaltv;
    this.tvtotalvalue = tvtotalvalue;
    this.tvtvcoupondiscountpercent = tvtvcoupondiscountpercent;
    this.tvtvcoupondiscountvalue = tvtvcoupondiscountvalue;
    this.yeararrowimage = yeararrowimage;
    this.yearlayout = yearlayout;
    this.yeartext = yeartext;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, the top of the tree all the public
   * fields live in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Covers the case with no parent: no layout params from a parent are applied to the root, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the overload below from reaching its addView
    // branch.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, which is the view bind needs to cast and search. A non-null parent still supplies
    // the layout params for that root.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // Attaching is done by hand after inflation so that root, not parent, remains the value handed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, not only one from inflate. The argument
   * must be the layout's root rather than a child, since it is cast to RelativeLayout and searched
   * downward.
   */
  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first so a missing view can be reported.
    String missingId;
    // The labeled block lets any failed lookup break straight out to the throw below, with
    // missingId still holding that lookup's field name. Only a run in which every check passes
    // reaches the return.
    missingId: {
      missingId = "btnCheckout";
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree, including inside an included layout, satisfies the lookup.
      Button btnCheckout = rootView.findViewById(R.id.btnCheckout);
      if (btnCheckout == null) {
        break missingId;
      }

      missingId = "cardViewItemTotalCost";
      CardView cardViewItemTotalCost = rootView.findViewById(R.id.cardViewItemTotalCost);
      if (cardViewItemTotalCost == null) {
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

      missingId = "cardViewcoupondiscount";
      CardView cardViewcoupondiscount = rootView.findViewById(R.id.cardViewcoupondiscount);
      if (cardViewcoupondiscount == null) {
        break missingId;
      }

      missingId = "cardViewtotalval";
      CardView cardViewtotalval = rootView.findViewById(R.id.cardViewtotalval);
      if (cardViewtotalval == null) {
        break missingId;
      }

      // The reported name is the Java field name, not the resource name. This lookup uses
      // R.id.carrier_root, but a failure reports carrierRoot, and the same holds for
      // include_item_value_root and remove_insurance_cost_root below.
      missingId = "carrierRoot";
      LinearLayout carrierRoot = rootView.findViewById(R.id.carrier_root);
      if (carrierRoot == null) {
        break missingId;
      }

      missingId = "closeicon";
      ImageView closeicon = rootView.findViewById(R.id.closeicon);
      if (closeicon == null) {
        break missingId;
      }

      missingId = "costlayout";
      LinearLayout costlayout = rootView.findViewById(R.id.costlayout);
      if (costlayout == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "includeItemValueRoot";
      LinearLayout includeItemValueRoot = rootView.findViewById(R.id.include_item_value_root);
      if (includeItemValueRoot == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "ordercountlay";
      LinearLayout ordercountlay = rootView.findViewById(R.id.ordercountlay);
      if (ordercountlay == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "quanlay";
      LinearLayout quanlay = rootView.findViewById(R.id.quanlay);
      if (quanlay == null) {
        break missingId;
      }

      missingId = "quanrv";
      ListView quanrv = rootView.findViewById(R.id.quanrv);
      if (quanrv == null) {
        break missingId;
      }

      missingId = "recyclerShop";
      RecyclerView recyclerShop = rootView.findViewById(R.id.recyclerShop);
      if (recyclerShop == null) {
        break missingId;
      }

      missingId = "removeInsuranceCostRoot";
      LinearLayout removeInsuranceCostRoot = rootView.findViewById(R.id.remove_insurance_cost_root);
      if (removeInsuranceCostRoot == null) {
        break missingId;
      }

      missingId = "simpleSwitch1";
      Switch simpleSwitch1 = rootView.findViewById(R.id.simpleSwitch1);
      if (simpleSwitch1 == null) {
        break missingId;
      }

      missingId = "simpleSwitch2";
      Switch simpleSwitch2 = rootView.findViewById(R.id.simpleSwitch2);
      if (simpleSwitch2 == null) {
        break missingId;
      }

      missingId = "spinneryear";
      CustomSpinnerShoe spinneryear = rootView.findViewById(R.id.spinneryear);
      if (spinneryear == null) {
        break missingId;
      }

      missingId = "tubetitle";
      TextView tubetitle = rootView.findViewById(R.id.tubetitle);
      if (tubetitle == null) {
        break missingId;
      }

      missingId = "tvAddMoreItems";
      TextView tvAddMoreItems = rootView.findViewById(R.id.tvAddMoreItems);
      if (tvAddMoreItems == null) {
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

      missingId = "tvOrderContentCount";
      TextView tvOrderContentCount = rootView.findViewById(R.id.tvOrderContentCount);
      if (tvOrderContentCount == null) {
        break missingId;
      }

      missingId = "tvcarrier";
      TextView tvcarrier = rootView.findViewById(R.id.tvcarrier);
      if (tvcarrier == null) {
        break missingId;
      }

      missingId = "tvcoupondiscount";
      TextView tvcoupondiscount = rootView.findViewById(R.id.tvcoupondiscount);
      if (tvcoupondiscount == null) {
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

      missingId = "tvtotalcostview";
      TextView tvtotalcostview = rootView.findViewById(R.id.tvtotalcostview);
      if (tvtotalcostview == null) {
        break missingId;
      }

      missingId = "tvtotalcostviewvalue";
      TextView tvtotalcostviewvalue = rootView.findViewById(R.id.tvtotalcostviewvalue);
      if (tvtotalcostviewvalue == null) {
        break missingId;
      }

      missingId = "tvtotalvaltv";
      TextView tvtotalvaltv = rootView.findViewById(R.id.tvtotalvaltv);
      if (tvtotalvaltv == null) {
        break missingId;
      }

      missingId = "tvtotalvalue";
      TextView tvtotalvalue = rootView.findViewById(R.id.tvtotalvalue);
      if (tvtotalvalue == null) {
        break missingId;
      }

      missingId = "tvtvcoupondiscountpercent";
      TextView tvtvcoupondiscountpercent = rootView.findViewById(R.id.tvtvcoupondiscountpercent);
      if (tvtvcoupondiscountpercent == null) {
        break missingId;
      }

      missingId = "tvtvcoupondiscountvalue";
      TextView tvtvcoupondiscountvalue = rootView.findViewById(R.id.tvtvcoupondiscountvalue);
      if (tvtvcoupondiscountvalue == null) {
        break missingId;
      }

      missingId = "yeararrowimage";
      ImageView yeararrowimage = rootView.findViewById(R.id.yeararrowimage);
      if (yeararrowimage == null) {
        break missingId;
      }

      missingId = "yearlayout";
      LinearLayout yearlayout = rootView.findViewById(R.id.yearlayout);
      if (yearlayout == null) {
        break missingId;
      }

      // Last of the 41 lookups. If only R.id.yeartext is absent, the first 40 succeed, missingId
      // ends as "yeartext", and the message reads "Missing required view with ID: yeartext". If
      // several views are absent, only the earliest in this order is named.
      missingId = "yeartext";
      TextView yeartext = rootView.findViewById(R.id.yeartext);
      if (yeartext == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null. The cast throws ClassCastException if
      // the root view is not a RelativeLayout, a failure distinct from the missing-view case.
      return new ActivityShoppingCartBinding((RelativeLayout) rootView, btnCheckout,
          cardViewItemTotalCost, cardViewItemlogistics, cardViewItemlogisticsCost,
          cardViewcoupondiscount, cardViewtotalval, carrierRoot, closeicon, costlayout, imgBackArrow,
          includeItemValueRoot, layoutHideWhiteCorner, layoutTitle, nestedscrrolview, ordercountlay,
          profileTitle, quanlay, quanrv, recyclerShop, removeInsuranceCostRoot, simpleSwitch1,
          simpleSwitch2, spinneryear, tubetitle, tvAddMoreItems, tvItemRemoveInsuranceCost,
          tvItemValue, tvOrderContentCount, tvcarrier, tvcoupondiscount, tvshipingprice,
          tvshippingcostview, tvtotalcostview, tvtotalcostviewvalue, tvtotalvaltv, tvtotalvalue,
          tvtvcoupondiscountpercent, tvtvcoupondiscountvalue, yeararrowimage, yearlayout, yeartext);
    }
    // Reached only through a break, so missingId holds the name of the lookup that failed; the
    // check order above decides which name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
