/*
 * Finds another user's campaign that this user hasn't watched, shows it, and credits the view when
 * the screen comes back after watching. runQuery reads all campaigns once and keeps those still
 * short of their target, then checkNotWatched tries them in turn against logView until one has no
 * record from this user. watch saves the order, coins and start time in static fields, starts the
 * cover service and opens the video. r0 later calls finishWatching, which checks the elapsed time,
 * credits coins, logs the viewer and adds to curView. One main-looper handler carries the pending
 * retry or the next search.
 */
package app.watch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.c.b.b.h.i.ti;
import c.c.d.q.f0.j0;
import c.c.d.q.p;
import c.c.d.s.b_2;
import c.c.d.s.c_2;
import c.c.d.s.e_2;
import c.c.d.s.l;
import c.c.d.s.n;
import c.c.d.s.s;
import c.c.d.s.t;
import c.c.d.s.u;

import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.VideoOrder;
import app.model.ViewerRecord;
import app.util.DatabaseRefs;
import sub4sub.view4view.R;
import sub4sub.view4view.UViewApplication2332;
import sub4sub.view4view.service1.YouTubeCoverServices;

//watch other users' videos to earn coins
public class ViewVideoFragment extends b.n.d.m {

    // the host activity while the tab is attached (for handleBackPressed)
    public static Activity host;
    // the campaign being watched and when the cover service was started; kept static so it
    // survives the main screen coming back
    public static VideoOrder watchingOrder;
    /**
     * These hold the coins promised and the elapsedRealtime at watch(), and finishWatching still
     * reads them after it has cleared watchingOrder.
     */
    public static long watchingCoin, watchStartTime;

    public OnFragmentInteractionListener listener;
    /**
     * This handler holds at most one pending DeferredRunnable, because every path that posts
     * clears it first, and g0 clears it on the way out.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is the campaign on screen. It is null when none is shown or after a credited watch, and
     * then watch() does nothing.
     */
    public VideoOrder currentOrder;
    public long currentCoin;
    public View rootView, campaignLayout;
    public ImageView thumbnailView;
    public TextView titleText, timeText, coinText, emptyText;

    public ViewVideoFragment() {
        // Required empty public constructor
    }

    // back with the drawer closed leaves the main screen as back usually does
    public static void handleBackPressed() {
        // When no host is set, for example after g0, back does nothing here.
        if (host != null) {
            host.finish();
        }
    }

    // reads a reference once: the listener removes itself before handing on
    public static void readOnce(final n query, final u listener) {
        query.b(new u() {
            @Override
            public void b(b_2 dataSnapshot) {
                query.d(this);
                listener.b(dataSnapshot);
            }

            @Override
            public void a(c_2 databaseError) {
                query.d(this);
                listener.a(databaseError);
            }
        });
    }

    // finds a campaign of another user, still short of its views and not yet watched by this user
    public static void runQuery(final ViewVideoFragment fragment) {
        final String uid = DatabaseRefs.getUserId();
        // Without a root view, or with e() null, there is nothing to show into, so the search is
        // dropped and no retry is scheduled.
        if (fragment.rootView == null || fragment.e() == null) return;
        if (uid == null) {
            fragment.showCampaign(null);
            return;
        }
        readOnce(DatabaseRefs.getRootCampaignsRef(), new u() {
            @Override
            public void b(b_2 dataSnapshot) {
                ArrayList<VideoOrder> candidates = new ArrayList<>();
                for (Object item : dataSnapshot.b()) {
                    b_2 child = (b_2) item;
                    // Null results, the user's own campaigns and those that already have
                    // getOrder() views are skipped; for example, curView 20 of 20 is left out.
                    VideoOrder order = c.c.d.s.y.a1.o.a_2.b(child.a.o_2.getValue(), VideoOrder.class);
                    if (order != null && !uid.equals(order.getOwnId()) && order.getCurView() < order.getOrder()) {
                        // The key stays on the order because the logView and campaigns entries are
                        // addressed by it later.
                        order.setKey(child.c());
                        candidates.add(order);
                    }
                }
                checkNotWatched(fragment, candidates, 0, uid);
            }

            @Override
            public void a(c_2 databaseError) {
                fragment.showCampaign(null);
            }
        });
    }

