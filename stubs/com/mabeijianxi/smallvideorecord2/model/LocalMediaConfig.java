// Stands in for small-video-record2 (not served by any registry; needs FFmpeg).
package com.mabeijianxi.smallvideorecord2.model;

public class LocalMediaConfig {
    private final String videoPath;

    private LocalMediaConfig(String videoPath) { this.videoPath = videoPath; }

    public String getVideoPath() { return videoPath; }

    /** The encoding settings are taken and dropped: without FFmpeg the stand-in only copies. */
    public static class Buidler {
        private String videoPath;

        public Buidler setVideoPath(String path) { videoPath = path; return this; }

        public Buidler captureThumbnailsTime(int t) { return this; }

        public Buidler doH264Compress(BaseMediaBitrateConfig c) { return this; }

        public Buidler setFramerate(int f) { return this; }

        public Buidler setScale(float s) { return this; }

        public LocalMediaConfig build() { return new LocalMediaConfig(videoPath); }
    }
}
