// Stands in for small-video-record2 (not served by any registry; needs FFmpeg).
package com.mabeijianxi.smallvideorecord2.model;

public class OnlyCompressOverBean {
    private final String videoPath;

    public OnlyCompressOverBean(String videoPath) { this.videoPath = videoPath; }

    public String getVideoPath() { return videoPath; }
}
