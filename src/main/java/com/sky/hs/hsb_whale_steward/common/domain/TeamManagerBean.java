/*
 * Wraps one of two row types for a multi-type list adapter of the BaseRecyclerViewAdapterHelper
 * library, which reads getItemType to pick a view.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeamManagerBean implements MultiItemEntity {
    public int itemType;
    public Myorotherlist.DataBean.ListBean bean1;
    public Getclientcomment.DataBean bean2;
    /**
     * Each constructor sets only one of bean1 and bean2, leaving the other null, and itemType is
     * not checked against which one was given.
     */
    public TeamManagerBean(int itemType,Myorotherlist.DataBean.ListBean bean1) {
        this.itemType = itemType;
        this.bean1 = bean1;
    }

    public TeamManagerBean(int itemType, Getclientcomment.DataBean bean2) {
        this.itemType = itemType;
        this.bean2 = bean2;

    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
