/*
 * Holds one media record as plain mutable state: an integer id, a picture id, three image strings,
 * a video path, type, subtype and source-type codes, a source id, a creation time as text, a cover
 * flag and a sort value. Each getter returns its field as stored and each setter overwrites it,
 * with no validation, copying or conversion, so every string field stays null and every int field
 * zero until set.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class AvatarBean {


    private int Id;
    private String PictureId;
    private String MiniImg1;
    private String MiniImg2;
    private String BigImg;
    private int Type;
    private int SubType;
    private String SourceId;
    private String CreateTime;
    /**
     * Defaults to false; isIsCover and setIsCover follow the JavaBeans naming pattern, so
     * introspection reads them as a single property named isCover.
     */
    private boolean IsCover;
    /**
     * Kept as a raw int; nothing in this class orders records by it or checks its range.
     */
    private int Sort;
    private String VideoPath;
    private int SourceType;

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPictureId() {
        return PictureId;
    }

    public void setPictureId(String pictureId) {
        PictureId = pictureId;
    }

    public String getMiniImg1() {
        return MiniImg1;
    }

    public void setMiniImg1(String miniImg1) {
        MiniImg1 = miniImg1;
    }

    public String getMiniImg2() {
        return MiniImg2;
    }

    public void setMiniImg2(String miniImg2) {
        MiniImg2 = miniImg2;
    }

    public String getBigImg() {
        return BigImg;
    }

    public void setBigImg(String bigImg) {
        BigImg = bigImg;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSubType() {
        return SubType;
    }

    public void setSubType(int subType) {
        SubType = subType;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public boolean isIsCover() {
        return IsCover;
    }

    public void setIsCover(boolean isCover) {
        IsCover = isCover;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }
}
