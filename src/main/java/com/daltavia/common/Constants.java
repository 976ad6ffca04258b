/*
 * Holds process-wide settings as public static fields: a few flags, a name string, the base API
 * address with each endpoint address built from it, key strings, device and app descriptors, and a
 * two-color array built with the charting library's ColorTemplate. Nearly every field is
 * non-final, so any class can read or overwrite it at any time, and the change is seen everywhere
 * in the process. The endpoint strings are plain concatenations made during class initialization,
 * in the order they appear, so each one relies on MAIN_URL being assigned above it.
 */
package com.daltavia.common;

import com.github.mikephil.charting.utils.ColorTemplate;

public class Constants {

    /**
     * This flag is kept as text rather than as a boolean and starts as "false". Code that tests or
     * changes it must compare and assign strings such as "true" and "false", not boolean values.
     */
    public static String translatelang="false";
    public static String PrefName="Daltavia_Pref";
    /**
     * There is one static value for the whole process, so a value set by one caller stays in place
     * for every other caller until something reassigns it.
     */
    public static boolean fragementdialog = false;

    /**
     * Every endpoint below is built by appending a path to MAIN_URL once, when the class is first
     * loaded. Reassigning MAIN_URL later does not update them. MAIN_URL must keep its trailing
     * slash because the paths are appended without one, e.g. MAIN_URL + "signin" gives
     * ".../api/v1/signin". The system property daltavia.api.url, when set, points it elsewhere
     * (e.g. at the API replacement on this machine).
     */
    public static String MAIN_URL=System.getProperty("daltavia.api.url", "https://api.store.example/api/v1/");
    /**
     * Static initializers run from top to bottom, so this line sees MAIN_URL already set. If a
     * field like this were moved above MAIN_URL, it would read null and become
     * "nullregisterdevice".
     */
    public static String registerDeviceUrl =MAIN_URL+"registerdevice";
    public static String storelogevent =MAIN_URL+"storelogevent";
    public static String signUpUrl =MAIN_URL+"signup";
    public static String signVerification=MAIN_URL+"signupverification";
    public static String mailVerfication=MAIN_URL+"emailverify";
    public static String refreshToken=MAIN_URL+"getaccesstoken";
    public static String signInUrl=MAIN_URL+"signin";
    public static String logoutUrl=MAIN_URL+"logout";
    /**
     * A path can contain inner slashes. This one yields MAIN_URL followed by password/forgot, and
     * the size request fields further down add user/size/request in the same way.
     */
    public static String forgotUrl=MAIN_URL+"password/forgot";
    public static String confirmUrl=MAIN_URL+"password/confirm";
    public static String userDetailsUrl=MAIN_URL+"getuserdetails";
    public static String updateProfileUrl=MAIN_URL+"editprofile";
    public static String getlookupdataUrl=MAIN_URL+"getlookupdata";
    //Sizeset
    public static String addSizeUrl=MAIN_URL+"addsizeset";
    public static String getSizeUrl=MAIN_URL+"getsizeset";
    public static String updateSizeUrl=MAIN_URL+"updatesizeset";
    public static String deleteSizeUrl=MAIN_URL+"deletesizeset";

    //Aws
    public static String getAWSUrl=MAIN_URL+"getAwsSignedUrl";
    public static String uploadImageUrl=MAIN_URL+"storeimage";

    //address
    public static String addAddressUrl=MAIN_URL+"addaddress";
    /**
     * The underscore in useraddress_list is part of the route text. It is sent exactly as written,
     * not normalized to match neighbouring paths.
     */
    public static String userAddressListUrl=MAIN_URL+"useraddress_list";
    public static String deletAddressUrl=MAIN_URL+"deleteuseraddress";
    public static String editAddressUrl=MAIN_URL+"edituseraddress";
    //shops
    public static String getshopsUrl=MAIN_URL+"getshops";

