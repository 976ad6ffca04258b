/*
 * Holds typed references to the views of the activity_sales layout, so callers read fields instead
 * of repeating lookups. Callers who need a new tree call inflate, which builds the layout,
 * optionally adds it to a parent, and hands its root to bind. Callers who already have a tree call
 * bind directly. bind finds each required view under the root by ID and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. Otherwise it passes every view to
 * the private constructor. The resulting instance never changes, and getRoot returns the top-level
 * RelativeLayout for placing on screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.mapbox.mapboxsdk.maps.MapView;
import com.daltavia.R;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCategory;
import com.daltavia.common.CustomSpinnerCloth;

import pl.droidsonroids.gif.GifImageView;

/**
 * Final and immutable: every reference is set once by the private constructor, so an instance
 * always describes the one view tree it was bound to. The fields are public so callers can read
 * them directly. No method here sets text, adapters, listeners or data on any view.
 */
public final class ActivitySalesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object handed to bind, cast to
     * RelativeLayout, so it is also the ancestor that bind searched to find every other view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout PieChartLayout;

    @NonNull
    public final ImageView calendarimg;

    /**
     * A LineChart from the MPAndroidChart library. The binding only stores the reference, so chart
     * data, axes and styling are left entirely to the caller.
     */
    @NonNull
    public final LineChart chart1;

    @NonNull
    public final LinearLayout chartLayout;

    @NonNull
    public final TextView charttoptext;

    @NonNull
    public final TextView charttxt;

    /**
     * Bound from the resource ID clear_img, not clearImg. If that view is absent, the exception
     * message still reports the field name clearImg, not the resource name.
     */
    @NonNull
    public final ImageView clearImg;

    @NonNull
    public final ImageView countryarrowimages;

    @NonNull
    public final LinearLayout countrylayout;

    @NonNull
    public final TextView countrytexts;

    @NonNull
    public final LinearLayout dropdownchartlayout;

    @NonNull
    public final LinearLayout dropdownlayout;

    @NonNull
    public final LinearLayout dropdownpiechartlayout;

    /**
     * Held as a GifImageView from the android-gif-drawable library rather than a plain ImageView.
     * bind therefore requires the view with this ID to be of that class, or the lookup fails with
     * a ClassCastException.
     */
    @NonNull
    public final GifImageView idPBLoading;

    @NonNull
    public final ImageView imgBackArrow1;

    @NonNull
    public final ImageView imgCrossImage;

    @NonNull
    public final ImageView imgorder;

    @NonNull
    public final ImageView imgvalue;

    @NonNull
    public final RelativeLayout layoutCancelSave;

    @NonNull
    public final RelativeLayout layoutHideWhiteCorner;

    @NonNull
    public final LinearLayout layoutProfile;

    @NonNull
    public final RelativeLayout layoutRecentAll;

    @NonNull
    public final RelativeLayout layoutSales;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final TextView listtext;

    @NonNull
    public final TextView listtxt;

    /**
     * A Mapbox MapView. This class forwards no lifecycle calls to it, so whatever owns the binding
     * has to drive the map's own lifecycle methods itself.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final LinearLayout mapLayout;

    /**
     * Like parentRecyclerview and piechartrv, this RecyclerView gets no layout manager or adapter
     * here. Until the caller sets both, it shows no items.
     */
    @NonNull
    public final RecyclerView mapdetailsrv;

    @NonNull
    public final ImageView montharrowimage;

    @NonNull
    public final LinearLayout monthlayout;

    @NonNull
    public final TextView monthtext;

    @NonNull
    public final NestedScrollView nestedscrrolview;

    @NonNull
    public final TextView ordertextv;

    /**
     * Bound from the resource ID parent_recyclerview. The field name and the name reported on a
     * failed lookup are both parentRecyclerview.
     */
    @NonNull
    public final RecyclerView parentRecyclerview;

    /**
     * A PieChart from MPAndroidChart, stored as found. Entries and labels must be supplied by the
     * caller before anything is drawn.
     */
    @NonNull
    public final PieChart piechart;

    @NonNull
    public final RecyclerView piechartrv;

    @NonNull
    public final TextView profileTitle;

    @NonNull
    public final LinearLayout recyclerViewLayout;

    @NonNull
    public final TextView salesvalbycoutextv;

    @NonNull
    public final TextView salesvolbycoutextv;

    @NonNull
    public final LinearLayout searchLayout;

    /**
     * Bound from the resource ID search_text. As an AutoCompleteTextView it offers suggestions
     * only after the caller attaches an adapter, which nothing here does.
     */
    @NonNull
    public final AutoCompleteTextView searchText;

    @NonNull
    public final LinearLayout searchviewlay;

    /**
     * spinnerStatement and spinnercountry share the class CustomSpinnerCategory and differ only by
     * resource ID. Swapping their IDs in the layout would bind them the wrong way round without
     * any error.
     */
    @NonNull
    public final CustomSpinnerCategory spinnerStatement;

    @NonNull
    public final CustomSpinnerCategory spinnercountry;

    /**
     * The month and year spinners use different custom classes, CustomSpinner and
     * CustomSpinnerCloth. A layout that declares the wrong class under either ID makes bind fail
     * at that lookup.
     */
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
    public final LinearLayout toplay;

    @NonNull
    public final TextView toptext;

    @NonNull
    public final TextView totalsalestextv;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvListOfItem;

    @NonNull
    public final TextView tvRecent;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView valuetextv;

    @NonNull
    public final ImageView yeararrowimage;

    @NonNull
    public final LinearLayout yearlayout;

    /**
     * The last field, and also the last view bind looks up. If every earlier view exists but this
     * one is absent, the failure message names yeartext.
     */
    @NonNull
    public final TextView yeartext;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument is non-null. Many parameters share a type, mostly TextView, ImageView and
     * LinearLayout. Reordering them here but not in bind's call would still compile, yet quietly
     * wire fields to the wrong views.
     */
    private ActivitySalesBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout PieChartLayout, @NonNull ImageView calendarimg,
            @NonNull LineChart chart1, @NonNull LinearLayout chartLayout,
            @NonNull TextView charttoptext, @NonNull TextView charttxt, @NonNull ImageView clearImg,
            @NonNull ImageView countryarrowimages, @NonNull LinearLayout countrylayout,
            @NonNull TextView countrytexts, @NonNull LinearLayout dropdownchartlayout,
            @NonNull LinearLayout dropdownlayout, @NonNull LinearLayout dropdownpiechartlayout,
            @NonNull GifImageView idPBLoading, @NonNull ImageView imgBackArrow1,
            @NonNull ImageView imgCrossImage, @NonNull ImageView imgorder,
            @NonNull ImageView imgvalue, @NonNull RelativeLayout layoutCancelSave,
            @NonNull RelativeLayout layoutHideWhiteCorner, @NonNull LinearLayout layoutProfile,
            @NonNull RelativeLayout layoutRecentAll, @NonNull RelativeLayout layoutSales,
            @NonNull RelativeLayout layoutTitle, @NonNull TextView listtext,
            @NonNull TextView listtxt, @NonNull MapView map, @NonNull LinearLayout mapLayout,
            @NonNull RecyclerView mapdetailsrv, @NonNull ImageView montharrowimage,
            @NonNull LinearLayout monthlayout, @NonNull TextView monthtext,
            @NonNull NestedScrollView nestedscrrolview, @NonNull TextView ordertextv,
            @NonNull RecyclerView parentRecyclerview, @NonNull PieChart piechart,
            @NonNull RecyclerView piechartrv, @NonNull TextView profileTitle,
            @NonNull LinearLayout recyclerViewLayout, @NonNull TextView salesvalbycoutextv,
            @NonNull TextView salesvolbycoutextv, @NonNull LinearLayout searchLayout,
            @NonNull AutoCompleteTextView searchText, @NonNull LinearLayout searchviewlay,
            @NonNull CustomSpinnerCategory spinnerStatement,
            @NonNull CustomSpinnerCategory spinnercountry, @NonNull CustomSpinner spinnermonth,
            @NonNull CustomSpinnerCloth spinneryear, @NonNull ImageView statementarrowimages,
            @NonNull LinearLayout statementlayout, @NonNull TextView statementtexts,
            @NonNull LinearLayout toplay, @NonNull TextView toptext,
            @NonNull TextView totalsalestextv, @NonNull TextView tvAll, @NonNull TextView tvCancel,
            @NonNull TextView tvListOfItem, @NonNull TextView tvRecent, @NonNull TextView tvSave,
            @NonNull TextView valuetextv, @NonNull ImageView yeararrowimage,
            @NonNull LinearLayout yearlayout, @NonNull TextView yeartext) {
        // These are plain reference assignments. No view is detached, re-parented or configured,
        // so the views stay wherever the layout placed them.
        this.rootView = rootView;
        this.PieChartLayout = PieChartLayout;
        this.calendarimg = calendarimg;
        this.chart1 = chart1;
        this.chartLayout = chartLayout;
        this.charttoptext = charttoptext;
        this.charttxt = charttxt;
        this.clearImg = clearImg;
        this.countryarrowimages = countryarrowimages;
        this.countrylayout = countrylayout;
        this.countrytexts = countrytexts;
        this.dropdownchartlayout = dropdownchartlayout;
        this.dropdownlayout = dropdownlayout;
        this.dropdownpiechartlayout = dropdownpiechartlayout;
        this.idPBLoading = idPBLoading;
        this.imgBackArrow1 = imgBackArrow1;
        this.imgCrossImage = imgCrossImage;
        this.imgorder = imgorder;
        this.imgvalue = imgvalue;
        this.layoutCancelSave = layoutCancelSave;
        this.layoutHideWhiteCorner = layoutHideWhiteCorner;
        this.layoutProfile = layoutProfile;
        this.layoutRecentAll = layoutRecentAll;
        this.layoutSales = layoutSales;
        this.layoutTitle = layoutTitle;
        this.listtext = listtext;
        this.listtxt = listtxt;
        this.map = map;
        this.mapLayout = mapLayout;
        this.mapdetailsrv = mapdetailsrv;
        this.montharrowimage = montharrowimage;
        this.monthlayout = monthlayout;
        this.monthtext = monthtext;
        this.nestedscrrolview = nestedscrrolview;
        this.ordertextv = ordertextv;
        this.parentRecyclerview = parentRecyclerview;
        this.piechart = piechart;
        this.piechartrv = piechartrv;
        this.profileTitle = profileTitle;
        this.recyclerViewLayout = recyclerViewLayout;
        this.salesvalbycoutextv = salesvalbycoutextv;
        this.salesvolbycoutextv = salesvolbycoutextv;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.searchviewlay = searchviewlay;
        this.spinnerStatement = spinnerStatement;
        this.spinnercountry = spinnercountry;
        this.spinnermonth = spinnermonth;
        this.spinneryear = spinneryear;
        this.statementarrowimages = statementarrowimages;
        this.statementlayout = statementlayout;
        this.statementtexts = statementtexts;
        this.toplay = toplay;
        this.toptext = toptext;
        this.totalsalestextv = totalsalestextv;
        this.tvAll = tvAll;
        this.tvCancel = tvCancel;
        this.tvListOfItem = tvListOfItem;
        this.tvRecent = tvRecent;
        this.tvSave = tvSave;
        this.valuetextv = valuetextv;
        this.yeararrowimage = yeararrowimage;
        this.yearlayout = yearlayout;
        this.yeartext = yeartext;
    }

    /**
     * Narrows the View return of ViewBinding to RelativeLayout, so callers get the concrete root
     * type without casting. Every call returns the same object that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached tree: it passes a null parent and false. With no parent, the
     * inflater builds no LayoutParams for the root, so whatever later adds the root to a container
     * decides its size.
     */
    @NonNull
    public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * new root. When attachToParent is false, parent may be null and only influences the root's
     * LayoutParams.
     */
    @NonNull
    public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. With true,
        // LayoutInflater would return the parent instead of the layout's root, and bind would then
        // search and cast the parent. The parent argument is still passed so the root gets
        // LayoutParams that suit that parent.
        View root = inflater.inflate(R.layout.activity_sales, parent, false);
        // Attaching by hand after inflating gives the same end result as attachToRoot true. The
        // difference is that the reference kept in root is still the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every view is looked up before the method returns. A missing view therefore surfaces
        // here as a NullPointerException, not later when a field is first used.
        return bind(root);
    }

    /**
     * Works on any view tree, whether it came from inflate or elsewhere. The tree must contain a
     * view of the right class for each ID, and its root must be a RelativeLayout. The tree is only
     * read, never changed.
     */
    @NonNull
    public static ActivitySalesBinding bind(@NonNull View rootView) {
        // Looks up every required view in order and reports the first one that is missing.
        int id;
        // Before each lookup, missingId is set to the name of the view about to be searched. So
        // whenever a lookup fails and control leaves the block, it already holds the name for the
        // error message.
        String missingId;
        // A labeled block used as an early exit. Each failed lookup breaks out to the throw after
        // the block, while full success returns from inside it. The throw is therefore reached
        // only when some view is absent. Only the first absent view in this sequence is reported:
        // if both chart1 and map are missing, the message names chart1.
        missingId: {
            // The first lookup. A layout missing this view fails straight away, and nothing after
            // it is searched.
            id = R.id.PieChartLayout;
            missingId = "PieChartLayout";
            // findViewById checks rootView itself and then its descendants, and returns null when
            // no view has the ID. Its generic result is cast to the local's declared type. A view
            // of another class under this ID therefore throws ClassCastException here rather than
            // reaching the null check.
            LinearLayout PieChartLayout = rootView.findViewById(id);
            if (PieChartLayout == null) {
                break missingId;
            }

            id = R.id.calendarimg;
            missingId = "calendarimg";
            ImageView calendarimg = rootView.findViewById(id);
            if (calendarimg == null) {
                break missingId;
            }

            id = R.id.chart1;
            missingId = "chart1";
            LineChart chart1 = rootView.findViewById(id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.chartLayout;
            missingId = "chartLayout";
            LinearLayout chartLayout = rootView.findViewById(id);
            if (chartLayout == null) {
                break missingId;
            }

            id = R.id.charttoptext;
            missingId = "charttoptext";
            TextView charttoptext = rootView.findViewById(id);
            if (charttoptext == null) {
                break missingId;
            }

            id = R.id.charttxt;
            missingId = "charttxt";
            TextView charttxt = rootView.findViewById(id);
            if (charttxt == null) {
                break missingId;
            }

            // The resource ID clear_img and the reported name clearImg differ. Anyone renaming the
            // ID in the layout must change this reference too, while the field name stays the
            // same.
            id = R.id.clear_img;
            missingId = "clearImg";
            ImageView clearImg = rootView.findViewById(id);
            if (clearImg == null) {
                break missingId;
            }

            id = R.id.countryarrowimages;
            missingId = "countryarrowimages";
            ImageView countryarrowimages = rootView.findViewById(id);
            if (countryarrowimages == null) {
                break missingId;
            }

            id = R.id.countrylayout;
            missingId = "countrylayout";
            LinearLayout countrylayout = rootView.findViewById(id);
            if (countrylayout == null) {
                break missingId;
            }

            id = R.id.countrytexts;
            missingId = "countrytexts";
            TextView countrytexts = rootView.findViewById(id);
            if (countrytexts == null) {
                break missingId;
            }

            id = R.id.dropdownchartlayout;
            missingId = "dropdownchartlayout";
            LinearLayout dropdownchartlayout = rootView.findViewById(id);
            if (dropdownchartlayout == null) {
                break missingId;
            }

            id = R.id.dropdownlayout;
            missingId = "dropdownlayout";
            LinearLayout dropdownlayout = rootView.findViewById(id);
            if (dropdownlayout == null) {
                break missingId;
            }

            id = R.id.dropdownpiechartlayout;
            missingId = "dropdownpiechartlayout";
            LinearLayout dropdownpiechartlayout = rootView.findViewById(id);
            if (dropdownpiechartlayout == null) {
                break missingId;
            }

            id = R.id.idPBLoading;
            missingId = "idPBLoading";
            GifImageView idPBLoading = rootView.findViewById(id);
            if (idPBLoading == null) {
                break missingId;
            }

            id = R.id.imgBackArrow1;
            missingId = "imgBackArrow1";
            ImageView imgBackArrow1 = rootView.findViewById(id);
            if (imgBackArrow1 == null) {
                break missingId;
            }

            id = R.id.imgCrossImage;
            missingId = "imgCrossImage";
            ImageView imgCrossImage = rootView.findViewById(id);
            if (imgCrossImage == null) {
                break missingId;
            }

            id = R.id.imgorder;
            missingId = "imgorder";
            ImageView imgorder = rootView.findViewById(id);
            if (imgorder == null) {
                break missingId;
            }

            id = R.id.imgvalue;
            missingId = "imgvalue";
            ImageView imgvalue = rootView.findViewById(id);
            if (imgvalue == null) {
                break missingId;
            }

            id = R.id.layoutCancelSave;
            missingId = "layoutCancelSave";
            RelativeLayout layoutCancelSave = rootView.findViewById(id);
            if (layoutCancelSave == null) {
                break missingId;
            }

            id = R.id.layoutHideWhiteCorner;
            missingId = "layoutHideWhiteCorner";
            RelativeLayout layoutHideWhiteCorner = rootView.findViewById(id);
            if (layoutHideWhiteCorner == null) {
                break missingId;
            }

            id = R.id.layoutProfile;
            missingId = "layoutProfile";
            LinearLayout layoutProfile = rootView.findViewById(id);
            if (layoutProfile == null) {
                break missingId;
            }

            id = R.id.layoutRecentAll;
            missingId = "layoutRecentAll";
            RelativeLayout layoutRecentAll = rootView.findViewById(id);
            if (layoutRecentAll == null) {
                break missingId;
            }

            id = R.id.layoutSales;
            missingId = "layoutSales";
            RelativeLayout layoutSales = rootView.findViewById(id);
            if (layoutSales == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            missingId = "layoutTitle";
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.listtext;
            missingId = "listtext";
            TextView listtext = rootView.findViewById(id);
            if (listtext == null) {
                break missingId;
            }

            id = R.id.listtxt;
            missingId = "listtxt";
            TextView listtxt = rootView.findViewById(id);
            if (listtxt == null) {
                break missingId;
            }

            // Finds the MapView only. Finding it does not start or create the map, so no map work
            // happens during bind.
            id = R.id.map;
            missingId = "map";
            MapView map = rootView.findViewById(id);
            if (map == null) {
                break missingId;
            }

            id = R.id.mapLayout;
            missingId = "mapLayout";
            LinearLayout mapLayout = rootView.findViewById(id);
            if (mapLayout == null) {
                break missingId;
            }

            id = R.id.mapdetailsrv;
            missingId = "mapdetailsrv";
            RecyclerView mapdetailsrv = rootView.findViewById(id);
            if (mapdetailsrv == null) {
                break missingId;
            }

            id = R.id.montharrowimage;
            missingId = "montharrowimage";
            ImageView montharrowimage = rootView.findViewById(id);
            if (montharrowimage == null) {
                break missingId;
            }

            id = R.id.monthlayout;
            missingId = "monthlayout";
            LinearLayout monthlayout = rootView.findViewById(id);
            if (monthlayout == null) {
                break missingId;
            }

            id = R.id.monthtext;
            missingId = "monthtext";
            TextView monthtext = rootView.findViewById(id);
            if (monthtext == null) {
                break missingId;
            }

            id = R.id.nestedscrrolview;
            missingId = "nestedscrrolview";
            NestedScrollView nestedscrrolview = rootView.findViewById(id);
            if (nestedscrrolview == null) {
                break missingId;
            }

            id = R.id.ordertextv;
            missingId = "ordertextv";
            TextView ordertextv = rootView.findViewById(id);
            if (ordertextv == null) {
                break missingId;
            }

            // As with clear_img, the resource ID parent_recyclerview does not match the reported
            // name parentRecyclerview, which is the field name.
            id = R.id.parent_recyclerview;
            missingId = "parentRecyclerview";
            RecyclerView parentRecyclerview = rootView.findViewById(id);
            if (parentRecyclerview == null) {
                break missingId;
            }

            id = R.id.piechart;
            missingId = "piechart";
            PieChart piechart = rootView.findViewById(id);
            if (piechart == null) {
                break missingId;
            }

            id = R.id.piechartrv;
            missingId = "piechartrv";
            RecyclerView piechartrv = rootView.findViewById(id);
            if (piechartrv == null) {
                break missingId;
            }

            id = R.id.profileTitle;
            missingId = "profileTitle";
            TextView profileTitle = rootView.findViewById(id);
            if (profileTitle == null) {
                break missingId;
            }

            id = R.id.recyclerViewLayout;
            missingId = "recyclerViewLayout";
            LinearLayout recyclerViewLayout = rootView.findViewById(id);
            if (recyclerViewLayout == null) {
                break missingId;
            }

            id = R.id.salesvalbycoutextv;
            missingId = "salesvalbycoutextv";
            TextView salesvalbycoutextv = rootView.findViewById(id);
            if (salesvalbycoutextv == null) {
                break missingId;
            }

            id = R.id.salesvolbycoutextv;
            missingId = "salesvolbycoutextv";
            TextView salesvolbycoutextv = rootView.findViewById(id);
            if (salesvolbycoutextv == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            missingId = "searchLayout";
            LinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            // The resource ID search_text maps to the field searchText. A failure here reports
            // searchText.
            id = R.id.search_text;
            missingId = "searchText";
            AutoCompleteTextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.searchviewlay;
            missingId = "searchviewlay";
            LinearLayout searchviewlay = rootView.findViewById(id);
            if (searchviewlay == null) {
                break missingId;
            }

            // spinnerStatement and spinnercountry, found next, are both cast to
            // CustomSpinnerCategory. Each lookup matches by ID alone, so the class check is the
            // only thing tying a view to its expected kind.
            id = R.id.spinnerStatement;
            missingId = "spinnerStatement";
            CustomSpinnerCategory spinnerStatement = rootView.findViewById(id);
            if (spinnerStatement == null) {
                break missingId;
            }

            id = R.id.spinnercountry;
            missingId = "spinnercountry";
            CustomSpinnerCategory spinnercountry = rootView.findViewById(id);
            if (spinnercountry == null) {
                break missingId;
            }

            id = R.id.spinnermonth;
            missingId = "spinnermonth";
            CustomSpinner spinnermonth = rootView.findViewById(id);
            if (spinnermonth == null) {
                break missingId;
            }

            id = R.id.spinneryear;
            missingId = "spinneryear";
            CustomSpinnerCloth spinneryear = rootView.findViewById(id);
            if (spinneryear == null) {
                break missingId;
            }

            id = R.id.statementarrowimages;
            missingId = "statementarrowimages";
            ImageView statementarrowimages = rootView.findViewById(id);
            if (statementarrowimages == null) {
                break missingId;
            }

            id = R.id.statementlayout;
            missingId = "statementlayout";
            LinearLayout statementlayout = rootView.findViewById(id);
            if (statementlayout == null) {
                break missingId;
            }

            id = R.id.statementtexts;
            missingId = "statementtexts";
            TextView statementtexts = rootView.findViewById(id);
            if (statementtexts == null) {
                break missingId;
            }

            id = R.id.toplay;
            missingId = "toplay";
            LinearLayout toplay = rootView.findViewById(id);
            if (toplay == null) {
                break missingId;
            }

            id = R.id.toptext;
            missingId = "toptext";
            TextView toptext = rootView.findViewById(id);
            if (toptext == null) {
                break missingId;
            }

            id = R.id.totalsalestextv;
            missingId = "totalsalestextv";
            TextView totalsalestextv = rootView.findViewById(id);
            if (totalsalestextv == null) {
                break missingId;
            }

            id = R.id.tvAll;
            missingId = "tvAll";
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            missingId = "tvCancel";
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvListOfItem;
            missingId = "tvListOfItem";
            TextView tvListOfItem = rootView.findViewById(id);
            if (tvListOfItem == null) {
                break missingId;
            }

            id = R.id.tvRecent;
            missingId = "tvRecent";
            TextView tvRecent = rootView.findViewById(id);
            if (tvRecent == null) {
                break missingId;
            }

            id = R.id.tvSave;
            missingId = "tvSave";
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.valuetextv;
            missingId = "valuetextv";
            TextView valuetextv = rootView.findViewById(id);
            if (valuetextv == null) {
                break missingId;
            }

            id = R.id.yeararrowimage;
            missingId = "yeararrowimage";
            ImageView yeararrowimage = rootView.findViewById(id);
            if (yeararrowimage == null) {
                break missingId;
            }

            id = R.id.yearlayout;
            missingId = "yearlayout";
            LinearLayout yearlayout = rootView.findViewById(id);
            if (yearlayout == null) {
                break missingId;
            }

            // The final lookup. Getting past this check means every view was found and none of the
            // locals below is null.
            id = R.id.yeartext;
            missingId = "yeartext";
            TextView yeartext = rootView.findViewById(id);
            if (yeartext == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup succeeds. So a layout
            // whose top view is another class throws ClassCastException here, even though all its
            // child views were found. The argument order must match the constructor's parameter
            // list exactly.
            return new ActivitySalesBinding((RelativeLayout) rootView, PieChartLayout, calendarimg,
                    chart1, chartLayout, charttoptext, charttxt, clearImg, countryarrowimages,
                    countrylayout, countrytexts, dropdownchartlayout, dropdownlayout,
                    dropdownpiechartlayout, idPBLoading, imgBackArrow1, imgCrossImage, imgorder,
                    imgvalue, layoutCancelSave, layoutHideWhiteCorner, layoutProfile,
                    layoutRecentAll, layoutSales, layoutTitle, listtext, listtxt, map, mapLayout,
                    mapdetailsrv, montharrowimage, monthlayout, monthtext, nestedscrrolview,
                    ordertextv, parentRecyclerview, piechart, piechartrv, profileTitle,
                    recyclerViewLayout, salesvalbycoutextv, salesvolbycoutextv, searchLayout,
                    searchText, searchviewlay, spinnerStatement, spinnercountry, spinnermonth,
                    spinneryear, statementarrowimages, statementlayout, statementtexts, toplay,
                    toptext, totalsalestextv, tvAll, tvCancel, tvListOfItem, tvRecent, tvSave,
                    valuetextv, yeararrowimage, yearlayout, yeartext);
        }
        // Reached only by a break. For example, with no chart1 in the tree, missingId is "chart1"
        // and the message reads "Missing required view with ID: chart1". For the clear_img view,
        // the message ends with clearImg, because the reported text is the field name, not the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
