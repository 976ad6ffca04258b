/*
 * Wraps the views of the notificationlayout resource in one object, so callers reach each widget
 * through a typed final field instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind fetches all twenty child views by resource ID and passes
 * them, with the root, to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. An instance exists only once every lookup has succeeded, so no field is null
 * after construction.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class NotificationlayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout YORNlay;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final Button clickbutton;

  @NonNull
  public final ImageView closepage;

  @NonNull
  public final TextView firsttext;

  @NonNull
  public final CheckBox five;

  @NonNull
  public final CheckBox four;

  @NonNull
  public final LinearLayout layoutStaffPage;

  @NonNull
  public final LinearLayout nolay;

  @NonNull
  public final CheckBox one;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondtext;

  @NonNull
  public final RecyclerView surveyRv;

  @NonNull
  public final CheckBox three;

  @NonNull
  public final CheckBox two;

  @NonNull
  public final LinearLayout yeslay;

  /**
   * Private, so bind is the only way to build an instance and its null checks always run first;
   * arguments must arrive in the order bind passes them.
   */
  private NotificationlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout YORNlay,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull CardView card5, @NonNull Button clickbutton,
      @NonNull ImageView closepage, @NonNull TextView firsttext, @NonNull CheckBox five,
      @NonNull CheckBox four, @NonNull LinearLayout layoutStaffPage, @NonNull LinearLayout nolay,
      @NonNull CheckBox one, @NonNull NestedScrollView scrollView, @NonNull TextView secondtext,
      @NonNull RecyclerView surveyRv, @NonNull CheckBox three, @NonNull CheckBox two,
      @NonNull LinearLayout yeslay) {
    this.rootView = rootView;
    this.YORNlay = YORNlay;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.clickbutton = clickbutton;
    this.closepage = closepage;
    this.firsttext = firsttext;
    this.five = five;
    this.four = four;
    this.layoutStaffPage = layoutStaffPage;
    this.nolay = nolay;
    this.one = one;
    this.scrollView = scrollView;
    this.secondtext = secondtext;
    this.surveyRv = surveyRv;
    this.three = three;
    this.two = two;
    this.yeslay = yeslay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attaching; with no container, the inflater turns none of
   * the root's XML layout attributes into layout parameters.
   */
  @NonNull
  public static NotificationlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to that container;
    // attaching is always left to addView below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.notificationlayout, parent, false);
    // A true flag requires a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these IDs, not only one made by inflate; findViewById searches
   * the root and all its descendants, so each ID may sit at any depth.
   */
  @NonNull
  public static NotificationlayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // A failed lookup breaks out of this labeled block straight to the throw below, skipping the
    // constructor, so twenty nested ifs are not needed.
    missingId: {
      // missingId is set before each lookup so that a break names exactly the view just tried; for
      // example, if card3 is absent, YORNlay, card1 and card2 pass and the message ends with
      // "card3".
      missingId = "YORNlay";
      LinearLayout YORNlay = rootView.findViewById(R.id.YORNlay);
      if (YORNlay == null) {
        break missingId;
      }

      missingId = "card1";
      CardView card1 = rootView.findViewById(R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      missingId = "card2";
      CardView card2 = rootView.findViewById(R.id.card2);
      if (card2 == null) {
        break missingId;
      }

      missingId = "card3";
      CardView card3 = rootView.findViewById(R.id.card3);
      if (card3 == null) {
        break missingId;
      }

      missingId = "card4";
      CardView card4 = rootView.findViewById(R.id.card4);
      if (card4 == null) {
        break missingId;
      }

      missingId = "card5";
      CardView card5 = rootView.findViewById(R.id.card5);
      if (card5 == null) {
        break missingId;
      }

      missingId = "clickbutton";
      Button clickbutton = rootView.findViewById(R.id.clickbutton);
      if (clickbutton == null) {
        break missingId;
      }

      missingId = "closepage";
      ImageView closepage = rootView.findViewById(R.id.closepage);
      if (closepage == null) {
        break missingId;
      }

      missingId = "firsttext";
      TextView firsttext = rootView.findViewById(R.id.firsttext);
      if (firsttext == null) {
        break missingId;
      }

      missingId = "five";
      CheckBox five = rootView.findViewById(R.id.five);
      if (five == null) {
        break missingId;
      }

      missingId = "four";
      CheckBox four = rootView.findViewById(R.id.four);
      if (four == null) {
        break missingId;
      }

      missingId = "layoutStaffPage";
      LinearLayout layoutStaffPage = rootView.findViewById(R.id.layoutStaffPage);
      if (layoutStaffPage == null) {
        break missingId;
      }

      missingId = "nolay";
      LinearLayout nolay = rootView.findViewById(R.id.nolay);
      if (nolay == null) {
        break missingId;
      }

      missingId = "one";
      CheckBox one = rootView.findViewById(R.id.one);
      if (one == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "secondtext";
      TextView secondtext = rootView.findViewById(R.id.secondtext);
      if (secondtext == null) {
        break missingId;
      }

      missingId = "surveyRv";
      // The reported name is the field name surveyRv, while the resource ID is survey_rv, so
      // search the layout for survey_rv when this lookup fails.
      RecyclerView surveyRv = rootView.findViewById(R.id.survey_rv);
      if (surveyRv == null) {
        break missingId;
      }

      missingId = "three";
      CheckBox three = rootView.findViewById(R.id.three);
      if (three == null) {
        break missingId;
      }

      missingId = "two";
      CheckBox two = rootView.findViewById(R.id.two);
      if (two == null) {
        break missingId;
      }

      missingId = "yeslay";
      LinearLayout yeslay = rootView.findViewById(R.id.yeslay);
      if (yeslay == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new NotificationlayoutBinding((LinearLayout) rootView, YORNlay, card1, card2, card3,
          card4, card5, clickbutton, closepage, firsttext, five, four, layoutStaffPage, nolay, one,
          scrollView, secondtext, surveyRv, three, two, yeslay);
    }
    // Only a break reaches this line, so missingId is always assigned; callers that want to handle
    // a mismatched layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
