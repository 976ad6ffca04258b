/*
 * Binds the views of the settings screen layout to typed fields so that callers can reach them
 * without looking each one up themselves. A caller either inflates the layout through one of the
 * two inflate methods, or passes an already inflated tree to bind. Both routes end in bind, which
 * looks up each of the twenty child views by resource id and, only if all are present, builds the
 * immutable holder. No state is shared between instances, and each one is tied to the single view
 * tree it was built from.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerFilter;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind, directly or through inflate, and always refers to one fixed view tree.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatlanguagelay;

  @NonNull
  public final TextView chatlanguagetext;

  @NonNull
  public final LinearLayout currencylay;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView langdrop;

  @NonNull
  public final LinearLayout languagelay;

  @NonNull
  public final LinearLayout languagelayout;

  @NonNull
  public final TextView languagetext;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ImageView selectCurrency;

  @NonNull
  public final CustomSpinnerFilter spinnerlang;

  @NonNull
  public final Switch switchLanguage;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvCustomAmount1;

  @NonNull
  public final TextView tvlang;

  /**
   * Arguments arrive in the same order bind passes them; each is stored as is, with no checks,
   * because bind has already rejected any missing view.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatlanguagelay, @NonNull TextView chatlanguagetext,
      @NonNull LinearLayout currencylay, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgClose, @NonNull ImageView imgMoney, @NonNull ImageView langdrop,
      @NonNull LinearLayout languagelay, @NonNull LinearLayout languagelayout,
      @NonNull TextView languagetext, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView profileTitle, @NonNull ImageView selectCurrency,
      @NonNull CustomSpinnerFilter spinnerlang, @NonNull Switch switchLanguage,
      @NonNull TextView tvCurrencyCode, @NonNull TextView tvCustomAmount1,
      @NonNull TextView tvlang) {
    this.rootView = rootView;
    this.chatlanguagelay = chatlanguagelay;
    this.chatlanguagetext = chatlanguagetext;
    this.currencylay = currencylay;
    this.imgBackArrow = imgBackArrow;
    this.imgClose = imgClose;
    this.imgMoney = imgMoney;
    this.langdrop = langdrop;
    this.languagelay = languagelay;
    this.languagelayout = languagelayout;
    this.languagetext = languagetext;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.profileTitle = profileTitle;
    this.selectCurrency = selectCurrency;
    this.spinnerlang = spinnerlang;
    this.switchLanguage = switchLanguage;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCustomAmount1 = tvCustomAmount1;
    this.tvlang = tvlang;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, which holds because bind cast
   * the root to that type before storing it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * generated from a container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build layout params that suit it;
    // attachment is deferred to the next step, so the inflater returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree handed in from outside.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all required ids; the root itself must be a RelativeLayout,
   * or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // The labelled block lets every failed lookup leave through break, skipping the return and
    // landing on the throw below, with missingId naming the view that was not found.
    missingId: {
      missingId = "chatlanguagelay";
      // findViewById searches the root and all of its descendants; the result is assigned through
      // a generic return type, so a view carrying this id but of a different class fails here with
      // ClassCastException rather than as a missing view.
      LinearLayout chatlanguagelay = rootView.findViewById(R.id.chatlanguagelay);
      if (chatlanguagelay == null) {
        break missingId;
      }

      missingId = "chatlanguagetext";
      TextView chatlanguagetext = rootView.findViewById(R.id.chatlanguagetext);
      if (chatlanguagetext == null) {
        break missingId;
      }

      missingId = "currencylay";
      LinearLayout currencylay = rootView.findViewById(R.id.currencylay);
      if (currencylay == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "imgMoney";
      ImageView imgMoney = rootView.findViewById(R.id.imgMoney);
      if (imgMoney == null) {
        break missingId;
      }

      missingId = "langdrop";
      ImageView langdrop = rootView.findViewById(R.id.langdrop);
      if (langdrop == null) {
        break missingId;
      }

      missingId = "languagelay";
      LinearLayout languagelay = rootView.findViewById(R.id.languagelay);
      if (languagelay == null) {
        break missingId;
      }

      missingId = "languagelayout";
      LinearLayout languagelayout = rootView.findViewById(R.id.languagelayout);
      if (languagelayout == null) {
        break missingId;
      }

      missingId = "languagetext";
      TextView languagetext = rootView.findViewById(R.id.languagetext);
      if (languagetext == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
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

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "selectCurrency";
      // The name reported on failure is the field name selectCurrency, while the resource id
      // looked up is select_currency, so the message does not spell the id exactly as the layout
      // does.
      ImageView selectCurrency = rootView.findViewById(R.id.select_currency);
      if (selectCurrency == null) {
        break missingId;
      }

      missingId = "spinnerlang";
      CustomSpinnerFilter spinnerlang = rootView.findViewById(R.id.spinnerlang);
      if (spinnerlang == null) {
        break missingId;
      }

      missingId = "switchLanguage";
      Switch switchLanguage = rootView.findViewById(R.id.switchLanguage);
      if (switchLanguage == null) {
        break missingId;
      }

      missingId = "tvCurrencyCode";
      TextView tvCurrencyCode = rootView.findViewById(R.id.tvCurrencyCode);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      missingId = "tvCustomAmount1";
      TextView tvCustomAmount1 = rootView.findViewById(R.id.tvCustomAmount1);
      if (tvCustomAmount1 == null) {
        break missingId;
      }

      missingId = "tvlang";
      TextView tvlang = rootView.findViewById(R.id.tvlang);
      if (tvlang == null) {
        break missingId;
      }

      // Reached only once all twenty lookups have returned non-null views.
      return new ActivitySettingsBinding((RelativeLayout) rootView, chatlanguagelay,
          chatlanguagetext, currencylay, imgBackArrow, imgClose, imgMoney, langdrop, languagelay,
          languagelayout, languagetext, layoutCancelSave, layoutHideWhiteCorner, layoutTitle,
          profileTitle, selectCurrency, spinnerlang, switchLanguage, tvCurrencyCode,
          tvCustomAmount1, tvlang);
    }
    // For example, if every view except tvlang is found, the method reaches this line with
    // missingId set to tvlang and throws "Missing required view with ID: tvlang"; the views found
    // earlier are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
