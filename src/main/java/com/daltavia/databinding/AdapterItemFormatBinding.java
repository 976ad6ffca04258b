/*
 * Binds the adapter_item_format layout, whose root is a CardView, to twenty typed child
 * references. inflate turns the layout resource into a view tree and passes the root to bind. bind
 * searches for each child ID in field order, stops at the first one it cannot find and throws
 * NullPointerException naming that field. If every lookup succeeds, bind casts the root to
 * CardView and builds the binding, so an instance only ever exists with every reference filled.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * The constructor is private, so bind, directly or through inflate, is the only way to obtain an
 * instance.
 */
public final class AdapterItemFormatBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that type before construction.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final RelativeLayout layoutCommonValues;

  @NonNull
  public final LinearLayout layoutLargeParcel;

  @NonNull
  public final LinearLayout layoutLength;

  @NonNull
  public final LinearLayout layoutMaxwidth;

  @NonNull
  public final RelativeLayout layoutRel;

  @NonNull
  public final LinearLayout layoutThickness;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTube;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final RadioButton radioTitle;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMaxLength;

  @NonNull
  public final TextView tvMaxWeight;

  @NonNull
  public final TextView tvMaxWidth;

  @NonNull
  public final TextView tvMaxWidthHead;

  @NonNull
  public final TextView tvThickness;

  @NonNull
  public final TextView tvThicknessHead;

  @NonNull
  public final TextView tvTubeValue;

  /**
   * Assigns the references without checks; bind has already rejected any null before calling.
   */
  private AdapterItemFormatBinding(@NonNull CardView rootView, @NonNull CardView cardviewFindOnMap,
      @NonNull ImageView imgItem, @NonNull RelativeLayout layoutCommonValues,
      @NonNull LinearLayout layoutLargeParcel, @NonNull LinearLayout layoutLength,
      @NonNull LinearLayout layoutMaxwidth, @NonNull RelativeLayout layoutRel,
      @NonNull LinearLayout layoutThickness, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutTube, @NonNull LinearLayout layoutWeight,
      @NonNull RadioButton radioTitle, @NonNull TextView tvItemTitle, @NonNull TextView tvMaxLength,
      @NonNull TextView tvMaxWeight, @NonNull TextView tvMaxWidth, @NonNull TextView tvMaxWidthHead,
      @NonNull TextView tvThickness, @NonNull TextView tvThicknessHead,
      @NonNull TextView tvTubeValue) {
    this.rootView = rootView;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.imgItem = imgItem;
    this.layoutCommonValues = layoutCommonValues;
    this.layoutLargeParcel = layoutLargeParcel;
    this.layoutLength = layoutLength;
    this.layoutMaxwidth = layoutMaxwidth;
    this.layoutRel = layoutRel;
    this.layoutThickness = layoutThickness;
    this.layoutTitle = layoutTitle;
    this.layoutTube = layoutTube;
    this.layoutWeight = layoutWeight;
    this.radioTitle = radioTitle;
    this.tvItemTitle = tvItemTitle;
    this.tvMaxLength = tvMaxLength;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMaxWidth = tvMaxWidth;
    this.tvMaxWidthHead = tvMaxWidthHead;
    this.tvThickness = tvThickness;
    this.tvThicknessHead = tvThicknessHead;
    this.tvTubeValue = tvTubeValue;
  }

  /**
   * Returns the root that bind was given, the top of the tree and not any of the child cards.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root carries no parent-generated layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static AdapterItemFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while always giving false lets LayoutInflater derive layout parameters from
    // parent but still return the layout's own root. bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.adapter_item_format, parent, false);
    // When true, parent must be non-null, because addView is called on it; the root goes after
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree, not only one from inflate, as long as its root is a CardView and every one
   * of the twenty IDs is present somewhere under it.
   */
  @NonNull
  public static AdapterItemFormatBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records its field name and breaks out of this block. That skips the later
    // lookups and the constructor, so the throw below runs only with missingId assigned.
    missingId: {
      id = R.id.cardviewFindOnMap;
      // findViewById checks rootView and its descendants and returns the first match. The
      // assignment casts the result, so a view of another type with this ID throws
      // ClassCastException here instead of reporting it as missing.
      CardView cardviewFindOnMap = rootView.findViewById(id);
      if (cardviewFindOnMap == null) {
        missingId = "cardviewFindOnMap";
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        missingId = "imgItem";
        break missingId;
      }

      id = R.id.layoutCommonValues;
      RelativeLayout layoutCommonValues = rootView.findViewById(id);
      if (layoutCommonValues == null) {
        missingId = "layoutCommonValues";
        break missingId;
      }

      // Every child is required and none has an optional path, so a layout lacking any one of
      // these IDs makes bind throw.
      id = R.id.layoutLargeParcel;
      LinearLayout layoutLargeParcel = rootView.findViewById(id);
      if (layoutLargeParcel == null) {
        missingId = "layoutLargeParcel";
        break missingId;
      }

      id = R.id.layoutLength;
      LinearLayout layoutLength = rootView.findViewById(id);
      if (layoutLength == null) {
        missingId = "layoutLength";
        break missingId;
      }

      id = R.id.layoutMaxwidth;
      LinearLayout layoutMaxwidth = rootView.findViewById(id);
      if (layoutMaxwidth == null) {
        missingId = "layoutMaxwidth";
        break missingId;
      }

      id = R.id.layoutRel;
      RelativeLayout layoutRel = rootView.findViewById(id);
      if (layoutRel == null) {
        missingId = "layoutRel";
        break missingId;
      }

      id = R.id.layoutThickness;
      LinearLayout layoutThickness = rootView.findViewById(id);
      if (layoutThickness == null) {
        missingId = "layoutThickness";
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        missingId = "layoutTitle";
        break missingId;
      }

      id = R.id.layoutTube;
      RelativeLayout layoutTube = rootView.findViewById(id);
      if (layoutTube == null) {
        missingId = "layoutTube";
        break missingId;
      }

      id = R.id.layoutWeight;
      LinearLayout layoutWeight = rootView.findViewById(id);
      if (layoutWeight == null) {
        missingId = "layoutWeight";
        break missingId;
      }

      id = R.id.radioTitle;
      RadioButton radioTitle = rootView.findViewById(id);
      if (radioTitle == null) {
        missingId = "radioTitle";
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        missingId = "tvItemTitle";
        break missingId;
      }

      id = R.id.tvMaxLength;
      TextView tvMaxLength = rootView.findViewById(id);
      if (tvMaxLength == null) {
        missingId = "tvMaxLength";
        break missingId;
      }

      id = R.id.tvMaxWeight;
      TextView tvMaxWeight = rootView.findViewById(id);
      if (tvMaxWeight == null) {
        missingId = "tvMaxWeight";
        break missingId;
      }

      id = R.id.tvMaxWidth;
      TextView tvMaxWidth = rootView.findViewById(id);
      if (tvMaxWidth == null) {
        missingId = "tvMaxWidth";
        break missingId;
      }

      id = R.id.tvMaxWidthHead;
      TextView tvMaxWidthHead = rootView.findViewById(id);
      if (tvMaxWidthHead == null) {
        missingId = "tvMaxWidthHead";
        break missingId;
      }

      id = R.id.tvThickness;
      TextView tvThickness = rootView.findViewById(id);
      if (tvThickness == null) {
        missingId = "tvThickness";
        break missingId;
      }

      id = R.id.tvThicknessHead;
      TextView tvThicknessHead = rootView.findViewById(id);
      if (tvThicknessHead == null) {
        missingId = "tvThicknessHead";
        break missingId;
      }

      id = R.id.tvTubeValue;
      TextView tvTubeValue = rootView.findViewById(id);
      if (tvTubeValue == null) {
        missingId = "tvTubeValue";
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; a root that is not a CardView still fails
      // at this cast.
      return new AdapterItemFormatBinding((CardView) rootView, cardviewFindOnMap, imgItem,
          layoutCommonValues, layoutLargeParcel, layoutLength, layoutMaxwidth, layoutRel,
          layoutThickness, layoutTitle, layoutTube, layoutWeight, radioTitle, tvItemTitle,
          tvMaxLength, tvMaxWeight, tvMaxWidth, tvMaxWidthHead, tvThickness, tvThicknessHead,
          tvTubeValue);
    }
    // Names only the first gap in field order. For example, if tvMaxWeight and tvTubeValue are
    // both absent, the message is "Missing required view with ID: tvMaxWeight".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
