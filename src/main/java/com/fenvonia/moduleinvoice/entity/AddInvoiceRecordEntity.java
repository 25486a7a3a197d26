/*
 * Carries the eight fields of a request as strings with paired getters and setters; nothing is
 * validated, so null or blank values pass through as given.
 */
package com.fenvonia.moduleinvoice.entity;

/**
 * Request body of addInvoiceRecord.json (orderIdList: comma-separated order ids).
 */
public class AddInvoiceRecordEntity {
    /**
     * Free text; this class defines no set of allowed values.
     */
    private String type;
    private String title;
    private String taxpayerId;
    private String name;
    private String phone;
    private String address;
    /**
     * Amount as text, so no rounding or currency format is applied here.
     */
    private String price;
    /**
     * A single string rather than a list: joining the ids before setting, and splitting them on
     * the other side, is left to the callers.
     */
    private String orderIdList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(String orderIdList) {
        this.orderIdList = orderIdList;
    }
}
