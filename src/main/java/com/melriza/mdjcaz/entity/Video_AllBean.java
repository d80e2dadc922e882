/*
 * Maps the episode list response of one drama. Each entry holds the episode number, lock state,
 * like and favorite flags, like count, playback URL and cover image. VideoPlay_Adapter binds one
 * player row per entry from these values.
 */
package com.melriza.mdjcaz.entity;

import java.util.List;

/**
 * 剧集列表 (md-video-epsode/all): {"data":[...]}
 */
public class Video_AllBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One episode; vid and videoNum identify it, and videoImg may be empty, in which case the
     * adapter shows the drama's cover.
     */
    public static class DataBean {
        private int vid;
        //第几集
        private int videoNum;
        //1 可播放 0 未解锁
        private int isLock;
        /**
         * VideoPlay_Adapter treats only 1 as liked.
         */
        private int isLike;
        /**
         * Raw count; the adapter passes it to ToolUtil.getCode_num before showing it.
         */
        private int likeNum;
        /**
         * Only 1 counts as favorited, which shows the filled icon and the 已收藏 text.
         */
        private int isFavorite;
        //播放地址
        private String videoUrl;
        //封面
        private String videoImg;

        public int getVid() {
            return vid;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public void setVideoNum(int videoNum) {
            this.videoNum = videoNum;
        }

        public int getIsLock() {
            return isLock;
        }

        public void setIsLock(int isLock) {
            this.isLock = isLock;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }
    }
}
