/*
 * Holds a three-part journal detail under data: a Parent section of titled KeyValue entries, a
 * Children section with a list of sub-entries, and a Coucher section of images. Each section is a
 * static nested bean with get/set pairs and no logic. Each part is null until its setter is
 * called, so readers walk from data to the section to its list and check for null at each step.
 * KeyValue and AvatarBean are reused as element types.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import java.util.List;

public class Journaldetail extends ResMsg {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three sections; none of them is created automatically.
     */
    public static class DataBean {

        private ParentBean Parent;
        private ChildrenBean Children;
        private CoucherBean Coucher;

        public ParentBean getParent() {
            return Parent;
        }

        public void setParent(ParentBean Parent) {
            this.Parent = Parent;
        }

        public ChildrenBean getChildren() {
            return Children;
        }

        public void setChildren(ChildrenBean Children) {
            this.Children = Children;
        }

        public CoucherBean getCoucher() {
            return Coucher;
        }

        public void setCoucher(CoucherBean Coucher) {
            this.Coucher = Coucher;
        }

        public static class ParentBean {

            private String Title;
            /**
             * Entries of the parent section, kept in the list's own order.
             */
            private List<KeyValue> Datas;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public List<KeyValue> getDatas() {
                return Datas;
            }

            public void setDatas(List<KeyValue> Datas) {
                this.Datas = Datas;
            }

        }

        public static class ChildrenBean {

            private String Title;
            /**
             * The field is named List, the same as its type; Java keeps field and type names
             * apart, so List<ListBean> still resolves to java.util.List and the accessors become
             * getList/setList.
             */
            private List<ListBean> List;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public List<ListBean> getList() {
                return List;
            }

            public void setList(List<ListBean> List) {
                this.List = List;
            }

            /**
             * One sub-entry: a small title and amount plus its own KeyValue entries and images,
             * the parent section's shape one level down.
             */
            public static class ListBean {

                private String LittleTitle;
                private String Money;
                private List<KeyValue> Datas;
                /**
                 * Starts lowercase, unlike the capitalized fields beside it; the accessors are
                 * still getImages/setImages.
                 */
                private List<AvatarBean> images;

                public String getLittleTitle() {
                    return LittleTitle;
                }

                public void setLittleTitle(String LittleTitle) {
                    this.LittleTitle = LittleTitle;
                }

                public String getMoney() {
                    return Money;
                }

                public void setMoney(String Money) {
                    this.Money = Money;
                }

                public List<KeyValue> getDatas() {
                    return Datas;
                }

                public void setDatas(List<KeyValue> Datas) {
                    this.Datas = Datas;
                }

                public List<AvatarBean> getImages() {
                    return images;
                }

                public void setImages(List<AvatarBean> images) {
                    this.images = images;
                }
            }
        }

        /**
         * Image section of the detail; its title and image list are set independently and either
         * may be null.
         */
        public static class CoucherBean {

            private String Title;
            private List<AvatarBean> images;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public List<AvatarBean> getImages() {
                return images;
            }

            public void setImages(List<AvatarBean> images) {
                this.images = images;
            }
        }
    }
}
