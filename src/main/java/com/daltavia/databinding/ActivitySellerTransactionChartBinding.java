/*
 * Binds the views of the activity_seller_transaction_chart layout to typed final fields, so
 * callers reach each view through one object instead of repeated lookups. Both inflate overloads
 * create the view tree and hand its root to bind. bind looks up every required id under that root
 * in a fixed order and fails fast with the name of the first one it cannot find. Only when all
 * lookups succeed does it call the private constructor, which stores each view in a field and
 * keeps the root for getRoot.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

import com.github.mikephil.charting.charts.BarChart;
import com.daltavia.R;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCategory;
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.CustomSpinnerSort;

/**
 * Holds a view for each id this class binds, plus the root view. Instances come only from bind, so
 * a caller holding one can rely on every field being set.
 */
public final class ActivitySellerTransactionChartBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the exact view passed to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final CardView cardviewFindOnMap;

  /**
   * Bar chart view from the MPAndroidChart library, looked up under the chart1 id like any other
   * view. This class only holds it and does not configure it.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TextView charttxt;

  @NonNull
  public final LinearLayout dropdownchartlayout;

  @NonNull
  public final LinearLayout dropdownlayout;

  @NonNull
  public final ImageView filterarrowimage;

  @NonNull
  public final LinearLayout filterlayout;

  @NonNull
  public final TextView filtertext;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView listtxt;

  @NonNull
  public final ImageView moneyinimg;

  @NonNull
  public final ImageView moneyoutimg;

  @NonNull
  public final ImageView montharrowimage;

  @NonNull
  public final LinearLayout monthlayout;

  @NonNull
  public final TextView monthtext;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Filled from the resource id root_layout, not an id spelled rootLayout. If that view is
   * missing, bind still reports the field name rootLayout in its exception message.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final ImageView sortarrow;

  @NonNull
  public final LinearLayout sortlayout;

  /**
   * The four custom spinner types come from the app's common package. This class casts each
   * looked-up view to its declared type and does nothing more with it.
   */
  @NonNull
  public final CustomSpinnerFilter spinnerFilter;

  @NonNull
  public final CustomSpinnerSort spinnerSort;

  @NonNull
  public final CustomSpinnerCategory spinnerStatement;

  @NonNull
  public final CustomSpinner spinnermonth;

  @NonNull
  public final CustomSpinnerCloth spinneryear;

  @NonNull
  public final ImageView statementarrowimages;

  @NonNull
  public final LinearLayout statementlayout;

  @NonNull
  public final TextView statementtexts;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisplayingShop;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView yeararrowimage;

  @NonNull
  public final LinearLayout yearlayout;

  @NonNull
  public final TextView yeartext;

  private ActivitySellerTransactionChartBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull CardView cardviewFindOnMap,
      @NonNull BarChart chart1, @NonNull LinearLayout chartLayout, @NonNull TextView charttxt,
      @NonNull LinearLayout dropdownchartlayout, @NonNull LinearLayout dropdownlayout,
      @NonNull ImageView filterarrowimage, @NonNull LinearLayout filterlayout,
      @NonNull TextView filtertext, @NonNull ImageView imgBackArrow, @NonNull ImageView imgSearch,
      @NonNull ImageView imgVoice, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView listtxt, @NonNull ImageView moneyinimg,
      @NonNull ImageView moneyoutimg, @NonNull ImageView montharrowimage,
      @NonNull LinearLayout monthlayout, @NonNull TextView monthtext,
      @NonNull NestedScrollView nestedscrrolview, @NonNull TextView profileTitle,
      @NonNull LinearLayout recyclerViewLayout, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout searchLayout,
      @NonNull TextView sortText, @NonNull ImageView sortarrow, @NonNull LinearLayout sortlayout,
      @NonNull CustomSpinnerFilter spinnerFilter, @NonNull CustomSpinnerSort spinnerSort,
      @NonNull CustomSpinnerCategory spinnerStatement, @NonNull CustomSpinner spinnermonth,
      @NonNull CustomSpinnerCloth spinneryear, @NonNull ImageView statementarrowimages,
      @NonNull LinearLayout statementlayout, @NonNull TextView statementtexts,
      @NonNull TextView toptext, @NonNull TextView tvCancel, @NonNull TextView tvDisplayingShop,
      @NonNull TextView tvSave, @NonNull ImageView yeararrowimage, @NonNull LinearLayout yearlayout,
      @NonNull TextView yeartext) {
    // Each parameter goes into the field of the same name. Keep this order in step with the
    // argument list built at the end of bind when adding or removing a view.
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.chart1 = chart1;
    this.chartLayout = chartLayout;
    this.charttxt = charttxt;
    this.dropdownchartlayout = dropdownchartlayout;
    this.dropdownlayout = dropdownlayout;
    this.filterarrowimage = filterarrowimage;
    this.filterlayout = filterlayout;
    this.filtertext = filtertext;
    this.imgBackArrow = imgBackArrow;
    this.imgSearch = imgSearch;
    this.imgVoice = imgVoice;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.listtxt = listtxt;
    this.moneyinimg = moneyinimg;
    this.moneyoutimg = moneyoutimg;
    this.montharrowimage = montharrowimage;
    this.monthlayout = monthlayout;
    this.monthtext = monthtext;
    this.nestedscrrolview = nestedscrrolview;
    this.profileTitle = profileTitle;
    this.recyclerViewLayout = recyclerViewLayout;
    this.recyclerview = recyclerview;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.sortText = sortText;
    this.sortarrow = sortarrow;
    this.sortlayout = sortlayout;
    this.spinnerFilter = spinnerFilter;
    this.spinnerSort = spinnerSort;
    this.spinnerStatement = spinnerStatement;
    this.spinnermonth = spinnermonth;
    this.spinneryear = spinneryear;
    this.statementarrowimages = statementarrowimages;
    this.statementlayout = statementlayout;
    this.statementtexts = statementtexts;
    this.toptext = toptext;
    this.tvCancel = tvCancel;
    this.tvDisplayingShop = tvDisplayingShop;
    this.tvSave = tvSave;
    this.yeararrowimage = yeararrowimage;
    this.yearlayout = yearlayout;
    this.yeartext = yeartext;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root. It returns the same instance on
   * each call and does no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. Because LayoutInflater gets a null
   * parent, the root view gets no layout params from a container until someone adds it to one.
   */
  @NonNull
  public static ActivitySellerTransactionChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that every inflation path ends in the same bind call.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly.
   */
  @NonNull
  public static ActivitySellerTransactionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true, LayoutInflater.inflate returns the parent rather than the inflated root, and bind
    // needs the inflated root. The parent is still passed so the root's layout params fit that
    // container.
    View root = inflater.inflate(R.layout.activity_seller_transaction_chart, parent, false);
    // Attaching by hand after inflation gives the same result as inflating with attach true, but
    // keeps the inflated view as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate either returns a complete binding or
    // propagates that NullPointerException.
    return bind(root);
  }

  /**
   * The rootView must be the root of this layout, or any view tree that holds all 45 required ids.
   * It must also itself be a LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static ActivitySellerTransactionChartBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    // The labeled block gives a single exit for every failed lookup. A break skips everything
    // after it and lands on the throw below. The block never finishes normally, because its last
    // statement returns. Setting missingId before each lookup means the value at the moment of a
    // break names exactly the view that was not found.
    missingId: {
      // Names are recorded as field names, which is what the exception message shows.
      missingId = "autoCompleteTextView";
      // findViewById searches rootView and all its descendants, rootView included, and returns the
      // first match or null. The cast happens before the null check. So a view that exists but has
      // a different type fails with ClassCastException, not with the missing-view message.
      AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTextView);
      // Example: if chart1 is absent but the first two ids exist, missingId is "chart1" at the
      // break. The message becomes "Missing required view with ID: chart1", and none of the views
      // after chart1 are looked up.
      if (autoCompleteTextView == null) {
        break missingId;
      }

      missingId = "cardviewFindOnMap";
      CardView cardviewFindOnMap = (CardView) rootView.findViewById(R.id.cardviewFindOnMap);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      missingId = "chart1";
      BarChart chart1 = (BarChart) rootView.findViewById(R.id.chart1);
      if (chart1 == null) {
        break missingId;
      }

      missingId = "chartLayout";
      LinearLayout chartLayout = (LinearLayout) rootView.findViewById(R.id.chartLayout);
      if (chartLayout == null) {
        break missingId;
      }

      missingId = "charttxt";
      TextView charttxt = (TextView) rootView.findViewById(R.id.charttxt);
      if (charttxt == null) {
        break missingId;
      }

      missingId = "dropdownchartlayout";
      LinearLayout dropdownchartlayout = (LinearLayout) rootView.findViewById(R.id.dropdownchartlayout);
      if (dropdownchartlayout == null) {
        break missingId;
      }

      missingId = "dropdownlayout";
      LinearLayout dropdownlayout = (LinearLayout) rootView.findViewById(R.id.dropdownlayout);
      if (dropdownlayout == null) {
        break missingId;
      }

      missingId = "filterarrowimage";
      ImageView filterarrowimage = (ImageView) rootView.findViewById(R.id.filterarrowimage);
      if (filterarrowimage == null) {
        break missingId;
      }

      missingId = "filterlayout";
      LinearLayout filterlayout = (LinearLayout) rootView.findViewById(R.id.filterlayout);
      if (filterlayout == null) {
        break missingId;
      }

      missingId = "filtertext";
      TextView filtertext = (TextView) rootView.findViewById(R.id.filtertext);
      if (filtertext == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = (ImageView) rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgSearch";
      ImageView imgSearch = (ImageView) rootView.findViewById(R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      missingId = "imgVoice";
      ImageView imgVoice = (ImageView) rootView.findViewById(R.id.imgVoice);
      if (imgVoice == null) {
        break missingId;
      }

      // The two RelativeLayout lookups work the same way. Changing a container's type in the
      // layout file without changing the cast here would throw on the cast.
      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = (RelativeLayout) rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "listtxt";
      TextView listtxt = (TextView) rootView.findViewById(R.id.listtxt);
      if (listtxt == null) {
        break missingId;
      }

      missingId = "moneyinimg";
      ImageView moneyinimg = (ImageView) rootView.findViewById(R.id.moneyinimg);
      if (moneyinimg == null) {
        break missingId;
      }

      missingId = "moneyoutimg";
      ImageView moneyoutimg = (ImageView) rootView.findViewById(R.id.moneyoutimg);
      if (moneyoutimg == null) {
        break missingId;
      }

      missingId = "montharrowimage";
      ImageView montharrowimage = (ImageView) rootView.findViewById(R.id.montharrowimage);
      if (montharrowimage == null) {
        break missingId;
      }

      missingId = "monthlayout";
      LinearLayout monthlayout = (LinearLayout) rootView.findViewById(R.id.monthlayout);
      if (monthlayout == null) {
        break missingId;
      }

      missingId = "monthtext";
      TextView monthtext = (TextView) rootView.findViewById(R.id.monthtext);
      if (monthtext == null) {
        break missingId;
      }

      // The view is cast to the androidx NestedScrollView. A platform ScrollView under this id
      // would fail the cast.
      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = (NestedScrollView) rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = (TextView) rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "recyclerViewLayout";
      LinearLayout recyclerViewLayout = (LinearLayout) rootView.findViewById(R.id.recyclerViewLayout);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      missingId = "recyclerview";
      // The RecyclerView is only found and stored here. Adapter and layout manager setup is left
      // to whoever uses the binding.
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "rootLayout";
      // The resource id and the reported name differ here: the lookup uses R.id.root_layout, while
      // missingId holds "rootLayout".
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "searchLayout";
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "sortText";
      TextView sortText = (TextView) rootView.findViewById(R.id.sortText);
      if (sortText == null) {
        break missingId;
      }

      missingId = "sortarrow";
      ImageView sortarrow = (ImageView) rootView.findViewById(R.id.sortarrow);
      if (sortarrow == null) {
        break missingId;
      }

      missingId = "sortlayout";
      LinearLayout sortlayout = (LinearLayout) rootView.findViewById(R.id.sortlayout);
      if (sortlayout == null) {
        break missingId;
      }

      missingId = "spinnerFilter";
      // Each custom spinner is cast to its own subclass. Swapping which widget class a layout
      // entry uses means changing the cast, the field type and the constructor parameter together.
      CustomSpinnerFilter spinnerFilter = (CustomSpinnerFilter) rootView.findViewById(R.id.spinnerFilter);
      if (spinnerFilter == null) {
        break missingId;
      }

      missingId = "spinnerSort";
      CustomSpinnerSort spinnerSort = (CustomSpinnerSort) rootView.findViewById(R.id.spinnerSort);
      if (spinnerSort == null) {
        break missingId;
      }

      missingId = "spinnerStatement";
      CustomSpinnerCategory spinnerStatement = (CustomSpinnerCategory) rootView.findViewById(R.id.spinnerStatement);
      if (spinnerStatement == null) {
        break missingId;
      }

      missingId = "spinnermonth";
      CustomSpinner spinnermonth = (CustomSpinner) rootView.findViewById(R.id.spinnermonth);
      if (spinnermonth == null) {
        break missingId;
      }

      missingId = "spinneryear";
      CustomSpinnerCloth spinneryear = (CustomSpinnerCloth) rootView.findViewById(R.id.spinneryear);
      if (spinneryear == null) {
        break missingId;
      }

      missingId = "statementarrowimages";
      ImageView statementarrowimages = (ImageView) rootView.findViewById(R.id.statementarrowimages);
      if (statementarrowimages == null) {
        break missingId;
      }

      missingId = "statementlayout";
      LinearLayout statementlayout = (LinearLayout) rootView.findViewById(R.id.statementlayout);
      if (statementlayout == null) {
        break missingId;
      }

      missingId = "statementtexts";
      TextView statementtexts = (TextView) rootView.findViewById(R.id.statementtexts);
      if (statementtexts == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = (TextView) rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvDisplayingShop";
      TextView tvDisplayingShop = (TextView) rootView.findViewById(R.id.tvDisplayingShop);
      if (tvDisplayingShop == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = (TextView) rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "yeararrowimage";
      ImageView yeararrowimage = (ImageView) rootView.findViewById(R.id.yeararrowimage);
      if (yeararrowimage == null) {
        break missingId;
      }

      missingId = "yearlayout";
      LinearLayout yearlayout = (LinearLayout) rootView.findViewById(R.id.yearlayout);
      if (yearlayout == null) {
        break missingId;
      }

      // Last lookup. Reaching past its null check means all 45 views were found.
      missingId = "yeartext";
      TextView yeartext = (TextView) rootView.findViewById(R.id.yeartext);
      if (yeartext == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as TextView or LinearLayout, so swapping two of them would still compile but
      // bind the wrong views. The root cast here throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new ActivitySellerTransactionChartBinding((LinearLayout) rootView,
          autoCompleteTextView, cardviewFindOnMap, chart1, chartLayout, charttxt,
          dropdownchartlayout, dropdownlayout, filterarrowimage, filterlayout, filtertext,
          imgBackArrow, imgSearch, imgVoice, layoutCancelSave, layoutTitle, listtxt, moneyinimg,
          moneyoutimg, montharrowimage, monthlayout, monthtext, nestedscrrolview, profileTitle,
          recyclerViewLayout, recyclerview, rootLayout, searchLayout, sortText, sortarrow,
          sortlayout, spinnerFilter, spinnerSort, spinnerStatement, spinnermonth, spinneryear,
          statementarrowimages, statementlayout, statementtexts, toptext, tvCancel,
          tvDisplayingShop, tvSave, yeararrowimage, yearlayout, yeartext);
    }
    // Reached only through a break, so missingId always holds the name of the first id that
    // findViewById could not find. Callers of bind and both inflate overloads see this as an
    // unchecked NullPointerException, not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
