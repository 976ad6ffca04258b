// Stand-in for Stripe's CardInputWidget (a billing service), used only by the AddPaymentField
// layout: three plain text fields; it checks, sends and charges nothing. Not the vendor's code.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Card number, expiry (MM/YY) and CVC fields in one row. Nothing is validated or sent anywhere;
 * no payment is taken through this widget.
 */
public class CardInputWidget extends LinearLayout {

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addField(context, "Card number", InputType.TYPE_CLASS_NUMBER, 19, 3f);
        addField(context, "MM/YY", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE, 5, 1f);
        addField(context, "CVC", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, 4, 1f);
    }

    private void addField(Context context, String hint, int inputType, int maxLength, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(inputType);
        field.setSingleLine(true);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
    }
}
