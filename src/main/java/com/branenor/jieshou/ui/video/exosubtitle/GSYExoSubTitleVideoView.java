/*
 * Wraps a platform VideoView with a single-line title bar on top, and a tap anywhere on the view
 * toggles between play and pause. pause records the current position, and start seeks back to it
 * before playing. setUp clears the saved position for a new source, and release stops playback.
 */
package com.branenor.jieshou.ui.video.exosubtitle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * 视频详情页的播放器: 播放一个地址, 点击暂停 / 继续
 */
public class GSYExoSubTitleVideoView extends FrameLayout {
    private final VideoView mVideoView;
    private final TextView mTitle;
    //暂停时的播放位置, 继续播放时从这里开始
    private int mPosition;

    public GSYExoSubTitleVideoView(Context context) {
        this(context, null);
    }

    public GSYExoSubTitleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine(true);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        mTitle.setPadding(padding, padding, padding, padding);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
    }

    /**
     * 设置播放地址和标题
     */
    public void setUp(String url, String title) {
        mTitle.setText(title);
        // Clearing the saved position keeps a pause point from the previous video from being
        // applied to this one.
        mPosition = 0;
        mVideoView.setVideoPath(url);
    }

    public void start() {
        // A saved position is used once: seek, then clear. Paused at 42000 ms, the next start
        // seeks to 42000 and resets mPosition to 0.
        if (mPosition > 0) {
            mVideoView.seekTo(mPosition);
            mPosition = 0;
        }
        mVideoView.start();
    }

    public void pause() {
        // Only a playing video records its position, so a second pause keeps the first pause point
        // instead of overwriting it.
        if (mVideoView.isPlaying()) {
            mPosition = mVideoView.getCurrentPosition();
        }
        mVideoView.pause();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void release() {
        mVideoView.stopPlayback();
    }
}
