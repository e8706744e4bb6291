/*
 * Shows a full-width overlay along the bottom of the screen with the seconds to wait and a coin
 * reward, and runs a countdown while it is shown. The overlay is built and attached in onCreate.
 * Each start command reads the campaign time and coin values from the default shared preferences
 * and then starts a CoverCountdown. A receiver for close-system-dialogs broadcasts calls
 * returnToApp on home, dream or recent-apps, which cancels the countdown, reopens
 * MainActivity12231 and stops the service. onDestroy removes the receiver, the view, the timer and
 * any pending runnables.
 */
package sub4sub.view4view.service1;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.c.d.f0.k;

import app.countdown.CoverCountdown;
import app.util.CountdownTimer;

import sub4sub.view4view.MainActivity12231;
import sub4sub.view4view.R;
import sub4sub.view4view.UViewApplication2332;

public class YouTubeCoverServices extends Service {
    public View floatingView;
    public WindowManager windowManager;
    public TextView timeRequiredText, coinRewardText;
    public CountdownTimer countDownTimer;
    public WindowManager.LayoutParams overlayParams;
    public RelativeLayout coverLayout;
    public ProgressBar countdownProgressBar;
    public LinearLayout timerLayout;
    /**
     * Starts at 30 but is overwritten from preferences in each start runnable; the nested start
     * runnable reads it again when rebuilding the timer.
     */
    public long countdownSeconds = 30;
    public SystemDialogReceiver dialogReceiver;
    public IntentFilter dialogFilter;
    public Context appContext;
    public final Handler handler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        Log.d("Robin", "Floating service oncreate");
        super.onCreate();        //getting the widget layout from xml using layout inflater
        appContext =this.getApplicationContext();
        dialogFilter = new
                IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Inflated with a null parent because the view is attached straight to the WindowManager,
        // not to a layout.
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating_widget, null);
        timeRequiredText = floatingView.findViewById(R.id.txt_time_required);
        coinRewardText = floatingView.findViewById(R.id.txt_coin_reward);
        timerLayout = floatingView.findViewById(R.id.timer_layout);
        coverLayout = floatingView.findViewById(R.id.cover);
        countdownProgressBar = floatingView.findViewById(R.id.countdown_progressbar);
        countdownProgressBar.setProgressTintList(ColorStateList.valueOf(Color.RED));
        // Touches inside the overlay window's bounds go to the overlay, so a tap on the cover only
        // shows a toast and does not reach the app beneath.
        coverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), getString(R.string.wait_for_view), Toast.LENGTH_SHORT).show();
            }
        });
        dialogReceiver = new SystemDialogReceiver();
        if (dialogReceiver != null) {
            // Registered on the application context, so the unregister in onDestroy must use the
            // same appContext.
            appContext.registerReceiver(dialogReceiver, dialogFilter);
        }

        //setting the layout parameters
        int layoutType;
        // TYPE_APPLICATION_OVERLAY is required from API 26 on; older releases use TYPE_PHONE, and
        // both need the draw-over-other-apps permission.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // FLAG_NOT_FOCUSABLE keeps key input such as back going to the window behind, while
        // FILL_HORIZONTAL gravity stretches the wrap-content width across the screen.
        overlayParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        //getting windows services and adding the floating view to it
        overlayParams.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(floatingView, overlayParams);
        floatingView.setVisibility(View.VISIBLE);
        Log.d("Robin", "Floating service oncreate end");
    }


    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (dialogReceiver != null) {
                appContext.unregisterReceiver(dialogReceiver);
            }
            // Removing a view that was never added throws IllegalArgumentException, so this runs
            // only when the view is attached.
            if (floatingView != null && floatingView.isAttachedToWindow()) {
                windowManager.removeView(floatingView);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // A null token clears every pending runnable, so a start runnable cannot touch the
            // views or start a timer after destroy.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The handler is bound to the main looper, so both runnables may touch the overlay
        // views; onDestroy removes those still pending. The timer starts 500 + 4500 = 5000 ms
        // after each start command.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdownSeconds = 60;
                int defaultCampaignTime = 60;
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(UViewApplication2332.context);
                // Falls back to 60 seconds when the key was never stored.
                countdownSeconds = preferences.getInt("campaign_time_extra", defaultCampaignTime);
                // Integer arithmetic truncates; for example, a rate of 150 over 45 seconds gives
                // 150 * 45 / 100 = 67 coins.
                long defaultCampaignCoin = k.b().c("uviewnew_coin_rate") * countdownSeconds / 100;
                // A stored coin value wins over the computed default.
                long campaignCoin = preferences.getLong("campaign_coin_extra" , defaultCampaignCoin);
                coinRewardText.setText(String.valueOf(campaignCoin));
                timeRequiredText.setText(String.valueOf(countdownSeconds));
                // a later start command replaces a running countdown
                if (countDownTimer != null)
                    countDownTimer.cancel();
                countDownTimer = new CoverCountdown(YouTubeCoverServices.this, countdownSeconds * 1000, 1000);
                // A time of zero or less starts the timer at once instead of after 4500 ms.
                int delay = countdownSeconds > 0 ? 4500 : 0;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The timer may have been cleared by returnToApp during the wait, so a
                        // fresh one is built before starting.
                        if (countDownTimer == null)
                            countDownTimer = new CoverCountdown(YouTubeCoverServices.this, countdownSeconds * 1000, 1000);
                        countDownTimer.start();
                    }
                }, delay);
            }
        }, 500);
        // The base Service returns START_STICKY, so the system may recreate the service after
        // killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    //Stops the countdown, brings MainActivity back to the front and ends the service

    public static void returnToApp(YouTubeCoverServices service) {
        Log.d("robin1", "return app: ");
        // Clearing the field as well as cancelling lets the start runnable's null check tell that
        // the countdown was abandoned.
        if (service.countDownTimer != null) {
            service.countDownTimer.cancel();
            service.countDownTimer = null;
        }
        //returning back to MainActivity
        Intent backToMainActivity = new Intent(service, MainActivity12231.class);
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TOP reuses
        // an existing MainActivity12231 and finishes anything above it.
        backToMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        backToMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // stopSelf leads to onDestroy, which removes the overlay and unregisters this receiver.
        service.startActivity(backToMainActivity);

        //stopping the service
        service.stopSelf();
    }


    /**
     * Kept non-static so it can hand the enclosing service to returnToApp.
     */
    public class SystemDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    Log.e("Robin", "action:" + action + ",reason:" +
                            reason);
                    // Other reasons, such as the global actions menu, leave the overlay and
                    // countdown running.
                    if (reason.equals("homekey") || reason.equals("dream")
                            || reason.equals("recentapps")) {
                        returnToApp(YouTubeCoverServices.this);
                    }
                }
            }
        }
    }
}
