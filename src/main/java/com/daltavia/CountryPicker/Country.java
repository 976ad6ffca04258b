package com.daltavia.CountryPicker;

/**
 * A country in the picker: name, ISO 3166 alpha-2 code (e.g. "GB") and dial code with its
 * leading "+" (e.g. "+44").
 */
public class Country {
    private String name;
    private String code;
    private String dialCode;

    public Country(String name, String code, String dialCode) {
        this.name = name;
        this.code = code;
        this.dialCode = dialCode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }
}
