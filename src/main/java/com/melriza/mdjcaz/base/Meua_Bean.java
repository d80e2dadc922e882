/*
 * Holds the category menu response: a list of entries, each with a numeric id and a display name.
 */
package com.melriza.mdjcaz.base;

import java.util.List;

/**
 * 分类菜单 (video/getFenlei): {"data":[{"categoryId":1,"categoryName":"..."}]}
 */
public class Meua_Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One menu entry: categoryId identifies the category and categoryName is its label.
     */
    public static class DataBean {
        private int categoryId;
        private String categoryName;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