    /**
     * Candidates are checked one at a time, and each step starts the next from its callback, so
     * only one logView read is outstanding. The first candidate with no record carrying this
     * user's viewerId is shown, and the rest are never read.
     */
    public static void checkNotWatched(final ViewVideoFragment fragment, final List<VideoOrder> candidates, final int index, final String uid) {
        if (index >= candidates.size()) {
            fragment.showCampaign(null);
            return;
        }
        final VideoOrder order = candidates.get(index);
        readOnce(DatabaseRefs.getLogViewRef().e(order.getKey()), new u() {
            @Override
            public void b(b_2 dataSnapshot) {
                for (b_2 record : dataSnapshot.b()) {
                    // Only map-shaped records are compared, so other children under the campaign
                    // never count as this user's view.
                    if (record.d() instanceof Map && uid.equals(((Map<?, ?>) record.d()).get("viewerId"))) {
                        checkNotWatched(fragment, candidates, index + 1, uid);
                        return;
                    }
                }
                fragment.showCampaign(order);
            }

            @Override
            public void a(c_2 databaseError) {
                // A failed read skips this candidate instead of ending the search.
                checkNotWatched(fragment, candidates, index + 1, uid);
            }
        });
    }

    // shows the campaign, or says there is none and tries again later
    public void showCampaign(VideoOrder order) {
        if (rootView == null || e() == null) return;
        currentOrder = order;
        // Clearing first keeps a single pending retry even if showCampaign runs several times.
        handler.removeCallbacksAndMessages(null);
        if (order == null) {
            campaignLayout.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            handler.postDelayed(new DeferredRunnable(this), 30000);
            return;
        }
        // as YouTubeCoverServices computes its default
        currentCoin = c.c.d.f0.k.b().c("uviewnew_coin_rate") * order.getTimeR() / 100;
        Picasso.with(v()).load("https://img.youtube.com/vi/" + order.getVideoId() + "/0.jpg").into(thumbnailView, null);
        titleText.setText(order.getTitle());
        timeText.setText(String.format(O(R.string.watch_seconds_format), order.getTimeR()));
        // currentCoin is whole-number arithmetic: a rate of 50 and getTimeR() of 45 give 2250 /
        // 100 = 22 coins here, with the fraction dropped.
        coinText.setText(String.format(O(R.string.watch_coins_format), currentCoin));
        emptyText.setVisibility(View.GONE);
        campaignLayout.setVisibility(View.VISIBLE);
    }

