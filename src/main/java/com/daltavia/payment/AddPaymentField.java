/*
 * Collects a card on one screen and hands a display-only summary to the confirmation screen.
 * onCreate wires the views, fills the card-type spinner and sets each label through the
 * translator, which writes the translated text back in notifyTranslateSuccess. Month and year come
 * from pick dialogs, while the other fields are typed. Save runs validate, which stops at the
 * first bad field with a toast, and only a full pass reaches goToConfirmation, which builds the
 * extras and closes this screen.
 */
package com.daltavia.payment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.daltavia.R;
import com.daltavia.adapter.spinner.CustomSpinnerStringAdapter;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.databinding.ActivityAddPaymentFieldBinding;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Card entry: card type, holder name, number, expiry month and year and CVC. Save checks the
 * fields and goes on to AddPaymentConfirmation, which adds the card. Extras: "paymentmethodid"
 * (the card method's id from AddPaymentMethod) and "from" (the caller's flow), both passed on.
 */
public class AddPaymentField extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {

    /**
     * Static, because the spinner adapters (fromlist "cardList") swap these three views when the
     * card type list opens and closes.
     */
    public static CustomSpinner spinnerCardType;
    public static ImageView cardTypeArrowImage;
    public static TextView cardTypeText;

    ActivityAddPaymentFieldBinding binding;
    TranslatorClass translatorClass;
    /**
     * Each stays "" unless set: the two ids come from extras and cardType from the spinner, where
     * "" means no card type chosen.
     */
    String paymethodId = "", from = "", cardType = "";
    /** Index 0 is the placeholder; the others are the card brands. */
    ArrayList<String> cardTypeList = new ArrayList<>();
    /** Stripe's brand code of each entry of cardTypeList. */
    static final String[] BRAND_CODES = {"", "visa", "mastercard", "amex", "discover", "diners", "jcb", "unionpay"};
    /**
     * Position of the last spinner pick; it indexes BRAND_CODES, so cardTypeList and BRAND_CODES
     * must list brands in the same order and have the same length.
     */
    int cardTypePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPaymentFieldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        translatorClass = new TranslatorClass(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each extra is copied only when present, so a missing extra leaves the field at ""
            // rather than null.
            if (bundle.getString("paymentmethodid") != null) {
                paymethodId = bundle.getString("paymentmethodid");
            }
            if (bundle.getString("from") != null) {
                from = bundle.getString("from");
            }
        }

        // Published here, before the spinner gets its adapter, so the static fields point at this
        // screen's views.
        spinnerCardType = binding.spinnerCardType;
        cardTypeArrowImage = binding.cardtypearrowimage;
        cardTypeText = binding.cardtypetext;

        setLabel(binding.profileTitle, R.string.add_payment_method);
        setLabel(binding.cardtypetextv, R.string.card_type);
        setLabel(binding.nametextv, R.string.set_name);
        setLabel(binding.numbertextv, R.string.number);
        setLabel(binding.expiretextv, R.string.expires);
        setLabel(binding.tvCancel, R.string.cancel);
        setLabel(binding.tvSave, R.string.save);
        binding.etExpiresDate.setHint("MM");
        binding.etExpiresDate.setText("");
        binding.etExpiresYear.setHint("YYYY");
        binding.etExpiresYear.setText("");
        binding.etSlash.setText("/");
        // The card is typed into the fields below; the Stripe widget is not used.
        binding.cardInputWidget.setVisibility(View.GONE);

