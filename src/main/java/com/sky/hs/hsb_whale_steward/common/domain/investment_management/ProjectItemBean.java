package com.sky.hs.hsb_whale_steward.common.domain.investment_management;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class ProjectItemBean extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String Area;
        private String BusinessId;
        private String BusinessNumber;
        private String District;
        private String Image;
        private List<String> Label;
        private String Title;
        private String UnitPrice;

        public String getArea() { return Area; }
        public String getBusinessId() { return BusinessId; }
        public String getBusinessNumber() { return BusinessNumber; }
        public String getDistrict() { return District; }
        public String getImage() { return Image; }
        public List<String> getLabel() { return Label; }
        public String getTitle() { return Title; }
        public String getUnitPrice() { return UnitPrice; }
    }
}
