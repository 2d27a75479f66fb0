/*
 * Plays a video named by the intent's "name" extra from the current user's notice resource folder.
 * If the presenter reports the file already present, playback starts at once. Otherwise a download
 * starts, its progress drives a percentage bar, and onDownloadSuccess starts playback. The
 * playback position is saved when the screen pauses while playing, kept across instance-state
 * saves, and sought back to on resume. Fullscreen switches resize the video area, hide or show the
 * bottom layout and action bar, and the back key leaves fullscreen before it closes the screen.
 */
package com.valvolia.rc.activity.find;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.presenter.LookPDFAndMP4Presenter;
import com.valvolia.rc.presenter.LookPDFAndMP4PresenterImpl;
import com.valvolia.rc.view.LookPDFView;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

/**
 *视频播放
 */
public class VideoPlaybackActivity extends BaseActivity  implements UniversalVideoView.VideoViewCallback,LookPDFView {
    private String TAG = "VideoPlaybackActivity";

    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    private View mBottomLayout;
    private View mVideoLayout;
    private UniversalVideoView mVideoView;
    private UniversalMediaController mMediaController;
    private NumberProgressBar number_progress_bar;

    /**
     * The 16:9 height measured once after layout. It is reused to restore the video area when
     * leaving fullscreen.
     */
    private int cachedHeight;
    private boolean isFullscreen;
    private LookPDFAndMP4Presenter pdfAndMP4Presenter;
    /**
     * Position in milliseconds to seek back to. Zero means there is nothing to restore, and
     * onResume resets it to zero once used.
     */
    private int mSeekPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_playback_layout);
        mVideoLayout = findViewById(R.id.video_layout);
        mBottomLayout = findViewById(R.id.bottom_layout);
        mVideoView = (UniversalVideoView) findViewById(R.id.videoView);
        mMediaController = (UniversalMediaController) findViewById(R.id.media_controller);
        number_progress_bar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
        mVideoView.setMediaController(mMediaController);
        // Sizing is posted because the layout width is still zero during onCreate.
        setVideoAreaSize();
        mVideoView.setVideoViewCallback(this);
        mMediaController.setTitle(""+getIntent().getStringExtra("name"));
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Clear the background once the first video frame is rendered
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            mVideoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Returning true marks every info event as handled, not only the
                        // rendering-start one.
                        return true;
                    }
                });
            }
        });

        pdfAndMP4Presenter =  new LookPDFAndMP4PresenterImpl(this);
        // A file already on disk skips the download entirely, and the progress bar is never shown.
        if(pdfAndMP4Presenter.findFileHave(this)){
            number_progress_bar.setVisibility(View.GONE);
            mVideoView.setVideoPath(RCApplication.getResPath(RCApplication.getUserData("user"),"notice")+getIntent().getStringExtra("name"));
            mVideoView.requestFocus();
            mVideoView.start();
        }else{
            // The max is 100, so onDownloadProgress values are treated as percentages.
            number_progress_bar.setMax(100);
            pdfAndMP4Presenter.loadDownload(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is captured only while playing, so pausing an already paused video keeps
        // the earlier value.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mSeekPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The seek runs only for a positive saved position. That value may come from onPause or
        // from onRestoreInstanceState.
        if (mVideoView != null && mSeekPosition > 0) {
            mVideoView.seekTo(mSeekPosition);
            mSeekPosition = 0;
        }
    }

    private void setVideoAreaSize() {
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = mVideoLayout.getWidth();
                // Keeps a 720 by 405 aspect ratio. For example, a width of 1080 gives 1080 × 405 /
                // 720 = 607.5, which truncates to 607.
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoLayoutParams = mVideoLayout.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = cachedHeight;
                mVideoLayout.setLayoutParams(videoLayoutParams);
            }
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
    }


    @Override
    public void onScaleChange(boolean isFullscreen) {
        // Any scale change hides the download bar, even if a download is still in progress.
        number_progress_bar.setVisibility(View.GONE);
        this.isFullscreen = isFullscreen;
        if (isFullscreen) {
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVideoLayout.setLayoutParams(layoutParams);

            mBottomLayout.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = this.cachedHeight;
            mVideoLayout.setLayoutParams(layoutParams);

            mBottomLayout.setVisibility(View.VISIBLE);
        }
        // The action bar is visible only outside fullscreen.
        switchTitleBar(!isFullscreen);
    }

    private void switchTitleBar(boolean show) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            if (show) {
                supportActionBar.show();
            } else {
                supportActionBar.hide();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super is not called and false is returned in both branches, so this method
        // alone decides the outcome: in fullscreen it only leaves fullscreen, otherwise it
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullscreen) {
                mVideoView.setFullscreen(false);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The remaining player callbacks are required by the callback interface and do nothing here.
     */
    @Override
    public void onStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onDownloadSuccess(String path) {
        number_progress_bar.setVisibility(View.GONE);
        // Ignores the path argument and rebuilds the same folder-plus-name path used when the file
        // already exists.
        mVideoView.setVideoPath(RCApplication.getResPath(RCApplication.getUserData("user"),"notice")+getIntent().getStringExtra("name"));
        mVideoView.requestFocus();
        mVideoView.start();
    }

    @Override
    public void onDownloadProgress(int currentPosition, boolean isComplete) {
        number_progress_bar.setProgress(currentPosition);
        // The bar disappears once the download reports completion.
        number_progress_bar.setVisibility(isComplete ? View.GONE : View.VISIBLE);
    }




}
