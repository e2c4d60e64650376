/*
 * Holds a printer's uuid, a limit on the number of prints and the number already used, with plain
 * getters and setters. There is no constructor and no other logic, so uuid starts as null and both
 * counts start at 0 until they are set.
 */
package com.melbebex.www.jcprintersdk.bean;

import org.jetbrains.annotations.NotNull;

/**
 * 功能描述 : 打印机打印历史记录数据
 */
public class PrintingHistoryData {
    /** 打印机uuid*/
    private String uuid;
    /** 打印次数限制*/
    private int limitNumber;
    /** 已经打印的次数*/
    private int alreadyUsedNumberl;

    /**
     * The accessor pair is named UuId while the field is uuid, so tools that map by property name
     * see "uuId".
     */
    public String getUuId() {
        return uuid;
    }

    public void setUuId(String id) {
        this.uuid = id;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
    }

    public int getAlreadyUsedNumberl() {
        return alreadyUsedNumberl;
    }

    public void setAlreadyUsedNumberl(int alreadyUsedNumberl) {
        this.alreadyUsedNumberl = alreadyUsedNumberl;
    }

    @NotNull
    @Override
    public String toString() {
        return "PrintingHistoryData{" +
                "uuid='" + uuid + '\'' +
                ", limitNumber=" + limitNumber +
                ", alreadyUsedNumberl=" + alreadyUsedNumberl +
                '}';
    }
}
