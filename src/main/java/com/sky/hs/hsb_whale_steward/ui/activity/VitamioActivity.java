/*
 * Plays one video, given by the "url" string extra, in a VideoView with the platform's play, pause
 * and seek controls. Playback stops when the activity is destroyed.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;

/**
 * Plays the video whose address (remote URL or local path) comes in the "url" extra.
 */
public class VitamioActivity extends BaseActivity {

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitamio);
        videoView = findViewById(R.id.video_view);
        // The MediaController gives the user play, pause and seek over this view.
        videoView.setMediaController(new MediaController(this));
        String url = getIntent().getStringExtra("url");
        // Without the extra, the view stays empty and nothing starts.
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so the player is released while the activity is being
        // torn down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
