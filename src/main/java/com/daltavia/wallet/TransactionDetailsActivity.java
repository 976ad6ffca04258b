/*
 * Shows the details of one wallet transaction chosen from a JSON list passed in the launching
 * intent. onCreate reads the "jobj" extra (JSON text holding a "list" array) and the "id" extra
 * (the entry's index as a decimal string), then parses the text into transobj before calling init.
 * init binds the views, fills the field labels from string resources and hands each label to
 * TranslatorClass, which was built with this activity as its TranslatorCallBack. It then reads the
 * chosen entry into the detail views and shows either the card panel or the wallet panel by the
 * entry's brand. notifyTranslateSuccess writes returned text back into whichever label it matches,
 * and the close view finishes the activity.
 */
package com.daltavia.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltavia.R;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionDetailsActivity extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {

    private ImageView iv_Close;
    ImageView tvpaymentmethod,imgpaypal;
    TextView  tvMobile, tvName, tvdate, tvnotes, tvamount, tvreference,
            tvemail,paymentmethodtextv,reftextv,amounttextv,datetextv,notestextv,profileTitle;
    TranslatorClass translatorClass;
    /**
     * Raw intent extras: jobj is the whole JSON document, and id is the position of the entry
     * inside its "list" array, kept as text until init parses it.
     */
    String jobj = "",id="";
    LinearLayout paypallay,cardlay;
    /**
     * Stays null when the "jobj" extra is absent or when the text is not valid JSON.
     */
    JSONObject transobj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactiondetails);
        translatorClass = new TranslatorClass(this);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            jobj = extras.getString("jobj");
            id = extras.getString("id");
            if(jobj!=null) {
                try {
                    transobj = new JSONObject(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        iv_Close = findViewById(R.id.close);
        iv_Close.setOnClickListener(this);
        // Must run after setContentView, because init looks up every view in that layout.
        init();
    }

    public void init() {
        tvName = (TextView) findViewById(R.id.tvName);

        tvemail = (TextView) findViewById(R.id.tvemail);
        tvMobile = (TextView) findViewById(R.id.tvMobile);
        tvdate = (TextView) findViewById(R.id.tvdate);
        tvamount = (TextView) findViewById(R.id.tvamount);
        tvreference = (TextView) findViewById(R.id.tvreference);
        tvnotes = (TextView) findViewById(R.id.tvnotes);
        tvpaymentmethod = (ImageView) findViewById(R.id.paymentmethod);
        imgpaypal = (ImageView) findViewById(R.id.paypalimg);
        paypallay = (LinearLayout) findViewById(R.id.laypaypal);
        cardlay = (LinearLayout) findViewById(R.id.layoutCard);

        profileTitle = (TextView) findViewById(R.id.profileTitle);
        datetextv = (TextView) findViewById(R.id.datetextv);
        amounttextv = (TextView) findViewById(R.id.amounttextv);
        reftextv = (TextView) findViewById(R.id.reftextv);
        paymentmethodtextv = (TextView) findViewById(R.id.paymentmethodtextv);
        notestextv = (TextView) findViewById(R.id.notestextv);

        // Each label gets its resource text first because the translation request below sends the
        // label's current text, and the label shows this text until a translation arrives.
        profileTitle.setText(getResources().getString(R.string.transaction));
        datetextv.setText(getResources().getString(R.string.date));
        amounttextv.setText(getResources().getString(R.string.tranamount));
        reftextv.setText(getResources().getString(R.string.reference));
        paymentmethodtextv.setText(getResources().getString(R.string.paymentmethod));
        notestextv.setText(getResources().getString(R.string.notes));

        translatorClass.methodTranslate(TransactionDetailsActivity.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(TransactionDetailsActivity.this, datetextv, "", datetextv.getText().toString());
        translatorClass.methodTranslate(TransactionDetailsActivity.this, amounttextv, "", amounttextv.getText().toString());
        translatorClass.methodTranslate(TransactionDetailsActivity.this, reftextv, "", reftextv.getText().toString());
        translatorClass.methodTranslate(TransactionDetailsActivity.this, paymentmethodtextv, "", paymentmethodtextv.getText().toString());
        translatorClass.methodTranslate(TransactionDetailsActivity.this, notestextv, "", notestextv.getText().toString());


        try {
            // Example: with jobj {"list":[{...},{...}]} and id "1", pos is 1 and the second entry
            // is read. A missing "list" or an index outside the array throws JSONException, which
            // the catch below absorbs.
            JSONArray listordArr = transobj.getJSONArray("list");
            int pos = Integer.parseInt(id);
            JSONObject jsonObject = listordArr.getJSONObject(pos);
            // getString throws JSONException for a missing key, so an entry lacking any of these
            // keys skips every view assignment below and leaves the views as the layout defines
            // them.
            String first_name = jsonObject.getString("first_name");
            String last_name = jsonObject.getString("last_name");
            String email = jsonObject.getString("email");
            String dial_code = jsonObject.getString("dial_code");
            String phone_number = jsonObject.getString("phone_number");
            String created_at = jsonObject.getString("created_at");
            String notes = jsonObject.getString("notes");
            String reference = jsonObject.getString("reference");
            String total_amount = jsonObject.getString("total_amount");
            String currency_symbol = jsonObject.getString("currency_symbol");
            // These results are discarded, and optString returns an empty string when a key is
            // absent, so an entry missing any of these unused keys still fills the detail views.
            jsonObject.optString("payment_method");
            // Unlike the optString reads around it, "brand" is required: an entry without it jumps
            // straight to the catch.
            String brand = jsonObject.getString("brand");
            jsonObject.optString("profile_pic");
            jsonObject.optString("total_amount");



            tvName.setText(first_name+" "+last_name);
            tvemail.setText(email);
            // Name and phone parts are joined with one space, e.g. dial code "+1" and number
            // "5550100" show as "+1 5550100".
            tvMobile.setText(dial_code+" "+phone_number);
            // created_at is expected in yyyy-MM-dd HH:mm:ss and is shown as a two-digit day, short
            // month name and four-digit year joined by hyphens.
            tvdate.setText(simpleDateFormat(created_at,"yyyy-MM-dd HH:mm:ss"));
            tvnotes.setText(notes);
            tvreference.setText(reference);
            // The symbol is prepended with no space, so "$" and "12.50" show as "$12.50".
            tvamount.setText(currency_symbol+total_amount);
            // Only MasterCard and Visa are matched ignoring case; the other brands must match
            // exactly. A brand matching no branch leaves both panels and both logos as the layout
            // sets them.
            if (brand.equalsIgnoreCase("MasterCard")) {
                cardlay.setVisibility(View.VISIBLE);
                paypallay.setVisibility(View.GONE);
                tvpaymentmethod.setImageResource(R.drawable.mastercardlogo);
                // SRC_IN keeps the background drawable's shape and replaces its colour with the
                // tint, so the card panel takes the brand colour.
                cardlay.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black), PorterDuff.Mode.SRC_IN);
            } else if (brand.equalsIgnoreCase("Visa")) {
                cardlay.setVisibility(View.VISIBLE);
                paypallay.setVisibility(View.GONE);
                tvpaymentmethod.setImageResource(R.drawable.visalogo);
                // Tints the Visa logo opaque white (alpha 255, red, green and blue 255).
                tvpaymentmethod.setColorFilter(Color.argb(255, 255, 255, 255));
                cardlay.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.visacolor), PorterDuff.Mode.SRC_IN);

            } else if (brand.equals("American express")) {
                cardlay.setVisibility(View.VISIBLE);
                paypallay.setVisibility(View.GONE);
                // No logo is set for this brand, so the payment-method image keeps whatever the
                // layout gives it.
                cardlay.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.fbbutton_bg), PorterDuff.Mode.SRC_IN);
            } else if (brand.equals("Google Pay")) {
                cardlay.setVisibility(View.GONE);
                paypallay.setVisibility(View.VISIBLE);
                imgpaypal.setImageResource(R.drawable.gpay);
                paypallay.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.gpay), PorterDuff.Mode.SRC_IN);
            }else if (brand.equals("AliPay")) {
                cardlay.setVisibility(View.GONE);
                paypallay.setVisibility(View.VISIBLE);
                imgpaypal.setImageResource(R.drawable.alipay);
                // AliPay reuses the gpay colour for its panel background.
                paypallay.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.gpay), PorterDuff.Mode.SRC_IN);
            }else if (brand.equals("Paypal")) {
                cardlay.setVisibility(View.GONE);
                paypallay.setVisibility(View.VISIBLE);
                imgpaypal.setImageResource(R.drawable.paypal);
                paypallay.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.paypal), PorterDuff.Mode.SRC_IN);
            }

            tvnotes.setText(notes);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the close view is registered with this listener, so any other id falls through and
        // does nothing.
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }

    /**
     * Parses olddate with the caller's pattern and re-formats it with the fixed dd-MMM-yyyy
     * pattern; both formatters use the default locale, so the month name follows the device
     * language.
     */
    public String simpleDateFormat(String olddate, String oldformat) {
        SimpleDateFormat form = new SimpleDateFormat(oldformat);
        Date d = null;
        try {
            d = form.parse(olddate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy");
        String newDateStr = postFormater.format(d);
        return newDateStr;
    }
    @Override
    public void notifyTranslateSuccess(String response_msg, TextView textview, String place) {
        if (textview != null) {
            if (textview == profileTitle)
                profileTitle.setText(response_msg);
            if (textview == datetextv)
                datetextv.setText(response_msg);
            if (textview == amounttextv)
                amounttextv.setText(response_msg);
            if (textview == reftextv)
                reftextv.setText(response_msg);
            if (textview == paymentmethodtextv)
                paymentmethodtextv.setText(response_msg);
            if (textview == notestextv)
                notestextv.setText(response_msg);

        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