    /**
     * Field names and paths do not always match. For example, getshopsandClothUrl resolves to
     * getlookupforclothshoe, so look up an endpoint by its path string rather than by its field
     * name.
     */
    public static String getshopsandClothUrl=MAIN_URL+"getlookupforclothshoe";
    public static String getshopInfoUrl=MAIN_URL+"getshopinfo";
    public static String getShopperItemforSaleoUrl=MAIN_URL+"getshopitems";
    public static String getMapListUrl=MAIN_URL+"getmaplist";
    public static String searchAutoCompleteUrl=MAIN_URL+"autocomplete";
    public static String shopVerificationUrl=MAIN_URL+"shopverificationupload";
    ///Cart

    public static String addCartUrl=MAIN_URL+"addcart";
    public static String getCartUrl=MAIN_URL+"getcart";
    public static String updateCartUrl=MAIN_URL+"updatecart";
    public static String listCarrierUrl=MAIN_URL+"listcarrier";
    //favourite
    public static String addFavouriteUrl=MAIN_URL+"addfavourite";
    public static String getfavouritelistUrl=MAIN_URL+"getfavouritelist";
    //Order
    public static String placeOrder=MAIN_URL+"placeorder";
    public static String listOrder=MAIN_URL+"listorder";
    //payment method
    public static String getpaymentmethod=MAIN_URL+"getpaymentmethods";
    /**
     * aliPayUrl resolves to adduserpaymentmethod, the same general add-payment-method route, not a
     * path that carries its field's name.
     */
    public static String aliPayUrl=MAIN_URL+"adduserpaymentmethod";
    public static String addcard=MAIN_URL+"addcard";
    public static String updatecard=MAIN_URL+"updatecard";
    public static String deletecard=MAIN_URL+"deletecard";
    public static String getuserpaymentmethod=MAIN_URL+"getuserpaymentmethods";
    public static String getcheckoutpaymentmethods=MAIN_URL+"getcheckoutpaymentmethods";
    public static String orderdetails=MAIN_URL+"orderdetails";
    public static String reorder=MAIN_URL+"reorder";
    //Create Ticket
    public static String createticket=MAIN_URL+"createticket";
    //list tickets
    public static String listticket=MAIN_URL+"mysupportticketlist";
    public static String getcountrylist=MAIN_URL+"countrieslist";
    public static String listhelpcategories=MAIN_URL+"listhelpcategories";
    //List application CAtegory
    public static String applistcategory=MAIN_URL+"applistcategory";
    //list Category
    public static String listcategories=MAIN_URL+"listcategories";
    //Add Payments
    public static String payments=MAIN_URL+"payments";
    public static String defaultpaymentmethod=MAIN_URL+"defaultpaymentmethod";
    //Add supplier
    public static String addsupplier=MAIN_URL+"addsupplier";
    //List supplier
    public static String listsupplier=MAIN_URL+"listsupplier";
    //AddOrderReviews
    public static String addorderreviews=MAIN_URL+"addorderreviews";
    //likes
    public static String likes=MAIN_URL+"likes";
    //sharethisitem
    public static String itemShareURL=MAIN_URL+"sharethisitem";
    //currencylist
    public static String currencylist=MAIN_URL+"currencylist";
    //additemrating
    public static String additemrating=MAIN_URL+"additemrating";
    //getsurvey
    public static String getsurvey=MAIN_URL+"getsurvey";
    //surveyanswer
    public static String surveyanswer=MAIN_URL+"surveyanswer";
    //cart_items_update
    public static String cart_items_update=MAIN_URL+"cart_items_update";
    //filter
    public static String filter=MAIN_URL+"filter";
    //usercurrency
    public static String usercurrency=MAIN_URL+"usercurrency";

