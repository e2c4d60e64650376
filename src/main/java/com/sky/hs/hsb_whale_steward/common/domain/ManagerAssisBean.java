/*
 * Holds one progress row. Its constructor stores the given texts and figures, then derives the
 * finished flag, the label text5 and the color from the completion value.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class ManagerAssisBean {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String Total;//总数
    public String NoTarget;//未达成
    public String CompleteP;//达成百分比
    public String text5;
    public String color;
    public boolean isFinish = false;

    public ManagerAssisBean(String text1, String text2, String text3, String text4, String total, String no, String pp) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.Total = total;
        this.NoTarget = no;
        this.CompleteP = pp;
        // Exact string match only: "100" gives true, green and 已达成 (achieved), while "100.0",
        // "100%" or null fall to the unfinished branch.
        if (CompleteP != null && CompleteP.equalsIgnoreCase("100")) {
            isFinish = true;
            text5 = "已达成";
            color = "#1DCA6F";
        } else {
            isFinish = false;
            text5 = "未达成";
            color = "#FF9600";
        }
    }
}
