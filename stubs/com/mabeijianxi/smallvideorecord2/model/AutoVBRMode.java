// Stands in for small-video-record2 (not served by any registry; needs FFmpeg).
package com.mabeijianxi.smallvideorecord2.model;

public class AutoVBRMode extends BaseMediaBitrateConfig {
}
