/*
 * Lets the user type a support request and posts it to the server as a new ticket; the replies
 * come back through the VolleyCallback methods. onAttach has to run before onCreateView, because
 * the view setup opens preferences through the context it stores, and sending uses the host
 * activity. A send first checks that the text is not empty, then builds a JSON payload, encrypts
 * it with Utils.aes256Encryption and posts it wrapped under a single "data" key. A 40102 error
 * sends a refresh-token request, and its reply saves the new tokens and posts the ticket again.
 */
package com.daltavia.Help;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.daltavia.HelpAcivity;
import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTicketFragment extends Fragment implements View.OnClickListener, VolleyCallback {
    AllFunction allFunction;
    Context context;
    EditText etDesc;
    /**
     * Task type of the request that a token refresh should repeat. It starts at 1001, and
     * createTicket only ever sets 1001, the same number passed to checkMain and matched in
     * notifySuccess.
     */
    int fromApicall = 1001;
    HelpAcivity helpAcivity;
    /**
     * Static, so every instance of this class shares one reference; each onCreateView reassigns
     * it, and the callbacks read and write tokens through it.
     */
    public static SharedPreferences preferences;
    String uid = "";
    TextView tvSupportSMSCancel;
    TextView tvSupportSMSSend;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host is not a HelpAcivity; the activity is used later
        // for encryption, toasts, requests and back navigation.
        helpAcivity = (HelpAcivity) context;
        this.context = context;
    }

    public CreateTicketFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dummyhelp, container, false);
        preferences = context.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // An unsaved uid reads as "" and is carried into both the ticket payload and the token
        // refresh payload.
        uid = preferences.getString("uid", "");
        // Passing this fragment makes AllFunction deliver replies to notifySuccess and notifyError
        // below.
        allFunction = new AllFunction(this);
        tvSupportSMSSend = (TextView) view.findViewById(R.id.tvSupportSMSSend);
        tvSupportSMSCancel = (TextView) view.findViewById(R.id.tvSupportSMSCancel);
        etDesc = view.findViewById(R.id.etDesc);
        tvSupportSMSSend.setOnClickListener(this);
        tvSupportSMSCancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSupportSMSSend:
                // Only a completely empty field is refused; text made only of spaces passes and is
                // sent.
                if (etDesc.getText().toString().equals("") || etDesc.getText().toString().length() == 0) {
                    Toast.makeText(context, getResources().getString(R.string.support_req), Toast.LENGTH_LONG).show();
                } else {
                    createTicket();
                }
                break;
            case R.id.tvSupportSMSCancel:
                helpAcivity.onBackPressed();
                break;
        }
    }

    public void createTicket() {
        JSONObject params2 = null;
        try {
            params2 = new JSONObject();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Set before the request so that a 40102 refresh reply knows to call createTicket
            // again.
            fromApicall = 1001;
            params2.put("parent_id", 2);
            // Throws NumberFormatException for an empty or non-numeric uid. The catch below then
            // drops the request and tells the user it could not be sent.
            params2.put("user_id", Integer.parseInt(uid));
            params2.put("description", etDesc.getText().toString());
            params2.put("category_id", 1);

            // The plain payload, e.g.
            // {"parent_id":2,"user_id":15,"description":"...","category_id":1}, is encrypted as
            // one string and sent as {"data":"<cipher text>"}.
            String params = Utils.aes256Encryption(params2.toString(), helpAcivity);
            JSONObject obj = new JSONObject();
            obj.put("data", params);

            Log.d("TestTag", "params: " + params2);
            Log.d("TestTag", "obj: " + obj);
            // Task type 1001 brings a normal reply to notifySuccess; an expired token arrives in
            // notifyError as code 40102 instead.
            allFunction.checkMain(obj, "POST", 1001, Constants.createticket, true, helpAcivity);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(helpAcivity, "Unable to send the request. Please try again.", Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int task_type) {
        // Only a true status shows the server message and closes the screen; a false status leaves
        // the form open with no message, and a missing key only prints the exception.
        if (task_type == 1001) {
            try {
                boolean status = jobj.getBoolean("status");
                if (status) {
                    String message = jobj.getString("message");
                    Toast.makeText(helpAcivity, message, Toast.LENGTH_SHORT).show();
                    helpAcivity.onBackPressed();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (task_type == 40102) {
            // New tokens received: store them and retry the pending request
            SharedPreferences.Editor edit1 = preferences.edit();
            try {
                // If either key is missing, getString throws before commit, so neither token is
                // saved, yet the retry below still runs with the old ones.
                edit1.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit1.putString("token", "" + jobj.getString("id_token"));
                edit1.commit();
            } catch (Exception e) {
            }
            // fromApicall is 1001 in this class, so each refresh reply resends the ticket using
            // the text currently in the field.
            if (fromApicall == 1001)
                createTicket();
        }
    }

    /**
     * Only code 40102 is acted on; any other error leaves the screen unchanged without telling the
     * user.
     */
    @Override
    public void notifyError(int errorCode, String error, int task_type) {
        // Expired token: ask for a new one with the refresh token
        if (errorCode == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(), helpAcivity);
                obj.put("data", params);

                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // Task 40102 routes the token reply to notifySuccess; this call still runs after a
            // caught failure above, and then obj lacks the data key.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, helpAcivity);
        }
    }
}