    // starts the cover countdown and opens the video in the YouTube app
    public void watch() {
        if (currentOrder == null) return;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(UViewApplication2332.context).edit();
        editor.putInt("campaign_time_extra", currentOrder.getTimeR());
        editor.putLong("campaign_coin_extra", currentCoin);
        editor.apply();
        watchingOrder = currentOrder;
        watchingCoin = currentCoin;
        // elapsedRealtime ignores wall-clock changes, so changing the clock can't shorten
        // finishWatching's time check.
        watchStartTime = SystemClock.elapsedRealtime();
        e().startService(new Intent(e(), YouTubeCoverServices.class));
        M0(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + currentOrder.getVideoId())));
    }

    // the main screen is back: credit the view when the cover's countdown (which starts 5 s after
    // the service) has run out
    public void finishWatching() {
        final VideoOrder order = watchingOrder;
        // It is cleared first so that a later r0 can't credit the same watch twice, and a watch
        // that is too short is simply dropped.
        watchingOrder = null;
        // The watch needs getTimeR() seconds plus the 5 s before the countdown; for example, a 30
        // s campaign needs 35000 ms since watch().
        if (SystemClock.elapsedRealtime() - watchStartTime < order.getTimeR() * 1000L + 5000) {
            Toast.makeText(v(), O(R.string.wait_for_view), Toast.LENGTH_SHORT).show();
            // the cover's pending countdown would end the next watch early: the next Watch starts a fresh one
            e().stopService(new Intent(e(), YouTubeCoverServices.class));
            return;
        }
        String uid = DatabaseRefs.getUserId();
        p user = FirebaseAuth.getInstance().f;
        if (uid == null || user == null) return;
        // The amount credited is watchingCoin, fixed at watch() time, and it is handed to
        // RewardTransactionHandler on the view-coin reference.
        DatabaseRefs.getViewCoinRef().i(new RewardTransactionHandler(this, watchingCoin));

        Uri photo = user.N();
        // under a push key, so that the campaign detail's key order is the order of the views
        e_2 logRef = DatabaseRefs.getLogViewRef().e(order.getKey()).g();
        logRef.k(new ViewerRecord(uid, ((j0) user).p.q, photo != null ? photo.toString() : null, order.getKey(), c.c.d.s.p.a),
                ti.S(logRef.b, null), null);

        final e_2 campaignRef = DatabaseRefs.getRootCampaignsRef().e(order.getKey());
        campaignRef.e("curView").i(new s() {
            @Override
            public t b(l mutableData) {
                // One is added only when the stored curView is a number; any other value is left
                // as it is, and t is still returned with true.
                Object curView = mutableData.b();
                if (curView instanceof Number)
                    mutableData.c(((Number) curView).longValue() + 1);
                return new t(true, mutableData.a(), null);
            }

            @Override
            public void a(c_2 databaseError, boolean committed, b_2 dataSnapshot) {
                // Timestamps are written only after a committed change that left a numeric
                // curView.
                if (databaseError != null || !committed || dataSnapshot == null || !(dataSnapshot.d() instanceof Number))
                    return;
                campaignRef.e("lasTime").j(c.c.d.s.p.a);
                // Reaching the target also sets finTime: with getOrder() 20, a result of 20 sets
                // it and 19 does not.
                if (((Number) dataSnapshot.d()).longValue() >= order.getOrder())
                    campaignRef.e("finTime").j(c.c.d.s.p.a);
            }
        });

        Toast.makeText(v(), String.format(O(R.string.view_success_received32), watchingCoin), Toast.LENGTH_SHORT).show();
        if (listener != null) listener.onFragmentInteraction(2);
        currentOrder = null;
        handler.removeCallbacksAndMessages(null);
        // currentOrder is cleared so the button can't submit the same campaign again, and the
        // DeferredRunnable comes after 1 s here instead of 30 s.
        handler.postDelayed(new DeferredRunnable(this), 1000);
    }

    /**
     * The context must implement OnFragmentInteractionListener, and it is stored both as listener
     * and as the static host; any other context throws.
     */
    @Override
    public void X(Context context) {
        super.X(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
            host = (Activity) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Every view is looked up before runQuery starts, because showCampaign writes to these fields
     * as soon as a result arrives and does nothing while rootView is null.
     */
    @Override
    public View d0(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_view_video, container, false);
        campaignLayout = rootView.findViewById(R.id.watch_campaign_layout);
        thumbnailView = rootView.findViewById(R.id.watch_video_thumbnail);
        titleText = rootView.findViewById(R.id.watch_video_title);
        timeText = rootView.findViewById(R.id.watch_video_time);
        coinText = rootView.findViewById(R.id.watch_video_coin);
        emptyText = rootView.findViewById(R.id.watch_no_campaign);
        rootView.findViewById(R.id.btn_watch_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watch();
            }
        });
        runQuery(this);
        return rootView;
    }

    /**
     * A watch is finished only when one was started and the view exists, so a resume with no
     * pending watch does nothing.
     */
    @Override
    public void r0() {
        super.r0();
        if (watchingOrder != null && rootView != null) {
            finishWatching();
        }
    }

    /**
     * Pending retries and the listener are dropped, and host is cleared only while it is still
     * what e() returns, so a host set by another attach stays.
     */
    @Override
    public void g0() {
        super.g0();
        handler.removeCallbacksAndMessages(null);
        listener = null;
        if (host == e()) host = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int id);
    }
}
