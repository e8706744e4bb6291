/*
 * Abstract pausable countdown: start sets an end time on the elapsed-real-time clock and posts a
 * message, and each handled message recomputes the remaining time, calls onTick and reposts after
 * an interval shortened by onTick's run time, until onFinish. pause keeps the remainder in
 * millisInFuture so the next start resumes from it.
 */
package app.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

abstract public class CountdownTimer {

    public long millisInFuture;

    public long countDownInterval;

    public long stopTimeInFuture;

    /**
     * Stays -1 until the first handled message; cancel resets it so a later pause cannot copy a
     * stale remainder into millisInFuture.
     */
    public long remainingMillis    = -1;

    public boolean cancelled       = false;
    public boolean paused          = false;
    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized void cancel(){
        remainingMillis = -1;
        cancelled = true;
        handler.removeMessages(MSG);
    }

    public final synchronized void pause(){
        paused = true;
        this.handler.removeMessages(MSG);
        if (remainingMillis > 0) millisInFuture = remainingMillis;
    }

    public final synchronized CountdownTimer start() {
        cancelled = false;
        paused = false;
        // A zero or negative duration finishes at once on the calling thread, without posting any
        // message.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }
    private static final int MSG = 1;
    public Handler handler = new Handler() {  // handler to count the time
        @Override
        public void handleMessage(Message msg) {

            synchronized (CountdownTimer.this) {
                if (cancelled || paused) return;
                remainingMillis = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (remainingMillis <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(remainingMillis);

                    // take into account user's onTick taking time to execute
                    long tickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay = countDownInterval - tickDuration;

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval

                    if (remainingMillis < countDownInterval) {
                        delay = remainingMillis - tickDuration;
                        if (delay <0) delay = 0;
                    } else {
                        while (delay < 0) delay += countDownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };

    abstract public void onTick(long millisUntilFinished);
    // Callback fired on regular interval.
    // @param millisUntilFinished The amount of time until finished.

    abstract public void onFinish();
    // Callback fired when the time is up.

}
