package com.daltavia.model;

import java.util.ArrayList;

/**
 * One chart series or map point for the sales and transaction charts: a label with its values,
 * a colour, and for map points a country name and coordinates; country rows also carry the
 * currency symbol.
 */
public class TransactionBean {
    String label;
    String backgroundColor;
    String countryname;
    String latitude;
    String longitude;
    String setcurrencysymbol;
    ArrayList<data> detailsdata;

    public TransactionBean() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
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

    public String getSetcurrencysymbol() {
        return setcurrencysymbol;
    }

    public void setSetcurrencysymbol(String setcurrencysymbol) {
        this.setcurrencysymbol = setcurrencysymbol;
    }

    public ArrayList<data> getDetailsdata() {
        return detailsdata;
    }

    public void setDetailsdata(ArrayList<data> detailsdata) {
        this.detailsdata = detailsdata;
    }

    /**
     * One value of a series.
     */
    public static class data {
        int values;

        public data() {
        }

        public int getValues() {
            return values;
        }

        public void setValues(int values) {
            this.values = values;
        }
    }
}
