/*
 * Response bean for one person's Name and Phone, an IsSettled flag, an admin's avatar, name and
 * settled date, and a List of entries, each with an avatar, a name, a settled date and an int
 * Type. Dates are strings that callers show or parse themselves, and the admin and every entry use
 * the same AvatarBean type. No field has a setter.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class GetInviteInfo extends ResMsg {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String Name;
        private String Phone;
        private boolean IsSettled;
        private AvatarBean AdminAvatar;
        private String AdminName;
        private String AdminSettledDate;
        private List<ListBean> List;

        public String getName() { return Name; }
        public String getPhone() { return Phone; }
        public boolean isIsSettled() { return IsSettled; }
        public AvatarBean getAdminAvatar() { return AdminAvatar; }
        public String getAdminName() { return AdminName; }
        public String getAdminSettledDate() { return AdminSettledDate; }
        public List<ListBean> getList() { return List; }

        public static class ListBean {
            private AvatarBean Avatar;
            private String Name;
            private String SettledDate;
            private int Type;

            public AvatarBean getAvatar() { return Avatar; }
            public String getName() { return Name; }
            public String getSettledDate() { return SettledDate; }
            public int getType() { return Type; }
        }
    }
}
