/*
 * Holds one notice's details together with a result code and message, plus a LabelBean whose list
 * carries label names. NoticeDetailsVoBean keeps the notice text, sender, organisation and group
 * fields as Strings, along with a list of NoticeImageListBean items. Only that innermost type is
 * Parcelable, so single image entries can be put into an Android Intent or Bundle while the outer
 * types cannot. Every field is null until its setter runs.
 */
package com.fenvonia.modulemessage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetNoticeBean {

    /**
     * The two nested-object fields are named with a leading capital letter, while their accessors
     * keep the usual getLabel and setNoticeDetailsVo form.
     */
    private LabelBean Label;
    private NoticeDetailsVoBean NoticeDetailsVo;
    private String resultCd;
    private String resultMsg;

    public LabelBean getLabel() {
        return Label;
    }

    public NoticeDetailsVoBean getNoticeDetailsVo() {
        return NoticeDetailsVo;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setLabel(LabelBean Label) {
        this.Label = Label;
    }

    public void setNoticeDetailsVo(NoticeDetailsVoBean NoticeDetailsVo) {
        this.NoticeDetailsVo = NoticeDetailsVo;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public static class LabelBean {
        /**
         * Null until set; test for null before iterating.
         */
        private List<LinkLabelListBean> linkLabelList;

        public List<LinkLabelListBean> getLinkLabelList() {
            return linkLabelList;
        }

        public void setLinkLabelList(List<LinkLabelListBean> linkLabelList) {
            this.linkLabelList = linkLabelList;
        }

        public static class LinkLabelListBean {

            private String labelName;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }
        }
    }

    public static class NoticeDetailsVoBean {

        private String createTime;
        private String groupImageId;
        private String groupType;
        private String noticeContent;
        private String noticeTitle;
        private String orgName;
        private String sender;
        /**
         * Because the elements are Parcelable, the list can be handed on with
         * Parcel.writeTypedList, or with Bundle.putParcelableArrayList once it is copied into an
         * ArrayList.
         */
        private List<NoticeImageListBean> noticeImageList;

        public String getCreateTime() {
            return createTime;
        }

        public String getGroupImageId() {
            return groupImageId;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getSender() {
            return sender;
        }

        public List<NoticeImageListBean> getNoticeImageList() {
            return noticeImageList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGroupImageId(String groupImageId) {
            this.groupImageId = groupImageId;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setNoticeImageList(List<NoticeImageListBean> noticeImageList) {
            this.noticeImageList = noticeImageList;
        }

        /**
         * Parcels exactly one String. writeToParcel and the Parcel constructor must keep the same
         * field order, so any added field has to be written and read at the same position in both.
         */
        public static class NoticeImageListBean implements Parcelable {

            private String imageId;

            /**
             * The no-arg constructor sits beside the Parcel constructor so the type can still be
             * built empty and then filled through setImageId.
             */
            public NoticeImageListBean() {
            }

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

            @Override
            public int describeContents() {
                // Zero means the contents hold no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString then returns null, so an unset id
                // survives the round trip as null.
                dest.writeString(this.imageId);
            }

            protected NoticeImageListBean(Parcel in) {
                this.imageId = in.readString();
            }

            /**
             * Android finds this static CREATOR field by name to rebuild instances. newArray
             * returns a typed array of the requested size with every slot null.
             */
            public static final Creator<NoticeImageListBean> CREATOR = new Creator<NoticeImageListBean>() {
                @Override
                public NoticeImageListBean createFromParcel(Parcel source) {
                    return new NoticeImageListBean(source);
                }

                @Override
                public NoticeImageListBean[] newArray(int size) {
                    return new NoticeImageListBean[size];
                }
            };
        }
    }
}
