/*
 * Groups a type image, a balance amount and a currency code, all strings. The one constructor sets
 * them together, setters can change them, and there is no no-argument constructor.
 */
package com.daltavia.model;

public class SellerIncomeBean {
    private String typeimg;

    public SellerIncomeBean(String typeimg, String balanceamt, String currencycode) {
        this.typeimg = typeimg;
        this.balanceamt = balanceamt;
        this.currencycode = currencycode;
    }

    public String getTypeimg() {
        return typeimg;
    }

    public void setTypeimg(String typeimg) {
        this.typeimg = typeimg;
    }

    public String getBalanceamt() {
        return balanceamt;
    }

    public void setBalanceamt(String balanceamt) {
        this.balanceamt = balanceamt;
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    /**
     * balanceamt stays a String, so any arithmetic or formatting is left to the caller, which
     * reads currencycode alongside it.
     */
    private String balanceamt;
    private String currencycode;
}
