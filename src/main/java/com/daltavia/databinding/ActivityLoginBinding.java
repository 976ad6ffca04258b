/*
 * Wraps the views of the activity_login layout in one object with a typed, final field for each
 * widget, so callers do no lookups of their own. An instance comes either from inflate, which
 * builds the layout from a LayoutInflater and hands the new tree to bind, or from calling bind
 * directly on a tree that already exists. bind looks up 29 child views by resource ID in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Only when every
 * lookup succeeds does it call the private constructor, and getRoot then returns the LinearLayout
 * at the top of the tree.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.daltavia.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still ask for the root view
 * through getRoot.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnsend;

  @NonNull
  public final LinearLayout confirmpasslayout;

  @NonNull
  public final ImageView confpasswordimage;

  @NonNull
  public final LinearLayout countrylayout;

  @NonNull
  public final TextView countrytext;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText emailidEdit;

  @NonNull
  public final TextView forgotTv;

  @NonNull
  public final ImageView forgotcloseimg;

  @NonNull
  public final ImageView imgconfInfo;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * This widget comes from the Facebook SDK and is found under the resource ID login_button, whose
   * spelling differs from the field name.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ImageView loginimgInfo;

  @NonNull
  public final TextView passheadtextv;

  @NonNull
  public final TextView passresettextv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText regconfirmpasswordEdit;

  @NonNull
  public final CheckBox remeberTv;

  @NonNull
  public final ScrollView scroolview;

  @NonNull
  public final LinearLayout signinmobileverifyLayout;

  @NonNull
  public final TextView tvcreate;

  @NonNull
  public final TextView tvfackbook;

  @NonNull
  public final LinearLayout tvfackbooklinear;

  @NonNull
  public final TextView tvgoogle;

  @NonNull
  public final LinearLayout tvgooglelinear;

  @NonNull
  public final TextView tvsignin;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field of a constructed instance is ever null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnsend,
      @NonNull LinearLayout confirmpasslayout, @NonNull ImageView confpasswordimage,
      @NonNull LinearLayout countrylayout, @NonNull TextView countrytext,
      @NonNull EditText emailEdit, @NonNull EditText emailidEdit, @NonNull TextView forgotTv,
      @NonNull ImageView forgotcloseimg, @NonNull ImageView imgconfInfo,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LoginButton loginButton, @NonNull ImageView loginimgInfo,
      @NonNull TextView passheadtextv, @NonNull TextView passresettextv,
      @NonNull EditText passwordEdit, @NonNull LinearLayout passwordLayout,
      @NonNull EditText regconfirmpasswordEdit, @NonNull CheckBox remeberTv,
      @NonNull ScrollView scroolview, @NonNull LinearLayout signinmobileverifyLayout,
      @NonNull TextView tvcreate, @NonNull TextView tvfackbook,
      @NonNull LinearLayout tvfackbooklinear, @NonNull TextView tvgoogle,
      @NonNull LinearLayout tvgooglelinear, @NonNull TextView tvsignin) {
    this.rootView = rootView;
    this.btnsend = btnsend;
    this.confirmpasslayout = confirmpasslayout;
    this.confpasswordimage = confpasswordimage;
    this.countrylayout = countrylayout;
    this.countrytext = countrytext;
    this.emailEdit = emailEdit;
    this.emailidEdit = emailidEdit;
    this.forgotTv = forgotTv;
    this.forgotcloseimg = forgotcloseimg;
    this.imgconfInfo = imgconfInfo;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.loginButton = loginButton;
    this.loginimgInfo = loginimgInfo;
    this.passheadtextv = passheadtextv;
    this.passresettextv = passresettextv;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.regconfirmpasswordEdit = regconfirmpasswordEdit;
    this.remeberTv = remeberTv;
    this.scroolview = scroolview;
    this.signinmobileverifyLayout = signinmobileverifyLayout;
    this.tvcreate = tvcreate;
    this.tvfackbook = tvfackbook;
    this.tvfackbooklinear = tvfackbooklinear;
    this.tvgoogle = tvgoogle;
    this.tvgooglelinear = tvgooglelinear;
    this.tvsignin = tvsignin;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
   * layout's real root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent and stays detached; the
   * caller must still attach it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot is false because with true the inflater returns the parent rather than the new
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching by hand keeps root as the view given to bind. A true flag needs a non-null parent;
    // with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently being looked up, so that when the labeled block is left
    // early the throw below can report which view was absent.
    String missingId;
    // Every failed lookup breaks out of this block and falls through to the throw; the only normal
    // exit is the return at its end.
    missingId: {
      missingId = "btnsend";
      // findViewById searches rootView and all its descendants. Assigning the result to a typed
      // local means a view of the wrong class under this ID raises a ClassCastException rather
      // than yielding null.
      Button btnsend = rootView.findViewById(R.id.btnsend);
      if (btnsend == null) {
        break missingId;
      }

      missingId = "confirmpasslayout";
      LinearLayout confirmpasslayout = rootView.findViewById(R.id.confirmpasslayout);
      if (confirmpasslayout == null) {
        break missingId;
      }

      missingId = "confpasswordimage";
      ImageView confpasswordimage = rootView.findViewById(R.id.confpasswordimage);
      if (confpasswordimage == null) {
        break missingId;
      }

      missingId = "countrylayout";
      LinearLayout countrylayout = rootView.findViewById(R.id.countrylayout);
      if (countrylayout == null) {
        break missingId;
      }

      missingId = "countrytext";
      TextView countrytext = rootView.findViewById(R.id.countrytext);
      if (countrytext == null) {
        break missingId;
      }

      missingId = "emailEdit";
      EditText emailEdit = rootView.findViewById(R.id.emailEdit);
      if (emailEdit == null) {
        break missingId;
      }

      missingId = "emailidEdit";
      EditText emailidEdit = rootView.findViewById(R.id.emailidEdit);
      if (emailidEdit == null) {
        break missingId;
      }

      missingId = "forgotTv";
      TextView forgotTv = rootView.findViewById(R.id.forgotTv);
      if (forgotTv == null) {
        break missingId;
      }

      missingId = "forgotcloseimg";
      ImageView forgotcloseimg = rootView.findViewById(R.id.forgotcloseimg);
      if (forgotcloseimg == null) {
        break missingId;
      }

      missingId = "imgconfInfo";
      ImageView imgconfInfo = rootView.findViewById(R.id.imgconfInfo);
      if (imgconfInfo == null) {
        break missingId;
      }

      missingId = "layout1";
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layout2";
      LinearLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      missingId = "layout3";
      LinearLayout layout3 = rootView.findViewById(R.id.layout3);
      if (layout3 == null) {
        break missingId;
      }

      // The name recorded is the field name loginButton, not the resource name login_button, so an
      // error message names the field.
      missingId = "loginButton";
      LoginButton loginButton = rootView.findViewById(R.id.login_button);
      if (loginButton == null) {
        break missingId;
      }

      missingId = "loginimgInfo";
      ImageView loginimgInfo = rootView.findViewById(R.id.loginimgInfo);
      if (loginimgInfo == null) {
        break missingId;
      }

      missingId = "passheadtextv";
      TextView passheadtextv = rootView.findViewById(R.id.passheadtextv);
      if (passheadtextv == null) {
        break missingId;
      }

      missingId = "passresettextv";
      TextView passresettextv = rootView.findViewById(R.id.passresettextv);
      if (passresettextv == null) {
        break missingId;
      }

      missingId = "passwordEdit";
      EditText passwordEdit = rootView.findViewById(R.id.passwordEdit);
      if (passwordEdit == null) {
        break missingId;
      }

      missingId = "passwordLayout";
      LinearLayout passwordLayout = rootView.findViewById(R.id.passwordLayout);
      if (passwordLayout == null) {
        break missingId;
      }

      missingId = "regconfirmpasswordEdit";
      EditText regconfirmpasswordEdit = rootView.findViewById(R.id.regconfirmpasswordEdit);
      if (regconfirmpasswordEdit == null) {
        break missingId;
      }

      missingId = "remeberTv";
      CheckBox remeberTv = rootView.findViewById(R.id.remeberTv);
      if (remeberTv == null) {
        break missingId;
      }

      missingId = "scroolview";
      ScrollView scroolview = rootView.findViewById(R.id.scroolview);
      if (scroolview == null) {
        break missingId;
      }

      missingId = "signinmobileverifyLayout";
      LinearLayout signinmobileverifyLayout = rootView.findViewById(R.id.signinmobileverifyLayout);
      if (signinmobileverifyLayout == null) {
        break missingId;
      }

      missingId = "tvcreate";
      TextView tvcreate = rootView.findViewById(R.id.tvcreate);
      if (tvcreate == null) {
        break missingId;
      }

      missingId = "tvfackbook";
      TextView tvfackbook = rootView.findViewById(R.id.tvfackbook);
      if (tvfackbook == null) {
        break missingId;
      }

      missingId = "tvfackbooklinear";
      LinearLayout tvfackbooklinear = rootView.findViewById(R.id.tvfackbooklinear);
      if (tvfackbooklinear == null) {
        break missingId;
      }

      missingId = "tvgoogle";
      TextView tvgoogle = rootView.findViewById(R.id.tvgoogle);
      if (tvgoogle == null) {
        break missingId;
      }

      missingId = "tvgooglelinear";
      LinearLayout tvgooglelinear = rootView.findViewById(R.id.tvgooglelinear);
      if (tvgooglelinear == null) {
        break missingId;
      }

      missingId = "tvsignin";
      TextView tvsignin = rootView.findViewById(R.id.tvsignin);
      if (tvsignin == null) {
        break missingId;
      }

      // All 29 views were found by this point. The cast still throws a ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnsend, confirmpasslayout,
          confpasswordimage, countrylayout, countrytext, emailEdit, emailidEdit, forgotTv,
          forgotcloseimg, imgconfInfo, layout1, layout2, layout3, loginButton, loginimgInfo,
          passheadtextv, passresettextv, passwordEdit, passwordLayout, regconfirmpasswordEdit,
          remeberTv, scroolview, signinmobileverifyLayout, tvcreate, tvfackbook, tvfackbooklinear,
          tvgoogle, tvgooglelinear, tvsignin);
    }
    // Reached only through a break, and reports the first missing view in lookup order. For
    // example, if btnsend exists but confirmpasslayout does not, the message is "Missing required
    // view with ID: confirmpasslayout", and the views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
