/*
 * Holds a result code and message, a speed value, and a list of DataBean entries, each pairing an
 * image URL with a jump type and a jump URL. Setters store references as given, so the list
 * returned by getData is the bean's own list, not a copy.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/** Answer of getSliderImgs: banner images and their targets. */
public class GetSliderImgsBean {

    private String resultCd;
    private String resultMsg;
    /**
     * speed is kept as text, so any numeric use of it must be parsed by the caller; a non-numeric
     * value is stored without complaint.
     */
    private String speed;
    private List<DataBean> data;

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

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String imageUrl;
        /**
         * jumpType is free text with no fixed set of values checked here. jumpUrl is a separate
         * field and may stay null even when a type is set.
         */
        private String jumpType;
        private String jumpUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

    }

}
