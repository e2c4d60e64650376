package com.sky.hs.hsb_whale_steward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.stream.Collectors;

/** The start command (start.sh): launches the app against the backend stand-in, puts -Dstart.frame where the scanner's camera stand-in reads it, applies -Dstart.steps, saves target/start/screen.{png,txt} and requests.txt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.out", "target/start"));
        AppDriver app = AppDriver.start(new File(System.getProperty("start.data", "stubs/backend/data")));
        try {
            String frame = System.getProperty("start.frame", "");
            if (!frame.isEmpty()) {
                File camera = new File(RuntimeEnvironment.getApplication().getFilesDir(), "camera");
                camera.mkdirs();
                Files.copy(new File(frame).toPath(), new File(camera, "frame.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            app.launch().steps(System.getProperty("start.steps", ""));
        } finally {
            try {
                out.mkdirs();
                Files.write(new File(out, "screen.txt").toPath(), app.dump().getBytes(StandardCharsets.UTF_8));
                Files.write(new File(out, "requests.txt").toPath(), app.backend.requests().stream().map(Object::toString).collect(Collectors.toList()), StandardCharsets.UTF_8);
                if (app.current() != null) app.savePng(new File(out, "screen.png"));
            } finally {
                app.stop();
            }
        }
    }
}
