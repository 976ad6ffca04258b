/*
 * Starts empty and gathers its values one setter at a time, so which fields hold data depends on
 * which caller filled it; every field is a String, counts, distance and flags included.
 */
package com.daltavia.model;

/**
 * General shop row: a shop's id, name, image, distance, location, rating, purchase and like
 * counts, like and favourite flags ("true" or "false") and contacts. Order, customer and
 * supplier lists reuse it with the id, name, date, order and supplier setters.
 */
public class ShopListBean {
    /**
     * Fields are package-private, so classes in com.daltavia.model can read and write them
     * directly without going through the setters.
     */
    String shopId;
    String shopName;
    String shopImage;
    /**
     * Distance, rating, purchase and hand counts stay text; a caller that compares or sums them
     * must parse first, and parsing a field that was never set fails on null.
     */
    String shopKm;
    String shopLocation;
    String shopRating;
    String shopPurchases;
    String shopHandCount;
    /**
     * Flags are compared as text, so a check against "true" must use equals; a field never set is
     * null, not "false".
     */
    String likes;
    String favourite;
    String email;
    String phone;
    String countryCode;
    String userId;
    /**
     * orderId, id and orderReference are three separate fields; setting one leaves the others
     * null.
     */
    String orderId;
    String id;
    String firstName;
    String lastName;
    String createdDate;
    String orderReference;
    String orderStatus;
    String supplierId;
    String supplierUID;

    /**
     * Leaves every field null, so a getter for any property the caller did not set returns null
     * rather than an empty string.
     */
    public ShopListBean() {
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public String getShopKm() {
        return shopKm;
    }

    public void setShopKm(String shopKm) {
        this.shopKm = shopKm;
    }

    public String getShopLocation() {
        return shopLocation;
    }

    public void setShopLocation(String shopLocation) {
        this.shopLocation = shopLocation;
    }

    public String getShopRating() {
        return shopRating;
    }

    public void setShopRating(String shopRating) {
        this.shopRating = shopRating;
    }

    public String getShopPurchases() {
        return shopPurchases;
    }

    public void setShopPurchases(String shopPurchases) {
        this.shopPurchases = shopPurchases;
    }

    public String getShopHandCount() {
        return shopHandCount;
    }

    public void setShopHandCount(String shopHandCount) {
        this.shopHandCount = shopHandCount;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * From here on the setters (id, names, created date, order reference, order status, supplier
     * id and UID) have no matching getter in this class, so their values can be read back only
     * through direct field access within the package.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierUID(String supplierUID) {
        this.supplierUID = supplierUID;
    }
}
