/*
 * Countdown whose ticks show the remaining whole seconds and a percentage on views held by
 * YouTubeCoverServices; on finishing it calls that class's returnToApp and prints any exception
 * instead of throwing it.
 */
package app.countdown;

import android.util.Log;

import app.util.CountdownTimer;

import sub4sub.view4view.service1.YouTubeCoverServices;

public class CoverCountdown extends CountdownTimer{
    public final YouTubeCoverServices services;

    public CoverCountdown(YouTubeCoverServices services, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.services = services;
    }

    @Override
    public void onFinish() {
        Log.d("alex2", "mCountDownTimer finish");
        try {
            YouTubeCoverServices.returnToApp(services);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (services.countDownTimer == null) return;
        int finSec = (int) (millisUntilFinished / 1000);
        Log.d("alex2", String.valueOf(finSec));
        services.timeRequiredText.setText(String.valueOf(finSec));
        // Percent of the total still left, so 15000 ms of 30000 gives 50; multiplying before
        // dividing keeps integer precision.
        int progress = (int) (millisUntilFinished * 100 / services.countDownTimer.millisInFuture);
        services.countdownProgressBar.setProgress(progress);
    }
}
