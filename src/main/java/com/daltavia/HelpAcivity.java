/*
 * Runs the help screen, whose three tabs are FAQ (index 0), Help (index 1) and Support (index 2).
 * Picking FAQ or Help sets type and calls ListCategory, which sends an encrypted request with task
 * id 1001 through AllFunction and registers this activity as the callback. notifySuccess then
 * fills categoryList, and setHelpList binds the side popup list and puts the first category's
 * fragment into content_frame. An error code of 40102 triggers a token refresh, and its success
 * repeats ListCategory when fromApicall is 1001. Text typed into the shared static search view is
 * sent to whichever fragment matches the selected tab.
 */
package com.daltavia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daltavia.Help.FAQFragment;
import com.daltavia.Help.HelpFragment;
import com.daltavia.Help.SupportFragment;
import com.daltavia.adapter.HelpDescriptionAdapter;
import com.daltavia.adapter.HelpSideAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.CategoryBean;
import com.daltavia.model.HelpBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpAcivity extends AppCompatActivity implements View.OnClickListener, HelpDescriptionAdapter.MyRecyclerItemClickListener, VolleyCallback, TranslatorCallBack {
    /**
     * Static, so it is reachable without an instance. onCreate reassigns it and onDestroy clears
     * it, so it holds the search view of the most recently created activity while that exists.
     */
    public static SearchView searchEdittext;
    RecyclerView recyclerViewDes;
    LinearLayout dashBoardLayout, walletLayout, shopLayout, messagingLayout,sidepopp,sidepopback,layoutpopup;
    NestedScrollView nestedScrollView;


    TextView toolText, topText,dashBoardText, walletText, shopText, messageText,fullTextView;
    ImageView closeImage, dashBoardImage, walletImage, shopImage, messageImage,menuimage;
    FrameLayout frameLayout;
    /**
     * Category entries shared by the server response in notifySuccess, the side list in
     * setHelpList and the fixed fill methods; each writer clears it first, so it holds only the
     * latest set.
     */
    ArrayList<CategoryBean> categoryList = new ArrayList<>();
    /**
     * Scratch result list for setUpRecyclerView, cleared and refilled with the matches on every
     * query change.
     */
    private ArrayList<HelpBean> newList;
    /**
     * Candidate sources for commonList; onClick points commonList at one of the four per-area
     * lists.
     */
    private ArrayList<HelpBean> dashBoardList, walletList, messagingList, shopList, helpList,commonList;
    TranslatorClass translatorClass;
    HelpDescriptionAdapter helpDescriptionAdapter;
    HelpSideAdapter helpSideAdapter;
    FragmentTransaction fragmentTransaction;
    TabLayout tabLayout;
    HelpFragment helpFragment;
    FAQFragment faqFragment;
    ViewPager viewPager;
    AllFunction allFunction;
    SharedPreferences preferences;
    /**
     * Signed-in user id read from preferences in onCreate; it is "" when none is stored, and that
     * value is still sent as user_id.
     */
    String uid = "";
    RecyclerView popuprecview;
    /**
     * fromApicall records that the last request was the category list (1001), so a token refresh
     * can repeat it. type is 1 for Help and 2 for FAQ; it picks both the category_type sent and
     * the fragment class built. currentPostition is the selected tab index and routes search
     * filtering.
     */
    int fromApicall = 0,type=0,currentPostition=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_acivity);
        translatorClass = new TranslatorClass(this);
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        uid=preferences.getString("uid","");
        allFunction = new AllFunction(this);
        helpFragment = new HelpFragment();
        faqFragment = new FAQFragment();
        searchEdittext = findViewById(R.id.search_text);
        recyclerViewDes = findViewById(R.id.recviewdescription);


        dashBoardLayout = findViewById(R.id.dashboardlayout);
        walletLayout = findViewById(R.id.walletlayout);
        shopLayout = findViewById(R.id.shoplayout);
        messagingLayout = findViewById(R.id.messaginglayout);
        nestedScrollView = findViewById(R.id.nestedscrrolview);


        toolText = findViewById(R.id.tooltext);
        topText = findViewById(R.id.toptext);
        closeImage = findViewById(R.id.imgclose);
        dashBoardText = findViewById(R.id.dasboardtext);
        walletText = findViewById(R.id.wallettext);
        shopText = findViewById(R.id.shoptext);
        messageText = findViewById(R.id.messagetext);


        dashBoardImage = findViewById(R.id.dasboardimage);
        walletImage = findViewById(R.id.walletimage);
        shopImage = findViewById(R.id.shopimage);
        messageImage = findViewById(R.id.messageimage);

        menuimage = findViewById(R.id.menuimage);

        frameLayout = findViewById(R.id.content_frame);
        tabLayout = findViewById(R.id.tabLayout);

        sidepopp=findViewById(R.id.sidepopp);
        sidepopback=findViewById(R.id.sidepopback);
        layoutpopup=findViewById(R.id.layoutpopup);
        popuprecview=findViewById(R.id.popuprecview);

        toolText.setText(getResources().getString(R.string.pigehelp));
        // Passes the tool bar TextView itself, so notifyTranslateSuccess recognises the reply by
        // view identity and writes the translated title back into toolText.
        translatorClass.methodTranslate(HelpAcivity.this, toolText, "", toolText.getText().toString());


        tabLayout.addTab(tabLayout.newTab().setText(R.string.pigefaq));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.helpCaps));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.pigesupport));

        // No view is given here; the untranslated string is both the text and the placeholder, and
        // notifyTranslateSuccess matches the placeholder against the same resource strings to
        // choose tab 0, 1 or 2. The tabs are added first so that index lookup can find them.
        translatorClass.methodTranslate(HelpAcivity.this, null, getResources().getString(R.string.pigefaq), getResources().getString(R.string.pigefaq));
        translatorClass.methodTranslate(HelpAcivity.this, null, getResources().getString(R.string.helpCaps), getResources().getString(R.string.helpCaps));
        translatorClass.methodTranslate(HelpAcivity.this, null, getResources().getString(R.string.pigesupport), getResources().getString(R.string.pigesupport));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Selecting tab 1 before the listener is attached means onTabSelected does not run for
        // this first selection, so currentPostition is set by hand and the intent handling below
        // decides which request, if any, is made.
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        tab.select();
        currentPostition=1;

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Runs before currentPostition is updated, so if the text watcher set up below
                // fires for this change it filters the previous tab's fragment with empty text
                // rather than the new one.
                searchEdittext.setQuery("",false);
                // The index is compared as a string; for example index 0 becomes "0", matches
                // neither "2" nor "1", and falls through to the FAQ branch with type 2.
                String position=String.valueOf(tab.getPosition());
                currentPostition=tab.getPosition();
                // The Support tab has no category list, so the menu button is hidden and
                // SupportFragment is placed directly with no server request.
                if (position != null && position.equals("2")) {
                    menuimage.setVisibility(View.GONE);
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Fragment mFragment = new SupportFragment();
                    fragmentTransaction.replace(R.id.content_frame, mFragment, mFragment.getClass().toString());
                    fragmentTransaction.commit();
                } else if (position != null && position.equals("1")) {
                    menuimage.setVisibility(View.VISIBLE);
                    type=1;
                    ListCategory();
                } else {
                    menuimage.setVisibility(View.VISIBLE);
                    type=2;
                    ListCategory();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        topText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        dashBoardLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);
        messagingLayout.setOnClickListener(this);
        menuimage.setOnClickListener(this);
        sidepopp.setOnClickListener(this);
        sidepopback.setOnClickListener(this);
        layoutpopup.setOnClickListener(this);
        commonList = new ArrayList<>();
        newList = new ArrayList<>();
        dashBoardList = new ArrayList<>();
        walletList = new ArrayList<>();
        shopList = new ArrayList<>();
        messagingList = new ArrayList<>();
        Intent mainIntent = getIntent();
        Bundle extras = mainIntent.getExtras();
        // With no extras at all the Help categories load. With extras whose "from" is missing or
        // is any other value, no request is made and content_frame stays empty until the user
        // picks a tab.
        if (extras != null) {
            String fromStr = extras.getString("from");

            if (fromStr != null) {
                if (fromStr.equals("contactus")) {
                    menuimage.setVisibility(View.GONE);
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Fragment mFragment = new SupportFragment();
                    fragmentTransaction.replace(R.id.content_frame, mFragment, mFragment.getClass().toString());
                    fragmentTransaction.commit();
                    // The tab listener is already attached at this point, so selecting tab 2 also
                    // runs onTabSelected's index-2 branch, which replaces content_frame with a
                    // SupportFragment once more.
                    TabLayout.Tab tab2 = tabLayout.getTabAt(2);
                    tab2.select();
                    currentPostition=2;

                }else if (fromStr.equals("searchhelp")){
                    type=1;
                    ListCategory();
                }
            }
        }else{
            // Default path: tab 1 was selected above, so the Help categories (type 1) are
            // requested to match it.
            type=1;
            ListCategory();
        }


        // If anything in this block throws, such as loading the font asset, the catch only prints
        // the trace; any styling not yet applied is skipped, and so is the text watcher if the
        // throw comes before it, leaving search filtering unattached.
        try {
            // search_src_text is the id of the EditText inside the SearchView, so styling and the
            // text watcher act on the field the user types into.
            EditText searchSrcTextView = (EditText) searchEdittext.findViewById(R.id.search_src_text);
            Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "font/roboto.ttf");
            searchSrcTextView.setTypeface(myCustomFont);
            searchSrcTextView.setBackground(null);
            searchSrcTextView.setTextSize(14);
            searchSrcTextView.setInputType(InputType.TYPE_CLASS_TEXT);
            searchSrcTextView.setHintTextColor(getResources().getColor(R.color.light200));
            searchSrcTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable editable) {
                    // Filtering follows the selected tab. Index 2 goes to the static
                    // SupportFragment.filterSupport, index 1 to the HelpFragment shown in
                    // content_frame and any other index to the FAQFragment shown there.
                    Log.d("TestTag", "type: " + currentPostition);
                    // Index 2 goes through a static method, so no Support fragment instance is
                    // looked up here.
                    if (currentPostition==2){
                        Log.d("TestTag", "newtext0: "+editable.toString());
                        String filterText=editable.toString();
                        SupportFragment.filterSupport(filterText);

                    } else if (currentPostition==1){
                        String search=editable.toString();
                        // The fragment actually in content_frame is looked up at each keystroke.
                        // The instanceof check skips filtering when a different fragment is shown,
                        // or none, for example while the category request is still pending.
                        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                        if (shown instanceof HelpFragment) {
                            ((HelpFragment) shown).filter(searchSrcTextView);
                        }
                    }else{
                        String search=editable.toString();
                        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content_frame);
                        if (shown instanceof FAQFragment) {
                            ((FAQFragment) shown).filter(searchSrcTextView);
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces categoryList with ten fixed placeholder entries and rebinds the side list. Unlike
     * setHelpList, it loads no fragment and sets no item click handler.
     */
    private void categoryListMethod() {
        try {
            categoryList.clear();

            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setCategoryName("CATEGORY 1");
            categoryList.add(categoryBean);

            CategoryBean categoryBean1 = new CategoryBean();
            categoryBean1.setCategoryName("CATEGORY 2");
            categoryList.add(categoryBean1);


            CategoryBean categoryBean2 = new CategoryBean();
            categoryBean2.setCategoryName("CATEGORY 3");
            categoryList.add(categoryBean2);


            CategoryBean categoryBean3 = new CategoryBean();
            categoryBean3.setCategoryName("CATEGORY 4");
            categoryList.add(categoryBean3);


            CategoryBean categoryBean4 = new CategoryBean();
            categoryBean4.setCategoryName("CATEGORY 5");
            categoryList.add(categoryBean4);

            CategoryBean categoryBean5 = new CategoryBean();
            categoryBean5.setCategoryName("CATEGORY 6");
            categoryList.add(categoryBean5);

            CategoryBean categoryBean6 = new CategoryBean();
            categoryBean6.setCategoryName("CATEGORY 7");
            categoryList.add(categoryBean6);

            CategoryBean categoryBean7 = new CategoryBean();
            categoryBean7.setCategoryName("CATEGORY 8");
            categoryList.add(categoryBean7);

            CategoryBean categoryBean8 = new CategoryBean();
            categoryBean8.setCategoryName("CATEGORY 9");
            categoryList.add(categoryBean8);

            CategoryBean categoryBean9 = new CategoryBean();
            categoryBean9.setCategoryName("CATEGORY 10");
            categoryList.add(categoryBean9);

            // A new adapter is built on every call rather than updating the old one, so any click
            // handler set on a previous adapter is not carried over.
            helpSideAdapter = new HelpSideAdapter(categoryList,this);
            popuprecview.setHasFixedSize(true);
            popuprecview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            popuprecview.setAdapter(helpSideAdapter);
            helpSideAdapter.notifyDataSetChanged();
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Same binding as categoryListMethod but with sixteen fixed help section titles; it also
     * clears categoryList first, so it overwrites any categories that came from the server.
     */
    private void helpListMethod() {
        try {
            categoryList.clear();

            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setCategoryName("WHAT IS DALTAVIA?");
            categoryList.add(categoryBean);

            CategoryBean categoryBean1 = new CategoryBean();
            categoryBean1.setCategoryName("SELLER GUIDE");
            categoryList.add(categoryBean1);


            CategoryBean categoryBean2 = new CategoryBean();
            categoryBean2.setCategoryName("PACKAGING");
            categoryList.add(categoryBean2);


            CategoryBean categoryBean3 = new CategoryBean();
            categoryBean3.setCategoryName("DASHBOARD (SELLER)");
            categoryList.add(categoryBean3);


            CategoryBean categoryBean4 = new CategoryBean();
            categoryBean4.setCategoryName("WALLET (SELLER)");
            categoryList.add(categoryBean4);

            CategoryBean categoryBean5 = new CategoryBean();
            categoryBean5.setCategoryName("SHOP (SELLER)");
            categoryList.add(categoryBean5);

            CategoryBean categoryBean6 = new CategoryBean();
            categoryBean6.setCategoryName("MESSAGING (SELLER)");
            categoryList.add(categoryBean6);

            CategoryBean categoryBean7 = new CategoryBean();
            categoryBean7.setCategoryName("BUYER GUIDE");
            categoryList.add(categoryBean7);

            CategoryBean categoryBean8 = new CategoryBean();
            categoryBean8.setCategoryName("DASHBOARD (CUSTOMER)");
            categoryList.add(categoryBean8);

            CategoryBean categoryBean9 = new CategoryBean();
            categoryBean9.setCategoryName("WALLET (CUSTOMER)");
            categoryList.add(categoryBean9);

            CategoryBean categoryBean10 = new CategoryBean();
            categoryBean10.setCategoryName("SHOP (CUSTOMER)");
            categoryList.add(categoryBean10);

            CategoryBean categoryBean11 = new CategoryBean();
            categoryBean11.setCategoryName("MESSAGING (CUSTOMER)");
            categoryList.add(categoryBean11);

            CategoryBean categoryBean12 = new CategoryBean();
            categoryBean12.setCategoryName("TRACKING");
            categoryList.add(categoryBean12);

            CategoryBean categoryBean13 = new CategoryBean();
            categoryBean13.setCategoryName("DALTAVIA BUTTON");
            categoryList.add(categoryBean13);

            CategoryBean categoryBean14 = new CategoryBean();
            categoryBean14.setCategoryName("TERMS & CONDITIONS");
            categoryList.add(categoryBean14);

            CategoryBean categoryBean15 = new CategoryBean();
            categoryBean15.setCategoryName("PRIVACY POLICY");
            categoryList.add(categoryBean15);

            helpSideAdapter = new HelpSideAdapter(categoryList,this);
            popuprecview.setHasFixedSize(true);
            popuprecview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            popuprecview.setAdapter(helpSideAdapter);
            helpSideAdapter.notifyDataSetChanged();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clicks reported by HelpDescriptionAdapter items are accepted but have no effect.
     */
    @Override
    public void onItemClicked(int position, View view, String favorite) {
    }

    /**
     * Lowercases each query before filtering, and returns false so the SearchView still applies
     * its own default handling.
     */
    private void handleSearch(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                newText = newText.toLowerCase();
                setUpRecyclerView(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    /**
     * Rebuilds newList from commonList by case-insensitive substring match on heading or
     * description; for example "wal" matches a heading "Wallet Top-up". An empty query matches
     * every entry because contains("") is true. helpDescriptionAdapter must already be set by one
     * of the category cases in onClick.
     */
    private void setUpRecyclerView(String newText) {
        newList.clear();
        for (HelpBean mainModel : commonList) {
            String headFind = mainModel.getHeadDes();
            String temp = mainModel.getDescription();
            if (headFind.toLowerCase().contains(newText) || temp.toLowerCase().contains(newText)) {
                newList.add(mainModel);
            }
        }
        // The query is passed along with the results, so the adapter receives the text each list
        // was filtered with.
        helpDescriptionAdapter.updateList(newList, newText);
    }

    @Override
    public void onClick(View view) {
        // sidepopp and layoutpopup also send clicks here at first but have no case, so their
        // clicks do nothing. Because they are clickable, a tap on the popup does not reach the
        // views underneath.
        switch (view.getId()) {
            case R.id.imgclose:
                finish();
                break;
            case R.id.toptext:
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.menuimage:
                sidepopp.setVisibility(View.VISIBLE);
                // Replaces the activity as layoutpopup's listener, so from the first menu press
                // on, a tap on that layout hides the side popup; the listener stays in place after
                // the popup closes.
                layoutpopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sidepopp.setVisibility(View.GONE);

                    }
                });
                break;
            // Each of the four area cases follows the same steps: highlight the chosen label and
            // icon, dim the other three, clear the search without submitting it, then bind that
            // area's list through a fresh adapter.
            case R.id.dashboardlayout:
                dashBoardText.setTextColor(getResources().getColor(R.color.button_bg));
                walletText.setTextColor(getResources().getColor(R.color.fontColor));
                shopText.setTextColor(getResources().getColor(R.color.fontColor));
                messageText.setTextColor(getResources().getColor(R.color.fontColor));

                dashBoardImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.button_bg), PorterDuff.Mode.SRC_IN);
                walletImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                shopImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                messageImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                // Clears the query with submit set to false, so the previous filter text does not
                // carry over into the newly bound list.
                searchEdittext.setQuery("",false);
                searchEdittext.clearFocus();
                listAddMethod();
                topText.setVisibility(View.VISIBLE);
                recyclerViewDes.setVisibility(View.VISIBLE);
                commonList.clear();
                commonList = dashBoardList;
                Log.d("TestTag", "size: "+dashBoardList.size()+" "+commonList);

                // A new adapter per selection means the click listener must be set again each
                // time, which the next line does.
                helpDescriptionAdapter = new HelpDescriptionAdapter(commonList,getApplicationContext());
                helpDescriptionAdapter.setMyRecyclerItemClickListener(this);
                int orientation = getResources().getConfiguration().orientation;
                recyclerViewDes.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerViewDes.setHasFixedSize(true);
                recyclerViewDes.setAdapter(helpDescriptionAdapter);
                helpDescriptionAdapter.notifyDataSetChanged();
                break;

            case R.id.walletlayout:
                dashBoardText.setTextColor(getResources().getColor(R.color.fontColor));
                walletText.setTextColor(getResources().getColor(R.color.button_bg));
                shopText.setTextColor(getResources().getColor(R.color.fontColor));
                messageText.setTextColor(getResources().getColor(R.color.fontColor));

                dashBoardImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                walletImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.button_bg), PorterDuff.Mode.SRC_IN);
                shopImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                messageImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                searchEdittext.setQuery("",false);
                searchEdittext.clearFocus();
                listAddMethod();
                topText.setVisibility(View.VISIBLE);
                recyclerViewDes.setVisibility(View.VISIBLE);
                commonList.clear();
                commonList = walletList;
                helpDescriptionAdapter = new HelpDescriptionAdapter(commonList,getApplicationContext());
                helpDescriptionAdapter.setMyRecyclerItemClickListener(this);
                int orientation1 = getResources().getConfiguration().orientation;
                recyclerViewDes.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerViewDes.setHasFixedSize(true);
                recyclerViewDes.setAdapter(helpDescriptionAdapter);
                helpDescriptionAdapter.notifyDataSetChanged();
                break;

            case R.id.shoplayout:
                dashBoardText.setTextColor(getResources().getColor(R.color.fontColor));
                walletText.setTextColor(getResources().getColor(R.color.fontColor));
                shopText.setTextColor(getResources().getColor(R.color.button_bg));
                messageText.setTextColor(getResources().getColor(R.color.fontColor));

                dashBoardImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                walletImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                shopImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.button_bg), PorterDuff.Mode.SRC_IN);
                messageImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                searchEdittext.setQuery("",false);
                searchEdittext.clearFocus();
                listAddMethod();
                topText.setVisibility(View.VISIBLE);
                recyclerViewDes.setVisibility(View.VISIBLE);
                commonList.clear();
                commonList = shopList;
                helpDescriptionAdapter = new HelpDescriptionAdapter(commonList,getApplicationContext());
                helpDescriptionAdapter.setMyRecyclerItemClickListener(this);
                int orientation2 = getResources().getConfiguration().orientation;
                recyclerViewDes.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerViewDes.setHasFixedSize(true);
                recyclerViewDes.setAdapter(helpDescriptionAdapter);
                helpDescriptionAdapter.notifyDataSetChanged();
                break;

            case R.id.messaginglayout:
                dashBoardText.setTextColor(getResources().getColor(R.color.fontColor));
                walletText.setTextColor(getResources().getColor(R.color.fontColor));
                shopText.setTextColor(getResources().getColor(R.color.fontColor));
                messageText.setTextColor(getResources().getColor(R.color.button_bg));

                dashBoardImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                walletImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                shopImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.bottom_icon), PorterDuff.Mode.SRC_IN);
                messageImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.button_bg), PorterDuff.Mode.SRC_IN);
                searchEdittext.setQuery("",false);
                searchEdittext.clearFocus();
                listAddMethod();
                topText.setVisibility(View.VISIBLE);
                recyclerViewDes.setVisibility(View.VISIBLE);
                commonList.clear();
                commonList = messagingList;
                helpDescriptionAdapter = new HelpDescriptionAdapter(commonList,getApplicationContext());
                helpDescriptionAdapter.setMyRecyclerItemClickListener(this);
                int orientation3 = getResources().getConfiguration().orientation;
                recyclerViewDes.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerViewDes.setHasFixedSize(true);
                recyclerViewDes.setAdapter(helpDescriptionAdapter);
                helpDescriptionAdapter.notifyDataSetChanged();
                break;

            // The back control on the popup only hides it; categoryList and the shown fragment are
            // left as they are.
            case R.id.sidepopback:
                sidepopp.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // searchEdittext is static, so a newer instance of this activity may already have replaced
        // it. It is cleared only if it still refers to this instance's view, which keeps a newer
        // screen's search view in place.
        if (searchEdittext == findViewById(R.id.search_text)) {
            searchEdittext = null;
        }
    }

    /**
     * Has no body, so the area cases in onClick bind their lists exactly as they are when the case
     * runs.
     */
    public void listAddMethod() {
    }

    /**
     * Replies delivered through this callback are ignored.
     */
    @Override
    public void notifySuccessPost(String result) {

    }

    @Override
    public void notifySuccess(JSONObject response, int task_type) {
        // Task 1001 is the category list sent by ListCategory. When status is false nothing
        // changes, so categoryList and the shown fragment stay as they were.
        if (task_type == 1001) {
            try {
                boolean status=response.getBoolean("status");
                if (status==true){
                    categoryList.clear();
                    JSONArray jarray = response.getJSONArray("categories");
                    // If an entry is malformed, the JSONException leaves categoryList holding the
                    // entries parsed before it, and setHelpList is not called.
                    for (int k = 0; k < jarray.length(); k++) {
                        JSONObject explrObject = jarray.getJSONObject(k);
                        // id and category_order are read as ints and stored as strings; for
                        // example an id of 7 becomes "7", which is later passed to the fragment
                        // factories.
                        String id = String.valueOf(explrObject.getInt("id"));
                        String category_name = explrObject.getString("category_name");
                        String category_order = String.valueOf(explrObject.getInt("category_order"));
                        CategoryBean categoryBean=new CategoryBean(category_name,id,category_order);
                        categoryList.add(categoryBean);
                    }
                    // The side popup opens by itself after every successful load, so the user sees
                    // the new categories at once.
                    sidepopp.setVisibility(View.VISIBLE);
                    setHelpList();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (task_type == 40102){
            Log.d("TestTag","tttjobjeres: "+response);
            SharedPreferences.Editor editor = preferences.edit();
            try {
                // Both tokens are saved in one commit; if either key is missing the exception
                // skips commit, so neither new value is written. The "" prefix turns the value
                // into a string.
                editor.putString("refresh_token",""+response.getString("refresh_token"));
                editor.putString("token",""+response.getString("id_token"));
                editor.commit();
            } catch (Exception e) {
            }

            // fromApicall is set by ListCategory and never reset, so after any category request
            // each successful refresh sends the category list again.
            if (fromApicall == 1001){
                ListCategory();
            }


        }
    }

    @Override
    public void notifyError(int error_code, String message, int task_type) {
        // Only error code 40102 is handled, whatever the task type, by sending a refresh request
        // with the user id and the stored refresh token; every other error is ignored.
        if (error_code == 40102){

            JSONObject rObj = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                rObj.put("user_id", ""+uid);
                rObj.put("refresh_token",preferences.getString("refresh_token",""));
                String encryptRes = Utils.aes256Encryption(rObj.toString(),HelpAcivity.this);
                obj.put("data",encryptRes);

                Log.v("TestTag","params: "+encryptRes);
                Log.v("TestTag","obj: "+obj);
            }catch (Exception e){
                Log.v("TestTag","e: "+e);
            }
            // Runs even if building the body failed, in which case obj may lack its "data" field.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, HelpAcivity.this);

        }
    }

    /**
     * Replaces content_frame with the given fragment, tagged by its class string. When b is true,
     * the step is kept on the back stack under the class name, so Back returns to the previous
     * fragment.
     */
    public void openFragment(final Fragment fragment, boolean b) {

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment, fragment.getClass().toString());
        // Without this step, Back does not undo the replacement.
        if (b) {
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
        }
        fragmentTransaction.commit();
    }

 /* tab selected to method call for get related to category */
  public void ListCategory() {
      try {
          JSONObject params2 = new JSONObject();
          JSONObject obj = new JSONObject();
          try {
              // Set before the request is built, so if this call gets error 40102 the refresh
              // success handler knows to repeat it.
              fromApicall=1001;
              params2.put("user_id", uid);
              // type is 1 for Help or 2 for FAQ, so the server returns the category set for the
              // selected tab.
              params2.put("category_type",type);
              String encryptRes = Utils.aes256Encryption(params2.toString(),HelpAcivity.this);
              obj.put("data",encryptRes);
              Log.v("TestTag","params: "+encryptRes);
              Log.v("TestTag","obj: "+obj);
              allFunction.checkMain(obj, "POST", 1001, Constants.listcategories, true, HelpAcivity.this);
          }catch (Exception e){
              Log.v("TestTag","e: "+e);
          }
      }catch (Exception e){
          e.printStackTrace();
      }
  }

    /**
     * Rebinds the side list to the current categoryList, then shows the fragment for the first
     * category. When categoryList is empty or type is neither 1 nor 2, no fragment is replaced.
     */
    public void setHelpList() {
        // Rebinds the side list to a new adapter, so the click handler set below applies only to
        // this adapter.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        helpSideAdapter = new HelpSideAdapter(categoryList,this);
        popuprecview.setHasFixedSize(true);
        popuprecview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        popuprecview.setAdapter(helpSideAdapter);
        helpSideAdapter.notifyDataSetChanged();

        // The first category, in server order, is opened by default. For example, with type 2 and
        // a first id of "7", FAQFragment.newInstance("7") replaces content_frame.
        if (!categoryList.isEmpty() && type== 2){
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment fragment2 = FAQFragment.newInstance(categoryList.get(0).getId());
            ft.replace(R.id.content_frame,fragment2);
            ft.commit();
        }else if (!categoryList.isEmpty() && type== 1){
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment fragment2 = HelpFragment.newInstance(categoryList.get(0).getId());
            ft.replace(R.id.content_frame,fragment2);
            ft.commit();
        }


        // The handler reads type when it is clicked, not when it is bound, so the fragment kind
        // follows the tab selected at that moment. The replacements are not added to the back
        // stack, so Back does not step through earlier categories.
        helpSideAdapter.setOnViewStatsClickAddress(new HelpSideAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnMapStatsClickAddressListioner(int position, String id) {
                // Both branches hide the popup and replace content_frame; when type is neither 1
                // nor 2 the click does nothing.
                if (type== 2){
                    Log.d("TestTag","clcicked");
                    sidepopp.setVisibility(View.GONE);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = FAQFragment.newInstance(id);
                    ft.replace(R.id.content_frame,fragment);
                    ft.commit();
                }else if (type== 1){
                    Log.d("TestTag","clcicked2");
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = HelpFragment.newInstance(id);
                    ft.replace(R.id.content_frame,fragment);
                    ft.commit();
                    sidepopp.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView txtview, String palceholdertxt) {
        // Replies sent with a view update only toolText; other views are ignored.
        if (txtview != null) {
            if (txtview==toolText)
            toolText.setText(result);
        }

        // Replies for tab labels carry the untranslated text as the placeholder. For example, a
        // placeholder equal to the helpCaps string sets tab 1. The toolText call passes "", so its
        // reply skips this block.
        if (!palceholdertxt.equals("")) {
            if (palceholdertxt.equals(getResources().getString(R.string.pigefaq))) {
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                if (tab!=null) {
                    tab.setText(result);
                }
            }
            if (palceholdertxt.equals(getResources().getString(R.string.helpCaps))) {
                TabLayout.Tab tab = tabLayout.getTabAt(1);
                if (tab!=null) {
                    tab.setText(result);
                }
            }
            if (palceholdertxt.equals(getResources().getString(R.string.pigesupport))) {
                TabLayout.Tab tab = tabLayout.getTabAt(2);
                if (tab!=null) {
                    tab.setText(result);
                }
            }
        }
    }

    /**
     * Translation failures are ignored, so the tabs and title keep their untranslated text.
     */
    @Override
    public void notifyTranslateError(String error, Exception exp) {

    }
}
