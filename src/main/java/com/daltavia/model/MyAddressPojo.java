/*
 * Mutable saved-address holder, built empty and filled through one setter per field. All twelve
 * values are Strings, including the default flag, coordinates and page text, so numeric or boolean
 * use needs parsing. Unset fields read as null.
 */
package com.daltavia.model;

/**
 * A saved address: id, label, lines, town, region, post code, country, default flag ("1" or
 * "0"), coordinates and the "n of m" page text shown on the address pager.
 */
public class MyAddressPojo {
    String addressId;
    String addLable;
    String addLine1;
    String addLine2;
    String addTown;
    String addregion;
    String addPostalCode;
    String addCountry;
    /**
     * Test with equals("1"), not ==, since the flag is a String.
     */
    String defaultAdd;
    /**
     * Latitude and longitude are text; parse both, for example with Double.parseDouble, before
     * building a map position, and expect null until they are set.
     */
    String latitude;
    String longitude;
    /**
     * Display text, not an index; getting the page position back out of it means parsing the text.
     */
    String addPagesNumber;

    /**
     * Fields stay null until their setters run.
     */
    public MyAddressPojo() {
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddLable() {
        return addLable;
    }

    public void setAddLable(String addLable) {
        this.addLable = addLable;
    }

    public String getAddLine1() {
        return addLine1;
    }

    public void setAddLine1(String addLine1) {
        this.addLine1 = addLine1;
    }

    public String getAddLine2() {
        return addLine2;
    }

    public void setAddLine2(String addLine2) {
        this.addLine2 = addLine2;
    }

    public String getAddTown() {
        return addTown;
    }

    public void setAddTown(String addTown) {
        this.addTown = addTown;
    }

    public String getAddregion() {
        return addregion;
    }

    public void setAddregion(String addregion) {
        this.addregion = addregion;
    }

    public String getAddPostalCode() {
        return addPostalCode;
    }

    public void setAddPostalCode(String addPostalCode) {
        this.addPostalCode = addPostalCode;
    }

    public String getAddCountry() {
        return addCountry;
    }

    public void setAddCountry(String addCountry) {
        this.addCountry = addCountry;
    }

    public String getDefaultAdd() {
        return defaultAdd;
    }

    public void setDefaultAdd(String defaultAdd) {
        this.defaultAdd = defaultAdd;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddPagesNumber() {
        return addPagesNumber;
    }

    public void setAddPagesNumber(String addPagesNumber) {
        this.addPagesNumber = addPagesNumber;
    }
}
