/*
 * Gives typed access to the views of the activity_shopping_add_address layout, so callers can use
 * them without looking each one up again. An instance comes only from bind, either directly on an
 * already inflated root or through the inflate overloads, which inflate the layout and pass the
 * new root to bind. bind finds every child view by its resource id under that root and calls the
 * private constructor only when all of them exist. It throws at the first view it cannot find.
 * After construction the object holds only final references, and getRoot returns the root it was
 * built from.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * Instances are immutable holders: every reference is fixed when the object is built, and no
 * method here changes any of them.
 */
public final class ActivityShoppingAddAddressBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which getRoot returns. bind casts whatever root it receives
   * to RelativeLayout, so a layout whose root is of another type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below matches one id that bind requires. None can be null on a built
   * instance, because bind throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * The resource id is card_view3, but the field and the name in the missing-view message are
   * cardView3. Search for the id in its underscored form when editing the layout.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView closeicon;

  @NonNull
  public final TextView coupontextv;

  @NonNull
  public final TextView deliveraddtextv;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final ImageView imgAddAddress;

  @NonNull
  public final ImageView imgAddAddress1;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout layoutAddAddress;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddressParent;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final LinearLayout layoutEditAddress;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUpdatedAddress;

  @NonNull
  public final TextView maptextv;

  @NonNull
  public final RecyclerView myAddressRecyclerView;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final LinearLayout ordercountlay;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout quanlay;

  @NonNull
  public final ListView quanrv;

  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView tubetitle;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddMoreItems;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderContentCount;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the same order bind
   * looks them up. A view added to the layout needs a new field, a new parameter here and a new
   * lookup in bind, kept in the same order.
   */
  private ActivityShoppingAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull CardView cardView3, @NonNull ImageView closeicon,
      @NonNull TextView coupontextv, @NonNull TextView deliveraddtextv,
      @NonNull EditText etCouponCode, @NonNull ImageView imgAddAddress,
      @NonNull ImageView imgAddAddress1, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgDesc, @NonNull ImageView imgLocation,
      @NonNull RelativeLayout layoutAddAddress, @NonNull RelativeLayout layoutAddress,
      @NonNull LinearLayout layoutAddressParent, @NonNull RelativeLayout layoutCancelSave,
      @NonNull LinearLayout layoutEditAddress, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout layoutUpdatedAddress,
      @NonNull TextView maptextv, @NonNull RecyclerView myAddressRecyclerView,
      @NonNull NestedScrollView nestedscrrolview, @NonNull LinearLayout ordercountlay,
      @NonNull TextView profileTitle, @NonNull LinearLayout quanlay, @NonNull ListView quanrv,
      @NonNull RecyclerView recyclerShop, @NonNull TextView titleAddress, @NonNull TextView tubetitle,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddMoreItems, @NonNull TextView tvCancel,
      @NonNull TextView tvOrderContentCount, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardView3 = cardView3;
    this.closeicon = closeicon;
    this.coupontextv = coupontextv;
    this.deliveraddtextv = deliveraddtextv;
    this.etCouponCode = etCouponCode;
    this.imgAddAddress = imgAddAddress;
    this.imgAddAddress1 = imgAddAddress1;
    this.imgBackArrow = imgBackArrow;
    this.imgDesc = imgDesc;
    this.imgLocation = imgLocation;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutAddress = layoutAddress;
    this.layoutAddressParent = layoutAddressParent;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutEditAddress = layoutEditAddress;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.layoutUpdatedAddress = layoutUpdatedAddress;
    this.maptextv = maptextv;
    this.myAddressRecyclerView = myAddressRecyclerView;
    this.nestedscrrolview = nestedscrrolview;
    this.ordercountlay = ordercountlay;
    this.profileTitle = profileTitle;
    this.quanlay = quanlay;
    this.quanrv = quanrv;
    this.recyclerShop = recyclerShop;
    this.titleAddress = titleAddress;
    this.tubetitle = tubetitle;
    this.tvAddAddress = tvAddAddress;
    this.tvAddMoreItems = tvAddMoreItems;
    this.tvCancel = tvCancel;
    this.tvOrderContentCount = tvOrderContentCount;
    this.tvSave = tvSave;
  }

  /**
   * Returns the same RelativeLayout instance on every call. This is the view to place on screen;
   * the public fields are its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore have no
   * parent to resolve against, and the caller must place the root itself.
   */
  @NonNull
  public static ActivityShoppingAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails with a NullPointerException at the
   * addView call below.
   */
  @NonNull
  public static ActivityShoppingAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. The parent is still
    // passed, so the root gets layout params generated by that parent, and this call returns the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_shopping_add_address, parent, false);
    // Attaching is done by hand after inflation, which appends the root as the parent's last
    // child. The binding is built from the root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // All the view lookups and the NullPointerException for a missing id come from bind, so both
    // overloads share its failure behaviour.
    return bind(root);
  }

  /**
   * Works on any already inflated tree. findViewById searches the root and all of its descendants,
   * so views nested inside the scroll view or the card are still found.
   */
  @NonNull
  public static ActivityShoppingAddAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Names the lookup in progress. It is read only on the path that leaves the labeled block
    // early, to build the exception message.
    String missingId;
    // The block can end only by the return at its close or by a break. A break skips the return
    // and falls through to the throw, so a failed lookup never reaches the constructor.
    missingId: {
      // id is set before each lookup in step with missingId, but only missingId goes into the
      // message.
      id = R.id.btnContinue;
      missingId = "btnContinue";
      // The result is cast to the declared type on assignment. A view with this id but of another
      // class fails here with ClassCastException, not with the missing-view error.
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // The lookup uses R.id.card_view3 while missingId records the field name. A missing card is
      // reported as "cardView3", not as the id from the layout.
      id = R.id.card_view3;
      missingId = "cardView3";
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.closeicon;
      missingId = "closeicon";
      ImageView closeicon = rootView.findViewById(id);
      if (closeicon == null) {
        break missingId;
      }

      id = R.id.coupontextv;
      missingId = "coupontextv";
      TextView coupontextv = rootView.findViewById(id);
      if (coupontextv == null) {
        break missingId;
      }

      id = R.id.deliveraddtextv;
      missingId = "deliveraddtextv";
      TextView deliveraddtextv = rootView.findViewById(id);
      if (deliveraddtextv == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      missingId = "etCouponCode";
      EditText etCouponCode = rootView.findViewById(id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.imgAddAddress;
      missingId = "imgAddAddress";
      ImageView imgAddAddress = rootView.findViewById(id);
      if (imgAddAddress == null) {
        break missingId;
      }

      id = R.id.imgAddAddress1;
      missingId = "imgAddAddress1";
      ImageView imgAddAddress1 = rootView.findViewById(id);
      if (imgAddAddress1 == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.imgDesc;
      missingId = "imgDesc";
      ImageView imgDesc = rootView.findViewById(id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      missingId = "imgLocation";
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      // The layout containers are required just like the leaf views. Removing one from the layout
      // breaks binding even if nothing else uses it.
      id = R.id.layoutAddAddress;
      missingId = "layoutAddAddress";
      RelativeLayout layoutAddAddress = rootView.findViewById(id);
      if (layoutAddAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      missingId = "layoutAddress";
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddressParent;
      missingId = "layoutAddressParent";
      LinearLayout layoutAddressParent = rootView.findViewById(id);
      if (layoutAddressParent == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutEditAddress;
      missingId = "layoutEditAddress";
      LinearLayout layoutEditAddress = rootView.findViewById(id);
      if (layoutEditAddress == null) {
        break missingId;
      }

      id = R.id.layoutHideWhiteCorner;
      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(id);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutUpdatedAddress;
      missingId = "layoutUpdatedAddress";
      RelativeLayout layoutUpdatedAddress = rootView.findViewById(id);
      if (layoutUpdatedAddress == null) {
        break missingId;
      }

      id = R.id.maptextv;
      missingId = "maptextv";
      TextView maptextv = rootView.findViewById(id);
      if (maptextv == null) {
        break missingId;
      }

      id = R.id.myAddressRecyclerView;
      missingId = "myAddressRecyclerView";
      RecyclerView myAddressRecyclerView = rootView.findViewById(id);
      if (myAddressRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedscrrolview;
      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = rootView.findViewById(id);
      if (nestedscrrolview == null) {
        break missingId;
      }

      id = R.id.ordercountlay;
      missingId = "ordercountlay";
      LinearLayout ordercountlay = rootView.findViewById(id);
      if (ordercountlay == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.quanlay;
      missingId = "quanlay";
      LinearLayout quanlay = rootView.findViewById(id);
      if (quanlay == null) {
        break missingId;
      }

      // quanrv is a ListView, unlike the two RecyclerView fields. Adapters for it must be
      // ListAdapter implementations, not RecyclerView adapters.
      id = R.id.quanrv;
      missingId = "quanrv";
      ListView quanrv = rootView.findViewById(id);
      if (quanrv == null) {
        break missingId;
      }

      id = R.id.recyclerShop;
      missingId = "recyclerShop";
      RecyclerView recyclerShop = rootView.findViewById(id);
      if (recyclerShop == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      missingId = "titleAddress";
      TextView titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.tubetitle;
      missingId = "tubetitle";
      TextView tubetitle = rootView.findViewById(id);
      if (tubetitle == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      missingId = "tvAddAddress";
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddMoreItems;
      missingId = "tvAddMoreItems";
      TextView tvAddMoreItems = rootView.findViewById(id);
      if (tvAddMoreItems == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderContentCount;
      missingId = "tvOrderContentCount";
      TextView tvOrderContentCount = rootView.findViewById(id);
      if (tvOrderContentCount == null) {
        break missingId;
      }

      // The last required lookup. If only tvSave is absent, every earlier lookup succeeds and the
      // message ends in "tvSave".
      id = R.id.tvSave;
      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a non-null view. The cast of rootView happens
      // here, after all the searches, so a root of the wrong type surfaces as a ClassCastException
      // at this point.
      return new ActivityShoppingAddAddressBinding((RelativeLayout) rootView, btnContinue,
          cardView3, closeicon, coupontextv, deliveraddtextv, etCouponCode, imgAddAddress,
          imgAddAddress1, imgBackArrow, imgDesc, imgLocation, layoutAddAddress, layoutAddress,
          layoutAddressParent, layoutCancelSave, layoutEditAddress, layoutHideWhiteCorner,
          layoutTitle, layoutUpdatedAddress, maptextv, myAddressRecyclerView, nestedscrrolview,
          ordercountlay, profileTitle, quanlay, quanrv, recyclerShop, titleAddress, tubetitle,
          tvAddAddress, tvAddMoreItems, tvCancel, tvOrderContentCount, tvSave);
    }
    // Reports only the first missing view in lookup order. If both imgDesc and tvSave were absent,
    // the message would read "Missing required view with ID: imgDesc", and tvSave would not be
    // mentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
