// Stands in for small-video-record2 (not served by any registry; needs FFmpeg).
package com.mabeijianxi.smallvideorecord2.model;

public class BaseMediaBitrateConfig {
    /** The x264 speed preset, e.g. "ultrafast"; unused by the copying stand-in. */
    public void setVelocity(String velocity) { }
}
