/*
 * Describes one shop in the tip list with thirteen strings set by the constructor, seven of which
 * have getters.
 */
package com.daltavia.model;

/**
 * A shop that can receive a tip: id, name, address, country, image, purchase count, rating and
 * distance. The no-arg form is the list's loading footer.
 */
public class TipBean {
    String shop_id;
    String shop_name;
    /**
     * Address lines, town, region, post code and country id are stored but have no getter here.
     */
    String address_line1;
    String address_line2;
    String town;
    String region;
    String post_code;
    String country_id;
    String CountryName;
    String image;
    String purchases;
    String ratings;
    String kilometer;

    /**
     * Leaves every field null, so each getter on the footer row returns null; code reading the
     * list has to recognise this row before using its values.
     */
    public TipBean() {
    }

    /**
     * Parameters follow field order; all thirteen are Strings, so the compiler cannot catch two
     * swapped arguments.
     */
    public TipBean(String shop_id, String shop_name, String address_line1, String address_line2, String town,
                   String region, String post_code, String country_id, String CountryName, String image,
                   String purchases, String ratings, String kilometer) {
        this.shop_id = shop_id;
        this.shop_name = shop_name;
        this.address_line1 = address_line1;
        this.address_line2 = address_line2;
        this.town = town;
        this.region = region;
        this.post_code = post_code;
        this.country_id = country_id;
        this.CountryName = CountryName;
        this.image = image;
        this.purchases = purchases;
        this.ratings = ratings;
        this.kilometer = kilometer;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getCountryName() {
        return CountryName;
    }

    public String getImage() {
        return image;
    }

    public String getPurchases() {
        return purchases;
    }

    public String getRatings() {
        return ratings;
    }

    public String getKilometer() {
        return kilometer;
    }
}
