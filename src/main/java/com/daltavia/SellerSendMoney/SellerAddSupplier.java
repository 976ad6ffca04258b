/*
 * Collects a new supplier's name, email, mobile number and address, and on Save checks them one at
 * a time before starting SellerSupplierProfile with them as string extras. onCreate builds the
 * country picker and then calls init(), which looks up the views, fills the country and category
 * spinners and attaches the click listeners. onClick sends each tap to one of four actions:
 * cancel, save, the dial-code picker or the country spinner. The spinner listeners and
 * onSelectCountry write into views that the save step reads back. onDestroy releases the static
 * view references.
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
 * Form for entering a new supplier. When every required field passes, it opens
 * SellerSupplierProfile with the entered values as extras, under the keys the profile reads.
 */
public class SellerAddSupplier extends AppCompatActivity implements View.OnClickListener, OnCountryPickerListener {

    /**
     * Static fields belong to the class, not to one screen, so every instance of this activity
     * shares them. Each run of init() overwrites them with that instance's views.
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
     * These four start as one matching country, and onSelectCountry replaces all four together.
     * Only the picked dial code, through the text of countryText1, goes into the saved extras.
     */
    String countryCode = "GB";
    String removeDialCode="44";
    String countryName="United Kingdom";
    String dialCode = "+44";


