package com.daltavia.model;

/**
 * Country from the server's country list: id, name and code. The list is also cached with Gson
 * under "countrylist", so the field names are the cached keys.
 */
public class CountryBean {
    String id;
    String countryName;
    String countryCode;

    public CountryBean() {
    }

    /**
     * Arguments run id, code, name.
     */
    public CountryBean(String id, String countryCode, String countryName) {
        this.id = id;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
