/*
 * Serializable carrier of a record DataBean, Year, Month, Day and a user id, each with a getter
 * and a setter. The date is split into three ints with no range check, and serializing it requires
 * the held DataBean to be Serializable too, or writing throws NotSerializableException.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.io.Serializable;

public class ColForManagerSenfBean implements Serializable {
    private ColForManagerRecordBean.DataBean DataBean;
    private int Day;
    private int Month;
    private int Year;
    private String Userid;

    public ColForManagerRecordBean.DataBean getDataBean() { return DataBean; }
    public void setDataBean(ColForManagerRecordBean.DataBean DataBean) { this.DataBean = DataBean; }
    public int getDay() { return Day; }
    public void setDay(int Day) { this.Day = Day; }
    public int getMonth() { return Month; }
    public void setMonth(int Month) { this.Month = Month; }
    public int getYear() { return Year; }
    public void setYear(int Year) { this.Year = Year; }
    public String getUserid() { return Userid; }
    public void setUserid(String Userid) { this.Userid = Userid; }
}