    TextView countryText1;
    ImageView phoneverifyimage, emailverifyimage;
    EditText etEditName, etEditMobile,etEditEmail,etLine1,etLine2,etTownCity,etRegion,etPostalCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_add_supplier);

        // Colouring the status bar needs API 21. On older devices the window keeps its default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        // This activity is the picker's listener, so a chosen country comes back in
        // onSelectCountry. The picker is built before any click can reach the countryText1 case in
        // onClick.
        countryPicker = new CountryPicker.Builder().with(this).listener(this).build();

        init();
    }

    private void init() {
        try
        {
            // An exception anywhere in this block is printed and the rest of the block is skipped.
            // The three listeners attached after the block are set up either way.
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
            countryText1 = findViewById(R.id.countryText1);
            // AllCaps turns the postal code into upper case as it is typed, so the value saved
            // under "sup_countrycode" is upper case.
            etPostalCode.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

            // Spinner positions index this list, so the list order decides which name each
            // position shows and later puts into countryText.
            countryLists = new ArrayList<>();
            countryLists.add("UNITED KINGDOM");
            countryLists.add("UNITED STATES");
            countryLists.add("INDIA");

            CustomSpinnerStringAdapter customSpinnerStringAdapter = new CustomSpinnerStringAdapter(this,R.layout.customspinner_layout,countryLists,"countryListsSeller");
            spinnerCountry.setAdapter(customSpinnerStringAdapter);

            try {
                spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // Copies the chosen name into countryText, which the save step lower-cases
                    // into "sup_country". The spinner is then hidden so that only the text and its
                    // arrow stay visible.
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
            // The list has one entry, so the category spinner can only show "CATEGORY". The
            // selection reaches categorytext only and is never put into the saved extras.
            catList = new ArrayList<>();
            catList.add("CATEGORY");

            CustomCategoryAdapter customCategoryAdapter = new CustomCategoryAdapter(this,R.layout.customspinner_category,catList,"selleraddsupplier");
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

            // Tapping the country row reaches onClick, which opens the country spinner.
            countryLayout.setOnClickListener(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        countryText1.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Chooses the action by view id. Ids with no case go to default and do nothing.
        int i = view.getId();
        switch (i) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvSave:
                addSupplierSave();

                break;
            case R.id.countryText1:
                countryPicker.showDialog(getSupportFragmentManager());
                break;
            case R.id.countrylayout:
                try {
                    // Opens the spinner's choices from code. A pick comes back through the
                    // listener set in init().
                    spinnerCountry.performClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which takes focus and shows one
     * toast. For example, with the name filled and the email "x@y", the email-format branch fires
     * and nothing after it is checked. Text is not trimmed, so a field holding only spaces counts
     * as filled.
     */
    private void addSupplierSave() {

        if (etEditName.getText().toString().equals("") && etEditName.getText().toString().length() == 0) {
            // requestFocus does nothing on a view that can't take focus, so the view is made
            // focusable first.
            etEditName.setFocusable(true);
            etEditName.setCursorVisible(true);
            etEditName.requestFocus();
            Toast.makeText(SellerAddSupplier.this, getResources().getString(R.string.suppliernameval), Toast.LENGTH_SHORT).show();

        }else if (etEditEmail.getText().toString().equals("") && etEditEmail.getText().toString().length() == 0) {
            etEditEmail.setFocusable(true);
            etEditEmail.setCursorVisible(true);
            etEditEmail.requestFocus();
            Toast.makeText(SellerAddSupplier.this, getResources().getString(R.string.emp_email), Toast.LENGTH_SHORT).show();
        } else if (!emailValidator(etEditEmail.getText().toString())) {
            etEditEmail.setFocusable(true);
            etEditEmail.setCursorVisible(true);
            etEditEmail.requestFocus();
            Toast.makeText(SellerAddSupplier.this, getResources().getString(R.string.validemail_alertmsg), Toast.LENGTH_LONG).show();
        }
        else if (etEditMobile.getText().toString().equals("") && etEditMobile.getText().toString().length() == 0) {
            etEditMobile.setFocusable(true);
            etEditMobile.setCursorVisible(true);
            etEditMobile.requestFocus();
            Toast.makeText(SellerAddSupplier.this, getResources().getString(R.string.emp_mobile), Toast.LENGTH_SHORT).show();
        } else if (etLine1.getText().toString().equals("") && etLine1.getText().toString().length() == 0) {
            etLine1.setFocusable(true);
            etLine1.setCursorVisible(true);
            etLine1.requestFocus();
            Toast.makeText(SellerAddSupplier.this, getResources().getString(R.string.line1_val), Toast.LENGTH_SHORT).show();
        }else if (etLine2.getText().toString().equals("") && etLine2.getText().toString().length() == 0) {
            etLine2.setFocusable(true);
            etLine2.setCursorVisible(true);
            etLine2.requestFocus();
            Toast.makeText(SellerAddSupplier.this, getResources().getString(R.string.line2_val), Toast.LENGTH_SHORT).show();
        }else if (etTownCity.getText().toString().equals("") && etTownCity.getText().toString().length() == 0) {
            etTownCity.setFocusable(true);
            etTownCity.setCursorVisible(true);
            etTownCity.requestFocus();
            Toast.makeText(SellerAddSupplier.this, getResources().getString(R.string.town_val), Toast.LENGTH_SHORT).show();
        }
        else if (etRegion.getText().toString().equals("") && etRegion.getText().toString().length() == 0) {
            etRegion.setFocusable(true);
            etRegion.setCursorVisible(true);
            etRegion.requestFocus();
            Toast.makeText(SellerAddSupplier.this, getResources().getString(R.string.region_val), Toast.LENGTH_SHORT).show();
        }
        else if (etPostalCode.getText().toString().equals("") && etPostalCode.getText().toString().length() == 0) {
            etPostalCode.setFocusable(true);
            etPostalCode.setCursorVisible(true);
            etPostalCode.requestFocus();
            Toast.makeText(SellerAddSupplier.this, getResources().getString(R.string.postal_val), Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(this, "call app supplier API", Toast.LENGTH_SHORT).show();
            Log.e("CountryName",countryText.getText().toString());
            Intent profile = new Intent(SellerAddSupplier.this, SellerSupplierProfile.class);
            profile.putExtra("sup_name", etEditName.getText().toString());
            profile.putExtra("sup_email", etEditEmail.getText().toString());
            // Joins the dial code and the number with one space. For example, "+44" and
            // "7700900123" give "+44 7700900123", the form that SellerEditSupplier's
            // getIntentMethod splits at the first whitespace.
            profile.putExtra("sup_mobile", countryText1.getText().toString()+" "+ etEditMobile.getText().toString());
            // The purchase count and the address title are fixed values, not read from the form.
            profile.putExtra("sup_purchases", "1");
            profile.putExtra("sup_add_title", "Home");
            profile.putExtra("sup_line1", etLine1.getText().toString());
            profile.putExtra("sup_line2", etLine2.getText().toString());
            profile.putExtra("sup_town", etTownCity.getText().toString());
            // The postal code travels under "sup_countrycode", and the edit screen reads that key
            // back into its postal code field.
            profile.putExtra("sup_countrycode", etPostalCode.getText().toString());
            profile.putExtra("sup_region", etRegion.getText().toString());
            // Lower-cased here, so "UNITED KINGDOM" becomes "united kingdom". The edit screen
            // upper-cases it again to find the spinner position.
            profile.putExtra("sup_country", countryText.getText().toString().toLowerCase());
            profile.putExtra("sup_image", " ");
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

    /**
     * A later instance's init() overwrites the static fields with its own views. Testing
     * categoryFilter against this activity's own view stops an older instance that is finishing
     * from nulling views the newer one is still using.
     */
    @Override
    protected void onDestroy() {
        // The static views are cleared only while they still belong to this instance.
        if (categoryFilter != null && categoryFilter == findViewById(R.id.categoryFilter)) {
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
