/*
 * Holds one staff member as six strings fixed by the constructor and read back through getters.
 */
package com.daltavia.model;

/**
 * A shop staff member: id, name, email, phone number, dial code and photo URL.
 */
public class ShopStaffBean {
    String id;
    String name;
    String email;
    String phoneno;
    String dial_code;
    String staffimage;

    /**
     * Parameters follow field order and are all Strings; phone number and dial code are stored
     * apart, and nothing here combines them into one number.
     */
    public ShopStaffBean(String id, String name, String email, String phoneno, String dial_code, String staffimage) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phoneno = phoneno;
        this.dial_code = dial_code;
        this.staffimage = staffimage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getStaffimage() {
        return staffimage;
    }
}
