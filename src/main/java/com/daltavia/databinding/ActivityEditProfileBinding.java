/*
 * Binds the activity_edit_profile layout, whose root is a LinearLayout, to typed, final view
 * fields. inflate builds the tree and passes its root to bind. bind checks each id in field order
 * and builds the binding only when all are present. A missing id ends in a NullPointerException
 * naming that id, so a returned binding never holds a null view.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * inflate and bind are the only ways to obtain an instance.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given view to that class; getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countrylayout;

  @NonNull
  public final TextView countrytext;

  @NonNull
  public final LinearLayout emailverifyLayout;

  @NonNull
  public final ImageView emailverifyimage;

  @NonNull
  public final EditText etEditEmail;

  @NonNull
  public final EditText etEditLastName;

  @NonNull
  public final EditText etEditMobile;

  @NonNull
  public final EditText etEditName;

  @NonNull
  public final LinearLayout layoutEditProfilePage;

  @NonNull
  public final LinearLayout mobileverifyLayout;

  @NonNull
  public final ImageView mobileverifyimage;

  /**
   * Private; bind calls it only after every lookup has returned non-null, and it only stores the
   * references.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countrylayout, @NonNull TextView countrytext,
      @NonNull LinearLayout emailverifyLayout, @NonNull ImageView emailverifyimage,
      @NonNull EditText etEditEmail, @NonNull EditText etEditLastName,
      @NonNull EditText etEditMobile, @NonNull EditText etEditName,
      @NonNull LinearLayout layoutEditProfilePage, @NonNull LinearLayout mobileverifyLayout,
      @NonNull ImageView mobileverifyimage) {
    this.rootView = rootView;
    this.countrylayout = countrylayout;
    this.countrytext = countrytext;
    this.emailverifyLayout = emailverifyLayout;
    this.emailverifyimage = emailverifyimage;
    this.etEditEmail = etEditEmail;
    this.etEditLastName = etEditLastName;
    this.etEditMobile = etEditMobile;
    this.etEditName = etEditName;
    this.layoutEditProfilePage = layoutEditProfilePage;
    this.mobileverifyLayout = mobileverifyLayout;
    this.mobileverifyimage = mobileverifyimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the return value is the layout's own root, while a given parent
    // still decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // attachToParent true requires a non-null parent, since addView on null throws. If bind then
    // throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in declaration order and the first null one breaks out, so when both countrytext
    // and mobileverifyimage are absent only countrytext is reported.
    missingId: {
      id = R.id.countrylayout;
      // The generic findViewById casts to LinearLayout here, so a view with this id but another
      // class throws ClassCastException instead of counting as missing.
      LinearLayout countrylayout = rootView.findViewById(id);
      if (countrylayout == null) {
        break missingId;
      }

      id = R.id.countrytext;
      TextView countrytext = rootView.findViewById(id);
      if (countrytext == null) {
        break missingId;
      }

      id = R.id.emailverifyLayout;
      LinearLayout emailverifyLayout = rootView.findViewById(id);
      if (emailverifyLayout == null) {
        break missingId;
      }

      id = R.id.emailverifyimage;
      ImageView emailverifyimage = rootView.findViewById(id);
      if (emailverifyimage == null) {
        break missingId;
      }

      id = R.id.etEditEmail;
      EditText etEditEmail = rootView.findViewById(id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.etEditLastName;
      EditText etEditLastName = rootView.findViewById(id);
      if (etEditLastName == null) {
        break missingId;
      }

      id = R.id.etEditMobile;
      EditText etEditMobile = rootView.findViewById(id);
      if (etEditMobile == null) {
        break missingId;
      }

      id = R.id.etEditName;
      EditText etEditName = rootView.findViewById(id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.layoutEditProfilePage;
      LinearLayout layoutEditProfilePage = rootView.findViewById(id);
      if (layoutEditProfilePage == null) {
        break missingId;
      }

      id = R.id.mobileverifyLayout;
      LinearLayout mobileverifyLayout = rootView.findViewById(id);
      if (mobileverifyLayout == null) {
        break missingId;
      }

      id = R.id.mobileverifyimage;
      ImageView mobileverifyimage = rootView.findViewById(id);
      if (mobileverifyimage == null) {
        break missingId;
      }

      // The LinearLayout cast of rootView comes after all lookups, so a root of another class
      // fails only once every id has been found.
      return new ActivityEditProfileBinding((LinearLayout) rootView, countrylayout, countrytext,
          emailverifyLayout, emailverifyimage, etEditEmail, etEditLastName, etEditMobile, etEditName,
          layoutEditProfilePage, mobileverifyLayout, mobileverifyimage);
    }
    // id holds the failing lookup's value, which is mapped to its resource entry name; a missing
    // etEditEmail, for example, gives Missing required view with ID: etEditEmail.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
