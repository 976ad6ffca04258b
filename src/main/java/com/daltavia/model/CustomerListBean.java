/*
 * Order data for one customer, filled in one of two ways. The seven-argument constructor sets only
 * the transaction fields. The empty constructor relies on setters for names, photo, address, town,
 * region, post code, order counts and ids. Any field not set stays null for strings and 0 for
 * ints.
 */
package com.daltavia.model;

/**
 * A seller's customer (customer list) or one transaction row (transaction chart): name, photo,
 * address, order counts and totals.
 */
public class CustomerListBean {
    String first_name;
    String last_name;
    String profile_pic;
    String address_line1;
    String address_line2;
    String town;
    String region;
    String post_code;
    String created_at;
    /**
     * The total is kept as text beside a separate currency symbol, so the value must be parsed
     * before summing rows.
     */
    String order_total;
    String currency_symbol;
    /**
     * The four counters and ids default to 0. A row built by the seven-argument constructor
     * therefore reads shop id 0, order user id 0 and live orders 0, and it gets only the total
     * order count it was given.
     */
    int total_orders;
    int live_orders;
    int order_user_id;
    int shop_id;

    /**
     * Used with the setters; nothing is set until they run.
     */
    public CustomerListBean() {
    }

    /**
     * Transaction row: name, photo, order count, date, order total and currency symbol.
     */
    public CustomerListBean(String first_name, String last_name, String profile_pic, int total_orders,
                            String created_at, String order_total, String currency_symbol) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.profile_pic = profile_pic;
        this.total_orders = total_orders;
        this.created_at = created_at;
        this.order_total = order_total;
        this.currency_symbol = currency_symbol;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public void setAddress_line1(String address_line1) {
        this.address_line1 = address_line1;
    }

    public void setAddress_line2(String address_line2) {
        this.address_line2 = address_line2;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public int getTotal_orders() {
        return total_orders;
    }

    public void setTotal_orders(int total_orders) {
        this.total_orders = total_orders;
    }

    public void setLive_orders(int live_orders) {
        this.live_orders = live_orders;
    }

    public int getOrder_user_id() {
        return order_user_id;
    }

    public void setOrder_user_id(int order_user_id) {
        this.order_user_id = order_user_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }
}
