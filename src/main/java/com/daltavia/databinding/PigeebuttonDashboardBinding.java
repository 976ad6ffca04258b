/*
 * Gives typed, final references to the views of the pigeebutton_dashboard layout, whose root must
 * be a LinearLayout. Callers either use one of the inflate methods, which inflate
 * R.layout.pigeebutton_dashboard and hand the new root to bind, or call bind directly on a view
 * tree inflated elsewhere. bind looks up each public view field in a fixed order with findViewById
 * and passes every result to the private constructor, so a returned binding never holds a null
 * field. If any lookup fails, no binding is built and a NullPointerException names the first
 * missing field.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomGauge;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding stays tied to the one view tree it was built from and must be rebuilt after each new
 * inflation.
 */
public final class PigeebuttonDashboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot; bind fills it by casting the
   * view it was given, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achievementtextv;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final TextView activitytextv;

  /**
   * Found under the resource id clear_img, while bind reports it by this field name if it is
   * missing.
   */
  @NonNull
  public final ImageView clearImg;

  /**
   * The platform android.widget.Switch, so the layout element under concontswitch must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Switch concontswitch;

  @NonNull
  public final RelativeLayout connectcontactlay;

  @NonNull
  public final TextView connectcontacttext;

  /**
   * This and the other two RecyclerView fields are only located here; no adapter or layout manager
   * is attached by this class.
   */
  @NonNull
  public final RecyclerView contactrecycleview;

  @NonNull
  public final LinearLayout discoverlay;

  @NonNull
  public final TextView discovertaptext;

  /**
   * Typed as plain View, as are followersview and followingview, so bind accepts any widget under
   * this id and callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View discoverview;

  @NonNull
  public final LinearLayout emptyachievelay;

  @NonNull
  public final TextView facebooktv;

  @NonNull
  public final TextView followerdescriptiontext;

  @NonNull
  public final LinearLayout followerslay;

  @NonNull
  public final TextView followerstaptex;

  @NonNull
  public final View followersview;

  @NonNull
  public final TextView followingdescriptiontext;

  @NonNull
  public final LinearLayout followinglay;

  @NonNull
  public final View followingview;

  @NonNull
  public final RecyclerView followrecycleview;

  @NonNull
  public final TextView follwoingtaptext;

  @NonNull
  public final FrameLayout frame123;

  @NonNull
  public final TextView friendtextv;

  /**
   * CustomGauge is the app's own view class from com.daltavia.common; the layout element under the
   * id gauge must be that class or a subclass.
   */
  @NonNull
  public final CustomGauge gauge;

  @NonNull
  public final RecyclerView horizontalRec;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library; as with every field, a layout
   * element of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final GifImageView idPBLoading;

  @NonNull
  public final TextView leagueText;

  @NonNull
  public final TextView leaguetextv;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView levelimage;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView likesTextv;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView daltaviaPointsText;

  @NonNull
  public final TextView daltaviaPointsTextv;

  @NonNull
  public final LinearLayout pigeebuttondashboardlayout;

  @NonNull
  public final TextView pigeeuserstv;

  @NonNull
  public final CircleImageView profileimg;

  @NonNull
  public final ImageView scanimage;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * The AndroidX SearchView rather than android.widget.SearchView, found under the resource id
   * search_text; a platform SearchView under that id would fail the typed assignment in bind.
   */
  @NonNull
  public final SearchView searchText;

  @NonNull
  public final ImageView snapimage;

  @NonNull
  public final TextView statisticstextv;

  @NonNull
  public final LinearLayout yourcontactlay;

  @NonNull
  public final TextView yourcontactstv;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, mostly
   * TextView, so the argument order in bind must match this parameter list exactly; swapping two
   * of them would still compile but would bind the wrong views.
   */
  private PigeebuttonDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementtextv, @NonNull TextView activityText,
      @NonNull TextView activitytextv, @NonNull ImageView clearImg,
      @NonNull Switch concontswitch, @NonNull RelativeLayout connectcontactlay,
      @NonNull TextView connectcontacttext, @NonNull RecyclerView contactrecycleview,
      @NonNull LinearLayout discoverlay, @NonNull TextView discovertaptext,
      @NonNull View discoverview, @NonNull LinearLayout emptyachievelay,
      @NonNull TextView facebooktv, @NonNull TextView followerdescriptiontext,
      @NonNull LinearLayout followerslay, @NonNull TextView followerstaptex,
      @NonNull View followersview, @NonNull TextView followingdescriptiontext,
      @NonNull LinearLayout followinglay, @NonNull View followingview,
      @NonNull RecyclerView followrecycleview, @NonNull TextView follwoingtaptext,
      @NonNull FrameLayout frame123, @NonNull TextView friendtextv, @NonNull CustomGauge gauge,
      @NonNull RecyclerView horizontalRec, @NonNull GifImageView idPBLoading,
      @NonNull TextView leagueText, @NonNull TextView leaguetextv, @NonNull TextView levelText,
      @NonNull ImageView levelimage, @NonNull TextView likesText, @NonNull TextView likesTextv,
      @NonNull NestedScrollView nestedscrrolview, @NonNull TextView daltaviaPointsText,
      @NonNull TextView daltaviaPointsTextv, @NonNull LinearLayout pigeebuttondashboardlayout,
      @NonNull TextView pigeeuserstv, @NonNull CircleImageView profileimg,
      @NonNull ImageView scanimage, @NonNull LinearLayout searchLayout,
      @NonNull SearchView searchText, @NonNull ImageView snapimage,
      @NonNull TextView statisticstextv, @NonNull LinearLayout yourcontactlay,
      @NonNull TextView yourcontactstv) {
    // Plain assignments with no null checks; the non-null guarantee rests entirely on the checks
    // in bind.
    this.rootView = rootView;
    this.achievementtextv = achievementtextv;
    this.activityText = activityText;
    this.activitytextv = activitytextv;
    this.clearImg = clearImg;
    this.concontswitch = concontswitch;
    this.connectcontactlay = connectcontactlay;
    this.connectcontacttext = connectcontacttext;
    this.contactrecycleview = contactrecycleview;
    this.discoverlay = discoverlay;
    this.discovertaptext = discovertaptext;
    this.discoverview = discoverview;
    this.emptyachievelay = emptyachievelay;
    this.facebooktv = facebooktv;
    this.followerdescriptiontext = followerdescriptiontext;
    this.followerslay = followerslay;
    this.followerstaptex = followerstaptex;
    this.followersview = followersview;
    this.followingdescriptiontext = followingdescriptiontext;
    this.followinglay = followinglay;
    this.followingview = followingview;
    this.followrecycleview = followrecycleview;
    this.follwoingtaptext = follwoingtaptext;
    this.frame123 = frame123;
    this.friendtextv = friendtextv;
    this.gauge = gauge;
    this.horizontalRec = horizontalRec;
    this.idPBLoading = idPBLoading;
    this.leagueText = leagueText;
    this.leaguetextv = leaguetextv;
    this.levelText = levelText;
    this.levelimage = levelimage;
    this.likesText = likesText;
    this.likesTextv = likesTextv;
    this.nestedscrrolview = nestedscrrolview;
    this.daltaviaPointsText = daltaviaPointsText;
    this.daltaviaPointsTextv = daltaviaPointsTextv;
    this.pigeebuttondashboardlayout = pigeebuttondashboardlayout;
    this.pigeeuserstv = pigeeuserstv;
    this.profileimg = profileimg;
    this.scanimage = scanimage;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.snapimage = snapimage;
    this.statisticstextv = statisticstextv;
    this.yourcontactlay = yourcontactlay;
    this.yourcontactstv = yourcontactstv;
  }

  /**
   * Returns the LinearLayout that bind was given, narrowing the ViewBinding return type so callers
   * get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
   * attributes on the XML root are not applied until the view is later added to a container.
   */
  @NonNull
  public static PigeebuttonDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's LayoutParams. attachToParent decides whether the new
   * root is also added to parent before binding.
   */
  @NonNull
  public static PigeebuttonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.pigeebutton_dashboard, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, addView throws a NullPointerException here
      // and bind never runs.
      parent.addView(root);
    }
    // If a view is missing, the exception from bind comes after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the ids below, whether it
   * came from inflate or was inflated by other code. It runs one findViewById search of the tree
   * per field.
   */
  @NonNull
  public static PigeebuttonDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported.
    String missingId;
    // The labeled block lets each failed check break straight to the throw after it; the block
    // cannot complete normally, because its last statement returns.
    missingId: {
      // The string recorded is the field name, not the resource id, so a tree lacking
      // R.id.clear_img yields "Missing required view with ID: clearImg".
      missingId = "achievementtextv";
      // The null checks catch only absent ids: a view found under the id but of another class
      // makes this typed assignment throw ClassCastException instead.
      TextView achievementtextv = rootView.findViewById(R.id.achievementtextv);
      if (achievementtextv == null) {
        break missingId;
      }

      missingId = "activityText";
      TextView activityText = rootView.findViewById(R.id.activityText);
      if (activityText == null) {
        break missingId;
      }

      missingId = "activitytextv";
      TextView activitytextv = rootView.findViewById(R.id.activitytextv);
      if (activitytextv == null) {
        break missingId;
      }

      missingId = "clearImg";
      // Resource id clear_img maps to the field clearImg, so the name recorded just above differs
      // from the id in the layout.
      ImageView clearImg = rootView.findViewById(R.id.clear_img);
      if (clearImg == null) {
        break missingId;
      }

      missingId = "concontswitch";
      Switch concontswitch = rootView.findViewById(R.id.concontswitch);
      if (concontswitch == null) {
        break missingId;
      }

      missingId = "connectcontactlay";
      RelativeLayout connectcontactlay = rootView.findViewById(R.id.connectcontactlay);
      if (connectcontactlay == null) {
        break missingId;
      }

      missingId = "connectcontacttext";
      TextView connectcontacttext = rootView.findViewById(R.id.connectcontacttext);
      if (connectcontacttext == null) {
        break missingId;
      }

      missingId = "contactrecycleview";
      RecyclerView contactrecycleview = rootView.findViewById(R.id.contactrecycleview);
      if (contactrecycleview == null) {
        break missingId;
      }

      missingId = "discoverlay";
      LinearLayout discoverlay = rootView.findViewById(R.id.discoverlay);
      if (discoverlay == null) {
        break missingId;
      }

      missingId = "discovertaptext";
      TextView discovertaptext = rootView.findViewById(R.id.discovertaptext);
      if (discovertaptext == null) {
        break missingId;
      }

      missingId = "discoverview";
      // Declared as View, so this check fails only when the id is absent, never because of the
      // widget's class.
      View discoverview = rootView.findViewById(R.id.discoverview);
      if (discoverview == null) {
        break missingId;
      }

      missingId = "emptyachievelay";
      LinearLayout emptyachievelay = rootView.findViewById(R.id.emptyachievelay);
      if (emptyachievelay == null) {
        break missingId;
      }

      missingId = "facebooktv";
      TextView facebooktv = rootView.findViewById(R.id.facebooktv);
      if (facebooktv == null) {
        break missingId;
      }

      missingId = "followerdescriptiontext";
      TextView followerdescriptiontext = rootView.findViewById(R.id.followerdescriptiontext);
      if (followerdescriptiontext == null) {
        break missingId;
      }

      missingId = "followerslay";
      LinearLayout followerslay = rootView.findViewById(R.id.followerslay);
      if (followerslay == null) {
        break missingId;
      }

      missingId = "followerstaptex";
      TextView followerstaptex = rootView.findViewById(R.id.followerstaptex);
      if (followerstaptex == null) {
        break missingId;
      }

      missingId = "followersview";
      View followersview = rootView.findViewById(R.id.followersview);
      if (followersview == null) {
        break missingId;
      }

      missingId = "followingdescriptiontext";
      TextView followingdescriptiontext = rootView.findViewById(R.id.followingdescriptiontext);
      if (followingdescriptiontext == null) {
        break missingId;
      }

      missingId = "followinglay";
      LinearLayout followinglay = rootView.findViewById(R.id.followinglay);
      if (followinglay == null) {
        break missingId;
      }

      missingId = "followingview";
      View followingview = rootView.findViewById(R.id.followingview);
      if (followingview == null) {
        break missingId;
      }

      missingId = "followrecycleview";
      RecyclerView followrecycleview = rootView.findViewById(R.id.followrecycleview);
      if (followrecycleview == null) {
        break missingId;
      }

      missingId = "follwoingtaptext";
      TextView follwoingtaptext = rootView.findViewById(R.id.follwoingtaptext);
      if (follwoingtaptext == null) {
        break missingId;
      }

      missingId = "frame123";
      FrameLayout frame123 = rootView.findViewById(R.id.frame123);
      if (frame123 == null) {
        break missingId;
      }

      missingId = "friendtextv";
      TextView friendtextv = rootView.findViewById(R.id.friendtextv);
      if (friendtextv == null) {
        break missingId;
      }

      missingId = "gauge";
      CustomGauge gauge = rootView.findViewById(R.id.gauge);
      if (gauge == null) {
        break missingId;
      }

      missingId = "horizontalRec";
      RecyclerView horizontalRec = rootView.findViewById(R.id.horizontalRec);
      if (horizontalRec == null) {
        break missingId;
      }

      missingId = "idPBLoading";
      GifImageView idPBLoading = rootView.findViewById(R.id.idPBLoading);
      if (idPBLoading == null) {
        break missingId;
      }

      missingId = "leagueText";
      TextView leagueText = rootView.findViewById(R.id.leagueText);
      if (leagueText == null) {
        break missingId;
      }

      missingId = "leaguetextv";
      TextView leaguetextv = rootView.findViewById(R.id.leaguetextv);
      if (leaguetextv == null) {
        break missingId;
      }

      missingId = "levelText";
      TextView levelText = rootView.findViewById(R.id.levelText);
      if (levelText == null) {
        break missingId;
      }

      missingId = "levelimage";
      ImageView levelimage = rootView.findViewById(R.id.levelimage);
      if (levelimage == null) {
        break missingId;
      }

      missingId = "likesText";
      TextView likesText = rootView.findViewById(R.id.likesText);
      if (likesText == null) {
        break missingId;
      }

      missingId = "likesTextv";
      TextView likesTextv = rootView.findViewById(R.id.likesTextv);
      if (likesTextv == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "daltaviaPointsText";
      TextView daltaviaPointsText = rootView.findViewById(R.id.daltaviaPointsText);
      if (daltaviaPointsText == null) {
        break missingId;
      }

      missingId = "daltaviaPointsTextv";
      TextView daltaviaPointsTextv = rootView.findViewById(R.id.daltaviaPointsTextv);
      if (daltaviaPointsTextv == null) {
        break missingId;
      }

      missingId = "pigeebuttondashboardlayout";
      // findViewById tests rootView itself before its children, so this lookup also succeeds if
      // the layout puts this id on the root, in which case this field and getRoot return the same
      // view.
      LinearLayout pigeebuttondashboardlayout = rootView.findViewById(R.id.pigeebuttondashboardlayout);
      if (pigeebuttondashboardlayout == null) {
        break missingId;
      }

      missingId = "pigeeuserstv";
      TextView pigeeuserstv = rootView.findViewById(R.id.pigeeuserstv);
      if (pigeeuserstv == null) {
        break missingId;
      }

      missingId = "profileimg";
      CircleImageView profileimg = rootView.findViewById(R.id.profileimg);
      if (profileimg == null) {
        break missingId;
      }

      missingId = "scanimage";
      ImageView scanimage = rootView.findViewById(R.id.scanimage);
      if (scanimage == null) {
        break missingId;
      }

      missingId = "searchLayout";
      LinearLayout searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "searchText";
      // Resource id search_text maps to the field searchText, and a missing view is reported as
      // searchText.
      SearchView searchText = rootView.findViewById(R.id.search_text);
      if (searchText == null) {
        break missingId;
      }

      missingId = "snapimage";
      ImageView snapimage = rootView.findViewById(R.id.snapimage);
      if (snapimage == null) {
        break missingId;
      }

      missingId = "statisticstextv";
      TextView statisticstextv = rootView.findViewById(R.id.statisticstextv);
      if (statisticstextv == null) {
        break missingId;
      }

      missingId = "yourcontactlay";
      LinearLayout yourcontactlay = rootView.findViewById(R.id.yourcontactlay);
      if (yourcontactlay == null) {
        break missingId;
      }

      missingId = "yourcontactstv";
      TextView yourcontactstv = rootView.findViewById(R.id.yourcontactstv);
      if (yourcontactstv == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child id is present.
      return new PigeebuttonDashboardBinding((LinearLayout) rootView, achievementtextv,
          activityText, activitytextv, clearImg, concontswitch, connectcontactlay,
          connectcontacttext, contactrecycleview, discoverlay, discovertaptext, discoverview,
          emptyachievelay, facebooktv, followerdescriptiontext, followerslay, followerstaptex,
          followersview, followingdescriptiontext, followinglay, followingview, followrecycleview,
          follwoingtaptext, frame123, friendtextv, gauge, horizontalRec, idPBLoading, leagueText,
          leaguetextv, levelText, levelimage, likesText, likesTextv, nestedscrrolview,
          daltaviaPointsText, daltaviaPointsTextv, pigeebuttondashboardlayout, pigeeuserstv, profileimg,
          scanimage, searchLayout, searchText, snapimage, statisticstextv, yourcontactlay,
          yourcontactstv);
    }
    // Reached only through a break, when missingId holds the name set just before the failing
    // lookup; for example, with R.id.gauge absent the message ends in gauge and the lookups after
    // it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
