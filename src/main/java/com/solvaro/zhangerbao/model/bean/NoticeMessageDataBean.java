/*
 * Maps a notice-list response with a message, an int status, a pagetotal and a list of groups.
 * Each DataDTO group carries one send_time and a data_list of DataListDTO items. The items share
 * that send time. Item fields bind from snake_case keys through SerializedName, except check and
 * showTime. Those two have no listed JSON key, keep their field names, and read false after
 * parsing unless the JSON supplies them. Their setters let callers change them on items already
 * parsed. The top-level status is an int, while each item's status is a String, so the two are
 * read differently even when both hold 0. Missing lists come back null rather than empty, so
 * callers iterating data or dataList must allow for that.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公告列表中使用的bean
 */
public class NoticeMessageDataBean {

    /**
     * message :
     * data : [{"data_list":[{"push_message_id":"2","title":"测试","content":"测试内容","d1":"","mid":"1","status":"0","list_image":"","image":""}],"send_time":"2020-06-30 10:09:39"}]
     * pagetotal : 0
     * status : 0
     */

    @SerializedName("message")
    private String message;
    /**
     * An int here, so a missing key and a real 0 look the same.
     */
    @SerializedName("status")
    private int status;
    /**
     * Also an int, defaulting to 0 when the key is absent.
     */
    @SerializedName("pagetotal")
    private int pagetotal;
    /**
     * Null, not empty, when the response has no data key.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPagetotal() {
        return pagetotal;
    }

    public void setPagetotal(int pagetotal) {
        this.pagetotal = pagetotal;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One group of notices that share a single send time.
     */
    public static class DataDTO {
        /**
         * data_list : [{"push_message_id":"2","title":"测试","content":"测试内容","d1":"","mid":"1","status":"0","list_image":"","image":""}]
         * send_time : 2020-06-30 10:09:39
         */

        @SerializedName("send_time")
        private String sendTime;
        /**
         * Items in this group, in the order they appear in the JSON.
         */
        @SerializedName("data_list")
        private List<DataListDTO> dataList;

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public List<DataListDTO> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListDTO> dataList) {
            this.dataList = dataList;
        }

        /**
         * One notice item; every field taken from the JSON is a String, including status and
         * push_message_id.
         */
        public static class DataListDTO {
            /**
             * push_message_id : 2
             * title : 测试
             * content : 测试内容
             * d1 :
             * mid : 1
             * status : 0
             * list_image :
             * image :
             */
            private boolean check;
            /**
             * Like check, it has no SerializedName and binds only to a key named exactly showTime.
             */
            private boolean showTime;

            public boolean isShowTime() {
                return showTime;
            }

            public void setShowTime(boolean showTime) {
                this.showTime = showTime;
            }

            @SerializedName("push_message_id")
            private String pushMessageId;
            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;
            @SerializedName("d1")
            private String d1;
            @SerializedName("mid")
            private String mid;
            /**
             * A String, unlike the int status on the outer response.
             */
            @SerializedName("status")
            private String status;
            @SerializedName("list_image")
            private String listImage;
            @SerializedName("image")
            private String image;

            /**
             * False after parsing unless set, since no listed key feeds it.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getPushMessageId() {
                return pushMessageId;
            }

            public void setPushMessageId(String pushMessageId) {
                this.pushMessageId = pushMessageId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getD1() {
                return d1;
            }

            public void setD1(String d1) {
                this.d1 = d1;
            }

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getListImage() {
                return listImage;
            }

            public void setListImage(String listImage) {
                this.listImage = listImage;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
