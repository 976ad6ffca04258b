/*
 * Wraps the views of the activity_createaccount layout in final, typed fields so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each of the 33 child views by ID and hands them, with the
 * root, to the private constructor. Because bind is the only way to get an instance, every field
 * is set once and already checked non-null before the object exists. Any ID absent from the tree
 * makes bind throw instead of returning a partly filled binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Immutable holder for one inflated tree; the only ViewBinding contract it fulfils is getRoot, and
 * a new instance is needed for each tree that is inflated or bound.
 */
public final class ActivityCreateaccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * view it is given, so a root of any other type cannot reach the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned once from bind, so it keeps the view object
   * found at bind time; if that view is later removed or replaced in the tree, the field still
   * points at the old object.
   */
  @NonNull
  public final TextView asasellertextv;

  @NonNull
  public final TextView btncreate;

  @NonNull
  public final TextView bycontinuingtextv;

  @NonNull
  public final TextView createacctextv;

  @NonNull
  public final ImageView createcloseimg;

  @NonNull
  public final LinearLayout emailverifyLayout;

  @NonNull
  public final ImageView emailverifyimage;

  @NonNull
  public final EditText firstnameEdit;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final EditText lastnameEdit;

  @NonNull
  public final LinearLayout mobileverifyLayout;

  @NonNull
  public final ImageView mobileverifyimage;

  @NonNull
  public final TextView passiwordhinttext;

  @NonNull
  public final ImageView passwordimage;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final LinearLayout regFieldlayout;

  @NonNull
  public final LinearLayout regbuttonlayout;

  @NonNull
  public final TextView regcountrytext;

  @NonNull
  public final EditText regemailidEdit;

  @NonNull
  public final LinearLayout regemailinear;

  @NonNull
  public final EditText regpasswordEdit;

  @NonNull
  public final TextView termsTxt;

  @NonNull
  public final TextView tvregemail;

  @NonNull
  public final TextView tvregfackbook;

  @NonNull
  public final LinearLayout tvregfackbooklinear;

  @NonNull
  public final TextView tvreggoogle;

  @NonNull
  public final LinearLayout tvreggooglelinear;

  @NonNull
  public final TextView typeofacctextv;

  /**
   * Only bind calls this. Twelve parameters are TextViews and several others share a type, so
   * swapping two same-typed arguments would still compile yet point fields at the wrong views;
   * keep the argument order in bind matched to this list.
   */
  private ActivityCreateaccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView asasellertextv, @NonNull TextView btncreate,
      @NonNull TextView bycontinuingtextv, @NonNull TextView createacctextv,
      @NonNull ImageView createcloseimg, @NonNull LinearLayout emailverifyLayout,
      @NonNull ImageView emailverifyimage, @NonNull EditText firstnameEdit, @NonNull ImageView imgInfo,
      @NonNull EditText lastnameEdit, @NonNull LinearLayout mobileverifyLayout,
      @NonNull ImageView mobileverifyimage, @NonNull TextView passiwordhinttext,
      @NonNull ImageView passwordimage, @NonNull EditText phoneEdit, @NonNull TextView privacyTxt,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull LinearLayout regFieldlayout,
      @NonNull LinearLayout regbuttonlayout, @NonNull TextView regcountrytext,
      @NonNull EditText regemailidEdit, @NonNull LinearLayout regemailinear,
      @NonNull EditText regpasswordEdit, @NonNull TextView termsTxt, @NonNull TextView tvregemail,
      @NonNull TextView tvregfackbook, @NonNull LinearLayout tvregfackbooklinear,
      @NonNull TextView tvreggoogle, @NonNull LinearLayout tvreggooglelinear,
      @NonNull TextView typeofacctextv) {
    this.rootView = rootView;
    this.asasellertextv = asasellertextv;
    this.btncreate = btncreate;
    this.bycontinuingtextv = bycontinuingtextv;
    this.createacctextv = createacctextv;
    this.createcloseimg = createcloseimg;
    this.emailverifyLayout = emailverifyLayout;
    this.emailverifyimage = emailverifyimage;
    this.firstnameEdit = firstnameEdit;
    this.imgInfo = imgInfo;
    this.lastnameEdit = lastnameEdit;
    this.mobileverifyLayout = mobileverifyLayout;
    this.mobileverifyimage = mobileverifyimage;
    this.passiwordhinttext = passiwordhinttext;
    this.passwordimage = passwordimage;
    this.phoneEdit = phoneEdit;
    this.privacyTxt = privacyTxt;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.regFieldlayout = regFieldlayout;
    this.regbuttonlayout = regbuttonlayout;
    this.regcountrytext = regcountrytext;
    this.regemailidEdit = regemailidEdit;
    this.regemailinear = regemailinear;
    this.regpasswordEdit = regpasswordEdit;
    this.termsTxt = termsTxt;
    this.tvregemail = tvregemail;
    this.tvregfackbook = tvregfackbook;
    this.tvregfackbooklinear = tvregfackbooklinear;
    this.tvreggoogle = tvreggoogle;
    this.tvreggooglelinear = tvreggooglelinear;
    this.typeofacctextv = typeofacctextv;
  }

  /**
   * Returns the same root object on every call, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's own
   * layout attributes take effect only once the caller attaches the view somewhere.
   */
  @NonNull
  public static ActivityCreateaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityCreateaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent without adding the view. When the inflater attaches the view itself, it returns
    // the parent instead of the layout's root, so adding the view by hand below keeps bind working
    // on the layout's own root.
    View root = inflater.inflate(R.layout.activity_createaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree already holds the required IDs, not only one produced by
   * inflate here, but that view must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityCreateaccountBinding bind(@NonNull View rootView) {
    // Left unassigned here; each failing check assigns it right before breaking out, which
    // satisfies Java's definite-assignment rule for its use in the throw.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw after it. The success path
    // returns from inside the block, so the throw is reached only when a view is missing.
    missingId: {
      // findViewById searches rootView and its descendants. Lookups run in field order and stop at
      // the first miss: if both btncreate and termsTxt are absent, only btncreate is reported and
      // later IDs are never searched.
      TextView asasellertextv = rootView.findViewById(R.id.asasellertextv);
      if (asasellertextv == null) {
        missingId = "asasellertextv";
        break missingId;
      }

      TextView btncreate = rootView.findViewById(R.id.btncreate);
      if (btncreate == null) {
        missingId = "btncreate";
        break missingId;
      }

      TextView bycontinuingtextv = rootView.findViewById(R.id.bycontinuingtextv);
      if (bycontinuingtextv == null) {
        missingId = "bycontinuingtextv";
        break missingId;
      }

      TextView createacctextv = rootView.findViewById(R.id.createacctextv);
      if (createacctextv == null) {
        missingId = "createacctextv";
        break missingId;
      }

      ImageView createcloseimg = rootView.findViewById(R.id.createcloseimg);
      if (createcloseimg == null) {
        missingId = "createcloseimg";
        break missingId;
      }

      LinearLayout emailverifyLayout = rootView.findViewById(R.id.emailverifyLayout);
      if (emailverifyLayout == null) {
        missingId = "emailverifyLayout";
        break missingId;
      }

      ImageView emailverifyimage = rootView.findViewById(R.id.emailverifyimage);
      if (emailverifyimage == null) {
        missingId = "emailverifyimage";
        break missingId;
      }

      EditText firstnameEdit = rootView.findViewById(R.id.firstnameEdit);
      if (firstnameEdit == null) {
        missingId = "firstnameEdit";
        break missingId;
      }

      ImageView imgInfo = rootView.findViewById(R.id.imgInfo);
      if (imgInfo == null) {
        missingId = "imgInfo";
        break missingId;
      }

      EditText lastnameEdit = rootView.findViewById(R.id.lastnameEdit);
      if (lastnameEdit == null) {
        missingId = "lastnameEdit";
        break missingId;
      }

      LinearLayout mobileverifyLayout = rootView.findViewById(R.id.mobileverifyLayout);
      if (mobileverifyLayout == null) {
        missingId = "mobileverifyLayout";
        break missingId;
      }

      ImageView mobileverifyimage = rootView.findViewById(R.id.mobileverifyimage);
      if (mobileverifyimage == null) {
        missingId = "mobileverifyimage";
        break missingId;
      }

      TextView passiwordhinttext = rootView.findViewById(R.id.passiwordhinttext);
      if (passiwordhinttext == null) {
        missingId = "passiwordhinttext";
        break missingId;
      }

      ImageView passwordimage = rootView.findViewById(R.id.passwordimage);
      if (passwordimage == null) {
        missingId = "passwordimage";
        break missingId;
      }

      EditText phoneEdit = rootView.findViewById(R.id.phoneEdit);
      if (phoneEdit == null) {
        missingId = "phoneEdit";
        break missingId;
      }

      TextView privacyTxt = rootView.findViewById(R.id.privacyTxt);
      if (privacyTxt == null) {
        missingId = "privacyTxt";
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        missingId = "radioGroup";
        break missingId;
      }

      RadioButton rb1 = rootView.findViewById(R.id.rb1);
      if (rb1 == null) {
        missingId = "rb1";
        break missingId;
      }

      RadioButton rb2 = rootView.findViewById(R.id.rb2);
      if (rb2 == null) {
        missingId = "rb2";
        break missingId;
      }

      // The resource ID here is reg_fieldlayout, but the error message uses the field name
      // regFieldlayout, so search the layout XML for the underscored form when this one is
      // reported.
      LinearLayout regFieldlayout = rootView.findViewById(R.id.reg_fieldlayout);
      if (regFieldlayout == null) {
        missingId = "regFieldlayout";
        break missingId;
      }

      LinearLayout regbuttonlayout = rootView.findViewById(R.id.regbuttonlayout);
      if (regbuttonlayout == null) {
        missingId = "regbuttonlayout";
        break missingId;
      }

      TextView regcountrytext = rootView.findViewById(R.id.regcountrytext);
      if (regcountrytext == null) {
        missingId = "regcountrytext";
        break missingId;
      }

      EditText regemailidEdit = rootView.findViewById(R.id.regemailidEdit);
      if (regemailidEdit == null) {
        missingId = "regemailidEdit";
        break missingId;
      }

      LinearLayout regemailinear = rootView.findViewById(R.id.regemailinear);
      if (regemailinear == null) {
        missingId = "regemailinear";
        break missingId;
      }

      EditText regpasswordEdit = rootView.findViewById(R.id.regpasswordEdit);
      if (regpasswordEdit == null) {
        missingId = "regpasswordEdit";
        break missingId;
      }

      TextView termsTxt = rootView.findViewById(R.id.termsTxt);
      if (termsTxt == null) {
        missingId = "termsTxt";
        break missingId;
      }

      TextView tvregemail = rootView.findViewById(R.id.tvregemail);
      if (tvregemail == null) {
        missingId = "tvregemail";
        break missingId;
      }

      TextView tvregfackbook = rootView.findViewById(R.id.tvregfackbook);
      if (tvregfackbook == null) {
        missingId = "tvregfackbook";
        break missingId;
      }

      LinearLayout tvregfackbooklinear = rootView.findViewById(R.id.tvregfackbooklinear);
      if (tvregfackbooklinear == null) {
        missingId = "tvregfackbooklinear";
        break missingId;
      }

      TextView tvreggoogle = rootView.findViewById(R.id.tvreggoogle);
      if (tvreggoogle == null) {
        missingId = "tvreggoogle";
        break missingId;
      }

      LinearLayout tvreggooglelinear = rootView.findViewById(R.id.tvreggooglelinear);
      if (tvreggooglelinear == null) {
        missingId = "tvreggooglelinear";
        break missingId;
      }

      TextView typeofacctextv = rootView.findViewById(R.id.typeofacctextv);
      if (typeofacctextv == null) {
        missingId = "typeofacctextv";
        break missingId;
      }

      // All 33 lookups have succeeded at this point. If rootView is not a LinearLayout, the cast
      // throws ClassCastException here, after the lookups, rather than the missing-view error
      // below.
      return new ActivityCreateaccountBinding((LinearLayout) rootView, asasellertextv, btncreate,
          bycontinuingtextv, createacctextv, createcloseimg, emailverifyLayout, emailverifyimage,
          firstnameEdit, imgInfo, lastnameEdit, mobileverifyLayout, mobileverifyimage,
          passiwordhinttext, passwordimage, phoneEdit, privacyTxt, progressBar, radioGroup, rb1, rb2,
          regFieldlayout, regbuttonlayout, regcountrytext, regemailidEdit, regemailinear,
          regpasswordEdit, termsTxt, tvregemail, tvregfackbook, tvregfackbooklinear, tvreggoogle,
          tvreggooglelinear, typeofacctextv);
    }
    // The message ends with the field name, for example "Missing required view with ID:
    // btncreate". The type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
