/*
 * Holds one answer: a result code and message plus an optional gather record with a description
 * and a list of labels, each label reduced to a name String.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 归集独立信息
 */
public class GetTeachingGatherInfoBean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set, so read the description and labels only after a null check.
     */
    private GatherDataBean gatherData;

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

    public GatherDataBean getGatherData() {
        return gatherData;
    }

    public void setGatherData(GatherDataBean gatherData) {
        this.gatherData = gatherData;
    }

    public static class GatherDataBean {
        private String gatherDesc;
        /**
         * Returned as the stored reference; it is null rather than empty if never set.
         */
        private List<LabelVoListBean> labelVoList;

        public String getGatherDesc() {
            return gatherDesc;
        }

        public void setGatherDesc(String gatherDesc) {
            this.gatherDesc = gatherDesc;
        }

        public List<LabelVoListBean> getLabelVoList() {
            return labelVoList;
        }

        public void setLabelVoList(List<LabelVoListBean> labelVoList) {
            this.labelVoList = labelVoList;
        }

        public static class LabelVoListBean {
            /**
             * Only the name is kept for each label.
             */
            private String labelName;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

        }

    }

}
