/*
 * Adds a reward to a coin value inside a transaction. The reward is looked up by the key
 * "uviewnew_video_reward", and the completion callback only logs.
 */
package app.watch;

import android.app.Activity;
import android.util.Log;

import c.c.d.s.b_2;
import c.c.d.s.c_2;
import c.c.d.s.l;
import c.c.d.s.s;
import c.c.d.s.t;

import sub4sub.view4view.R;

//will update view coins after using uview playform
public class CoinTransactionHandler implements s {
    public final Activity activity;

    public CoinTransactionHandler(Activity activityReference) {
        this.activity = activityReference;

    }


    @Override
    public void a(c_2 databaseError, boolean committed, b_2 dataSnapshot) {
        Log.d("Tuan", "doTransaction onComplete: " + databaseError);
    }

    @Override
    public t b(l mutableData) {
        try {
            // A missing value counts as 0. A value that is not a Long is left unchanged and
            // logged, and the transaction still returns success.
            Long coins = (Long) mutableData.b();
            final Long receivedReward = c.c.d.f0.k.b().c("uviewnew_video_reward");
            mutableData.c((coins == null ? 0 : coins) + receivedReward);
        } catch (ClassCastException e) {
            Log.d("Tuan", "" + activity.getString(R.string.account_error2));
        }
        return new t(true, mutableData.a(), null);
    }
}
