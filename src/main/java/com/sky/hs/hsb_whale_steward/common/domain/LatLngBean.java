/*
 * Describes one map point for display: a position of the imported map LatLng type, plus a title,
 * an icon resource id, several text fields and a selection flag. It does not extend ResMsg and is
 * filled through setters rather than a constructor. No method derives one field from another, so
 * callers keep position, DistanceStr and the text fields consistent themselves.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

import com.amap.api.maps.model.LatLng;

public class LatLngBean {
    /**
     * Null until setPosition is called.
     */
    private LatLng position;
    private String title;
    /**
     * Resource id as an int; 0 when unset.
     */
    private int resId;
    private String Content;
    private String PlantAddress;
    private String DistrictCode;
    private String PlantInfoId;
    private String SYAreaStr;
    private String RemarkStr;

    /**
     * Distance is stored as ready-made text, so any unit or rounding is chosen by whoever sets it.
     */
    private String DistanceStr;
    /**
     * Starts false; the accessor pair isSelected/setSelected follows the boolean bean naming rule.
     */
    private boolean isSelected = false;

    public String getPlantInfoId() {
        return PlantInfoId;
    }

    public void setPlantInfoId(String plantInfoId) {
        PlantInfoId = plantInfoId;
    }

    public String getSYAreaStr() {
        return SYAreaStr;
    }

    public void setSYAreaStr(String SYAreaStr) {
        this.SYAreaStr = SYAreaStr;
    }

    public String getRemarkStr() {
        return RemarkStr;
    }

    public void setRemarkStr(String remarkStr) {
        RemarkStr = remarkStr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDistanceStr() {
        return DistanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        DistanceStr = distanceStr;
    }

    public String getPlantAddress() {
        return PlantAddress;
    }

    public void setPlantAddress(String plantAddress) {
        PlantAddress = plantAddress;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
