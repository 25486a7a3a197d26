/*
 * A response envelope holding a result code and message plus one nested detail object, which in
 * turn holds the invoice's recipient, title, tax and price strings and a list of order entries.
 * Every value, including prices and times, is a String, so any parsing or arithmetic falls to the
 * caller.
 */
package com.fenvonia.moduleinvoice.bean;

import java.util.List;

/**
 * Answer of getInvoiceRecordById.json: one invoice with its linked orders.
 */
public class GetInvoiceRecordByIdBean {
    /**
     * A String code, so compare it with equals, as the activities here do with "00" and "91".
     */
    private String resultCd;
    private String resultMsg;
    /**
     * Starts as null; nothing here replaces a missing detail with an empty one.
     */
    private InvoiceRecordDetailBean invoiceRecordDetail;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public InvoiceRecordDetailBean getInvoiceRecordDetail() {
        return invoiceRecordDetail;
    }

    public void setInvoiceRecordDetail(InvoiceRecordDetailBean invoiceRecordDetail) {
        this.invoiceRecordDetail = invoiceRecordDetail;
    }

    public static class InvoiceRecordDetailBean {
        private String id;
        /**
         * Status is a String whose values are not interpreted anywhere in this class.
         */
        private String status;
        /**
         * The creation time is held as text, with no format enforced here.
         */
        private String createTime;
        private String name;
        private String phone;
        private String address;
        private String title;
        private String taxpayerId;
        /**
         * Price is text, not a number; a value that does not parse fails only where a caller
         * converts it.
         */
        private String price;
        private String shippingType;
        /**
         * Starts as null; nothing here substitutes an empty list when no orders were set.
         */
        private List<OrderListBean> orderList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShippingType() {
            return shippingType;
        }

        public void setShippingType(String shippingType) {
            this.shippingType = shippingType;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it change this bean.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order linked to the invoice: its id, name, pay time and price, all kept as Strings.
         */
        public static class OrderListBean {
            private String orderId;
            private String orderName;
            private String payTime;
            /**
             * Order prices are text as well, so summing them against the invoice price needs
             * parsing first.
             */
            private String orderPrice;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }
        }
    }
}