    //myAction
    public static String actionNotificationUrl=MAIN_URL+"actionnotification";
    //Myincome
    public static String getincometype=MAIN_URL+"getincometype";
    //Upgrade user
    public static String upgradeUserUrl = MAIN_URL+"upgradeuser";
    //AddShop
    public static String addShopUrl = MAIN_URL+"addshop";
    public static String editShopUrl = MAIN_URL+"editshop";
    public static String getShopUrl = MAIN_URL+"getshop";
    //Add Shopaddress
    public static String addShopAddressUrl = MAIN_URL+"addshopaddress";
    public static String getShopAddressUrl = MAIN_URL+"getshopaddress";
    public static String editShopAddressUrl = MAIN_URL+"editshopaddress";
    ////Add Shopimage
    public static String addShopImageUrl = MAIN_URL+"addshopimage";
    /**
     * getshopdetails is a separate route from getshop two fields above and from getshopinfo
     * earlier. Each string is distinct, so choosing the wrong field calls a different endpoint.
     */
    public static String getShopDetailsUrl = MAIN_URL+"getshopdetails";
    /**
     * The path listshopitem is singular even though the field name says Items. It is also a
     * different route from getshopitems, which getShopperItemforSaleoUrl uses.
     */
    public static String listShopItemsUrl = MAIN_URL+"listshopitem";
    public static String addShopItemsUrl = MAIN_URL+"addshopitem";
    public static String editShopItemsUrl = MAIN_URL+"editshopitem";
    public static String editShopItemImageUrl = MAIN_URL+"editshopitemimage";
    //getformatlookup
    public static String formatUrl = MAIN_URL+"getformatlookup";
    //add business hours
    public static String addBusinessHour = MAIN_URL+"addshopbusinesshours";
    public static String editBusinessHour = MAIN_URL+"editshopbusinesshours";
    //QRcode
    public static String getShopQRCodeUrl = MAIN_URL+"getshopqrcode";
    //ShopCustomerDetails
    public static  String listCustomerDetails=MAIN_URL+"shopcustomerdetails";
    //get customer details
    public static  String getCustomerDetails=MAIN_URL+"getcustomerdetails";

