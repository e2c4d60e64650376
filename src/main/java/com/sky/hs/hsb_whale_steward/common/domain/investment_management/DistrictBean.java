/*
 * List response of rows with an int Code, an int Level, a Name and an IsSelected flag that the
 * client can toggle.
 */
package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class DistrictBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int Code;
        private int Level;
        private String Name;
        private boolean IsSelected;

        public int getCode() { return Code; }
        public int getLevel() { return Level; }
        public String getName() { return Name; }
        public boolean isIsSelected() { return IsSelected; }
        /**
         * Changes only this row and leaves selection in other rows untouched. The flag starts
         * false unless the source sets it.
         */
        public void setIsSelected(boolean IsSelected) { this.IsSelected = IsSelected; }
    }
}
