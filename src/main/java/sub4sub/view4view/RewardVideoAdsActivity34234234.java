/*
 * Runs one rewarded-video session. onCreate passes the app id to m.j_2.t0, hands the activity to
 * the instance from m.j_2.n0, shows a waiting dialog and requests the ad unit named in resources.
 * The overridden callbacks then act: t0 hides the dialog, logs the code, shows a failure toast and
 * closes; K0 hides the dialog and calls g(); L0 hands a CoinTransactionHandler to the view-coin
 * reference and closes; A0 closes. Because finish sets RESULT_OK, the caller gets OK after a
 * reward, a failure or back alike.
 */
package sub4sub.view4view;

import b.b.k.l;
import a.b.k.m;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import b.c.b.b.a.c0.c_2;
import b.c.b.b.h.a.qh;
import b.c.b.b.h.a.th;

import app.util.DatabaseRefs;
import app.watch.CoinTransactionHandler;

public class RewardVideoAdsActivity34234234 extends l implements c_2 {
    public b.c.b.b.a.c0.b_2 rewardedVideoAd;
    public ProgressDialog progressDialog;

    @Override
    public void finish() {
        // The result is set before super.finish so it is still delivered to the caller.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video_ads222);

        m.j_2.t0(this, getString(R.string.admob_app_id));

        // Use an activity context to get the rewarded video instance.
        rewardedVideoAd = m.j_2.n0(this);
        ((th) rewardedVideoAd).f(this);

        // The dialog stays up until t0, K0 or onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.waiting_for_load_videosdsd));
        progressDialog.show();

        ((th) rewardedVideoAd).c(getString(R.string.admob_reward_ad_unit_id),
                new b.c.b.b.a.e_2.a_2().a());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((th) rewardedVideoAd).a(this);
        // The guard covers a dialog that t0 or K0 has already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void A0() {
        finish();
    }

    @Override
    public void t0(int i) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Log.d("Jordan", "onRewardedVideoAdFailedToLoad " + i);
        Toast.makeText(this, getString(R.string.failed_to_load_adds), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void C0() {

    }

    @Override
    public void D0() {

    }

    @Override
    public void L0(qh qhVar) {
        // The amount shown comes from the value keyed "uviewnew_video_reward", formatted into the
        // string resource.
        Toast.makeText(RewardVideoAdsActivity34234234.this, String.format(getString(R.string.view_success_received32), c.c.d.f0.k.b().c("uviewnew_video_reward")),
                Toast.LENGTH_SHORT).show();
        // The activity closes straight after this call, without waiting on the handler.
        DatabaseRefs.getViewCoinRef().i(new CoinTransactionHandler(this));
        finish();
    }

    @Override
    public void K0() {
        // The dialog is dismissed before g() runs.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ((th) rewardedVideoAd).g();
    }

    @Override
    public void K() {

    }

    @Override
    public void I() {

    }

    @Override
    public void onPause() {
        ((th) rewardedVideoAd).d(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ((th) rewardedVideoAd).e(this);
        super.onResume();
    }
}
