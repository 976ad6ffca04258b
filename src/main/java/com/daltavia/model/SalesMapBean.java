/*
 * Holds a country name, an amount, a color and a currency symbol, all strings. The only
 * constructor sets all four together, and setters can replace any of them. With no no-argument
 * constructor, each instance gets all four values at creation, though any may be passed as null.
 */
package com.daltavia.model;

public class SalesMapBean {
    private String countryname;

    public SalesMapBean(String countryname, String amount, String color, String currencysym) {
        this.countryname = countryname;
        this.amount = amount;
        this.color = color;
        this.currencysym = currencysym;
    }

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCurrencysym() {
        return currencysym;
    }

    public void setCurrencysym(String currencysym) {
        this.currencysym = currencysym;
    }

    /**
     * amount is a String, so summing or comparing amounts needs parsing by the caller. The
     * currency symbol is kept separately in currencysym.
     */
    private String amount;
    private String color;
    private String currencysym;
}
