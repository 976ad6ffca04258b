/*
 * Binds the views of the shop list screen layout to typed fields, covering search, filter and sort
 * controls, the shop list, the notification badge and a loading animation. Callers obtain an
 * instance either from the inflate methods, which inflate the layout and hand the result on, or
 * from bind, which takes a tree that is already inflated. bind checks each of the twenty-nine
 * child ids in a fixed order and stops at the first one it cannot find. Only when every view is
 * present does it build the holder, whose fields are final and refer to that one tree.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances are built only through the private constructor called from bind, so any holder a
 * caller receives has every field non-null.
 */
public final class ActivityShopListViewBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; it is a different object from the rootLayout
   * field, which is a LinearLayout found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final ImageView filterarrowimage;

  @NonNull
  public final LinearLayout filterlayout;

  @NonNull
  public final TextView filtertext;

  /**
   * Typed as GifImageView from the android-gif-drawable library, so the layout element with this
   * id must be that class or a subclass of it, or the lookup in bind fails on assignment.
   */
  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView imgscan;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final RelativeLayout layoutShopNotification;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RecyclerView recyclerShop;

  /**
   * Looked up under the resource id root_layout; despite its name, this is a child of the root
   * rather than the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView scanCode;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final ImageView sortarrow;

  @NonNull
  public final LinearLayout sortlayout;

  /**
   * Both spinners use the app's own CustomSpinnerFilter and CustomSpinnerSort classes, so the
   * element types declared in the layout must match these field types for bind to succeed.
   */
  @NonNull
  public final CustomSpinnerFilter spinnerFilter;

  @NonNull
  public final CustomSpinnerSort spinnerSort;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvNotificationCount;

  /**
   * Stores the thirty views handed over by bind in the same order they are listed; the constructor
   * makes no checks of its own and relies on bind having found every view.
   */
  private ActivityShopListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull CardView cardviewFindOnMap,
      @NonNull ImageView filterarrowimage, @NonNull LinearLayout filterlayout,
      @NonNull TextView filtertext, @NonNull GifImageView idPBLoading,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgNotification,
      @NonNull ImageView imgSearch, @NonNull ImageView imgShop, @NonNull ImageView imgVoice,
      @NonNull ImageView imgscan, @NonNull RelativeLayout layoutCart,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull LinearLayout layoutScan,
      @NonNull RelativeLayout layoutShopNotification, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull RecyclerView recyclerShop,
      @NonNull LinearLayout rootLayout, @NonNull TextView scanCode, @NonNull TextView sortText,
      @NonNull ImageView sortarrow, @NonNull LinearLayout sortlayout,
      @NonNull CustomSpinnerFilter spinnerFilter, @NonNull CustomSpinnerSort spinnerSort,
      @NonNull TextView toptext, @NonNull TextView tvDisplayingShop,
      @NonNull TextView tvNotificationCount) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.filterarrowimage = filterarrowimage;
    this.filterlayout = filterlayout;
    this.filtertext = filtertext;
    this.idPBLoading = idPBLoading;
    this.imgBackArrow = imgBackArrow;
    this.imgNotification = imgNotification;
    this.imgSearch = imgSearch;
    this.imgShop = imgShop;
    this.imgVoice = imgVoice;
    this.imgscan = imgscan;
    this.layoutCart = layoutCart;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutScan = layoutScan;
    this.layoutShopNotification = layoutShopNotification;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.recyclerShop = recyclerShop;
    this.rootLayout = rootLayout;
    this.scanCode = scanCode;
    this.sortText = sortText;
    this.sortarrow = sortarrow;
    this.sortlayout = sortlayout;
    this.spinnerFilter = spinnerFilter;
    this.spinnerSort = spinnerSort;
    this.toptext = toptext;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvNotificationCount = tvNotificationCount;
  }

  /**
   * Returns the root as a RelativeLayout instead of the plain View that ViewBinding declares; bind
   * made this safe by casting the root before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to add the root to a
   * container or set it as content.
   */
  @NonNull
  public static ActivityShopListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce fitting layout params, with attachToRoot false, so the
    // returned view is the layout root and can be passed straight to bind.
    View root = inflater.inflate(R.layout.activity_shop_list_view, parent, false);
    // Attachment is done here, after inflation, so the parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees are checked exactly like trees passed in from outside, so a layout that lacks
    // an id fails the same way on both paths.
    return bind(root);
  }

  /**
   * Works on any tree that already holds all twenty-nine ids beneath a RelativeLayout root, for
   * example a tree inflated elsewhere; a root of any other class makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityShopListViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the throw at the end with missingId still naming the view whose check failed.
    missingId: {
      missingId = "autoCompleteTextView";
      // findViewById searches the whole subtree under rootView, and its generic result is cast to
      // the declared type, so a view of the wrong class throws ClassCastException here instead of
      // being reported as missing.
      AutoCompleteTextView autoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      missingId = "cardviewFindOnMap";
      CardView cardviewFindOnMap = rootView.findViewById(R.id.cardviewFindOnMap);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      missingId = "filterarrowimage";
      ImageView filterarrowimage = rootView.findViewById(R.id.filterarrowimage);
      if (filterarrowimage == null) {
        break missingId;
      }

      missingId = "filterlayout";
      LinearLayout filterlayout = rootView.findViewById(R.id.filterlayout);
      if (filterlayout == null) {
        break missingId;
      }

      missingId = "filtertext";
      TextView filtertext = rootView.findViewById(R.id.filtertext);
      if (filtertext == null) {
        break missingId;
      }

      missingId = "idPBLoading";
      GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgNotification";
      ImageView imgNotification = rootView.findViewById(R.id.imgNotification);
      if (imgNotification == null) {
        break missingId;
      }

      missingId = "imgSearch";
      ImageView imgSearch = rootView.findViewById(R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      missingId = "imgShop";
      ImageView imgShop = rootView.findViewById(R.id.imgShop);
      if (imgShop == null) {
        break missingId;
      }

      missingId = "imgVoice";
      ImageView imgVoice = rootView.findViewById(R.id.imgVoice);
      if (imgVoice == null) {
        break missingId;
      }

      missingId = "imgscan";
      ImageView imgscan = rootView.findViewById(R.id.imgscan);
      if (imgscan == null) {
        break missingId;
      }

      missingId = "layoutCart";
      RelativeLayout layoutCart = rootView.findViewById(R.id.layoutCart);
      if (layoutCart == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutScan";
      LinearLayout layoutScan = rootView.findViewById(R.id.layoutScan);
      if (layoutScan == null) {
        break missingId;
      }

      missingId = "layoutShopNotification";
      RelativeLayout layoutShopNotification = rootView.findViewById(R.id.layoutShopNotification);
      if (layoutShopNotification == null) {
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

      missingId = "recyclerShop";
      RecyclerView recyclerShop = rootView.findViewById(R.id.recyclerShop);
      if (recyclerShop == null) {
        break missingId;
      }

      missingId = "rootLayout";
      // The name reported on failure is rootLayout, the field name, while the id actually looked
      // up is root_layout, so the message and the layout spell this id differently.
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "scanCode";
      TextView scanCode = rootView.findViewById(R.id.scanCode);
      if (scanCode == null) {
        break missingId;
      }

      missingId = "sortText";
      TextView sortText = rootView.findViewById(R.id.sortText);
      if (sortText == null) {
        break missingId;
      }

      missingId = "sortarrow";
      ImageView sortarrow = rootView.findViewById(R.id.sortarrow);
      if (sortarrow == null) {
        break missingId;
      }

      missingId = "sortlayout";
      LinearLayout sortlayout = rootView.findViewById(R.id.sortlayout);
      if (sortlayout == null) {
        break missingId;
      }

      missingId = "spinnerFilter";
      CustomSpinnerFilter spinnerFilter = rootView.findViewById(R.id.spinnerFilter);
      if (spinnerFilter == null) {
        break missingId;
      }

      missingId = "spinnerSort";
      CustomSpinnerSort spinnerSort = rootView.findViewById(R.id.spinnerSort);
      if (spinnerSort == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvDisplayingShop";
      TextView tvDisplayingShop = rootView.findViewById(R.id.tvDisplayingShop);
      if (tvDisplayingShop == null) {
        break missingId;
      }

      missingId = "tvNotificationCount";
      TextView tvNotificationCount = rootView.findViewById(R.id.tvNotificationCount);
      if (tvNotificationCount == null) {
        break missingId;
      }

      // All twenty-nine lookups have succeeded once control reaches this point, so every argument
      // passed to the constructor is non-null.
      return new ActivityShopListViewBinding((RelativeLayout) rootView, autoCompleteTextView,
          cardviewFindOnMap, filterarrowimage, filterlayout, filtertext, idPBLoading, imgBackArrow,
          imgNotification, imgSearch, imgShop, imgVoice, imgscan, layoutCart,
          layoutHideWhiteCorner, layoutScan, layoutShopNotification, layoutTitle, profileTitle,
          recyclerShop, rootLayout, scanCode, sortText, sortarrow, sortlayout, spinnerFilter,
          spinnerSort, toptext, tvDisplayingShop, tvNotificationCount);
    }
    // For example, if the layout has no tvNotificationCount, twenty-eight lookups succeed, the
    // last one breaks out, and the message reads "Missing required view with ID:
    // tvNotificationCount"; no binding is returned and the views found earlier are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
