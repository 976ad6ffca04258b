package com.daltavia.shop;

/**
 * Sample customer for the customer and drop-off lists: photo URL, name, purchase count and
 * location, plus contact details.
 */
public class CustomerDataModel {
    String customerImageURL;
    String customerName;
    String customerLastName;
    int totalItemPurchased;
    String city;
    String country;
    String postCode;
    String phoneNumber;
    String dialCode;
    String email;

    /**
     * Arguments run photo URL, first name, last name, purchase count, city, country, post code,
     * phone number, dial code and email.
     */
    public CustomerDataModel(String customerImageURL, String customerName, String customerLastName, int totalItemPurchased,
                             String city, String country, String postCode, String phoneNumber, String dialCode, String email) {
        this.customerImageURL = customerImageURL;
        this.customerName = customerName;
        this.customerLastName = customerLastName;
        this.totalItemPurchased = totalItemPurchased;
        this.city = city;
        this.country = country;
        this.postCode = postCode;
        this.phoneNumber = phoneNumber;
        this.dialCode = dialCode;
        this.email = email;
    }

    public String getCustomerImageURL() {
        return customerImageURL;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getTotalItemPurchased() {
        return totalItemPurchased;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