        // Eight entries matching BRAND_CODES one to one, with the placeholder first; adding a
        // brand means adding it to both at the same index.
        cardTypeList.add("Select card type");
        cardTypeList.add("Visa");
        cardTypeList.add("MasterCard");
        cardTypeList.add("American Express");
        cardTypeList.add("Discover");
        cardTypeList.add("Diners Club");
        cardTypeList.add("JCB");
        cardTypeList.add("UnionPay");
        CustomSpinnerStringAdapter cardTypeAdapter = new CustomSpinnerStringAdapter(this, R.layout.customspinner_layout, cardTypeList, "cardList");
        spinnerCardType.setAdapter(cardTypeAdapter);
        spinnerCardType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder shows its text but counts as no choice.
                cardType = position == 0 ? "" : cardTypeList.get(position);
                // Kept even for position 0; the save path never uses it then, because validate
                // rejects an empty cardType first.
                cardTypePosition = position;
                cardTypeText.setText(cardTypeList.get(position));
                cardTypeText.setVisibility(View.VISIBLE);
                cardTypeArrowImage.setVisibility(View.VISIBLE);
                // After a pick the list is hidden; tapping the row opens it again.
                spinnerCardType.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both card-type rows open the spinner, and the bottom arrow forwards to the keyboard
        // button, so each pair shares one action in onClick.
        binding.cardtypelay.setOnClickListener(this);
        binding.cardtypelayout.setOnClickListener(this);
        binding.etExpiresDate.setOnClickListener(this);
        binding.etExpiresYear.setOnClickListener(this);
        binding.imgBackArrow.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.imgKeyBoardShow.setOnClickListener(this);
        binding.layoutBottomArrow.setOnClickListener(this);
    }

    /**
     * Sets the resource text first so the view is never blank, then passes the view and that text
     * to the translator, whose callback overwrites it on success; on error the resource text
     * stays.
     */
    private void setLabel(TextView textView, int stringId) {
        textView.setText(getResources().getString(stringId));
        translatorClass.methodTranslate(this, textView, "", textView.getText().toString());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cardtypelay || id == R.id.cardtypelayout) {
            spinnerCardType.performClick();
        } else if (id == R.id.etExpiresDate) {
            pickMonth();
        } else if (id == R.id.etExpiresYear) {
            pickYear();
        } else if (id == R.id.imgBackArrow || id == R.id.tvCancel) {
            finish();
        } else if (id == R.id.tvSave) {
            // Nothing leaves the screen until every check passes; a failure keeps the form as it
            // is.
            if (validate()) {
                goToConfirmation();
            }
        } else if (id == R.id.layoutBottomArrow) {
            binding.imgKeyBoardShow.performClick();
        } else if (id == R.id.imgKeyBoardShow) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    private void pickMonth() {
        final String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            // Pads to two digits: i = 0 gives "01" and i = 11 gives "12", matching the "MM" hint.
            months[i] = (i + 1 < 10 ? "0" : "") + (i + 1);
        }
        new AlertDialog.Builder(this)
                .setItems(months, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.etExpiresDate.setText(months[which]);
                    }
                })
                .show();
    }

    private void pickYear() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Twenty years starting at the current one, so thisYear + 19 is the latest expiry offered
        // and past years never appear.
        final String[] years = new String[20];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(thisYear + i);
        }
        new AlertDialog.Builder(this)
                .setItems(years, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.etExpiresYear.setText(years[which]);
                    }
                })
                .show();
    }

    /**
     * Checks the fields in screen order and reports the first problem.
     */
    boolean validate() {
        // Reads every field up front, then checks card type, holder, number, month, year, expiry
        // and CVC in that order; each failure returns false through fail, so later checks never
        // run.
        String holder = binding.etCardHolderName.getText().toString().trim();
        // Spaces and hyphens are removed before the length and Luhn checks, so "4242 4242-4242
        // 4242" counts as 16 digits.
        String number = cardDigits();
        String month = binding.etExpiresDate.getText().toString().trim();
        String year = binding.etExpiresYear.getText().toString().trim();
        String cvc = binding.etCVC.getText().toString().trim();

        if (cardType.equals("")) {
            return fail(null, R.string.val_cardtype);
        }
        if (holder.length() == 0) {
            return fail(binding.etCardHolderName, R.string.val_name);
        }
        // Accepts 12 to 19 digits that also pass the check digit: 4242424242424242 passes, but
        // with its last digit changed to 1 the sum becomes 79 and it fails.
        if (number.length() < 12 || number.length() > 19 || !luhnValid(number)) {
            return fail(binding.etCardNumber, R.string.val_cardnumber);
        }
        if (month.length() == 0) {
            return fail(null, R.string.plsselectmonth);
        }
        if (year.length() == 0) {
            return fail(null, R.string.plsselectyear);
        }
        // Compares against the device clock; Calendar.MONTH counts from 0, hence the +1.
        Calendar now = Calendar.getInstance();
        try {
            int m = Integer.parseInt(month);
            int y = Integer.parseInt(year);
            // A card stays valid through its whole expiry month: in month 5 of the current year,
            // 05 passes and 04 fails, and any later year passes for every month from 1 to 12.
            if (m < 1 || m > 12 || y < now.get(Calendar.YEAR)
                    || (y == now.get(Calendar.YEAR) && m < now.get(Calendar.MONTH) + 1)) {
                return fail(null, R.string.val_cardexpiry);
            }
        } catch (NumberFormatException e) {
            return fail(null, R.string.val_cardexpiry);
        }
        // Exactly three or four digits after trimming; "12 3" or "12a" fails.
        if (!cvc.matches("\\d{3,4}")) {
            return fail(binding.etCVC, R.string.val_cvc);
        }
        return true;
    }

    /**
     * Moves focus to the field when one is given, so the user lands on the bad input; the
     * card-type and pick-dialog checks pass null and only show the toast.
     */
    private boolean fail(EditText field, int messageId) {
        if (field != null) {
            field.setFocusable(true);
            field.setCursorVisible(true);
            field.requestFocus();
        }
        Toast.makeText(this, getResources().getString(messageId), Toast.LENGTH_SHORT).show();
        return false;
    }

    private String cardDigits() {
        return binding.etCardNumber.getText().toString().replaceAll("[\\s-]", "");
    }

    /**
     * The card number check digit (Luhn); false for anything but digits.
     */
    static boolean luhnValid(String number) {
        // A non-digit character returns false before the loop; validate has already stripped
        // spaces and hyphens.
        if (!number.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Walks from the last digit, doubling every second one and subtracting 9 from doubled
        // values above 9; for 4242424242424242 the eight 2s add 16 and the eight doubled 4s add
        // 64, giving 80, a multiple of 10.
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * Only what the confirmation shows travels on: the number is masked to its last four digits
     * and the CVC is not passed (the confirmation shows "***"). The card itself goes to no payment
     * provider from here (the build has no Stripe SDK), so "paymentid" names the card the way
     * Stripe names its test payment methods, pm_card_&lt;brand&gt;, which the API saves under
     * that brand.
     */
    private void goToConfirmation() {
        // Called only after validate, so the number has at least 12 digits and the substring below
        // cannot fail.
        String number = cardDigits();
        Intent intent = new Intent(AddPaymentField.this, AddPaymentConfirmation.class);
        intent.putExtra("cardType", cardType);
        intent.putExtra("CardHolderName", binding.etCardHolderName.getText().toString().trim());
        // Keeps only the last four digits, e.g. 4242424242424242 becomes "XXXX XXXX XXXX 4242".
        intent.putExtra("CardNumber", "XXXX XXXX XXXX " + number.substring(number.length() - 4));
        intent.putExtra("CardMonth", binding.etExpiresDate.getText().toString());
        intent.putExtra("CardYear", binding.etExpiresYear.getText().toString());
        intent.putExtra("CardCVC", "***");
        intent.putExtra("paymentmethodid", paymethodId);
        // Position 1 gives "pm_card_visa"; the placeholder's empty code never reaches here because
        // validate rejects it.
        intent.putExtra("paymentid", "pm_card_" + BRAND_CODES[cardTypePosition]);
        intent.putExtra("from", from);
        Log.d("TestTag", "paymentmethodid: " + paymethodId);
        startActivity(intent);
        // The confirmation's cancel and back start a fresh entry form.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Another instance may have replaced the static views since this one was created; clearing
        // them only when they still hold this screen's spinner leaves the newer screen's views
        // alone.
        if (spinnerCardType == binding.spinnerCardType) {
            spinnerCardType = null;
            cardTypeArrowImage = null;
            cardTypeText = null;
        }
        super.onDestroy();
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String placeText) {
        // The callback hands back the view it was given, so a null view is skipped.
        if (textView != null) {
            textView.setText(result);
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
