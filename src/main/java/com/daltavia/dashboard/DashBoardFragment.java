/*
 * Shows the dashboard's two sets of tiles, one for sellers and one for shoppers, and picks which
 * set is visible from the "signas" value stored in shared preferences. onCreate must read that
 * value before onCreateView builds the views. onCreateView fills each label from string resources
 * and hands the label's text to TranslatorClass. Translated text comes back through
 * notifyTranslateSuccess, which finds the TextView by reference and replaces its text. Every tile
 * tap goes to onClick, which opens the matching screen and, for most tiles, passes "dashboard"
 * under the "from" extra.
 */
package com.daltavia.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.SellerSales.SalesActivity;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.profile.ProfilePageActivity;
import com.daltavia.shop.CustomerListView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DashBoardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DashBoardFragment extends Fragment implements View.OnClickListener, TranslatorCallBack {
    /**
     * Root view inflated in onCreateView and returned to the framework; every child lookup in
     * onCreateView goes through it.
     */
    View postView1;
    Context context;
    /**
     * Host activity captured in onAttach and passed to every translation request, which is why
     * onAttach has to run before onCreateView.
     */
    MainActivity mainActivity;

    /**
     * layoutSeller and layoutShopper are the two groups toggled in onCreateView; the other seven
     * containers are the clickable tiles that share onClick.
     */
    LinearLayout profileLayout, orderLayout, trackingLayout, layoutShopper,profilelayoutSeller, saleslayoutSeller, customerlayoutSeller, trackinglayoutSeller, layoutSeller;
    /**
     * Title and description labels for the tiles; notifyTranslateSuccess compares incoming views
     * against these fields by reference, so a label only updates while its field still points at
     * the view that was sent.
     */
    TextView tvprofiletextv, tvprofiledestextv, tvordertextv, tvorderdestextv, tvtrackingtextv, tvtrackingdestextv,
            tvsellerprofiletextv, tvsellerprofiledestextv, tvsalestextv, tvsalesdestextv, tvcustomertextv, tvcustomerdestextv,
            tvsellertracktexttv, tvsellertrackdestexttv;

    /**
     * Static, so every instance of this fragment shares one reference; onCreate reassigns it from
     * the host activity each time it runs.
     */
    public static SharedPreferences preferences;
    /**
     * Trimmed "signas" value. Only the exact string seller shows the seller tiles; anything else,
     * including the empty default, shows the shopper tiles.
     */
    String sellerShopper = "";
    /**
     * Created fresh in onCreateView, with this fragment as the callback target.
     */
    TranslatorClass translatorClass;
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; they stay null when no arguments bundle was set.
     */
    private String mParam1;
    private String mParam2;
    /**
     * The framework recreates fragments through this no-argument constructor, so any input has to
     * travel through setArguments, as newInstance does.
     */
    public DashBoardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DashBoardFragment.
     */
    public static DashBoardFragment newInstance(String param1, String param2) {
        // Arguments set on the fragment survive recreation, unlike constructor parameters, and
        // onCreate reads them back.
        DashBoardFragment fragment = new DashBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast throws ClassCastException when the host is not MainActivity, so this fragment can
     * only be attached to that activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity=(MainActivity)context;
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // getActivity() is available here because onCreate runs after onAttach. "signas" defaults
        // to an empty string, so trim never sees null.
        preferences = getActivity().getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        sellerShopper = preferences.getString("signas", "");
        sellerShopper = sellerShopper.trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        postView1 = inflater.inflate(R.layout.fragment_dash_board, container, false);
        // One translator per view creation; its results come back to this fragment through the
        // TranslatorCallBack methods.
        translatorClass = new TranslatorClass(this);
        profileLayout = (LinearLayout) postView1.findViewById(R.id.profilelayout);
        orderLayout = (LinearLayout) postView1.findViewById(R.id.orderlayout);
        trackingLayout = (LinearLayout) postView1.findViewById(R.id.trackinglayout);
        layoutShopper = (LinearLayout) postView1.findViewById(R.id.layoutShopper);
        tvprofiletextv = (TextView) postView1.findViewById(R.id.profiletextv);
        tvprofiledestextv = (TextView) postView1.findViewById(R.id.profiledestextv);
        tvordertextv = (TextView) postView1.findViewById(R.id.ordertextv);
        tvorderdestextv = (TextView) postView1.findViewById(R.id.orderdestextv);
        tvtrackingtextv = (TextView) postView1.findViewById(R.id.trackingtextv);
        tvtrackingdestextv = (TextView) postView1.findViewById(R.id.trackingdestextv);

        // Each label is first set from resources, so the untranslated text shows until a
        // translation arrives, or stays if none does; that same text is what gets sent for
        // translation.
        tvprofiletextv.setText(getResources().getString(R.string.profile));
        tvprofiledestextv.setText(getResources().getString(R.string.profilebutton));
        tvordertextv.setText(getResources().getString(R.string.order));
        tvorderdestextv.setText(getResources().getString(R.string.orderbutton));
        tvtrackingtextv.setText(getResources().getString(R.string.tracking));
        tvtrackingdestextv.setText(getResources().getString(R.string.trackingebutton));
        // Passes the host activity, the label itself and its current text; passing the view lets
        // notifyTranslateSuccess match the result back to this label.
        translatorClass.methodTranslate(mainActivity,tvprofiletextv,"",tvprofiletextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvprofiledestextv,"",tvprofiledestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvordertextv,"",tvordertextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvorderdestextv,"",tvorderdestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvtrackingtextv,"",tvtrackingtextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvtrackingdestextv,"",tvtrackingdestextv.getText().toString());

        tvsellerprofiletextv = (TextView) postView1.findViewById(R.id.sellerprofiletextv);
        tvsellerprofiledestextv = (TextView) postView1.findViewById(R.id.sellerprofiledestextv);
        tvsalestextv = (TextView) postView1.findViewById(R.id.salestextv);
        tvsalesdestextv = (TextView) postView1.findViewById(R.id.salesdestextv);
        tvcustomertextv = (TextView) postView1.findViewById(R.id.customertextv);
        tvcustomerdestextv = (TextView) postView1.findViewById(R.id.customerdestextv);
        tvsellertracktexttv = (TextView) postView1.findViewById(R.id.sellertracktexttv);
        tvsellertrackdestexttv = (TextView) postView1.findViewById(R.id.sellertrackdestexttv);

        // Seller labels follow the same two steps as the shopper labels. Both profile tiles share
        // the same strings, and so do both tracking tiles.
        tvsellerprofiletextv.setText(getResources().getString(R.string.profile));
        tvsellerprofiledestextv.setText(getResources().getString(R.string.profilebutton));
        tvsalestextv.setText(getResources().getString(R.string.sales));
        tvsalesdestextv.setText(getResources().getString(R.string.alwaysbeclosing));
        tvcustomertextv.setText(getResources().getString(R.string.customers));
        tvcustomerdestextv.setText(getResources().getString(R.string.thecustomerisking));
        tvsellertracktexttv.setText(getResources().getString(R.string.tracking));
        tvsellertrackdestexttv.setText(getResources().getString(R.string.trackingebutton));
        translatorClass.methodTranslate(mainActivity,tvsellerprofiletextv,"",tvsellerprofiletextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvsellerprofiledestextv,"",tvsellerprofiledestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvsalestextv,"",tvsalestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvsalesdestextv,"",tvsalesdestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvcustomertextv,"",tvcustomertextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvcustomerdestextv,"",tvcustomerdestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvsellertracktexttv,"",tvsellertracktexttv.getText().toString());
        translatorClass.methodTranslate(mainActivity,tvsellertrackdestexttv,"",tvsellertrackdestexttv.getText().toString());

        layoutSeller = (LinearLayout) postView1.findViewById(R.id.layoutSeller);
        profilelayoutSeller = (LinearLayout) postView1.findViewById(R.id.profilelayoutSeller);
        saleslayoutSeller = (LinearLayout) postView1.findViewById(R.id.saleslayoutSeller);
        customerlayoutSeller = (LinearLayout) postView1.findViewById(R.id.customerlayoutSeller);
        trackinglayoutSeller = (LinearLayout) postView1.findViewById(R.id.trackinglayoutSeller);

        // All seven tiles share onClick, which tells them apart by view id.
        profileLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        trackingLayout.setOnClickListener(this);
        profilelayoutSeller.setOnClickListener(this);
        saleslayoutSeller.setOnClickListener(this);
        customerlayoutSeller.setOnClickListener(this);
        trackinglayoutSeller.setOnClickListener(this);

        // Only one group is ever visible. For example, a stored value of " seller " trims to
        // seller and shows layoutSeller, while shopper or an empty value shows layoutShopper.
        if (sellerShopper != null && sellerShopper.equals("seller")) {
            layoutSeller.setVisibility(View.VISIBLE);
            layoutShopper.setVisibility(View.GONE);
        } else {
            layoutSeller.setVisibility(View.GONE);
            layoutShopper.setVisibility(View.VISIBLE);
        }
        return postView1;

    }

    /**
     * Starts the activity that matches the tapped tile from the host. The customer tile sends no
     * extra; every other case that starts an activity sends from=dashboard.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderlayout:
                Log.d("TestTag", "clikc");
                Intent i = new Intent(getActivity(), OrderActivity.class);
                i.putExtra("from", "dashboard");
                startActivity(i);
                break;
            case R.id.profilelayout:
                Log.d("TestTag", "profile");
                Intent intentProfile = new Intent(getActivity(), ProfilePageActivity.class);
                intentProfile.putExtra("from", "dashboard");
                startActivity(intentProfile);
                break;
            case R.id.saleslayoutSeller:
                Intent sale = new Intent(getActivity(), SalesActivity.class);
                sale.putExtra("from", "dashboard");
                startActivity(sale);
                break;
            case R.id.customerlayoutSeller:
                Intent intentCustomer = new Intent(getActivity(), CustomerListView.class);
                startActivity(intentCustomer);
                break;
            case R.id.trackinglayout:
                Intent track = new Intent(getActivity(), TrackingActivity.class);
                track.putExtra("from", "dashboard");
                startActivity(track);
                break;
            // The seller tracking tile opens the same TrackingActivity with the same extra as the
            // shopper tracking tile.
            case R.id.trackinglayoutSeller:
                Intent trackseller = new Intent(getActivity(), TrackingActivity.class);
                trackseller.putExtra("from", "dashboard");
                startActivity(trackseller);
                break;
            // performClick calls this listener again with profileLayout, so the call lands in the
            // profilelayout case and opens ProfilePageActivity, even while that tile is not
            // visible.
            case R.id.profilelayoutSeller:
                profileLayout.performClick();
                break;

        }
    }
    /**
     * Copies result into whichever label matches textView by reference. A null view, or a view
     * that matches no label, changes nothing. translatedSourceText is not read.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String translatedSourceText) {
        if (textView != null) {
            if (textView == tvprofiletextv) {
                tvprofiletextv.setText(result);
            }
            if (textView == tvprofiledestextv) {
                tvprofiledestextv.setText(result);
            }
            if (textView == tvordertextv) {
                tvordertextv.setText(result);
            }
            if (textView == tvorderdestextv) {
                tvorderdestextv.setText(result);
            }
            if (textView == tvtrackingtextv) {
                tvtrackingtextv.setText(result);
            }
            if (textView == tvtrackingdestextv) {
                tvtrackingdestextv.setText(result);
            }
            if (textView == tvsellerprofiletextv) {
                tvsellerprofiletextv.setText(result);
            }
            if (textView == tvsellerprofiledestextv) {
                tvsellerprofiledestextv.setText(result);
            }
            if (textView == tvsalestextv) {
                tvsalestextv.setText(result);
            }
            if (textView == tvsalesdestextv) {
                tvsalesdestextv.setText(result);
            }
            if (textView == tvcustomertextv) {
                tvcustomertextv.setText(result);
            }
            if (textView == tvcustomerdestextv) {
                tvcustomerdestextv.setText(result);
            }
            if (textView == tvsellertracktexttv) {
                tvsellertracktexttv.setText(result);
            }
            if (textView == tvsellertrackdestexttv) {
                tvsellertrackdestexttv.setText(result);
            }
        }
    }

    /**
     * Does nothing, so on failure each label keeps the resource text set in onCreateView.
     */
    @Override
    public void notifyTranslateError(String error, Exception response) {

    }
}
