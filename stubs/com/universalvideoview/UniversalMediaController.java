// Stand-in for the unserved universal video view library (com.linsea:universalvideoview): the controls under a UniversalVideoView: title, play/pause, a seek bar with the time, and full screen.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Lays out its controls in code and keeps them always in view; the library's controller inflates
 * its own layout and, like Android's MediaController, hides a few seconds after it is shown.
 */
public class UniversalMediaController extends LinearLayout {
    private final TextView titleText;
    private final Button playButton;
    private final SeekBar seekBar;
    private final TextView timeText;
    private final Button fullscreenButton;
    private UniversalVideoView videoView;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0x66000000);
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        addView(titleText);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        playButton = new Button(context);
        bar.addView(playButton);
        seekBar = new SeekBar(context);
        bar.addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        bar.addView(timeText);
        fullscreenButton = new Button(context);
        bar.addView(fullscreenButton);
        addView(bar);

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) {
                    return;
                }
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView != null) {
                    videoView.setFullscreen(!videoView.isFullscreen());
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && videoView != null) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        update();
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
        update();
    }

    /** Shows the player's state; while it plays, again every half second. */
    void update() {
        removeCallbacks(progressUpdater);
        boolean playing = videoView != null && videoView.isPlaying();
        int position = videoView == null ? 0 : videoView.getCurrentPosition();
        int duration = videoView == null ? 0 : Math.max(0, videoView.getDuration());
        playButton.setText(playing ? "❚❚" : "▶");
        fullscreenButton.setText(videoView != null && videoView.isFullscreen() ? "⤡" : "⤢");
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        timeText.setText(time(position) + "/" + time(duration));
        if (playing) {
            postDelayed(progressUpdater, 500);
        }
    }

    /**
     * Minutes past 59 stay as they are, so 3,725,000 ms gives 3725 s and shows 62:05; the library,
     * like Android's MediaController, switches to hours, here 1:02:05.
     */
    private static String time(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(progressUpdater);
    }
}
