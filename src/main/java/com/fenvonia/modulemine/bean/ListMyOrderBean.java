/*
 * Models a three-level result: a list of orders, each holding its own list of products. Order rows
 * carry an id, pay time and payment type; product rows carry an id, name, price and image id.
 * Every level is a plain holder, so the reader must handle a null or empty list at either level.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

public class ListMyOrderBean {
    private String resultCd;
    private String resultMsg;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order; its product list is separate per order and may be null even when the outer list
     * is not.
     */
    public static class ListBean {
        private String orderId;
        private String payTime;
        private String paymentType;
        /**
         * The setter keeps the passed list by reference, so one list given to two orders would be
         * shared by both.
         */
        private List<ProductListBean> productList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public static class ProductListBean {
            private String productId;
            private String name;
            /**
             * Price is text, so totals need parsing first: "9.90" + "10" as strings gives
             * "9.9010", not 19.90.
             */
            private String price;
            /**
             * Holds an id, not an image or a path; turning it into a picture is left to the
             * caller.
             */
            private String imageId;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }
        }
    }
}
