/*
 * Binds the activity_order layout to typed fields. inflate builds the tree from the resource, then
 * bind looks up its 24 child views by ID and passes them, with the root, to the private
 * constructor. The root must be a LinearLayout, and the children include a GifImageView from the
 * pl.droidsonroids.gif library plus the CustomSpinner and CustomSpinnerCloth types from
 * com.daltavia.common. A missing view stops bind with a NullPointerException that names the field,
 * so a returned object has no null fields. The references are final and tie one instance to one
 * view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCloth;

import pl.droidsonroids.gif.GifImageView;

/**
 * Callers outside the class get instances only through inflate or bind; getRoot satisfies the
 * ViewBinding contract.
 */
public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout to match the cast that bind applies to its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alltext;

  @NonNull
  public final ImageView calendarimg;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final LinearLayout dropdownlayout;

  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView listtext;

  @NonNull
  public final ImageView montharrowimage;

  @NonNull
  public final LinearLayout monthlayout;

  @NonNull
  public final TextView monthtext;

  @NonNull
  public final RecyclerView parentRecyclerview;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView recenttext;

  @NonNull
  public final AutoCompleteTextView searchText;

  @NonNull
  public final CustomSpinner spinnermonth;

  @NonNull
  public final CustomSpinnerCloth spinneryear;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView yeararrowimage;

  @NonNull
  public final LinearLayout yearlayout;

  @NonNull
  public final TextView yeartext;

  /**
   * Pure assignment of views bind has already checked; adding a view means keeping this parameter
   * list, the fields and the call in bind in the same order.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView alltext,
      @NonNull ImageView calendarimg, @NonNull ImageView clearImg,
      @NonNull LinearLayout dropdownlayout, @NonNull GifImageView idPBLoading,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView listtext,
      @NonNull ImageView montharrowimage, @NonNull LinearLayout monthlayout,
      @NonNull TextView monthtext, @NonNull RecyclerView parentRecyclerview,
      @NonNull TextView profileTitle, @NonNull TextView recenttext,
      @NonNull AutoCompleteTextView searchText, @NonNull CustomSpinner spinnermonth,
      @NonNull CustomSpinnerCloth spinneryear, @NonNull TextView toptext, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull ImageView yeararrowimage, @NonNull LinearLayout yearlayout,
      @NonNull TextView yeartext) {
    this.rootView = rootView;
    this.alltext = alltext;
    this.calendarimg = calendarimg;
    this.clearImg = clearImg;
    this.dropdownlayout = dropdownlayout;
    this.idPBLoading = idPBLoading;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.listtext = listtext;
    this.montharrowimage = montharrowimage;
    this.monthlayout = monthlayout;
    this.monthtext = monthtext;
    this.parentRecyclerview = parentRecyclerview;
    this.profileTitle = profileTitle;
    this.recenttext = recenttext;
    this.searchText = searchText;
    this.spinnermonth = spinnermonth;
    this.spinneryear = spinneryear;
    this.toptext = toptext;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.yeararrowimage = yeararrowimage;
    this.yearlayout = yearlayout;
    this.yeartext = yeartext;
  }

  /**
   * Gives back the root that bind received, the top of the tree all the other fields were found
   * in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root's layout_
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, addView is called on it
   * and throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, which bind casts;
    // the parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view carrying these IDs; each lookup searches rootView's descendants, and a view
   * with a matching ID but another class fails with ClassCastException at assignment rather than
   * at the null check.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // missingId is written before each findViewById, so when a lookup returns null and the block
    // breaks, it already holds that step's name.
    missingId: {
      missingId = "alltext";
      TextView alltext = rootView.findViewById(R.id.alltext);
      if (alltext == null) {
        break missingId;
      }

      missingId = "calendarimg";
      ImageView calendarimg = rootView.findViewById(R.id.calendarimg);
      if (calendarimg == null) {
        break missingId;
      }

      // Three fields differ from their resource IDs: clear_img here, and later parent_recyclerview
      // and search_text; missingId records the field name, so an error at this step says clearImg,
      // not clear_img.
      missingId = "clearImg";
      ImageView clearImg = rootView.findViewById(R.id.clear_img);
      if (clearImg == null) {
        break missingId;
      }

      missingId = "dropdownlayout";
      LinearLayout dropdownlayout = rootView.findViewById(R.id.dropdownlayout);
      if (dropdownlayout == null) {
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

      missingId = "listtext";
      TextView listtext = rootView.findViewById(R.id.listtext);
      if (listtext == null) {
        break missingId;
      }

      missingId = "montharrowimage";
      ImageView montharrowimage = rootView.findViewById(R.id.montharrowimage);
      if (montharrowimage == null) {
        break missingId;
      }

      missingId = "monthlayout";
      LinearLayout monthlayout = rootView.findViewById(R.id.monthlayout);
      if (monthlayout == null) {
        break missingId;
      }

      missingId = "monthtext";
      TextView monthtext = rootView.findViewById(R.id.monthtext);
      if (monthtext == null) {
        break missingId;
      }

      missingId = "parentRecyclerview";
      RecyclerView parentRecyclerview = rootView.findViewById(R.id.parent_recyclerview);
      if (parentRecyclerview == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "recenttext";
      TextView recenttext = rootView.findViewById(R.id.recenttext);
      if (recenttext == null) {
        break missingId;
      }

      missingId = "searchText";
      AutoCompleteTextView searchText = rootView.findViewById(R.id.search_text);
      if (searchText == null) {
        break missingId;
      }

      missingId = "spinnermonth";
      CustomSpinner spinnermonth = rootView.findViewById(R.id.spinnermonth);
      if (spinnermonth == null) {
        break missingId;
      }

      missingId = "spinneryear";
      // spinneryear is typed CustomSpinnerCloth while spinnermonth is CustomSpinner;
      // findViewById's result is cast to the declared type, so the layout must use those classes
      // for these IDs.
      CustomSpinnerCloth spinneryear = rootView.findViewById(R.id.spinneryear);
      if (spinneryear == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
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

      missingId = "yeartext";
      TextView yeartext = rootView.findViewById(R.id.yeartext);
      if (yeartext == null) {
        break missingId;
      }

      // Runs only once all 24 lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityOrderBinding((LinearLayout) rootView, alltext, calendarimg, clearImg,
          dropdownlayout, idPBLoading, imgBackArrow, layoutCancelSave, layoutTitle, listtext,
          montharrowimage, monthlayout, monthtext, parentRecyclerview, profileTitle, recenttext,
          searchText, spinnermonth, spinneryear, toptext, tvCancel, tvSave, yeararrowimage,
          yearlayout, yeartext);
    }
    // Only a break gets here; for instance, with search_text absent, the 15 earlier lookups pass
    // and the message ends with "searchText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
