/*
 * Pairs a watch-history group name with its dramas, stored as plain Objects that callers cast
 * back.
 */
package com.melriza.mdjcaz.entity;

import java.util.List;

/**
 * 观看历史分组：组名 + 该组的短剧 (Video_Bean.DataBeanX.DataBean)
 */
public class GroupBean {
    private String name;
    /**
     * Typed as Object, so readers must cast each item to Video_Bean.DataBeanX.DataBean.
     */
    private List<Object> items;

    public GroupBean(String name, List<Object> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public List<Object> getItems() {
        return items;
    }
}
