package com.daltavia.shop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.daltavia.LoginActivity;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.SellerSales.SellerSendItems;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.databinding.FragmentShopDashBoardBinding;
import com.daltavia.pigeebutton.ScanActivity;

/**
 * The Shop tab. Shoppers (and guests) get the shop list, the map, their favourites and the QR
 * scanner; sellers get their items for sale, the scanner, items to send, their shop details and
 * the map. Only one group is shown, chosen by the "signas" preference.
 */
public class ShopDashBoardFragment extends Fragment implements View.OnClickListener, TranslatorCallBack {

    private static final int ZXING_CAMERA_PERMISSION = 1;

    FragmentShopDashBoardBinding binding;
    Context context;
    MainActivity mainActivity;
    TranslatorClass translatorClass;
    /**
     * Static like the other dashboard tabs; each onCreate reassigns it.
     */
    public static SharedPreferences preferences;
    String sellerShopper = "", isGuestUser = "";

    public ShopDashBoardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity; its reference is passed to the translator and used for
        // the camera permission request.
        mainActivity = (MainActivity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getActivity().getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // A missing "signas" gives "", which selects the shopper tiles.
        sellerShopper = preferences.getString("signas", "").trim();
        isGuestUser = preferences.getString("isGuestUser", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShopDashBoardBinding.inflate(inflater, container, false);
        translatorClass = new TranslatorClass(this);

        // Each label gets its resource text first: the translator reads it back, and it stays if
        // translation fails.
        setLabel(binding.listtextv, R.string.shoplistview);
        setLabel(binding.listdestextv, R.string.shoplistdes);
        setLabel(binding.maptextv, R.string.findonmap);
        setLabel(binding.mapdestextv, R.string.findonmapdes);
        setLabel(binding.favtextv, R.string.favshops);
        setLabel(binding.favdestextv, R.string.favdes);
        setLabel(binding.scanqrtextv, R.string.scanqr);
        setLabel(binding.scanqrdestextv, R.string.scancode);
        setLabel(binding.itemforsaletextv, R.string.itemforsale);
        setLabel(binding.itemforsaledestextv, R.string.itemforsaledes);
        setLabel(binding.senditemstextv, R.string.senditems);
        setLabel(binding.senditemsdestextv, R.string.senditemsdes);
        setLabel(binding.shopdetailtextv, R.string.shop_details);
        setLabel(binding.shopdetaildestextv, R.string.shopdetaildes);

        // Shopper tiles. The map and scan rows have no container id, so their two labels take the
        // tap.
        binding.layoutShopList.setOnClickListener(this);
        binding.listtextv.setOnClickListener(this);
        binding.listdestextv.setOnClickListener(this);
        binding.favouriteslist.setOnClickListener(this);
        binding.favtextv.setOnClickListener(this);
        binding.favdestextv.setOnClickListener(this);
        binding.maptextv.setOnClickListener(this);
        binding.mapdestextv.setOnClickListener(this);
        binding.scanqrtextv.setOnClickListener(this);
        binding.scanqrdestextv.setOnClickListener(this);
        // Seller tiles.
        binding.sellerLayoutItemforSale.setOnClickListener(this);
        binding.sellerLayoutScanCode.setOnClickListener(this);
        binding.sellerLayoutSendItem.setOnClickListener(this);
        binding.sellerLayoutShopDetails.setOnClickListener(this);
        binding.sellerlayoutFindOnMap.setOnClickListener(this);

        // Only the exact value "seller" shows the seller tiles, as on the other tabs.
        boolean seller = sellerShopper.equals("seller");
        int shopperVisibility = seller ? View.GONE : View.VISIBLE;
        binding.layoutSeller.setVisibility(seller ? View.VISIBLE : View.GONE);
        binding.layoutShopper.setVisibility(shopperVisibility);
        binding.layoutShopList.setVisibility(shopperVisibility);
        binding.listtextv.setVisibility(shopperVisibility);
        binding.listdestextv.setVisibility(shopperVisibility);
        binding.favouriteslist.setVisibility(shopperVisibility);
        binding.favtextv.setVisibility(shopperVisibility);
        binding.favdestextv.setVisibility(shopperVisibility);
        binding.maptextv.setVisibility(shopperVisibility);
        binding.mapdestextv.setVisibility(shopperVisibility);
        binding.scanqrtextv.setVisibility(shopperVisibility);
        binding.scanqrdestextv.setVisibility(shopperVisibility);
        int sellerVisibility = seller ? View.VISIBLE : View.GONE;
        binding.itemforsaletextv.setVisibility(sellerVisibility);
        binding.itemforsaledestextv.setVisibility(sellerVisibility);
        binding.senditemstextv.setVisibility(sellerVisibility);
        binding.senditemsdestextv.setVisibility(sellerVisibility);
        binding.shopdetailtextv.setVisibility(sellerVisibility);
        binding.shopdetaildestextv.setVisibility(sellerVisibility);
        return binding.getRoot();
    }

    private void setLabel(TextView textView, int stringId) {
        textView.setText(getResources().getString(stringId));
        translatorClass.methodTranslate(mainActivity, textView, "", textView.getText().toString());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layoutShopList || id == R.id.listtextv || id == R.id.listdestextv) {
            Intent intent = new Intent(getActivity(), ShopListView.class);
            intent.putExtra("from", "dashboard");
            startActivity(intent);
        } else if (id == R.id.favouriteslist || id == R.id.favtextv || id == R.id.favdestextv) {
            // Guests have no favourites; like the other guest gates they go to sign-in.
            if (isGuestUser.equals("0")) {
                startActivity(new Intent(getActivity(), FavouritesShopsActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                mainActivity.finish();
            }
        } else if (id == R.id.maptextv || id == R.id.mapdestextv || id == R.id.sellerlayoutFindOnMap) {
            // Any "from" other than the address and supplier flows opens the map on the device
            // position.
            Intent intent = new Intent(getActivity(), ShopMapsActivity.class);
            intent.putExtra("from", "dashboard");
            startActivity(intent);
        } else if (id == R.id.scanqrtextv || id == R.id.scanqrdestextv || id == R.id.sellerLayoutScanCode) {
            openScanner();
        } else if (id == R.id.sellerLayoutItemforSale) {
            // SellerItemsForSales compares its "from" extra, so one is always passed.
            Intent intent = new Intent(getActivity(), SellerItemsForSales.class);
            intent.putExtra("from", "dashboard");
            startActivity(intent);
        } else if (id == R.id.sellerLayoutSendItem) {
            startActivity(new Intent(getActivity(), SellerSendItems.class));
        } else if (id == R.id.sellerLayoutShopDetails) {
            startActivity(new Intent(getActivity(), SellerShopDetails.class));
        }
    }

    /**
     * Same gate as the shop list's scan row: a connection is needed, and without the camera
     * permission the first tap only asks for it.
     */
    private void openScanner() {
        if (AllFunction.isConnectingToInternet(context)) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
            } else {
                startActivity(new Intent(getActivity(), ScanActivity.class));
            }
        } else {
            Toast.makeText(context, getResources().getString(R.string.alert_internert), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String placeText) {
        // The binding is gone once the view is destroyed; a late translation is dropped.
        if (textView != null && binding != null) {
            textView.setText(result);
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
