/*
 * Wallet home screen that shows either a seller or a shopper set of action tiles, each of which
 * opens another activity. onAttach stores the host as a MainActivity, onCreate reads the "signas"
 * preference, and onCreateView inflates the layout, fills and translates the tile captions, wires
 * the click listener and picks the visible tile group. The chosen group depends only on whether
 * the trimmed preference equals "seller". Translated captions come back through
 * notifyTranslateSuccess, which matches the caption view by identity; onClick maps each tile id to
 * the activity it starts.
 */
package com.daltavia.wallet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.SellerSendMoney.SendMoneySeller;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.payment.PaymentDynamicList;
import com.daltavia.payment.SellerPaymentDynamicList;
import com.daltavia.sendatip.SendTip;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WalletDashBoardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WalletDashBoardFragment extends Fragment implements View.OnClickListener, TranslatorCallBack {
    /**
     * Argument bundle keys, written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;
    /**
     * layoutSeller and layoutShopper are the two tile groups; the other five are the clickable
     * tiles inside them.
     */
    LinearLayout layoutPayment, layoutShop, sellerLayoutPayment, sellerlayoutSendMoney, sellerLayoutTransaction, layoutSeller, layoutShopper;
    Context context;
    /**
     * Set in onAttach, which runs before onCreateView, and passed as the activity argument of
     * every translation request.
     */
    MainActivity mainActivity;
    TextView tvshoppaymenttextv, tvshoppaymentdestextv, tvsendtiptextv, tvsendtipdestextv, tvpaymenttextv, tvpaymentdestextv, tvsendmoneytextv, tvsendmoneydestextv
            , tvtransactiontextv, tvtransactiondestextv;
    TranslatorClass translatorClass;
    /**
     * Static, so it is shared by every instance of this fragment and is reassigned each time one
     * runs onCreate.
     */
    public static SharedPreferences preferences;
    /**
     * Exactly "seller" selects the seller tiles; any other value, including the empty default,
     * selects the shopper tiles.
     */
    String sellerShopper = "";
    public WalletDashBoardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WalletDashBoardFragment.
     */
    public static WalletDashBoardFragment newInstance(String param1, String param2) {
        // Values go in through setArguments so that onCreate can read them from getArguments.
        WalletDashBoardFragment fragment = new WalletDashBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; attaching to any other activity makes this cast throw
        // ClassCastException.
        mainActivity = (MainActivity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = getActivity().getSharedPreferences(Constants.PrefName, 0);
        // An absent key yields the empty default, and trim lets a value stored with surrounding
        // spaces, such as " seller ", still match "seller".
        sellerShopper = preferences.getString("signas", "").trim();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_wallet_dash_board, container, false);
        // Built with this fragment as its TranslatorCallBack, and rebuilt on every view creation
        // together with the caption views it refers to.
        translatorClass = new TranslatorClass(this);
        layoutPayment = (LinearLayout) v.findViewById(R.id.layoutPayment);
        layoutShop = (LinearLayout) v.findViewById(R.id.layoutShop);


        tvshoppaymenttextv = (TextView) v.findViewById(R.id.tvshoppaymenttextv);
        tvshoppaymentdestextv = (TextView) v.findViewById(R.id.tvshoppaymentdestextv);
        tvsendtiptextv = (TextView) v.findViewById(R.id.tvsendtiptextv);
        tvsendtipdestextv = (TextView) v.findViewById(R.id.tvsendtipdestextv);

        // Captions get their resource text first because each translation request below sends the
        // caption's current text.
        tvshoppaymenttextv.setText(getResources().getString(R.string.payment));
        tvshoppaymentdestextv.setText(getResources().getString(R.string.paymentbutton));
        tvsendtiptextv.setText(getResources().getString(R.string.sendatip));
        tvsendtipdestextv.setText(getResources().getString(R.string.sendmonybutton));

        translatorClass.methodTranslate(mainActivity, tvshoppaymenttextv, "", tvshoppaymenttextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvshoppaymentdestextv, "", tvshoppaymentdestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvsendtiptextv, "", tvsendtiptextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvsendtipdestextv, "", tvsendtipdestextv.getText().toString());

        tvpaymenttextv = (TextView) v.findViewById(R.id.tvpaymenttextv);
        tvpaymentdestextv = (TextView) v.findViewById(R.id.tvpaymentdestextv);
        tvsendmoneytextv = (TextView) v.findViewById(R.id.tvsendmoneytextv);
        tvsendmoneydestextv = (TextView) v.findViewById(R.id.tvsendmoneydestextv);
        tvtransactiontextv = (TextView) v.findViewById(R.id.tvtransactiontextv);
        tvtransactiondestextv = (TextView) v.findViewById(R.id.tvtransactiondestextv);


        // This caption and the shopper payment caption both use R.string.payment, so identical
        // text is sent for translation twice.
        tvpaymenttextv.setText(getResources().getString(R.string.payment));
        tvpaymentdestextv.setText(getResources().getString(R.string.payment_desc));
        tvsendmoneytextv.setText(getResources().getString(R.string.send_money));
        tvsendmoneydestextv.setText(getResources().getString(R.string.keeping_ur_supp));
        tvtransactiontextv.setText(getResources().getString(R.string.transaction));
        tvtransactiondestextv.setText(getResources().getString(R.string.track_your));


        translatorClass.methodTranslate(mainActivity, tvpaymenttextv, "", tvpaymenttextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvpaymentdestextv, "", tvpaymentdestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvsendmoneytextv, "", tvsendmoneytextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvsendmoneydestextv, "", tvsendmoneydestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvtransactiontextv, "", tvtransactiontextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvtransactiondestextv, "", tvtransactiondestextv.getText().toString());

        layoutSeller = (LinearLayout) v.findViewById(R.id.layoutSeller);
        layoutShopper = (LinearLayout) v.findViewById(R.id.layoutShopper);
        sellerLayoutPayment = (LinearLayout) v.findViewById(R.id.sellerLayoutPayment);
        sellerlayoutSendMoney = (LinearLayout) v.findViewById(R.id.sellerlayoutSendMoney);
        sellerLayoutTransaction = (LinearLayout) v.findViewById(R.id.sellerLayoutTransaction);
        // Listeners are set on both groups' tiles; only the group left visible below can be
        // tapped, because GONE views take no clicks.
        layoutPayment.setOnClickListener(this);
        layoutShop.setOnClickListener(this);
        sellerLayoutPayment.setOnClickListener(this);
        sellerlayoutSendMoney.setOnClickListener(this);
        sellerLayoutTransaction.setOnClickListener(this);

        if (sellerShopper != null) {
            // Example: "seller" shows layoutSeller and hides layoutShopper, while "shopper" or ""
            // does the reverse.
            if (sellerShopper.equals("seller")) {
                layoutSeller.setVisibility(View.VISIBLE);
                layoutShopper.setVisibility(View.GONE);
            } else {
                layoutSeller.setVisibility(View.GONE);
                layoutShopper.setVisibility(View.VISIBLE);
            }
        } else {
            layoutSeller.setVisibility(View.GONE);
            layoutShopper.setVisibility(View.VISIBLE);
        }

        return v;
    }


    @Override
    public void onClick(View view) {
        // Each tile starts one activity with no extras; the shopper layoutShop tile opens SendTip.
        switch (view.getId()) {
            case R.id.layoutPayment:
                Intent aPaymentIntent = new Intent(getActivity(), PaymentDynamicList.class);
                startActivity(aPaymentIntent);
                break;
            case R.id.layoutShop:
                Intent aShopIntent = new Intent(getActivity(), SendTip.class);
                startActivity(aShopIntent);
                break;
            case R.id.sellerLayoutPayment:
                Intent paymentIntent = new Intent(getActivity(), SellerPaymentDynamicList.class);
                startActivity(paymentIntent);
                break;
            case R.id.sellerLayoutTransaction:
                // SellerTransactionChart sits in this package, which is why it needs no import.
                Intent transIntent = new Intent(getActivity(), SellerTransactionChart.class);
                startActivity(transIntent);
                break;
            case R.id.sellerlayoutSendMoney:
                Intent aIntent = new Intent(getActivity(), SendMoneySeller.class);
                startActivity(aIntent);
                break;
        }
    }

    @Override
    public void notifyTranslateSuccess(String response_msg, TextView textview, String place) {
        if (textview != null) {
            if (textview == tvshoppaymenttextv)
                tvshoppaymenttextv.setText(response_msg);

            if (textview == tvshoppaymentdestextv)
                tvshoppaymentdestextv.setText(response_msg);

            if (textview == tvsendtiptextv)
                tvsendtiptextv.setText(response_msg);

            if (textview == tvsendtipdestextv)
                tvsendtipdestextv.setText(response_msg);

            if (textview == tvpaymenttextv)
                tvpaymenttextv.setText(response_msg);

            if (textview == tvpaymentdestextv)
                tvpaymentdestextv.setText(response_msg);

            if (textview == tvsendmoneytextv)
                tvsendmoneytextv.setText(response_msg);

            if (textview == tvsendmoneydestextv)
                tvsendmoneydestextv.setText(response_msg);

            if (textview == tvtransactiontextv)
                tvtransactiontextv.setText(response_msg);

            if (textview == tvtransactiondestextv)
                tvtransactiondestextv.setText(response_msg);

        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
