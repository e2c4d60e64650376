// Stands in for BaseRecyclerViewAdapterHelper 2.x (not served on the support library).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
