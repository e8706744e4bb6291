/*
 * Adds a fixed reward, set when the handler is built, to a coin value inside a transaction for
 * ViewVideoFragment. The completion callback only logs.
 */
package app.watch;

import android.util.Log;

import c.c.d.s.b_2;
import c.c.d.s.c_2;
import c.c.d.s.l;
import c.c.d.s.s;
import c.c.d.s.t;

import sub4sub.view4view.R;

//will update view coins after using uview playform
public class RewardTransactionHandler implements s {
    public final long reward;
    public final ViewVideoFragment owner;

    public RewardTransactionHandler(ViewVideoFragment owner, long reward) {
        this.owner = owner;
        this.reward = reward;
    }


    @Override
    public void a(c_2 databaseError, boolean committed, b_2 dataSnapshot) {
        Log.d("Tuan", "doTransaction onComplete: " + databaseError);
    }

    @Override
    public t b(l mutableData) {
        try {
            // A missing value counts as 0, so with no coins and a reward of 5 the new value is 5.
            // A value that is not a Long is left unchanged and logged, and the transaction still
            // returns success.
            Long coins = (Long) mutableData.b();

            mutableData.c((coins == null ? 0 : coins) + reward);
        } catch (ClassCastException e) {
            Log.d("Tuan", "" + owner.O(R.string.account_error2));
        }
        return new t(true, mutableData.a(), null);
    }
}