    //add order shipping
    public static  String addordershipping=MAIN_URL+"addordershipping";
    //add shipping image
    public static  String addshippingimage=MAIN_URL+"addshippingimage";
    //service location
    public static  String servicelocation=MAIN_URL+"servicelocation";
    //print shipping
    public static  String printshippinglabel=MAIN_URL+"printshippinglabel";
    //seller money list
    public static  String sellermoneylist=MAIN_URL+"sellermoneylist";
    //seller chart
    public static  String sellerchart=MAIN_URL+"sellerchart";
    //service tracker
    public static  String servicetracker=MAIN_URL+"servicetracker";
    //user language
    public static  String userlanguage=MAIN_URL+"userlanguage";
    //delete shop item
    public static  String deleteshopitem=MAIN_URL+"deleteshopitem";
    //addincomeaccount
    public static  String addincomeaccount=MAIN_URL+"addincomeaccount";
    //contactinvite
    public static  String contactinvite=MAIN_URL+"contactinvite";
    //Add Staff
    public static  String addstaff=MAIN_URL+"addstaff";
    //Edit Staff
    public static  String editStaff=MAIN_URL+"updatestaff";
    //delete staff
    public static  String deletestaff=MAIN_URL+"deletestaff";
    //add staff image
    public static  String addstaffimage=MAIN_URL+"addstaffimage";
    //list staff
    public static  String listStaff=MAIN_URL+"liststaff";
    //delete shop image
    public static  String deleteshopimage=MAIN_URL+"deleteshopimage";
    //Sellers
    public static  String sellerslist=MAIN_URL+"sellerslist";
    //Shop Reports
    public static String shopreportsalesUrl = MAIN_URL+"shopreport";
    //Add App friend
    public static String addappfriendUrl = MAIN_URL+"addappfriend";
    //refer friend
    public static String referfriendUrl = MAIN_URL+"referfriend";
    //List friends
    public static String listfriendUrl = MAIN_URL+"listfriends";
    //discover search
    public static String discoversearch = MAIN_URL+"discoversearch";
    //facebookfriends
    public static String facebookfriends = MAIN_URL+"facebookfriends";
    //notifications
    public static String notificationsUrl = MAIN_URL+"notifications";
    /**
     * The path is the singular updatenotification, while the field before it uses the plural
     * notifications. These are two separate routes.
     */
    public static String updatenotificationsUrl = MAIN_URL+"updatenotification";
    //sellertips
    public static String sellertips = MAIN_URL+"sellertips";
    //sendmoney
    public static String sendmoneyUrl = MAIN_URL+"sendmoney";
    //shopverificationfileslist
    public static String sellerShopVerifyList = MAIN_URL+"shopverificationfileslist";
    //userdashboard
    public static String userDashBoardUrl = MAIN_URL+"userdashboard";
    //addfriend
    public static String addFriendUrl = MAIN_URL+"addfriend";
    //list order reviewed
    public static String listOrderReviewdUrl = MAIN_URL+"listorderreviews";
    //wallet balance
    public static String withdrawBalanceUrl = MAIN_URL+"balance";
    //with drawal
    public static String withdrawalUrl = MAIN_URL+"withdrawal";
    //update pushtoken
    public static String updatePushTokenUrl = MAIN_URL+"updatepushtoken";
    //sharethisshop
    public static String sharethisshop = MAIN_URL+"sharethisshop";
    //itemdetails
    public static String itemdetails = MAIN_URL+"itemdetails";
    //setShopcurrency
    public static String setshopcurrency = MAIN_URL+"setshopcurrency";
    //about Us
    public static String about = MAIN_URL+"about";
    //friend list actions
    public static String friendlistactions = MAIN_URL+"friendlistactions";
    //friend profile
    public static String friendprofile = MAIN_URL+"friendprofile";
    //autotranslate
    public static String autoTranslateUrl = MAIN_URL+"autotranslate";
    //sendrequest
    public static String sendrequest = MAIN_URL+"user/size/request";
    //requestaction
    public static String requestaction = MAIN_URL+"user/size/requestaction";
    //friend list request actions
    public static String requestfollowaction = MAIN_URL+"friendlistrequestactions";
    //firebasetoken
    public static String firebasetokenUrl = MAIN_URL+"firebasetoken";
    //pushnotification
    public static String pushnotification = MAIN_URL+"pushnotification";

    /**
     * The key strings are stored as mutable statics. A value assigned at runtime replaces the
     * initial text for every later reader, and the two fields change independently of each other.
     */
    public static String encryptPublickey="YOUR_ENCRYPTION_KEY";
    public static String encryptprivateKey="YOUR_ENCRYPTION_KEY";

    //device details
    public static String DEVICE_ID="";
    /**
     * These descriptors, like DEVICE_ID just above, keep their initial values until some code
     * assigns them. After that they keep the last assigned value for the rest of the process.
     */
    public static String DEVICEMODELNUMBER="";
    public static String DEVICEMODELNAME="";
    public static String DEVICEVERSION="";
    public static String LANGUAGE="";
    public static String APP_VERSION="";
    /**
     * The unread count is held as text starting at "0", so any arithmetic needs parsing. For
     * example, Integer.parseInt("0") + 1 gives 1, and String.valueOf turns it back into text
     * before storing it.
     */
    public static String UNREADCOUNT="0";

    /**
     * final fixes only the array reference; its elements can still be overwritten.
     * ColorTemplate.rgb parses each hex string into an opaque packed color int. With two entries
     * the valid indices are 0 and 1, so a caller with more series must wrap with i %
     * MATERIAL_COLORSS.length; for example, index 3 maps to 1.
     */
    public static final int[] MATERIAL_COLORSS = {
            ColorTemplate.rgb("#9DCFFB"),
            ColorTemplate.rgb("#FFAA90")
    };


}
