/*
 * Adds no fields to ResMsg; its DataBean is an empty inner class that is not static.
 */
package com.sky.hs.hsb_whale_steward.common.domain.files;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

/**
 * title: 附件接收类
 */
public class AttachmentBean extends ResMsg {

    public class DataBean {
    }
}
