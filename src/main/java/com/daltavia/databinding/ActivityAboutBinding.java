/*
 * Binds the about screen's layout to typed fields, so callers reach its views without doing their
 * own lookups. inflate builds the view tree from activity_about, attaches it to a parent only when
 * asked, and passes the root to bind. bind looks up the sixteen child views by id, stops at the
 * first one that is absent, and otherwise hands them all to the private constructor. Every field
 * is final and set once, and getRoot returns the LinearLayout that the tree was bound from.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactuslay;

  @NonNull
  public final TextView contactustextv;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final LinearLayout licenselay;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final LinearLayout searchhelplay;

  @NonNull
  public final TextView searchhelptextv;

  @NonNull
  public final ImageView selectCurrency;

  @NonNull
  public final TextView tooltext;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout versionlay;

  @NonNull
  public final TextView versiontextv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contactuslay,
      @NonNull TextView contactustextv, @NonNull ImageView imgMoney, @NonNull ImageView imgclose,
      @NonNull LinearLayout licenselay, @NonNull NestedScrollView nestedscrrolview,
      @NonNull LinearLayout searchhelplay, @NonNull TextView searchhelptextv,
      @NonNull ImageView selectCurrency, @NonNull TextView tooltext, @NonNull TextView toptext,
      @NonNull TextView tvCurrencyCode, @NonNull TextView tvLicense, @NonNull TextView tvVersion,
      @NonNull LinearLayout versionlay, @NonNull TextView versiontextv) {
    this.rootView = rootView;
    this.contactuslay = contactuslay;
    this.contactustextv = contactustextv;
    this.imgMoney = imgMoney;
    this.imgclose = imgclose;
    this.licenselay = licenselay;
    this.nestedscrrolview = nestedscrrolview;
    this.searchhelplay = searchhelplay;
    this.searchhelptextv = searchhelptextv;
    this.selectCurrency = selectCurrency;
    this.tooltext = tooltext;
    this.toptext = toptext;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvLicense = tvLicense;
    this.tvVersion = tvVersion;
    this.versionlay = versionlay;
    this.versiontextv = versiontextv;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with false leaves the root detached and without layout parameters from any
   * parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout parameters;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw after it, skipping the
    // return.
    missingId: {
      // missingId is set before each lookup so that, after a break, it names the view that was not
      // found.
      missingId = "contactuslay";
      LinearLayout contactuslay = rootView.findViewById(R.id.contactuslay);
      if (contactuslay == null) {
        break missingId;
      }

      missingId = "contactustextv";
      TextView contactustextv = rootView.findViewById(R.id.contactustextv);
      if (contactustextv == null) {
        break missingId;
      }

      missingId = "imgMoney";
      ImageView imgMoney = rootView.findViewById(R.id.imgMoney);
      if (imgMoney == null) {
        break missingId;
      }

      missingId = "imgclose";
      ImageView imgclose = rootView.findViewById(R.id.imgclose);
      if (imgclose == null) {
        break missingId;
      }

      missingId = "licenselay";
      LinearLayout licenselay = rootView.findViewById(R.id.licenselay);
      if (licenselay == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "searchhelplay";
      LinearLayout searchhelplay = rootView.findViewById(R.id.searchhelplay);
      if (searchhelplay == null) {
        break missingId;
      }

      missingId = "searchhelptextv";
      TextView searchhelptextv = rootView.findViewById(R.id.searchhelptextv);
      if (searchhelptextv == null) {
        break missingId;
      }

      missingId = "selectCurrency";
      // The field is named selectCurrency but the lookup uses the id select_currency.
      ImageView selectCurrency = rootView.findViewById(R.id.select_currency);
      if (selectCurrency == null) {
        break missingId;
      }

      missingId = "tooltext";
      TextView tooltext = rootView.findViewById(R.id.tooltext);
      if (tooltext == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvCurrencyCode";
      TextView tvCurrencyCode = rootView.findViewById(R.id.tvCurrencyCode);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      missingId = "tvLicense";
      TextView tvLicense = rootView.findViewById(R.id.tvLicense);
      if (tvLicense == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      missingId = "versionlay";
      LinearLayout versionlay = rootView.findViewById(R.id.versionlay);
      if (versionlay == null) {
        break missingId;
      }

      missingId = "versiontextv";
      TextView versiontextv = rootView.findViewById(R.id.versiontextv);
      if (versiontextv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, contactuslay, contactustextv,
          imgMoney, imgclose, licenselay, nestedscrrolview, searchhelplay, searchhelptextv,
          selectCurrency, tooltext, toptext, tvCurrencyCode, tvLicense, tvVersion, versionlay,
          versiontextv);
    }
    // Reached only through a break. For example, if tvLicense is absent, the first twelve lookups
    // succeed, missingId holds "tvLicense", and the message reads "Missing required view with ID:
    // tvLicense".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
