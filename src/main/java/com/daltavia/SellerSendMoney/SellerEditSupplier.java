/*
 * Edits an existing supplier. getIntentMethod reads the incoming extras into string fields, and
 * inti() looks up the views, sets up the spinners and copies those fields into the form. onCreate
 * must call getIntentMethod before inti(), because inti() reads the fields it fills. onClick sends
 * taps to one of four actions: cancel, save, the dial-code picker or the country spinner. Save
 * runs the same ordered checks as the add form except that the second address line may be empty,
 * then starts SellerSupplierProfile with the edited values.
 */
package com.daltavia.SellerSendMoney;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltavia.CountryPicker.Country;
import com.daltavia.CountryPicker.CountryPicker;
import com.daltavia.CountryPicker.OnCountryPickerListener;
import com.daltavia.R;
import com.daltavia.adapter.spinner.CustomCategoryAdapter;
import com.daltavia.adapter.spinner.CustomSpinnerStringAdapter;
import com.daltavia.common.CustomSpinner;
import com.daltavia.common.CustomSpinnerCategory;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form pre-filled from the extras that SellerSupplierProfile's Edit sends. A valid save sends the
 * edited values on to SellerSupplierProfile under the keys the profile reads.
 */
public class SellerEditSupplier extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener {

    /**
     * These static fields are shared with every other instance of this activity. inti() overwrites
     * them and onDestroy may null them.
     */
    public static CustomSpinnerCategory categoryFilter;
    public static TextView categorytext;
    TextView tvCancel,tvSave;
    public static ImageView categoryarrowimage,countryArrowImage;
    public static CustomSpinner spinnerCountry;
    public static TextView countryText;
    public static LinearLayout countryLayout;
    ArrayList<String > catList;
    ArrayList<String > countryLists;

    CountryPicker countryPicker;

    /**
     * These four start as one matching country until onSelectCountry replaces them together. The
     * number's dial code, by contrast, comes from the incoming "sup_mobile" through
     * mobCountryCode.
     */
    String countryCode = "GB";
    String removeDialCode="44";
    String countryName="United Kingdom";
    String dialCode = "+44";

    /**
     * getIntentMethod fills these from the extras. With no extras they stay "", while a key
     * missing from extras that are present leaves the field null, because Bundle.getString returns
     * null for an absent key.
     */
    String supName = "";
    String supEmail = "";
    String supMob = "";
    String supPurchase = "";
    String supAddTitle = "";
    String supStreet = "";
    String supLine2 = "";
    String supCity = "";
    String supCountryCode = "";
    String supRegion = "";
    String supCountry = "";
    String supProfile = "";

    TextView countryText1;
    ImageView phoneverifyimage, emailverifyimage;
    EditText etEditName, etEditMobile,etEditEmail,etLine1,etLine2,etTownCity,etRegion,etPostalCode;

