/*
 * Mutable holder for one payment record. Six of the pay* fields start as "", so their getters
 * return "" rather than null before any setter runs. payExpireYear, id, method_name, disable and
 * cardholder_name start null. Setters store values as given, with no checks.
 */
package com.daltavia.model;

public class PaymentPojo {
    /**
     * payExpireYear is the only field in this declaration without an initializer. Calling
     * isEmpty() on a fresh object therefore throws NullPointerException for payExpireYear but not
     * for payCardNum.
     */
    String payCardNum = "", payCardname = "", payHolderName = "", payExpireDate = "", payExpireYear, payId = "", payDefault = "";

    public String getPayCardNum() {
        return payCardNum;
    }

    public void setPayCardNum(String payCardNum) {
        this.payCardNum = payCardNum;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPayDefault() {
        return payDefault;
    }

    public void setPayDefault(String payDefault) {
        this.payDefault = payDefault;
    }

    public String getPayCardname() {
        return payCardname;
    }

    public void setPayCardname(String payCardname) {
        this.payCardname = payCardname;
    }

    public String getPayHolderName() {
        return payHolderName;
    }

    public void setPayHolderName(String payHolderName) {
        this.payHolderName = payHolderName;
    }

    public String getPayExpireDate() {
        return payExpireDate;
    }

    public void setPayExpireDate(String payExpireDate) {
        this.payExpireDate = payExpireDate;
    }

    /**
     * A separate field from payId. Each has its own setter, and neither updates the other.
     */
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    String method_name;

    public String getMethod_name() {
        return method_name;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public String getPayExpireYear() {
        return payExpireYear;
    }

    public void setPayExpireYear(String payExpireYear) {
        this.payExpireYear = payExpireYear;
    }

    /**
     * Both start null, as does method_name above. cardholder_name is kept apart from
     * payHolderName, which starts as "".
     */
    String disable, cardholder_name;

    public String getCardholder_name() {
        return cardholder_name;
    }

    public void setCardholder_name(String cardholder_name) {
        this.cardholder_name = cardholder_name;
    }

    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }
}
