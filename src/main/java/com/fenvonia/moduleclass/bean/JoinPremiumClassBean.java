/*
 * Holds a result code and message plus one nested product record, every field a string with plain
 * accessors. product stays null until it is set, so callers check it before reading its fields.
 */
package com.fenvonia.moduleclass.bean;

public class JoinPremiumClassBean {
    private String resultCd;
    private String resultMsg;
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

    /**
     * A static nested class, so it can be created without an instance of the outer bean.
     */
    public static class ProductBean {
        private String productId;
        private String name;
        /**
         * The price is text; no number format or currency is enforced here.
         */
        private String price;
        /**
         * Holds an id string, not image data.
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
