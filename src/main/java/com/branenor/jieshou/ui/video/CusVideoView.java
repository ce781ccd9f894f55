/*
 * Video view that fills the space its parent gives it instead of keeping the video's own
 * proportions, so the picture may be stretched.
 */
package com.branenor.jieshou.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CusVideoView extends VideoView {
    public CusVideoView(Context ctx,AttributeSet attrs){
        super(ctx,attrs);
    }

    public CusVideoView(Context context) {
        super(context);
    }

    public CusVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is replaced. For EXACTLY or AT_MOST specs getDefaultSize returns the
        // spec size; for UNSPECIFIED it falls back to the current laid-out size, which is 0 before
        // the first layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取视频宽度
        int width=getDefaultSize(getWidth(),widthMeasureSpec);
        //获取视频高度
        int height=getDefaultSize(getHeight(),heightMeasureSpec);
        //设置视频图像的宽高
        setMeasuredDimension(width,height);
    }
}
