/*
 * Holds typed references to the views of the activity_shopping_cart_exceeded layout so callers
 * reach them without their own lookups. Both inflate overloads end in bind, which looks up each
 * required child by id under the root in a fixed order and passes them all to the private
 * constructor, so bind is the only place an instance is made. If any lookup returns null, no
 * object is built and a NullPointerException names the first missing view. Every field is final
 * and set once, so a binding keeps pointing at the tree it was bound to.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityShoppingCartExceededBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the very view handed to bind, after a
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public view fields below can be null in a live instance, because bind refuses to
   * construct one unless every lookup succeeded.
   */
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final RelativeLayout checkoutbtnlay;

  @NonNull
  public final TextView checkouttext;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView maxweight;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView profileTitle;

  /**
   * This field and recyclerotheritems are separate RecyclerViews under different ids, so each is
   * configured independently.
   */
  @NonNull
  public final RecyclerView recyclerSaveditems;

  @NonNull
  public final RecyclerView recyclerotheritems;

  @NonNull
  public final TextView selecttheitemtextv;

  @NonNull
  public final TextView totalweighttext;

  @NonNull
  public final TextView totalweighttextv;

  @NonNull
  public final TextView tvAddMoreItems;

  @NonNull
  public final TextView tvOrderContentCount;

  @NonNull
  public final LinearLayout weighttextlay;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityShoppingCartExceededBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckout, @NonNull RelativeLayout checkoutbtnlay,
      @NonNull TextView checkouttext, @NonNull ImageView imgBackArrow,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView maxweight, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView profileTitle, @NonNull RecyclerView recyclerSaveditems,
      @NonNull RecyclerView recyclerotheritems, @NonNull TextView selecttheitemtextv,
      @NonNull TextView totalweighttext, @NonNull TextView totalweighttextv,
      @NonNull TextView tvAddMoreItems, @NonNull TextView tvOrderContentCount,
      @NonNull LinearLayout weighttextlay) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.checkoutbtnlay = checkoutbtnlay;
    this.checkouttext = checkouttext;
    this.imgBackArrow = imgBackArrow;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.maxweight = maxweight;
    this.nestedscrrolview = nestedscrrolview;
    this.profileTitle = profileTitle;
    this.recyclerSaveditems = recyclerSaveditems;
    this.recyclerotheritems = recyclerotheritems;
    this.selecttheitemtextv = selecttheitemtextv;
    this.totalweighttext = totalweighttext;
    this.totalweighttextv = totalweighttextv;
    this.tvAddMoreItems = tvAddMoreItems;
    this.tvOrderContentCount = tvOrderContentCount;
    this.weighttextlay = weighttextlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartExceededBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with null, parent.addView throws a
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityShoppingCartExceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent for the root's layout parameters, while
    // returning the inflated root itself instead of parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_shopping_cart_exceeded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Can still throw if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartExceededBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the name of the first missing view.
    String missingId;
    // The block ends in a return, so control reaches the throw below only through a break.
    missingId: {
      // missingId is set before each lookup so a break leaves it naming the view just sought; if
      // checkouttext and maxweight are both absent, the block stops at checkouttext and the
      // message reads Missing required view with ID: checkouttext.
      missingId = "btnCheckout";
      // findViewById is generic, so the result is assigned without an explicit cast; a view of
      // another class under this id fails here with ClassCastException instead of returning null.
      Button btnCheckout = rootView.findViewById(R.id.btnCheckout);
      if (btnCheckout == null) {
        break missingId;
      }

      missingId = "checkoutbtnlay";
      RelativeLayout checkoutbtnlay = rootView.findViewById(R.id.checkoutbtnlay);
      if (checkoutbtnlay == null) {
        break missingId;
      }

      missingId = "checkouttext";
      TextView checkouttext = rootView.findViewById(R.id.checkouttext);
      if (checkouttext == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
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

      missingId = "maxweight";
      TextView maxweight = rootView.findViewById(R.id.maxweight);
      if (maxweight == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "recyclerSaveditems";
      RecyclerView recyclerSaveditems = rootView.findViewById(R.id.recyclerSaveditems);
      if (recyclerSaveditems == null) {
        break missingId;
      }

      missingId = "recyclerotheritems";
      RecyclerView recyclerotheritems = rootView.findViewById(R.id.recyclerotheritems);
      if (recyclerotheritems == null) {
        break missingId;
      }

      missingId = "selecttheitemtextv";
      TextView selecttheitemtextv = rootView.findViewById(R.id.selecttheitemtextv);
      if (selecttheitemtextv == null) {
        break missingId;
      }

      missingId = "totalweighttext";
      TextView totalweighttext = rootView.findViewById(R.id.totalweighttext);
      if (totalweighttext == null) {
        break missingId;
      }

      missingId = "totalweighttextv";
      TextView totalweighttextv = rootView.findViewById(R.id.totalweighttextv);
      if (totalweighttextv == null) {
        break missingId;
      }

      missingId = "tvAddMoreItems";
      TextView tvAddMoreItems = rootView.findViewById(R.id.tvAddMoreItems);
      if (tvAddMoreItems == null) {
        break missingId;
      }

      missingId = "tvOrderContentCount";
      TextView tvOrderContentCount = rootView.findViewById(R.id.tvOrderContentCount);
      if (tvOrderContentCount == null) {
        break missingId;
      }

      // Looked up last, so this name is reported only when every earlier view was found.
      missingId = "weighttextlay";
      LinearLayout weighttextlay = rootView.findViewById(R.id.weighttextlay);
      if (weighttextlay == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, so a swap
      // would still compile and put views in the wrong fields.
      return new ActivityShoppingCartExceededBinding((RelativeLayout) rootView, btnCheckout,
          checkoutbtnlay, checkouttext, imgBackArrow, layoutHideWhiteCorner, layoutTitle, maxweight,
          nestedscrrolview, profileTitle, recyclerSaveditems, recyclerotheritems,
          selecttheitemtextv, totalweighttext, totalweighttextv, tvAddMoreItems, tvOrderContentCount,
          weighttextlay);
    }
    // missingId holds the last name assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
