/*
 * Holds the parsed form of a paged drama list response. Gson fills Video_Bean from JSON whose
 * "data" object wraps a "data" array, so the items sit two levels down as getData().getData().
 * CSJ.toBean also builds DataBean items by hand from the drama SDK's watch history. That path sets
 * only vid, vname, videoImg, index, episode and isCsj, so every other int stays 0 and every other
 * String stays null. Gson matches JSON keys to field names, so renaming a field leaves it unset
 * without any error.
 */
package com.melriza.mdjcaz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 短剧列表 (video/query, md-favorites/list): {"data":{"data":[...],"total":n}}
 */
public class Video_Bean {

    /**
     * Outer "data" object. It is null when the response lacks that key, and TabFragment_Collect
     * checks for this before reading the list.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * Inner "data" array of dramas. It can be null or empty, and the collect list treats both
         * the same way: as no content.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One drama. Passed between screens as the "video_bean" extra, so it is Serializable.
         */
        public static class DataBean implements Serializable {
            /**
             * The collect page sends this as vid to video/getOne and as the "vId" extra to the
             * player. CSJ fills it with an int cast of the SDK drama id.
             */
            private int vid;
            private String vname;
            private String videoImg;
            //推荐流播放地址 (第一集)
            private String videoUrl;
            private String categories;
            //1 短剧SDK播放
            private int isCsj;
            /**
             * The collect page does not read freeNum or ggnum from this bean. It fetches fresh
             * values from video/getOne before opening the player.
             */
            private int freeNum;
            private int ggnum;
            //看到第几集
            private int index;
            //总集数
            private int episode;
            private int isLike;
            private int isFavorite;
            private int videoLikeNum;
            private int videoShoucangNum;
            private int seeNum;

            public int getVid() {
                return vid;
            }

            public void setVid(int vid) {
                this.vid = vid;
            }

            public String getVname() {
                return vname;
            }

            public void setVname(String vname) {
                this.vname = vname;
            }

            public String getVideoImg() {
                return videoImg;
            }

            public void setVideoImg(String videoImg) {
                this.videoImg = videoImg;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getCategories() {
                return categories;
            }

            public void setCategories(String categories) {
                this.categories = categories;
            }

            public int getIsCsj() {
                return isCsj;
            }

            public void setIsCsj(int isCsj) {
                this.isCsj = isCsj;
            }

            public int getFreeNum() {
                return freeNum;
            }

            public void setFreeNum(int freeNum) {
                this.freeNum = freeNum;
            }

            public int getGgnum() {
                return ggnum;
            }

            public void setGgnum(int ggnum) {
                this.ggnum = ggnum;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getEpisode() {
                return episode;
            }

            public void setEpisode(int episode) {
                this.episode = episode;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(int isFavorite) {
                this.isFavorite = isFavorite;
            }

            public int getVideoLikeNum() {
                return videoLikeNum;
            }

            public void setVideoLikeNum(int videoLikeNum) {
                this.videoLikeNum = videoLikeNum;
            }

            public int getVideoShoucangNum() {
                return videoShoucangNum;
            }

            public void setVideoShoucangNum(int videoShoucangNum) {
                this.videoShoucangNum = videoShoucangNum;
            }

            public int getSeeNum() {
                return seeNum;
            }

            public void setSeeNum(int seeNum) {
                this.seeNum = seeNum;
            }
        }
    }
}
