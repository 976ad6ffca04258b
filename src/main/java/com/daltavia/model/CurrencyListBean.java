/*
 * Immutable currency row: the constructor sets the name, code and symbol once, and only getters
 * follow.
 */
package com.daltavia.model;

/**
 * Currency row: name, ISO code and symbol.
 */
public class CurrencyListBean {
    String currency;
    String code;
    String symbol;

    /**
     * The order is name, code, symbol; swapping the last two still compiles because all three are
     * Strings.
     */
    public CurrencyListBean(String currency, String code, String symbol) {
        this.currency = currency;
        this.code = code;
        this.symbol = symbol;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }
}
