package com.daltavia.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Writes to the carrier of a tracked order. It has no screen of its own: it opens the mail app
 * on a new message to the carrier's customer service and closes. Extra "from" names the carrier:
 * "dhl", "fedex" or "ups" (anything else is treated as "ups", as TrackingRefActivity does).
 */
public class Trackingemailactivity extends AppCompatActivity {

    // Customer-service mailboxes of the three carriers; placeholders until the real addresses
    // are configured.
    static final String DHL_MAIL = "customerservice@dhl.example";
    static final String FEDEX_MAIL = "customerservice@fedex.example";
    static final String UPS_MAIL = "customerservice@ups.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String from = getIntent().getStringExtra("from");
        String carrier, address;
        if ("dhl".equals(from)) {
            carrier = "DHL";
            address = DHL_MAIL;
        } else if ("fedex".equals(from)) {
            carrier = "FedEx";
            address = FEDEX_MAIL;
        } else {
            carrier = "UPS";
            address = UPS_MAIL;
        }

        Intent mail = new Intent(Intent.ACTION_SENDTO);
        mail.setData(Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        mail.putExtra(Intent.EXTRA_SUBJECT, carrier + " shipment enquiry");
        try {
            startActivity(mail);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
