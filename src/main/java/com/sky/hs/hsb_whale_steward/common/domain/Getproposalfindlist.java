/*
 * Lists summary rows that share header fields with Getproposaldetail and add a ProposalId and a
 * numeric Status.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Getproposalfindlist extends ResMsg {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String AddDateStr;
        private String AvatarUrl;
        private String Name;
        private String ParkName;
        private String ProjectNumber;
        private String ProposalId;
        /**
         * Status is an int that reads 0 when absent, and this class has no label field beside it.
         */
        private int Status;

        public String getAddDateStr() { return AddDateStr; }
        public String getAvatarUrl() { return AvatarUrl; }
        public String getName() { return Name; }
        public String getParkName() { return ParkName; }
        public String getProjectNumber() { return ProjectNumber; }
        public String getProposalId() { return ProposalId; }
        public int getStatus() { return Status; }
    }
}
