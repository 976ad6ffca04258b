package com.daltavia.messaging;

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
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.messaging.notification.NotificationListActivity;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MessageDashBoardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MessageDashBoardFragment extends Fragment implements View.OnClickListener, TranslatorCallBack {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    MainActivity mainActivity;
    Context context;
    TranslatorClass translatorClass;

    LinearLayout layoutShopper, layoutSeller;
    LinearLayout layoutShopperChat, layoutShopperNotification, layoutSellerChat, layoutSellerNotification;

    TextView tvchattextv, tvchatdestextv, tvnotificationtextv, tvnotificationdestextv, tvsellerchattextv, tvsellerchatdestextv, tvsellernotitextv, tvsellernotidestextv;
    String sellerShopper = "";
    String badgeCount = "0";
    public static TextView notificationsBadge,notificationsBadge1;
    public static SharedPreferences preferences;

    public MessageDashBoardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MessageDashBoardFragment.
     */
    public static MessageDashBoardFragment newInstance(String param1, String param2) {
        MessageDashBoardFragment fragment = new MessageDashBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

        preferences = getActivity().getSharedPreferences(Constants.PrefName, 0);
        sellerShopper = preferences.getString("signas", "").trim();
        badgeCount = preferences.getString("unreadcount", "").trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_message_dash_board, container, false);
        translatorClass = new TranslatorClass(this);

        layoutShopper = rootView.findViewById(R.id.layoutShopper);
        layoutSeller = rootView.findViewById(R.id.layoutSeller);

        layoutShopperChat = rootView.findViewById(R.id.layoutShopperChat);
        layoutSellerChat = rootView.findViewById(R.id.layoutSellerChat);
        layoutShopperNotification = rootView.findViewById(R.id.layoutShopperNotification);
        layoutSellerNotification = rootView.findViewById(R.id.layoutSellerNotification);

        tvchattextv = rootView.findViewById(R.id.tvchattextv);
        tvchatdestextv = rootView.findViewById(R.id.tvchatdestextv);
        tvnotificationtextv = rootView.findViewById(R.id.tvnotificationtextv);
        tvnotificationdestextv = rootView.findViewById(R.id.tvnotificationdestextv);
        tvsellerchattextv = rootView.findViewById(R.id.tvsellerchattextv);
        tvsellerchatdestextv = rootView.findViewById(R.id.tvsellerchatdestextv);
        tvsellernotitextv = rootView.findViewById(R.id.tvsellernotitextv);
        tvsellernotidestextv = rootView.findViewById(R.id.tvsellernotidestextv);

        tvchattextv.setText((getResources().getString(R.string.chat)));
        tvchatdestextv.setText(getResources().getString(R.string.chatbutton));
        tvnotificationtextv.setText(getResources().getString(R.string.notifications));
        tvnotificationdestextv.setText(getResources().getString(R.string.notificationbutton));
        tvsellerchattextv.setText(getResources().getString(R.string.chat));
        tvsellerchatdestextv.setText(getResources().getString(R.string.speakup));
        tvsellernotitextv.setText(getResources().getString(R.string.notifications));
        tvsellernotidestextv.setText(getResources().getString(R.string.thanksalmost));

        translatorClass.methodTranslate(mainActivity, tvchattextv, "", tvchattextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvchatdestextv, "", tvchatdestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvnotificationtextv, "", tvnotificationtextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvnotificationdestextv, "", tvnotificationdestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvsellerchattextv, "", tvsellerchattextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvsellerchatdestextv, "", tvsellerchatdestextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvsellernotitextv, "", tvsellernotitextv.getText().toString());
        translatorClass.methodTranslate(mainActivity, tvsellernotidestextv, "", tvsellernotidestextv.getText().toString());

        notificationsBadge = rootView.findViewById(R.id.notificationsBadge);
        notificationsBadge1 = rootView.findViewById(R.id.notificationsBadge1);

        if(preferences.getString("unreadcount", "")!=null)
        {
            badgeCount=preferences.getString("unreadcount", "");
        }
        else if(badgeCount.equals("")||badgeCount==null)
            badgeCount="0";

        try
        {
            addBadge(Integer.parseInt(badgeCount));
            notificationsBadge.setText(badgeCount);
            notificationsBadge1.setText(badgeCount);
        }
        catch (Exception e)
        {

        }



        layoutShopperChat.setOnClickListener(this);
        layoutSellerChat.setOnClickListener(this);
        layoutShopperNotification.setOnClickListener(this);
        layoutSellerNotification.setOnClickListener(this);

        if (sellerShopper != null && sellerShopper.equals("seller")) {
            layoutSeller.setVisibility(View.VISIBLE);
            layoutShopper.setVisibility(View.GONE);
        } else {
            layoutSeller.setVisibility(View.GONE);
            layoutShopper.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutShopperChat:
            case R.id.layoutSellerChat:
                Intent contact = new Intent(getActivity(), ConversationActivity.class);
                startActivity(contact);
                break;
            case R.id.layoutShopperNotification:
            case R.id.layoutSellerNotification:
                Intent i = new Intent(getActivity(), NotificationListActivity.class);
                startActivity(i);
                break;
        }
    }

    public void addBadge(int size) {
        MainActivity.badge = MainActivity.mBottom.getOrCreateBadge(MainActivity.mBottom.getMenu().getItem(3).getItemId());
        MainActivity.badge.setNumber(size);
        MainActivity.badge.setBackgroundColor(getResources().getColor(R.color.badge));
        if (size == 0) {
            MainActivity.badge.setVisible(false);
        } else {
            MainActivity.badge.setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(preferences!=null)
        {
            try
            {
                badgeCount=preferences.getString("unreadcount", "").trim();
                if(preferences.getString("unreadcount", "")!=null)
                {
                    badgeCount=preferences.getString("unreadcount", "");
                }
                else if(badgeCount.equals("")||badgeCount==null)
                    badgeCount="0";

                addBadge(Integer.parseInt(badgeCount));
                notificationsBadge.setText(badgeCount);
                notificationsBadge1.setText(badgeCount);
            }
            catch (Exception e)
            {

            }
        }
    }

    @Override
    public void notifyTranslateSuccess(String resultText, TextView resultTextView, String placetext) {

        if (resultTextView != null) {

            if (resultTextView == tvchattextv) {
                tvchattextv.setText(resultText);
            }
            if (resultTextView == tvchatdestextv) {
                tvchatdestextv.setText(resultText);
            }
            if (resultTextView == tvnotificationtextv) {
                tvnotificationtextv.setText(resultText);
            }
            if (resultTextView == tvnotificationdestextv) {
                tvnotificationdestextv.setText(resultText);
            }
            if (resultTextView == tvsellerchattextv) {
                tvsellerchattextv.setText(resultText);
            }
            if (resultTextView == tvsellerchatdestextv) {
                tvsellerchatdestextv.setText(resultText);
            }
            if (resultTextView == tvsellernotitextv) {
                tvsellernotitextv.setText(resultText);
            }
            if (resultTextView == tvsellernotidestextv) {
                tvsellernotidestextv.setText(resultText);
            }
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {
    }
}
