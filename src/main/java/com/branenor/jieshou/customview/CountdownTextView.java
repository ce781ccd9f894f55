/*
 * Runs an Android CountDownTimer from startCountDown whose callbacks rewrite the text and notify
 * the optional listeners. The timer field is non-null from startCountDown until the countdown
 * finishes or is stopped, and setNormalText, performClick and onDetachedFromWindow all check it.
 * The setters only store options and return this for chaining; intervalUnit is read once when a
 * countdown starts, while the prefix, suffix and time format are read again on every tick.
 */
package com.branenor.jieshou.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The "get code" button of the SMS code screens: startCountDown shows prefix + remaining time + suffix once per
 * interval unit, then the normal text again, and tells the listeners.
 */
public class CountdownTextView extends AppCompatTextView {

    public interface OnCountDownStartListener {
        void onStart();
    }

    public interface OnCountDownTickListener {
        /**
         * Gets the milliseconds left as CountDownTimer reports them, after the text has been
         * updated for that tick.
         */
        void onTick(long millisUntilFinished);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private String normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable = true;
    private boolean showFormatTime;
    private TimeUnit intervalUnit = TimeUnit.SECONDS;
    private OnCountDownStartListener startListener;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;
    private CountDownTimer timer;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountdownTextView setNormalText(String normalText) {
        this.normalText = normalText == null ? "" : normalText;
        // During a countdown the new text is only stored; it appears when the countdown finishes
        // or is stopped on detach.
        if (timer == null) {
            setText(this.normalText);
        }
        return this;
    }

    public CountdownTextView setCountDownText(String prefix, String suffix) {
        countDownPrefix = prefix == null ? "" : prefix;
        countDownSuffix = suffix == null ? "" : suffix;
        return this;
    }

    /** With false, the countdown stops and the normal text comes back when the view leaves its window. */
    public CountdownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        this.closeKeepCountDown = closeKeepCountDown;
        return this;
    }

    /** With false, clicks are ignored while counting down. */
    public CountdownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    /** With true, the remaining time shows as mm:ss (h:mm:ss from an hour on) instead of a count of units. */
    public CountdownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    /** The unit of startCountDown's time and of one tick. */
    public CountdownTextView setIntervalUnit(TimeUnit intervalUnit) {
        this.intervalUnit = intervalUnit;
        return this;
    }

    public CountdownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        startListener = listener;
        return this;
    }

    public CountdownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        tickListener = listener;
        return this;
    }

    public CountdownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    /** Counts down from time intervalUnits, restarting a countdown that is running. */
    public void startCountDown(long time) {
        // Cancelling first keeps two timers from writing the text at once; a restart does not call
        // the finish listener.
        stopTimer();
        // One tick lasts one intervalUnit: with SECONDS, interval is 1000 ms and time 60 gives
        // 60000 ms.
        final long interval = intervalUnit.toMillis(1);
        long millis = intervalUnit.toMillis(time);
        if (startListener != null) {
            startListener.onStart();
        }
        // Shows the full time at once, before the timer's first callback.
        showRemaining(millis, interval);
        timer = new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished, interval);
                if (tickListener != null) {
                    tickListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Cleared before the listener runs, so clicks are allowed again and the listener
                // may start a new countdown.
                timer = null;
                setText(normalText);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
    }

    @Override
    public boolean performClick() {
        // Only a running countdown with countDownClickable false blocks the click, and false
        // reports it as not handled.
        if (timer != null && !countDownClickable) {
            return false;
        }
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With closeKeepCountDown true the timer keeps running after detach and keeps setting this
        // view's text.
        if (!closeKeepCountDown && timer != null) {
            stopTimer();
            setText(normalText);
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Both branches round up, so 0 is never shown while time remains: with SECONDS, 59001 ms shows
     * 60 and 59000 ms shows 59.
     */
    private void showRemaining(long millis, long interval) {
        String remaining;
        if (showFormatTime) {
            // The formatted text counts whole seconds whatever intervalUnit is: 3725000 ms gives
            // 3725 s and 1:02:05, while 125000 ms gives 02:05.
            long seconds = (millis + 999) / 1000;
            long hours = seconds / 3600;
            remaining = hours > 0
                    ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                    : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        } else {
            // Counts remaining units rounded up; with MINUTES, interval is 60000 and 61000 ms
            // shows 2.
            remaining = String.valueOf((millis + interval - 1) / interval);
        }
        setText(countDownPrefix + remaining + countDownSuffix);
    }
}
