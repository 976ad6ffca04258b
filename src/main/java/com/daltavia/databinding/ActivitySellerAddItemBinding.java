/*
 * Holds typed references to the views of the activity_seller_add_item layout, so callers reach
 * each widget through a field instead of looking it up again. Callers get an instance from one of
 * the inflate methods, which inflate the layout and hand its root to bind, or they call bind
 * directly on a view tree that is already inflated. bind finds every required view by id under the
 * root in one fixed order. It then either passes them all to the private constructor or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once,
 * so a binding stays tied to the tree it was built from, and each inflate call creates new views
 * and a new binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;

/**
 * Meets the ViewBinding contract by returning the outer RelativeLayout from getRoot. The
 * constructor is private, so every instance comes from bind and has passed all of its null checks.
 */
public final class ActivitySellerAddItemBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and reached only through getRoot. bind fills it by casting
   * the view it was given, so that view must itself be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewAvailableQuantity;

  @NonNull
  public final CardView cardViewFormat;

  @NonNull
  public final CardView cardViewItemForSale;

  @NonNull
  public final CardView cardViewTube;

  @NonNull
  public final CardView cardViewWeight;

  @NonNull
  public final TextView codetextv;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final LinearLayout cussizespinnerlayout;

  @NonNull
  public final ImageView cusspinnerarrowimage;

  @NonNull
  public final LinearLayout customSizeLayout;

  @NonNull
  public final TextView customSizeText;

  /**
   * The minus, plus and text views for depth, length and width are separate fields. Nothing in
   * this class links them, so any pairing is left to the code that uses the binding.
   */
  @NonNull
  public final ImageView depthMinus;

  @NonNull
  public final ImageView depthPlus;

  @NonNull
  public final TextView depthText;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etShortName;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutsize;

  @NonNull
  public final LinearLayout layoutweight;

  @NonNull
  public final ImageView lenMinus;

  @NonNull
  public final ImageView lenPlus;

  @NonNull
  public final TextView lenText;

  @NonNull
  public final TextView nametextv;

  @NonNull
  public final TextView pricetextv;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView pubtextv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sidepopp;

  @NonNull
  public final LinearLayout sizespinnerlayout;

  @NonNull
  public final TextView sizetextv;

  @NonNull
  public final ImageView spinnerarrowimage;

  /**
   * Typed as the project class CustomSpinnerSort, so its own methods are callable on this field
   * without a cast.
   */
  @NonNull
  public final CustomSpinnerSort spinnercussize;

  @NonNull
  public final TextView spinnercustext;

  /**
   * Typed as the project class CustomSpinnerFilter, looked up under R.id.spinnersize. Its type
   * differs from spinnercussize, so the two fields are not interchangeable.
   */
  @NonNull
  public final CustomSpinnerFilter spinnersize;

  @NonNull
  public final TextView spinnertext;

  /**
   * Both Switch fields use the platform android.widget.Switch class, so their checked state is
   * read and set through its CompoundButton methods.
   */
  @NonNull
  public final Switch switchDePublic;

  @NonNull
  public final ImageView threedotimg;

  @NonNull
  public final ImageView tubeicon;

  @NonNull
  public final TextView tubepacktextv;

  @NonNull
  public final Switch tubeswitch;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEditItemDesc;

  @NonNull
  public final TextView tvEditPublish;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvValue;

  /**
   * Held only as plain View, so callers get just the View API unless they cast. bind accepts any
   * view class under these three ids.
   */
  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewShortName;

  @NonNull
  public final View viewValue;

  @NonNull
  public final TextView weighttextv;

  @NonNull
  public final TextView weightunittxt;

  @NonNull
  public final ImageView widthMinus;

  @NonNull
  public final ImageView widthPlus;

  @NonNull
  public final TextView widthText;

  /**
   * Takes the root plus one argument per field in declaration order and only stores them. Many
   * neighbouring parameters share a type, such as the long runs of TextView. A swapped argument in
   * the call from bind would still compile and would silently bind the wrong widget to a field.
   */
  private ActivitySellerAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewAvailableQuantity, @NonNull CardView cardViewFormat,
      @NonNull CardView cardViewItemForSale, @NonNull CardView cardViewTube,
      @NonNull CardView cardViewWeight, @NonNull TextView codetextv,
      @NonNull TextView currencyText, @NonNull LinearLayout cussizespinnerlayout,
      @NonNull ImageView cusspinnerarrowimage, @NonNull LinearLayout customSizeLayout,
      @NonNull TextView customSizeText, @NonNull ImageView depthMinus, @NonNull ImageView depthPlus,
      @NonNull TextView depthText, @NonNull EditText etCode, @NonNull EditText etDesc,
      @NonNull EditText etShortName, @NonNull EditText etValue, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgItem, @NonNull ImageView imgMinus, @NonNull ImageView imgPlus,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout layoutsize,
      @NonNull LinearLayout layoutweight, @NonNull ImageView lenMinus, @NonNull ImageView lenPlus,
      @NonNull TextView lenText, @NonNull TextView nametextv, @NonNull TextView pricetextv,
      @NonNull TextView profileTitle, @NonNull TextView pubtextv, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sidepopp, @NonNull LinearLayout sizespinnerlayout,
      @NonNull TextView sizetextv, @NonNull ImageView spinnerarrowimage,
      @NonNull CustomSpinnerSort spinnercussize, @NonNull TextView spinnercustext,
      @NonNull CustomSpinnerFilter spinnersize, @NonNull TextView spinnertext,
      @NonNull Switch switchDePublic, @NonNull ImageView threedotimg, @NonNull ImageView tubeicon,
      @NonNull TextView tubepacktextv, @NonNull Switch tubeswitch, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableCount, @NonNull TextView tvCancel, @NonNull TextView tvCode,
      @NonNull TextView tvDesc, @NonNull TextView tvEditItemDesc, @NonNull TextView tvEditPublish,
      @NonNull TextView tvItemDesc, @NonNull TextView tvSave, @NonNull TextView tvShortName,
      @NonNull TextView tvValue, @NonNull View viewCode, @NonNull View viewShortName,
      @NonNull View viewValue, @NonNull TextView weighttextv, @NonNull TextView weightunittxt,
      @NonNull ImageView widthMinus, @NonNull ImageView widthPlus, @NonNull TextView widthText) {
    this.rootView = rootView;
    // Plain assignments with no checks, since bind has already rejected every null before calling
    // here.
    this.cardViewAvailableQuantity = cardViewAvailableQuantity;
    this.cardViewFormat = cardViewFormat;
    this.cardViewItemForSale = cardViewItemForSale;
    this.cardViewTube = cardViewTube;
    this.cardViewWeight = cardViewWeight;
    this.codetextv = codetextv;
    this.currencyText = currencyText;
    this.cussizespinnerlayout = cussizespinnerlayout;
    this.cusspinnerarrowimage = cusspinnerarrowimage;
    this.customSizeLayout = customSizeLayout;
    this.customSizeText = customSizeText;
    this.depthMinus = depthMinus;
    this.depthPlus = depthPlus;
    this.depthText = depthText;
    this.etCode = etCode;
    this.etDesc = etDesc;
    this.etShortName = etShortName;
    this.etValue = etValue;
    this.imgBackArrow = imgBackArrow;
    this.imgItem = imgItem;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.layoutsize = layoutsize;
    this.layoutweight = layoutweight;
    this.lenMinus = lenMinus;
    this.lenPlus = lenPlus;
    this.lenText = lenText;
    this.nametextv = nametextv;
    this.pricetextv = pricetextv;
    this.profileTitle = profileTitle;
    this.pubtextv = pubtextv;
    this.scrollView = scrollView;
    this.sidepopp = sidepopp;
    this.sizespinnerlayout = sizespinnerlayout;
    this.sizetextv = sizetextv;
    this.spinnerarrowimage = spinnerarrowimage;
    this.spinnercussize = spinnercussize;
    this.spinnercustext = spinnercustext;
    this.spinnersize = spinnersize;
    this.spinnertext = spinnertext;
    this.switchDePublic = switchDePublic;
    this.threedotimg = threedotimg;
    this.tubeicon = tubeicon;
    this.tubepacktextv = tubepacktextv;
    this.tubeswitch = tubeswitch;
    this.tvAvailable = tvAvailable;
    this.tvAvailableCount = tvAvailableCount;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvDesc = tvDesc;
    this.tvEditItemDesc = tvEditItemDesc;
    this.tvEditPublish = tvEditPublish;
    this.tvItemDesc = tvItemDesc;
    this.tvSave = tvSave;
    this.tvShortName = tvShortName;
    this.tvValue = tvValue;
    this.viewCode = viewCode;
    this.viewShortName = viewShortName;
    this.viewValue = viewValue;
    this.weighttextv = weighttextv;
    this.weightunittxt = weightunittxt;
    this.widthMinus = widthMinus;
    this.widthPlus = widthPlus;
    this.widthText = widthText;
  }

  /**
   * Returns the same RelativeLayout that bind received. For the inflate paths this is the freshly
   * inflated layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With no parent, the
   * inflater has no container to build LayoutParams from, so the root tag's layout_width and
   * layout_height are not applied at inflation.
   */
  @NonNull
  public static ActivitySellerAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for. That way inflate
    // returns the layout's own root rather than the parent. A non-null parent still supplies the
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_seller_add_item, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks the tree under rootView and builds the binding. rootView may come from inflate or from
   * any caller that already holds an inflated copy of this layout.
   */
  @NonNull
  public static ActivitySellerAddItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view, keeping its id for the error.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // error code below, with no flag variable or nested ifs. The block is only ever left normally
    // through its return statement.
    missingId: {
      // findViewById searches rootView itself and its descendants, so an id placed on the root
      // would also match. If an id appears more than once in the tree, the first match the search
      // finds is used.
      id = R.id.cardViewAvailableQuantity;
      CardView cardViewAvailableQuantity = rootView.findViewById(id);
      if (cardViewAvailableQuantity == null) {
        break missingId;
      }

      id = R.id.cardViewFormat;
      CardView cardViewFormat = rootView.findViewById(id);
      if (cardViewFormat == null) {
        break missingId;
      }

      id = R.id.cardViewItemForSale;
      CardView cardViewItemForSale = rootView.findViewById(id);
      if (cardViewItemForSale == null) {
        break missingId;
      }

      id = R.id.cardViewTube;
      CardView cardViewTube = rootView.findViewById(id);
      if (cardViewTube == null) {
        break missingId;
      }

      id = R.id.cardViewWeight;
      CardView cardViewWeight = rootView.findViewById(id);
      if (cardViewWeight == null) {
        break missingId;
      }

      id = R.id.codetextv;
      TextView codetextv = rootView.findViewById(id);
      if (codetextv == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = rootView.findViewById(id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.cussizespinnerlayout;
      LinearLayout cussizespinnerlayout = rootView.findViewById(id);
      if (cussizespinnerlayout == null) {
        break missingId;
      }

      id = R.id.cusspinnerarrowimage;
      ImageView cusspinnerarrowimage = rootView.findViewById(id);
      if (cusspinnerarrowimage == null) {
        break missingId;
      }

      id = R.id.customSizeLayout;
      LinearLayout customSizeLayout = rootView.findViewById(id);
      if (customSizeLayout == null) {
        break missingId;
      }

      id = R.id.customSizeText;
      TextView customSizeText = rootView.findViewById(id);
      if (customSizeText == null) {
        break missingId;
      }

      id = R.id.depthMinus;
      ImageView depthMinus = rootView.findViewById(id);
      if (depthMinus == null) {
        break missingId;
      }

      id = R.id.depthPlus;
      ImageView depthPlus = rootView.findViewById(id);
      if (depthPlus == null) {
        break missingId;
      }

      id = R.id.depthText;
      TextView depthText = rootView.findViewById(id);
      if (depthText == null) {
        break missingId;
      }

      // Worked case: if the layout lacks etCode, the fourteen earlier lookups pass and id is left
      // as R.id.etCode. The block is left here, and the method throws with the message Missing
      // required view with ID: etCode.
      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etShortName;
      EditText etShortName = rootView.findViewById(id);
      if (etShortName == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = rootView.findViewById(id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutHideWhiteCorner;
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(id);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Ids are checked in a fixed order. When several views are missing, only the earliest in
      // this sequence is reported, for example layoutsize before sizetextv. Fixing that one may
      // reveal the next missing view on the following run.
      id = R.id.layoutsize;
      LinearLayout layoutsize = rootView.findViewById(id);
      if (layoutsize == null) {
        break missingId;
      }

      id = R.id.layoutweight;
      LinearLayout layoutweight = rootView.findViewById(id);
      if (layoutweight == null) {
        break missingId;
      }

      id = R.id.lenMinus;
      ImageView lenMinus = rootView.findViewById(id);
      if (lenMinus == null) {
        break missingId;
      }

      id = R.id.lenPlus;
      ImageView lenPlus = rootView.findViewById(id);
      if (lenPlus == null) {
        break missingId;
      }

      id = R.id.lenText;
      TextView lenText = rootView.findViewById(id);
      if (lenText == null) {
        break missingId;
      }

      id = R.id.nametextv;
      TextView nametextv = rootView.findViewById(id);
      if (nametextv == null) {
        break missingId;
      }

      id = R.id.pricetextv;
      TextView pricetextv = rootView.findViewById(id);
      if (pricetextv == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.pubtextv;
      TextView pubtextv = rootView.findViewById(id);
      if (pubtextv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sidepopp;
      LinearLayout sidepopp = rootView.findViewById(id);
      if (sidepopp == null) {
        break missingId;
      }

      id = R.id.sizespinnerlayout;
      LinearLayout sizespinnerlayout = rootView.findViewById(id);
      if (sizespinnerlayout == null) {
        break missingId;
      }

      id = R.id.sizetextv;
      TextView sizetextv = rootView.findViewById(id);
      if (sizetextv == null) {
        break missingId;
      }

      id = R.id.spinnerarrowimage;
      ImageView spinnerarrowimage = rootView.findViewById(id);
      if (spinnerarrowimage == null) {
        break missingId;
      }

      // The local's declared type decides the class findViewById returns. If a view of another
      // class carries this id, the assignment throws ClassCastException here instead of going to
      // the missing-view error below.
      id = R.id.spinnercussize;
      CustomSpinnerSort spinnercussize = rootView.findViewById(id);
      if (spinnercussize == null) {
        break missingId;
      }

      id = R.id.spinnercustext;
      TextView spinnercustext = rootView.findViewById(id);
      if (spinnercustext == null) {
        break missingId;
      }

      id = R.id.spinnersize;
      CustomSpinnerFilter spinnersize = rootView.findViewById(id);
      if (spinnersize == null) {
        break missingId;
      }

      id = R.id.spinnertext;
      TextView spinnertext = rootView.findViewById(id);
      if (spinnertext == null) {
        break missingId;
      }

      id = R.id.switchDePublic;
      Switch switchDePublic = rootView.findViewById(id);
      if (switchDePublic == null) {
        break missingId;
      }

      id = R.id.threedotimg;
      ImageView threedotimg = rootView.findViewById(id);
      if (threedotimg == null) {
        break missingId;
      }

      id = R.id.tubeicon;
      ImageView tubeicon = rootView.findViewById(id);
      if (tubeicon == null) {
        break missingId;
      }

      id = R.id.tubepacktextv;
      TextView tubepacktextv = rootView.findViewById(id);
      if (tubepacktextv == null) {
        break missingId;
      }

      id = R.id.tubeswitch;
      Switch tubeswitch = rootView.findViewById(id);
      if (tubeswitch == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvAvailableCount;
      TextView tvAvailableCount = rootView.findViewById(id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEditItemDesc;
      TextView tvEditItemDesc = rootView.findViewById(id);
      if (tvEditItemDesc == null) {
        break missingId;
      }

      id = R.id.tvEditPublish;
      TextView tvEditPublish = rootView.findViewById(id);
      if (tvEditPublish == null) {
        break missingId;
      }

      id = R.id.tvItemDesc;
      TextView tvItemDesc = rootView.findViewById(id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // These three locals are plain View, so any view class is accepted for their ids. These
      // lookups can fail only by returning null.
      id = R.id.viewCode;
      View viewCode = rootView.findViewById(id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.viewShortName;
      View viewShortName = rootView.findViewById(id);
      if (viewShortName == null) {
        break missingId;
      }

      id = R.id.viewValue;
      View viewValue = rootView.findViewById(id);
      if (viewValue == null) {
        break missingId;
      }

      id = R.id.weighttextv;
      TextView weighttextv = rootView.findViewById(id);
      if (weighttextv == null) {
        break missingId;
      }

      id = R.id.weightunittxt;
      TextView weightunittxt = rootView.findViewById(id);
      if (weightunittxt == null) {
        break missingId;
      }

      id = R.id.widthMinus;
      ImageView widthMinus = rootView.findViewById(id);
      if (widthMinus == null) {
        break missingId;
      }

      id = R.id.widthPlus;
      ImageView widthPlus = rootView.findViewById(id);
      if (widthPlus == null) {
        break missingId;
      }

      // Last check. Once it passes, every local is non-null, which lets the constructor call below
      // satisfy all of its @NonNull parameters.
      id = R.id.widthText;
      TextView widthText = rootView.findViewById(id);
      if (widthText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast of rootView
      // throws ClassCastException if the given root is not a RelativeLayout, even when every child
      // lookup has succeeded.
      return new ActivitySellerAddItemBinding((RelativeLayout) rootView, cardViewAvailableQuantity,
          cardViewFormat, cardViewItemForSale, cardViewTube, cardViewWeight, codetextv, currencyText,
          cussizespinnerlayout, cusspinnerarrowimage, customSizeLayout, customSizeText, depthMinus,
          depthPlus, depthText, etCode, etDesc, etShortName, etValue, imgBackArrow, imgItem,
          imgMinus, imgPlus, layoutCancelSave, layoutHideWhiteCorner, layoutTitle, layoutsize,
          layoutweight, lenMinus, lenPlus, lenText, nametextv, pricetextv, profileTitle, pubtextv,
          scrollView, sidepopp, sizespinnerlayout, sizetextv, spinnerarrowimage, spinnercussize,
          spinnercustext, spinnersize, spinnertext, switchDePublic, threedotimg, tubeicon,
          tubepacktextv, tubeswitch, tvAvailable, tvAvailableCount, tvCancel, tvCode, tvDesc,
          tvEditItemDesc, tvEditPublish, tvItemDesc, tvSave, tvShortName, tvValue, viewCode,
          viewShortName, viewValue, weighttextv, weightunittxt, widthMinus, widthPlus, widthText);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceEntryName
    // turns that number into the name used in the layout XML, such as tvSave for R.id.tvSave, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // The message joins the fixed prefix and that name with concat, giving for example Missing
    // required view with ID: widthText. No binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
