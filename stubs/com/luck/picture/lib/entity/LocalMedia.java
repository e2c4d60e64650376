// Stands in for PictureSelector 2.0.x (not served by any registry in its support-library form).
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** One picked file: its path, its MIME type, and the compressed copy's path when one was made. Cropping is not offered. */
public class LocalMedia implements Serializable {
    private final String path, pictureType;
    private String compressPath;

    public LocalMedia(String path, String pictureType) { this.path = path; this.pictureType = pictureType; }

    public String getPath() { return path; }

    public String getPictureType() { return pictureType; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }

    public boolean isCompressed() { return compressPath != null; }

    public String getCutPath() { return null; }

    public boolean isCut() { return false; }
}
