/*
 * Immutable record for one drop-off carrier: every value is a String passed once to the
 * constructor, and only getters follow, with no setters. Address parts are stored separately
 * rather than as one formatted line.
 */
package com.daltavia.model;

/**
 * Drop-off carrier: contact details, distance and the carrier's address as the server sends it.
 */
public class CarrierBean {
    String name;
    String email;
    String phone_number;
    String image;
    /**
     * Kept as text, so sorting carriers by distance or doing any arithmetic means parsing it
     * first; as text, "10" sorts before "9".
     */
    String distance;
    String StreetLines;
    String City;
    String StateOrProvinceCode;
    String PostalCode;
    String CountryCode;
    String Residential;
    String GeographicCoordinates;

    /**
     * Twelve Strings in a fixed order: name, email, phone, image, distance, then street lines,
     * city, state or province code, postal code, country code, residential and coordinates. Since
     * every argument is a String, passing two of them in the wrong order still compiles and
     * silently swaps the fields.
     */
    public CarrierBean(String name, String email, String phone_number, String image, String distance,
                       String StreetLines, String City, String StateOrProvinceCode, String PostalCode,
                       String CountryCode, String Residential, String GeographicCoordinates) {
        this.name = name;
        this.email = email;
        this.phone_number = phone_number;
        this.image = image;
        this.distance = distance;
        this.StreetLines = StreetLines;
        this.City = City;
        this.StateOrProvinceCode = StateOrProvinceCode;
        this.PostalCode = PostalCode;
        this.CountryCode = CountryCode;
        this.Residential = Residential;
        this.GeographicCoordinates = GeographicCoordinates;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getDistance() {
        return distance;
    }

    public String getStreetLines() {
        return StreetLines;
    }

    public String getCity() {
        return City;
    }

    public String getStateOrProvinceCode() {
        return StateOrProvinceCode;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getCountryCode() {
        return CountryCode;
    }
}
