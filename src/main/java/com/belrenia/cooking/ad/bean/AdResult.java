/*
 * Plain holder for one ad outcome: validity, transaction id, click flag, error text and price,
 * each with a getter and setter.
 */
package com.belrenia.cooking.ad.bean;

public class AdResult {
    private boolean isValid;
    private String transId;
    private boolean isClick;
    /**
     * AdSplash sets only this field. It is null after a dismiss and holds a message after a
     * timeout or load failure.
     */
    private String error;

    private double price;// 收益

    public String getError() {
        return error;
    }

    public double getPrice() {
        return price;
    }

    public String getTransId() {
        return transId;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
