/*
 * Wraps the inflated profile page layout and finds each of its 58 child views by resource id once,
 * keeping them in public final fields so callers reach them without repeated lookups. Control runs
 * from either inflate overload, through the three-argument inflate, into bind, which checks every
 * lookup in a fixed order and only then calls the private constructor. If any view is missing,
 * bind throws instead of returning a partly filled binding. The root view must be a RelativeLayout
 * because bind casts it. An instance only holds references and never changes a view, so callers
 * own every later change to the views.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * Implements ViewBinding so generic code can reach the top of the hierarchy through getRoot. The
 * constructor is private, so instances come only from bind, directly or through inflate; every
 * field therefore passed a null check before the object existed.
 */
public final class ActivityProfilePageBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, after the cast to RelativeLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three card views are found through ids spelled card_view1, card_view2 and card_view3,
   * unlike the field names; error messages from bind use the field name, so search for the field
   * name and not the id when one is reported missing.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  /**
   * Read through R.id.clickUdateProfile with exactly this spelling; renaming the field means
   * changing the constructor, the bind local, the argument list and the missingId string together.
   */
  @NonNull
  public final ImageView clickUdateProfile;

  @NonNull
  public final ImageView imgAddAddress;

  @NonNull
  public final ImageView imgAddAddress1;

  @NonNull
  public final ImageView imgAddSizes;

  @NonNull
  public final ImageView imgAddSizes1;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgBird;

  @NonNull
  public final ImageView imgCrossImage;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgUpdateProfile;

  /**
   * Each field's declared class must match the class of the view with that id, since findViewById
   * returns its generic type and the assignment in bind casts it; a mismatch surfaces as
   * ClassCastException during bind, not when the field is used.
   */
  @NonNull
  public final RelativeLayout layoutAddAddress;

  @NonNull
  public final RelativeLayout layoutAddButton;

  @NonNull
  public final RelativeLayout layoutAddPhoto;

  /**
   * Typed as LinearLayout while its neighbours are RelativeLayout; the types follow the views in
   * the layout, so changing the tag of a view requires changing the type here, in the constructor
   * parameter and in bind.
   */
  @NonNull
  public final LinearLayout layoutAddSizeSet;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutAddressParent;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutDotSize;

  @NonNull
  public final LinearLayout layoutEditAddress;

  @NonNull
  public final LinearLayout layoutEditProfile;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutMySize;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final RelativeLayout layoutProfilePage;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutUpdateProfile;

  @NonNull
  public final RelativeLayout layoutUpdatedAddress;

  @NonNull
  public final RelativeLayout layoutimgProfile;

  @NonNull
  public final TextView maptextv;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is attached here, so
   * callers must set them before the lists show any rows.
   */
  @NonNull
  public final RecyclerView myAddressRecyclerView;

  @NonNull
  public final RecyclerView mySizeRecyclerView;

  @NonNull
  public final ImageView photoDesc;

  @NonNull
  public final TextView profileTitle;

  /**
   * NestedScrollView comes from androidx.core, so any scroll handling done on this field uses that
   * library's API rather than the framework ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sidepopp;

  @NonNull
  public final ImageView threedotImage;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvAddSize;

  @NonNull
  public final TextView tvBirdCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Many parameters share a type, so the compiler accepts two same-typed arguments in swapped
   * order; the argument order in bind must follow this parameter list exactly or fields silently
   * point at the wrong views.
   */
  private ActivityProfilePageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull ImageView clickUdateProfile,
      @NonNull ImageView imgAddAddress, @NonNull ImageView imgAddAddress1,
      @NonNull ImageView imgAddSizes, @NonNull ImageView imgAddSizes1,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgBird, @NonNull ImageView imgCrossImage,
      @NonNull ImageView imgDesc, @NonNull ImageView imgLike, @NonNull ImageView imgLocation,
      @NonNull ImageView imgProfile, @NonNull ImageView imgUpdateProfile,
      @NonNull RelativeLayout layoutAddAddress, @NonNull RelativeLayout layoutAddButton,
      @NonNull RelativeLayout layoutAddPhoto, @NonNull LinearLayout layoutAddSizeSet,
      @NonNull RelativeLayout layoutAddress, @NonNull RelativeLayout layoutAddressParent,
      @NonNull RelativeLayout layoutCancelSave, @NonNull LinearLayout layoutDesc,
      @NonNull LinearLayout layoutDotSize, @NonNull LinearLayout layoutEditAddress,
      @NonNull LinearLayout layoutEditProfile, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutLike, @NonNull RelativeLayout layoutMySize,
      @NonNull RelativeLayout layoutOne, @NonNull LinearLayout layoutProfile,
      @NonNull RelativeLayout layoutProfilePage, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutTwo, @NonNull RelativeLayout layoutUpdateProfile,
      @NonNull RelativeLayout layoutUpdatedAddress, @NonNull RelativeLayout layoutimgProfile,
      @NonNull TextView maptextv,
      @NonNull RecyclerView myAddressRecyclerView, @NonNull RecyclerView mySizeRecyclerView,
      @NonNull ImageView photoDesc, @NonNull TextView profileTitle,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout sidepopp,
      @NonNull ImageView threedotImage, @NonNull TextView titleAddress, @NonNull TextView tvAddAddress,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvAddSize, @NonNull TextView tvBirdCount,
      @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvEmail,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    // Only stores references; no view is detached, modified or given listeners, so building a
    // binding has no visible effect on the screen.
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.clickUdateProfile = clickUdateProfile;
    this.imgAddAddress = imgAddAddress;
    this.imgAddAddress1 = imgAddAddress1;
    this.imgAddSizes = imgAddSizes;
    this.imgAddSizes1 = imgAddSizes1;
    this.imgBackArrow = imgBackArrow;
    this.imgBird = imgBird;
    this.imgCrossImage = imgCrossImage;
    this.imgDesc = imgDesc;
    this.imgLike = imgLike;
    this.imgLocation = imgLocation;
    this.imgProfile = imgProfile;
    this.imgUpdateProfile = imgUpdateProfile;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutAddButton = layoutAddButton;
    this.layoutAddPhoto = layoutAddPhoto;
    this.layoutAddSizeSet = layoutAddSizeSet;
    this.layoutAddress = layoutAddress;
    this.layoutAddressParent = layoutAddressParent;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutDesc = layoutDesc;
    this.layoutDotSize = layoutDotSize;
    this.layoutEditAddress = layoutEditAddress;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutLike = layoutLike;
    this.layoutMySize = layoutMySize;
    this.layoutOne = layoutOne;
    this.layoutProfile = layoutProfile;
    this.layoutProfilePage = layoutProfilePage;
    this.layoutTitle = layoutTitle;
    this.layoutTwo = layoutTwo;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.layoutUpdatedAddress = layoutUpdatedAddress;
    this.layoutimgProfile = layoutimgProfile;
    this.maptextv = maptextv;
    this.myAddressRecyclerView = myAddressRecyclerView;
    this.mySizeRecyclerView = mySizeRecyclerView;
    this.photoDesc = photoDesc;
    this.profileTitle = profileTitle;
    this.scrollView = scrollView;
    this.sidepopp = sidepopp;
    this.threedotImage = threedotImage;
    this.titleAddress = titleAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvAddPhoto = tvAddPhoto;
    this.tvAddSize = tvAddSize;
    this.tvBirdCount = tvBirdCount;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvLikeCount = tvLikeCount;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no parent from
   * which to build layout params for the root, so they are set when the root is later added to a
   * container.
   */
  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by adding the view afterwards rather than by the inflater; parent
   * must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself; asking the inflater to attach
    // would make it return the parent, which bind could not cast to this layout's root. The parent
    // is still passed so layout params are built for it.
    View root = inflater.inflate(R.layout.activity_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already inside parent before bind checks the views,
    // so an exception from bind leaves it attached.
    return bind(root);
  }

  /**
   * Does not inflate anything, so it also works on a view inflated elsewhere, such as an
   * activity's content view. Each lookup searches rootView and its descendants; the result is
   * either a binding with all 58 fields set or a NullPointerException.
   */
  @NonNull
  public static ActivityProfilePageBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it checks, so the first missing one is reported.
    String missingId;
    // The labelled block ends in a return, so the throw after it is reached only through a break.
    // Example: if every view exists except imgBird, the lookups for cardView1 through imgAddSizes1
    // and imgBackArrow succeed, missingId is "imgBird" when the break runs, and no lookup after it
    // happens.
    missingId: {
      // The recorded string is the field name; for the id card_view1 the message would say
      // cardView1.
      missingId = "cardView1";
      // findViewById returns the first match in its traversal, so if an id occurs twice in the
      // hierarchy, the first view found is the one bound.
      CardView cardView1 = rootView.findViewById(R.id.card_view1);
      if (cardView1 == null) {
        break missingId;
      }

      missingId = "cardView2";
      CardView cardView2 = rootView.findViewById(R.id.card_view2);
      if (cardView2 == null) {
        break missingId;
      }

      missingId = "cardView3";
      CardView cardView3 = rootView.findViewById(R.id.card_view3);
      if (cardView3 == null) {
        break missingId;
      }

      missingId = "clickUdateProfile";
      ImageView clickUdateProfile = rootView.findViewById(R.id.clickUdateProfile);
      if (clickUdateProfile == null) {
        break missingId;
      }

      missingId = "imgAddAddress";
      ImageView imgAddAddress = rootView.findViewById(R.id.imgAddAddress);
      if (imgAddAddress == null) {
        break missingId;
      }

      missingId = "imgAddAddress1";
      ImageView imgAddAddress1 = rootView.findViewById(R.id.imgAddAddress1);
      if (imgAddAddress1 == null) {
        break missingId;
      }

      missingId = "imgAddSizes";
      ImageView imgAddSizes = rootView.findViewById(R.id.imgAddSizes);
      if (imgAddSizes == null) {
        break missingId;
      }

      missingId = "imgAddSizes1";
      ImageView imgAddSizes1 = rootView.findViewById(R.id.imgAddSizes1);
      if (imgAddSizes1 == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgBird";
      ImageView imgBird = rootView.findViewById(R.id.imgBird);
      if (imgBird == null) {
        break missingId;
      }

      missingId = "imgCrossImage";
      ImageView imgCrossImage = rootView.findViewById(R.id.imgCrossImage);
      if (imgCrossImage == null) {
        break missingId;
      }

      missingId = "imgDesc";
      ImageView imgDesc = rootView.findViewById(R.id.imgDesc);
      if (imgDesc == null) {
        break missingId;
      }

      missingId = "imgLike";
      ImageView imgLike = rootView.findViewById(R.id.imgLike);
      if (imgLike == null) {
        break missingId;
      }

      missingId = "imgLocation";
      ImageView imgLocation = rootView.findViewById(R.id.imgLocation);
      if (imgLocation == null) {
        break missingId;
      }

      missingId = "imgProfile";
      ImageView imgProfile = rootView.findViewById(R.id.imgProfile);
      if (imgProfile == null) {
        break missingId;
      }

      missingId = "imgUpdateProfile";
      ImageView imgUpdateProfile = rootView.findViewById(R.id.imgUpdateProfile);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      // From here the layout group containers are checked; their order in bind sets which one is
      // named when several are missing, and only the first is ever reported.
      missingId = "layoutAddAddress";
      RelativeLayout layoutAddAddress = rootView.findViewById(R.id.layoutAddAddress);
      if (layoutAddAddress == null) {
        break missingId;
      }

      missingId = "layoutAddButton";
      RelativeLayout layoutAddButton = rootView.findViewById(R.id.layoutAddButton);
      if (layoutAddButton == null) {
        break missingId;
      }

      missingId = "layoutAddPhoto";
      RelativeLayout layoutAddPhoto = rootView.findViewById(R.id.layoutAddPhoto);
      if (layoutAddPhoto == null) {
        break missingId;
      }

      missingId = "layoutAddSizeSet";
      LinearLayout layoutAddSizeSet = rootView.findViewById(R.id.layoutAddSizeSet);
      if (layoutAddSizeSet == null) {
        break missingId;
      }

      missingId = "layoutAddress";
      RelativeLayout layoutAddress = rootView.findViewById(R.id.layoutAddress);
      if (layoutAddress == null) {
        break missingId;
      }

      missingId = "layoutAddressParent";
      RelativeLayout layoutAddressParent = rootView.findViewById(R.id.layoutAddressParent);
      if (layoutAddressParent == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutDesc";
      LinearLayout layoutDesc = rootView.findViewById(R.id.layoutDesc);
      if (layoutDesc == null) {
        break missingId;
      }

      missingId = "layoutDotSize";
      LinearLayout layoutDotSize = rootView.findViewById(R.id.layoutDotSize);
      if (layoutDotSize == null) {
        break missingId;
      }

      missingId = "layoutEditAddress";
      LinearLayout layoutEditAddress = rootView.findViewById(R.id.layoutEditAddress);
      if (layoutEditAddress == null) {
        break missingId;
      }

      missingId = "layoutEditProfile";
      LinearLayout layoutEditProfile = rootView.findViewById(R.id.layoutEditProfile);
      if (layoutEditProfile == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutLike";
      RelativeLayout layoutLike = rootView.findViewById(R.id.layoutLike);
      if (layoutLike == null) {
        break missingId;
      }

      missingId = "layoutMySize";
      RelativeLayout layoutMySize = rootView.findViewById(R.id.layoutMySize);
      if (layoutMySize == null) {
        break missingId;
      }

      missingId = "layoutOne";
      RelativeLayout layoutOne = rootView.findViewById(R.id.layoutOne);
      if (layoutOne == null) {
        break missingId;
      }

      missingId = "layoutProfile";
      LinearLayout layoutProfile = rootView.findViewById(R.id.layoutProfile);
      if (layoutProfile == null) {
        break missingId;
      }

      missingId = "layoutProfilePage";
      RelativeLayout layoutProfilePage = rootView.findViewById(R.id.layoutProfilePage);
      if (layoutProfilePage == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTwo";
      RelativeLayout layoutTwo = rootView.findViewById(R.id.layoutTwo);
      if (layoutTwo == null) {
        break missingId;
      }

      missingId = "layoutUpdateProfile";
      RelativeLayout layoutUpdateProfile = rootView.findViewById(R.id.layoutUpdateProfile);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      missingId = "layoutUpdatedAddress";
      RelativeLayout layoutUpdatedAddress = rootView.findViewById(R.id.layoutUpdatedAddress);
      if (layoutUpdatedAddress == null) {
        break missingId;
      }

      missingId = "layoutimgProfile";
      RelativeLayout layoutimgProfile = rootView.findViewById(R.id.layoutimgProfile);
      if (layoutimgProfile == null) {
        break missingId;
      }

      // Lookups continue in field order; keeping each missingId assignment directly before its
      // lookup is what makes the message name the view that failed.
      missingId = "maptextv";
      TextView maptextv = rootView.findViewById(R.id.maptextv);
      if (maptextv == null) {
        break missingId;
      }

      // Both RecyclerViews are checked like plain views; a missing one stops bind before any
      // adapter could be attached by a caller.
      missingId = "myAddressRecyclerView";
      RecyclerView myAddressRecyclerView = rootView.findViewById(R.id.myAddressRecyclerView);
      if (myAddressRecyclerView == null) {
        break missingId;
      }

      missingId = "mySizeRecyclerView";
      RecyclerView mySizeRecyclerView = rootView.findViewById(R.id.mySizeRecyclerView);
      if (mySizeRecyclerView == null) {
        break missingId;
      }

      missingId = "photoDesc";
      ImageView photoDesc = rootView.findViewById(R.id.photoDesc);
      if (photoDesc == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      // The scroll container is found by id like any child; bind does not check that the views
      // below lie inside it.
      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "sidepopp";
      LinearLayout sidepopp = rootView.findViewById(R.id.sidepopp);
      if (sidepopp == null) {
        break missingId;
      }

      missingId = "threedotImage";
      ImageView threedotImage = rootView.findViewById(R.id.threedotImage);
      if (threedotImage == null) {
        break missingId;
      }

      missingId = "titleAddress";
      TextView titleAddress = rootView.findViewById(R.id.titleAddress);
      if (titleAddress == null) {
        break missingId;
      }

      missingId = "tvAddAddress";
      TextView tvAddAddress = rootView.findViewById(R.id.tvAddAddress);
      if (tvAddAddress == null) {
        break missingId;
      }

      missingId = "tvAddPhoto";
      TextView tvAddPhoto = rootView.findViewById(R.id.tvAddPhoto);
      if (tvAddPhoto == null) {
        break missingId;
      }

      missingId = "tvAddSize";
      TextView tvAddSize = rootView.findViewById(R.id.tvAddSize);
      if (tvAddSize == null) {
        break missingId;
      }

      missingId = "tvBirdCount";
      TextView tvBirdCount = rootView.findViewById(R.id.tvBirdCount);
      if (tvBirdCount == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tvEdit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvEmail";
      TextView tvEmail = rootView.findViewById(R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tvMobile);
      if (tvMobile == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // Last check; passing it means all 58 lookups returned non-null, so the constructor receives
      // no null arguments.
      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a RelativeLayout
      // shows up as ClassCastException here, not as the missing-view exception below.
      return new ActivityProfilePageBinding((RelativeLayout) rootView, cardView1, cardView2,
          cardView3, clickUdateProfile, imgAddAddress, imgAddAddress1, imgAddSizes, imgAddSizes1,
          imgBackArrow, imgBird, imgCrossImage, imgDesc, imgLike, imgLocation, imgProfile,
          imgUpdateProfile, layoutAddAddress, layoutAddButton, layoutAddPhoto, layoutAddSizeSet,
          layoutAddress, layoutAddressParent, layoutCancelSave, layoutDesc, layoutDotSize,
          layoutEditAddress, layoutEditProfile, layoutHideWhiteCorner, layoutLike, layoutMySize,
          layoutOne, layoutProfile, layoutProfilePage, layoutTitle, layoutTwo, layoutUpdateProfile,
          layoutUpdatedAddress, layoutimgProfile, maptextv, myAddressRecyclerView, mySizeRecyclerView,
          photoDesc, profileTitle, scrollView, sidepopp, threedotImage, titleAddress, tvAddAddress,
          tvAddPhoto, tvAddSize, tvBirdCount, tvCancel, tvEdit, tvEmail, tvLikeCount, tvMobile, tvName,
          tvSave);
    }
    // missingId is assigned before every break, so it is never null here; the message reads, for
    // example, "Missing required view with ID: tvSave", giving the field name rather than the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
