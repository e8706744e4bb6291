/*
 * Checks a coin balance and, if it covers the price, places a view campaign order. The order is
 * written under campaignsRef, and only when that write succeeds are the record's identifier stored
 * and the price deducted, in a transaction on the view-coin reference. Every failure path clears
 * orderInProgress and dismisses the progress dialog. Success shows a toast, may show an ad and
 * finishes the activity with RESULT_OK. The activity's viewCount and timeRequired are read live at
 * each step rather than copied.
 */
package app.watch;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import c.c.b.b.h.i.ti;
import c.c.d.s.b_2;
import c.c.d.s.c_2;
import c.c.d.s.e_2;
import c.c.d.s.l;
import c.c.d.s.s;
import c.c.d.s.t;
import c.c.d.s.u;

import com.unity3d.ads.UnityAds;

import app.model.VideoOrder;
import app.util.DatabaseRefs;
import sub4sub.view4view.R;
import sub4sub.view4view.TaoChienDichViewActivity234234;
import sub4sub.view4view.UViewApplication2332;

//it will create campaign
public class CampaignCreateListener implements u {

    public CampaignCreateListener(final TaoChienDichViewActivity234234 activity, final e_2 campaignsRef, final VideoOrder order, final e_2 accountRef) {
        this.activity = activity;
        this.campaignsRef = campaignsRef;
        this.campaign = order;
        this.accountRef = accountRef;
    }

    @Override
    public void b(b_2 dataSnapshot) {
        // A null snapshot leaves balance at 0, which leads to the not-enough-coins branch at the
        // end.
        long balance = 0;
        if (dataSnapshot != null) {
            balance = (long) dataSnapshot.d();
        }
        // An order needs a positive balance and at least 10 views. The price is viewCount times
        // timeRequired, and VIP accounts pay nine tenths: 20 views at 30 cost 600, or 20*30*9/10 =
        // 540 for VIP.
        if (balance > 0 && activity.viewCount >= 10) {
            if (UViewApplication2332.isVipAccount) {
                if (activity.viewCount * activity.timeRequired * 9 / 10 > balance) {
                    activity.orderInProgress = false;
                    TaoChienDichViewActivity234234.dismissProgressDialog(activity);
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.not_enough_coin2), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                if (activity.viewCount * activity.timeRequired > balance) {
                    activity.orderInProgress = false;
                    TaoChienDichViewActivity234234.dismissProgressDialog(activity);
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.not_enough_coin2), Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            e_2 postRef = campaignsRef.g();
            // Keys are stored and coins charged only inside the success branch of this callback,
            // so a failed write charges nothing.
            postRef.k(campaign, ti.S(postRef.b, null), new e_2.b_2() {
                @Override
                public void a(c_2 databaseError, e_2 databaseReference) {
                    if (databaseError != null) {
                        activity.orderInProgress = false;
                        TaoChienDichViewActivity234234.dismissProgressDialog(activity);
                        Log.w("Tuan", "Error create new campaign: " + databaseError.b);
                    } else {
                        // Stores databaseReference.f() both under a child of accountRef and in the
                        // record's own "key" child, linking the account to the campaign.
                        accountRef.g().j(databaseReference.f());
                        databaseReference.e("key").j(databaseReference.f());

                        // The deduction repeats the same price formula but applies it to the value
                        // read inside the transaction, not to the balance checked above.
                        DatabaseRefs.getViewCoinRef().i(new s() {
                            @Override
                            public void a(c_2 databaseError, boolean committed, b_2 dataSnapshot) {
                                Log.d("Tuan", "doTransaction onComplete: " + databaseError);
                            }

                            @Override
                            public t b(l mutableData) {

                                // A missing value counts as 0 before the price is subtracted.
                                long balance = mutableData.b() == null ? 0 : (Long) mutableData.b();
                                if(UViewApplication2332.isVipAccount)
                                    mutableData.c(balance - activity.viewCount * activity.timeRequired * 9 / 10);
                                else
                                    mutableData.c(balance - activity.viewCount * activity.timeRequired);
                                return new t(true, mutableData.a(), null);
                            }
                        });

                        TaoChienDichViewActivity234234.dismissProgressDialog(activity);

                        // non-premium users see an interstitial, or a Unity ad when none is loaded
                        if (!UViewApplication2332.isVipAccount) {
                            c.c.b.b.a.a0.a_2 interstitialAd = activity.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.b(activity);
                            } else {
                                Log.d("Tuan", "show unity ads");
                                if (UnityAds.isReady(activity.unityPlacementId)) {
                                    UnityAds.show(activity, activity.unityPlacementId);
                                }
                            }
                        }

                        Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.create_campaign_successdds), Toast.LENGTH_LONG).show();
                        // The caller receives RESULT_OK only on this path; every other path leaves
                        // the activity open.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
            });
        } else {
            // Reached when the snapshot was null, the balance is zero or negative, or fewer than
            // 10 views were requested.
            activity.orderInProgress = false;
            TaoChienDichViewActivity234234.dismissProgressDialog(activity);
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.not_enough_coin2), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(c_2 databaseError) {
        // Cancellation resets the same state as the other failure paths.
        activity.orderInProgress = false;
        Toast.makeText(activity.getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
        TaoChienDichViewActivity234234.dismissProgressDialog(activity);
    }

    public final TaoChienDichViewActivity234234 activity;
    public final e_2 accountRef;
    public final e_2 campaignsRef;
    public final VideoOrder campaign;
}
