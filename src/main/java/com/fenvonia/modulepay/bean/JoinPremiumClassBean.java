/*
 * Mutable holder for a joinPremiumClass result: two text fields plus one nested ProductBean. Every
 * field starts null and changes only through its setter, so a caller must check for null before
 * reading into the product.
 */
package com.fenvonia.modulepay.bean;

/** Answer of joinPremiumClass: the product to pay for. */
public class JoinPremiumClassBean {

    private String resultCd;
    private String resultMsg;
    /**
     * Null until setProduct runs; getProduct returns the stored object itself, so edits made to it
     * through the getter show in this bean.
     */
    private ProductBean product;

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

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public static class ProductBean {
        private String productId;
        private String productName;
        /**
         * Price is kept as text, so any parsing, rounding or currency formatting is left to
         * whoever reads it.
         */
        private String price;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
