// Stands in for small-video-record2 (not served by any registry). It cannot transcode without FFmpeg: it copies the video and reports the copy.
package com.mabeijianxi.smallvideorecord2;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalMediaCompress {
    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) { this.config = config; }

    /** Blocks until done. The copy lands beside the source as <millis>.mp4; on an IO error the result holds the source path. */
    public OnlyCompressOverBean startCompress() {
        File src = new File(config.getVideoPath());
        File out = new File(src.getParentFile(), System.currentTimeMillis() + ".mp4");
        try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return new OnlyCompressOverBean(out.getPath());
        } catch (IOException e) {
            return new OnlyCompressOverBean(src.getPath());
        }
    }
}
