package com.sky.hs.hsb_whale_steward.common.domain.message_mould;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import java.util.List;

public class AddresseeBean extends ResMsg {
    private List<DatasBean> data;

    public List<DatasBean> getData() { return data; }

    public static class DatasBean {
        private String BillId;
        private String BillStr;
        private String ClientId;
        private String ClientName;
        private String ClientPhone;
        private String ParkId;
        private String ParkTitle;
        private String TotalMoney;
        private boolean Select;

        public String getBillId() { return BillId; }
        public String getBillStr() { return BillStr; }
        public String getClientId() { return ClientId; }
        public String getClientName() { return ClientName; }
        public String getClientPhone() { return ClientPhone; }
        public String getParkId() { return ParkId; }
        public String getParkTitle() { return ParkTitle; }
        public String getTotalMoney() { return TotalMoney; }
        public boolean isSelect() { return Select; }
        public void setSelect(boolean Select) { this.Select = Select; }
    }
}
