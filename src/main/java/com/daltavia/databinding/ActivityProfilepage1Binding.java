/*
 * Holds typed references to the views of the activity_profilepage1 layout so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already-built view tree straight to bind.
 * bind looks up every required id under the root in a fixed order, stops at the first one it
 * cannot find, and throws. Otherwise it hands all found views to the private constructor. The
 * references are final and set once, so a new view tree needs a new binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Exposes each bound view as a public final field typed as the layout declares it, plus the root
 * through getRoot. Instances can only come from bind, because the constructor is private.
 */
public final class ActivityProfilepage1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout. bind casts the root it was given, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Typed as CircleImageView from the hdodenhof library rather than a plain ImageView, so bind
   * only succeeds when the view under this id is that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgUpdateProfile;

  

  @NonNull
  public final RelativeLayout layoutAddAddress;

  @NonNull
  public final RelativeLayout layoutAddButton;

  @NonNull
  public final RelativeLayout layoutAddPhoto;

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

  /**
   * This class attaches no adapter to either RecyclerView field; whatever fills the lists must set
   * one up on these references after binding.
   */
  @NonNull
  public final RecyclerView myAddressRecyclerView;

  @NonNull
  public final RecyclerView mySizeRecyclerView;

  @NonNull
  public final ImageView photoDesc;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ScrollView scrollView;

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

  private ActivityProfilepage1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clickUdateProfile, @NonNull ImageView imgAddAddress,
      @NonNull ImageView imgAddAddress1, @NonNull ImageView imgAddSizes,
      @NonNull ImageView imgAddSizes1, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgBird, @NonNull ImageView imgDesc, @NonNull ImageView imgLike,
      @NonNull ImageView imgLocation, @NonNull CircleImageView imgProfile,
      @NonNull ImageView imgUpdateProfile, @NonNull RelativeLayout layoutAddAddress,
      @NonNull RelativeLayout layoutAddButton, @NonNull RelativeLayout layoutAddPhoto,
      @NonNull LinearLayout layoutAddSizeSet, @NonNull RelativeLayout layoutAddress,
      @NonNull RelativeLayout layoutAddressParent, @NonNull RelativeLayout layoutCancelSave,
      @NonNull LinearLayout layoutDesc, @NonNull LinearLayout layoutDotSize,
      @NonNull LinearLayout layoutEditAddress, @NonNull LinearLayout layoutEditProfile,
      @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull RelativeLayout layoutLike,
      @NonNull RelativeLayout layoutMySize, @NonNull RelativeLayout layoutOne,
      @NonNull LinearLayout layoutProfile, @NonNull RelativeLayout layoutProfilePage,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout layoutTwo,
      @NonNull RelativeLayout layoutUpdateProfile, @NonNull RelativeLayout layoutUpdatedAddress,
      @NonNull RelativeLayout layoutimgProfile, @NonNull RecyclerView myAddressRecyclerView,
      @NonNull RecyclerView mySizeRecyclerView, @NonNull ImageView photoDesc,
      @NonNull TextView profileTitle, @NonNull ScrollView scrollView,
      @NonNull TextView titleAddress, @NonNull TextView tvAddAddress, @NonNull TextView tvAddPhoto,
      @NonNull TextView tvAddSize, @NonNull TextView tvBirdCount, @NonNull TextView tvCancel,
      @NonNull TextView tvEdit, @NonNull TextView tvEmail, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clickUdateProfile = clickUdateProfile;
    this.imgAddAddress = imgAddAddress;
    this.imgAddAddress1 = imgAddAddress1;
    this.imgAddSizes = imgAddSizes;
    this.imgAddSizes1 = imgAddSizes1;
    this.imgBackArrow = imgBackArrow;
    this.imgBird = imgBird;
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
    this.myAddressRecyclerView = myAddressRecyclerView;
    this.mySizeRecyclerView = mySizeRecyclerView;
    this.photoDesc = photoDesc;
    this.profileTitle = profileTitle;
    this.scrollView = scrollView;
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
   * Returns the same root that was passed to bind or created by inflate. When inflate was told not
   * to attach, this is the view a caller must place into a window or parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilepage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because the branch below calls addView
   * on it. With false, parent may be null and only serves to create layout params.
   */
  @NonNull
  public static ActivityProfilepage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asked for it, so a non-null parent
    // still supplies layout params for the root while the adding is done by the explicit addView
    // below. Passing attachToParent through would make inflate return the parent instead of the
    // layout root, and bind would then cast and search from the wrong view.
    View root = inflater.inflate(R.layout.activity_profilepage1, parent, false);
    // Adding happens before bind, so if bind then throws for an absent view, the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all required ids, not only one
   * made by inflate. findViewById checks the root itself and then its descendants, so the ids may
   * sit at any depth. If an id appears more than once, the first view that search reaches is the
   * one bound.
   */
  @NonNull
  public static ActivityProfilepage1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The labeled block scopes every found view to the success path, while id is declared outside
    // so it still holds the failing lookup's value after the break. The block ends in a return, so
    // code after it runs only on a failed lookup.
    missingId: {
      // findViewById is generic, so the assignment to ImageView is an unchecked cast. A view with
      // this id of an unrelated type throws ClassCastException here rather than returning null;
      // the null check only catches an id that is absent.
      id = R.id.clickUdateProfile;
      ImageView clickUdateProfile = rootView.findViewById(id);
      if (clickUdateProfile == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported when several are absent. With both
      // imgAddAddress and layoutAddAddress gone, the error names imgAddAddress because its lookup
      // runs first.
      id = R.id.imgAddAddress;
      ImageView imgAddAddress = rootView.findViewById(id);
      if (imgAddAddress == null) {
        break missingId;
      }

      id = R.id.imgAddAddress1;
      ImageView imgAddAddress1 = rootView.findViewById(id);
      if (imgAddAddress1 == null) {
        break missingId;
      }

      id = R.id.imgAddSizes;
      ImageView imgAddSizes = rootView.findViewById(id);
      if (imgAddSizes == null) {
        break missingId;
      }

      id = R.id.imgAddSizes1;
      ImageView imgAddSizes1 = rootView.findViewById(id);
      if (imgAddSizes1 == null) {
        break missingId;
      }

      id = R.id.imgBackArrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.imgBird;
      ImageView imgBird = rootView.findViewById(id);
      if (imgBird == null) {
        break missingId;
      }

      id = R.id.imgDesc;
      ImageView imgDesc = rootView.findViewById(id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // Same lookup, but the cast here is to CircleImageView, so a plain ImageView left in the
      // layout under this id is rejected with ClassCastException.
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgUpdateProfile;
      ImageView imgUpdateProfile = rootView.findViewById(id);
      if (imgUpdateProfile == null) {
        break missingId;
      }

      id = R.id.layoutAddAddress;
      RelativeLayout layoutAddAddress = rootView.findViewById(id);
      if (layoutAddAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddButton;
      RelativeLayout layoutAddButton = rootView.findViewById(id);
      if (layoutAddButton == null) {
        break missingId;
      }

      id = R.id.layoutAddPhoto;
      RelativeLayout layoutAddPhoto = rootView.findViewById(id);
      if (layoutAddPhoto == null) {
        break missingId;
      }

      id = R.id.layoutAddSizeSet;
      LinearLayout layoutAddSizeSet = rootView.findViewById(id);
      if (layoutAddSizeSet == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddressParent;
      RelativeLayout layoutAddressParent = rootView.findViewById(id);
      if (layoutAddressParent == null) {
        break missingId;
      }

      id = R.id.layoutCancelSave;
      RelativeLayout layoutCancelSave = rootView.findViewById(id);
      if (layoutCancelSave == null) {
        break missingId;
      }

      id = R.id.layoutDesc;
      LinearLayout layoutDesc = rootView.findViewById(id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layoutDotSize;
      LinearLayout layoutDotSize = rootView.findViewById(id);
      if (layoutDotSize == null) {
        break missingId;
      }

      id = R.id.layoutEditAddress;
      LinearLayout layoutEditAddress = rootView.findViewById(id);
      if (layoutEditAddress == null) {
        break missingId;
      }

      id = R.id.layoutEditProfile;
      LinearLayout layoutEditProfile = rootView.findViewById(id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layoutHideWhiteCorner;
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(id);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      RelativeLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutMySize;
      RelativeLayout layoutMySize = rootView.findViewById(id);
      if (layoutMySize == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      RelativeLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutProfilePage;
      RelativeLayout layoutProfilePage = rootView.findViewById(id);
      if (layoutProfilePage == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      RelativeLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutUpdateProfile;
      RelativeLayout layoutUpdateProfile = rootView.findViewById(id);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      id = R.id.layoutUpdatedAddress;
      RelativeLayout layoutUpdatedAddress = rootView.findViewById(id);
      if (layoutUpdatedAddress == null) {
        break missingId;
      }

      id = R.id.layoutimgProfile;
      RelativeLayout layoutimgProfile = rootView.findViewById(id);
      if (layoutimgProfile == null) {
        break missingId;
      }

      id = R.id.myAddressRecyclerView;
      RecyclerView myAddressRecyclerView = rootView.findViewById(id);
      if (myAddressRecyclerView == null) {
        break missingId;
      }

      id = R.id.mySizeRecyclerView;
      RecyclerView mySizeRecyclerView = rootView.findViewById(id);
      if (mySizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.photoDesc;
      ImageView photoDesc = rootView.findViewById(id);
      if (photoDesc == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = rootView.findViewById(id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleAddress;
      TextView titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddSize;
      TextView tvAddSize = rootView.findViewById(id);
      if (tvAddSize == null) {
        break missingId;
      }

      id = R.id.tvBirdCount;
      TextView tvBirdCount = rootView.findViewById(id);
      if (tvBirdCount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Last check: only when tvSave is found too does control reach the return below, after all
      // fifty-one views have been found.
      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of the wrong type still passes every
      // check above and fails with ClassCastException at this point, not with the missing-view
      // error.
      return new ActivityProfilepage1Binding((RelativeLayout) rootView, clickUdateProfile,
          imgAddAddress, imgAddAddress1, imgAddSizes, imgAddSizes1, imgBackArrow, imgBird, imgDesc,
          imgLike, imgLocation, imgProfile, imgUpdateProfile, layoutAddAddress, layoutAddButton,
          layoutAddPhoto, layoutAddSizeSet, layoutAddress, layoutAddressParent, layoutCancelSave,
          layoutDesc, layoutDotSize, layoutEditAddress, layoutEditProfile, layoutHideWhiteCorner,
          layoutLike, layoutMySize, layoutOne, layoutProfile, layoutProfilePage, layoutTitle,
          layoutTwo, layoutUpdateProfile, layoutUpdatedAddress, layoutimgProfile,
          myAddressRecyclerView, mySizeRecyclerView, photoDesc, profileTitle, scrollView,
          titleAddress, tvAddAddress, tvAddPhoto, tvAddSize, tvBirdCount, tvCancel, tvEdit, tvEmail,
          tvLikeCount, tvMobile, tvName, tvSave);
    }
    // Turns the numeric id back into its resource entry name, so an absent tvEmail yields the
    // message "Missing required view with ID: tvEmail". The name is looked up through the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // NullPointerException is thrown with that message instead of returning null, so callers never
    // receive a partly filled binding. Only the first absent id is named, even if others are
    // absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
