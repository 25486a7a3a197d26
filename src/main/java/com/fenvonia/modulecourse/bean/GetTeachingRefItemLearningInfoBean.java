/*
 * Holds a result code and message, an absolutePath string, and a list of LearningItemListBean
 * entries. Each entry keeps the question's id, type, content, answer, analysis and the member's
 * answer as text. Each entry also holds two nested lists: PaListBean options, each with a number,
 * content and image, and PiListBean entries, each holding one image id. Setters store references
 * directly, so the nested lists are shared with the code that built or reads them.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/** Answer of getTeachingRefItemLearningInfo: the questions of one lesson page and the member's answers. */
public class GetTeachingRefItemLearningInfoBean {

    private String resultCd;
    private String resultMsg;
    /**
     * absolutePath is stored as given; this class neither joins it with image ids nor checks its
     * form.
     */
    private String absolutePath;
    private List<LearningItemListBean> learningItemList;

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

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public List<LearningItemListBean> getLearningItemList() {
        return learningItemList;
    }

    public void setLearningItemList(List<LearningItemListBean> learningItemList) {
        this.learningItemList = learningItemList;
    }

    public static class LearningItemListBean {

        private String itemId;
        /**
         * itemType is plain text with no set of allowed types enforced here, so any branch on it
         * lives with the caller.
         */
        private String itemType;
        private String itemContent;
        /**
         * itemAnswer and userAnswer are both strings, so comparing them is left to the caller, and
         * either one may be null.
         */
        private String itemAnswer;
        private String itemAnalysis;
        private String userAnswer;
        /**
         * This is a second id kept alongside itemId. The two are independent fields, and neither
         * is derived from the other.
         */
        private String teachingItemLinkid;
        /**
         * paList and piList are null until they are set. A question with no options or images may
         * carry either null or an empty list, so code reading them must handle both cases.
         */
        private List<PaListBean> paList;
        private List<PiListBean> piList;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemContent() {
            return itemContent;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public void setItemAnswer(String itemAnswer) {
            this.itemAnswer = itemAnswer;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public void setItemAnalysis(String itemAnalysis) {
            this.itemAnalysis = itemAnalysis;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getTeachingItemLinkid() {
            return teachingItemLinkid;
        }

        public void setTeachingItemLinkid(String teachingItemLinkid) {
            this.teachingItemLinkid = teachingItemLinkid;
        }

        public List<PaListBean> getPaList() {
            return paList;
        }

        public void setPaList(List<PaListBean> paList) {
            this.paList = paList;
        }

        public List<PiListBean> getPiList() {
            return piList;
        }

        public void setPiList(List<PiListBean> piList) {
            this.piList = piList;
        }

        public static class PaListBean {

            private String optionNo;
            private String optionContent;
            /**
             * An option may carry content, an image id, or both, and neither field is required.
             */
            private String optionImage;

            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public String getOptionImage() {
                return optionImage;
            }

            public void setOptionImage(String optionImage) {
                this.optionImage = optionImage;
            }

        }

        public static class PiListBean {

            private String imageId;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

        }

    }

}
