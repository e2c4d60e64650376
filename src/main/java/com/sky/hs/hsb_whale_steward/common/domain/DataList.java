/*
 * Supplies a shared list of handle-status entries with codes "3" and "6", which getHandleStatus
 * builds on first use.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.ArrayList;

public class DataList {
    public static ArrayList<TypeBean> list_handle_status = new ArrayList<>();

    public static ArrayList<TypeBean> getHandleStatus() {
        // Rebuilds the list only when the public field was nulled or emptied elsewhere; a list
        // that is not empty is returned as it stands, even if it was changed.
        if (list_handle_status == null || list_handle_status.size() == 0) {
            list_handle_status = new ArrayList<>();
            list_handle_status.add(new TypeBean( "3", "处理中"));
            list_handle_status.add(new TypeBean("6", "已处理"));
        }
        return list_handle_status;
    }
}