    /**
     * These hold the two halves of "sup_mobile" after the split in getIntentMethod. inti() shows
     * them in countryText1 and etEditMobile.
     */
    String  mobNumber = "", mobCountryCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_edit_supplier);

        // Colouring the status bar needs API 21. Older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        getIntentMethod();
        countryPicker = new CountryPicker.Builder().with(this).listener(this).build();
        inti();
    }

    /**
     * The ownership test here uses spinnerCountry instead of categoryFilter. After a newer
     * instance has run inti(), the static holds that instance's view, so the test fails and the
     * newer references survive this instance being destroyed.
     */
    @Override
    protected void onDestroy() {
        // Clear the shared views only while they still belong to this instance.
        if (spinnerCountry != null && spinnerCountry == findViewById(R.id.spinnerCountry)) {
            categoryFilter = null;
            categorytext = null;
            categoryarrowimage = null;
            countryArrowImage = null;
            spinnerCountry = null;
            countryText = null;
            countryLayout = null;
        }
        super.onDestroy();
    }

    /**
     * Without extras every field keeps its "" default. With extras, "sup_mobile" is split at its
     * first whitespace into dial code and number. A missing value leaves both empty, and a value
     * without whitespace is taken as the number.
     */
    private void getIntentMethod() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            supName = extras.getString("sup_name");
            supEmail = extras.getString("sup_email");
            supMob = extras.getString("sup_mobile");
            // mobile arrives as "<dial code> <number>"
            if (supMob == null) supMob = "";
            // The limit of 2 keeps any later spaces inside the number. " +44 7700 900123" trims
            // and splits into "+44" and "7700 900123". "7700900123" alone gives one element, which
            // becomes the number, and mobCountryCode stays "".
            String[] splited = supMob.trim().split("\\s+", 2);
            if (splited.length > 1) {
                mobCountryCode = splited[0];
                mobNumber = splited[1];
            } else {
                mobNumber = splited[0];
            }
            supPurchase = extras.getString("sup_purchases");
            supAddTitle = extras.getString("sup_add_title");
            // The street and city are read from "sup_street" and "sup_city". The postal code is
            // read from "sup_countrycode".
            supStreet = extras.getString("sup_street");
            supLine2 = extras.getString("sup_line2");
            supCity = extras.getString("sup_city");
            supCountryCode = extras.getString("sup_countrycode");
            supRegion = extras.getString("sup_region");
            supCountry = extras.getString("sup_country");
            supProfile = extras.getString("sup_profile");
        }
    }

    /**
     * Does the same lookups, adapters and listeners as the add form, then copies the extras into
     * the views. Either try block, if it throws, prints the error and skips the rest of that
     * block.
     */
    private void inti() {
        try
        {
            categoryFilter = findViewById(R.id.categoryFilter);
            categorytext = findViewById(R.id.categorytext);
            tvCancel = findViewById(R.id.tvCancel);
            tvSave = findViewById(R.id.tvSave);
            countryText = findViewById(R.id.countryText);
            categoryarrowimage = findViewById(R.id.categoryarrowimage);
            spinnerCountry = findViewById(R.id.spinnerCountry);
            countryArrowImage = findViewById(R.id.countryarrowimage);
            countryLayout = findViewById(R.id.countrylayout);

            etEditName = findViewById(R.id.etEditName);
            etEditMobile = findViewById(R.id.etEditMobile);
            etLine1 = findViewById(R.id.etLine1);
            etEditEmail = findViewById(R.id.etEditEmail);
            etTownCity = findViewById(R.id.etTownCity);
            etRegion = findViewById(R.id.etRegion);
            etLine2 = findViewById(R.id.etLine2);
            etPostalCode = findViewById(R.id.etPostalCode);
            // TextView applies input filters in setText as well, so the postal code loaded from
            // the extras below also shows in upper case.
            etPostalCode.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
            countryText1 = findViewById(R.id.countryText1);

            // Spinner positions index this list. The upper-case lookup further down depends on
            // these exact spellings.
            countryLists = new ArrayList<>();
            countryLists.add("UNITED KINGDOM");
            countryLists.add("UNITED STATES");
            countryLists.add("INDIA");

            CustomSpinnerStringAdapter customSpinnerStringAdapter = new CustomSpinnerStringAdapter(this,R.layout.customspinner_layout,countryLists,"countryListsEdit");
            spinnerCountry.setAdapter(customSpinnerStringAdapter);

            try {
                spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // Copies the picked name into countryText, which save sends unchanged as
                    // "sup_country", then hides the spinner.
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        Log.d("TestTag", "selected item: " + countryLists.get(pos).toString());
                        countryText.setText(countryLists.get(pos).toString());
                        countryText.setVisibility(View.VISIBLE);
                        countryArrowImage.setVisibility(View.VISIBLE);
                        spinnerCountry.setVisibility(View.GONE);

                    }
                    public void onNothingSelected(AdapterView<?> parent) {
                        Log.d("TestTag", "parent: " + parent.toString());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A single "CATEGORY" entry. Whatever is chosen is shown in categorytext but is not
            // sent on save.
            catList = new ArrayList<>();
            catList.add("CATEGORY");

            CustomCategoryAdapter customCategoryAdapter = new CustomCategoryAdapter(this,R.layout.customspinner_category,catList,"sellereditsupplier");
            categoryFilter.setAdapter(customCategoryAdapter);
            categoryFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    Log.d("TestTag", "selected item: " + catList.get(pos).toString());
                    categorytext.setText(catList.get(pos).toString());
                    categorytext.setVisibility(View.VISIBLE);
                    categoryarrowimage.setVisibility(View.VISIBLE);
                    categoryFilter.setVisibility(View.GONE);
                }
                public void onNothingSelected(AdapterView<?> parent) {
                    Log.d("TestTag", "parent: " + parent.toString());
                }
            });

            // Tapping the country row reaches onClick, which opens the spinner from code.
            countryLayout.setOnClickListener(this);

        }catch (Exception e){
            e.printStackTrace();
        }

        // Runs after the setup block so that the views and countryLists exist. TextView shows a
        // null value as empty text, so a missing extra simply leaves its field blank.
        try {
            etEditName.setText(supName);
            // The dial code split out of "sup_mobile", or "" when there was none.
            countryText1.setText(mobCountryCode);
            etEditMobile.setText(mobNumber);
            etEditEmail.setText(supEmail);
            etLine1.setText(supStreet);
            etLine2.setText(supLine2);
            etTownCity.setText(supCity);
            etRegion.setText(supRegion);
            etPostalCode.setText(supCountryCode);

            // Matching is done on upper case, so the lower-cased "united states" sent by the add
            // form selects position 1. A name not in the list leaves the selection unchanged. A
            // null supCountry throws here and lands in the catch, after the other fields have
            // already been set.
            if (countryLists.contains(supCountry.toUpperCase())){
                spinnerCountry.setSelection(countryLists.indexOf(supCountry.toUpperCase()));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }


        countryText1.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        // Chooses the action by view id. Ids with no case do nothing.
        int i = view.getId();
        switch (i) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvSave:
                editSupplierSave();
                break;
            case R.id.countryText1:
                countryPicker.showDialog(getSupportFragmentManager());
                break;
            case R.id.countrylayout:
                try {
                    // Opens the country spinner's choices from code. A pick comes back through the
                    // listener set in inti().
                    spinnerCountry.performClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void editSupplierSave() {

        if (etEditName.getText().toString().equals("") && etEditName.getText().toString().length() == 0) {
            // Making the view focusable first lets requestFocus move focus onto it.
            etEditName.setFocusable(true);
            etEditName.setCursorVisible(true);
            etEditName.requestFocus();
            Toast.makeText(SellerEditSupplier.this, getResources().getString(R.string.suppliernameval), Toast.LENGTH_SHORT).show();

        }else if (etEditEmail.getText().toString().equals("") && etEditEmail.getText().toString().length() == 0) {
            etEditEmail.setFocusable(true);
            etEditEmail.setCursorVisible(true);
            etEditEmail.requestFocus();
            Toast.makeText(SellerEditSupplier.this, getResources().getString(R.string.emp_email), Toast.LENGTH_SHORT).show();
        } else if (!emailValidator(etEditEmail.getText().toString())) {
            etEditEmail.setFocusable(true);
            etEditEmail.setCursorVisible(true);
            etEditEmail.requestFocus();
            Toast.makeText(SellerEditSupplier.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
        }
        else if (etEditMobile.getText().toString().equals("") && etEditMobile.getText().toString().length() == 0) {
            etEditMobile.setFocusable(true);
            etEditMobile.setCursorVisible(true);
            etEditMobile.requestFocus();
            Toast.makeText(SellerEditSupplier.this, getResources().getString(R.string.emp_mobile), Toast.LENGTH_SHORT).show();
        }
        else if (etLine1.getText().toString().equals("") && etLine1.getText().toString().length() == 0) {
            etLine1.setFocusable(true);
            etLine1.setCursorVisible(true);
            etLine1.requestFocus();
            Toast.makeText(SellerEditSupplier.this, getResources().getString(R.string.line1_val), Toast.LENGTH_SHORT).show();
        }else if (etTownCity.getText().toString().equals("") && etTownCity.getText().toString().length() == 0) {
            etTownCity.setFocusable(true);
            etTownCity.setCursorVisible(true);
            etTownCity.requestFocus();
            Toast.makeText(SellerEditSupplier.this, getResources().getString(R.string.town_val), Toast.LENGTH_SHORT).show();
        }
        else if (etRegion.getText().toString().equals("") && etRegion.getText().toString().length() == 0) {
            etRegion.setFocusable(true);
            etRegion.setCursorVisible(true);
            etRegion.requestFocus();
            Toast.makeText(SellerEditSupplier.this, getResources().getString(R.string.region_val), Toast.LENGTH_SHORT).show();
        }
        else if (etPostalCode.getText().toString().equals("") && etPostalCode.getText().toString().length() == 0) {
            etPostalCode.setFocusable(true);
            etPostalCode.setCursorVisible(true);
            etPostalCode.requestFocus();
            Toast.makeText(SellerEditSupplier.this, getResources().getString(R.string.postal_val), Toast.LENGTH_SHORT).show();
        }
        else
        {

            Toast.makeText(this, "call edit supplier API", Toast.LENGTH_SHORT).show();
            Log.e("CountryName",countryText.getText().toString());
            Intent profile = new Intent(SellerEditSupplier.this, SellerSupplierProfile.class);
            profile.putExtra("sup_name", etEditName.getText().toString());
            profile.putExtra("sup_email", etEditEmail.getText().toString());
            // When countryText1 is empty the value starts with a space, as in " 7700900123".
            // getIntentMethod trims that back to a bare number the next time this screen opens.
            profile.putExtra("sup_mobile", countryText1.getText().toString()+" "+ etEditMobile.getText().toString());
            // The purchase count and the address title are fixed values, not taken from the form.
            profile.putExtra("sup_purchases", "1");
            profile.putExtra("sup_add_title", "Home");
            profile.putExtra("sup_line1", etLine1.getText().toString());
            profile.putExtra("sup_line2", etLine2.getText().toString());
            profile.putExtra("sup_town", etTownCity.getText().toString());
            // The postal code goes under "sup_countrycode", the same key getIntentMethod reads it
            // from.
            profile.putExtra("sup_countrycode", etPostalCode.getText().toString());
            profile.putExtra("sup_region", etRegion.getText().toString());
            // Sent as countryText shows it, without the add form's lower-casing. inti()
            // upper-cases either form before looking it up.
            profile.putExtra("sup_country", countryText.getText().toString());
            // A fixed image value, not anything chosen on this screen.
            profile.putExtra("sup_image", "https://homepages.cae.wisc.edu/~ece533/images/airplane.png");
            startActivity(profile);
        }
    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^(?=.{1,64}@)[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*@[^-][A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public void onSelectCountry(Country country) {
        countryCode = country.getCode();
        dialCode = country.getDialCode();
        countryName = country.getName();
        // dial code without the leading "+"
        removeDialCode=dialCode.substring(1);
        countryText1.setText(country.getDialCode());
    }


}
