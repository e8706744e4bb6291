/*
 * Main screen activity that hosts three tab fragments, a navigation drawer with the signed-in
 * user's profile, banner, rewarded and Unity ads, a billing client, and a live coin counter read
 * from a database reference. onCreate wires everything in a fixed order: ads, the fragment
 * instances, bottom navigation, the drawer, billing, the coin listener, the sign-in record and the
 * drawer header. Purchases from both the billing setup callback and the update listener go through
 * handlePurchase, which consumes coin packages or acknowledges other items and writes
 * PurchaseRecord entries. Ad completions from either network call grantReward, and onResume
 * sometimes offers a rating dialog.
 */
package sub4sub.view4view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.k.l;
import b.b.m.a.d_2;
import b.n.d.c0;
import b.n.d.k0;

import c.a.a.a.g_2;
import c.a.a.a.h_2;
import c.a.a.a.i_2;
import c.a.a.a.j;
import c.c.b.b.h.i.ti;
import c.c.d.q.f0.j0;
import c.c.d.q.p;
import c.c.d.s.s;
import c.c.d.s.u;
import c.c.d.s.y.t0;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.watch.CampaignDetailFragment;
import app.watch.CoinTransactionHandler;
import app.watch.EarnCoinsFragment;
import app.watch.ViewVideoFragment;
import app.model.PurchaseRecord;
import app.watch.util.AvatarTransformation;
import app.util.DatabaseRefs;
import app.util.PrefHelper;

import java.util.ArrayList;
import java.util.Random;

import sub4sub.view4view.util1.CustomTextView;

public class MainActivity12231
        extends l
        implements NavigationView.OnNavigationItemSelectedListener,
        CampaignDetailFragment.OnFragmentInteractionListener,
        ViewVideoFragment.OnFragmentInteractionListener,
        EarnCoinsFragment.EarnFragmentListener {
  /**
   * Fragment manager shared by onCreate and switchFragment; switchFragment fills it from D()
   * itself if it is still null.
   */
  public c0 fm;
  public CustomTextView coinView;
  public Dialog rateDialog;
  /**
   * Maps the three bottom-navigation items to tab numbers 1, 2 and 3 for switchFragment; it
   * returns true for any item, including ids it does not handle.
   */
  public BottomNavigationView.OnNavigationItemSelectedListener bottomNavListener =
      (menuItem) -> {
        switch (menuItem.getItemId()) {
          case R.id.navigation_view:
            switchFragment(this, 1);
            break;
          case R.id.navigation_subscription:
            switchFragment(this, 2);
            break;
          case R.id.navigation_youtube:
            switchFragment(this, 3);
            break;
        }
        return true;
      };

  /**
   * Time of the last accepted tab switch in milliseconds; 0 lets the first switch always pass the
   * 500 ms check.
   */
  public long lastClickTime = 0;

  // show the selected tab's fragment (adding it on first use) and hide the other tabs
  public static void switchFragment(MainActivity12231 activity, int item) {
    // Taps less than 500 ms after the previous accepted switch are dropped. For example, a tap at
    // 10 300 ms after one at 10 000 ms returns here and lastClickTime stays 10 000.
    if (System.currentTimeMillis() - activity.lastClickTime < 500) return;
    activity.lastClickTime = System.currentTimeMillis();
    if (activity.fm == null) {
      activity.fm = activity.D();
    }
    // Each case follows the same pattern: the chosen tag's fragment gets f() if one is already
    // registered, otherwise its stored instance goes to d() with the container id and tag, and
    // each of the other two tags gets e() only when a fragment with that tag exists. Every step is
    // its own transaction committed with c().
    switch (item) {
      case 1:
        if (activity.fm.I("one") != null) {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.f(activity.fm.I("one"));
          transaction.c();
        } else {
          k0 transaction = new b.n.d.a_2(activity.fm);
          // Relies on oneFragment having been created in onCreate before the first switch; a null
          // instance would reach the transaction here.
          transaction.d(R.id.fragment_container, activity.oneFragment, "one", 1);
          transaction.c();
        }
        if (activity.fm.I("two") != null) {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.e(activity.fm.I("two"));
          transaction.c();
        }
        if (activity.fm.I("three") != null) {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.e(activity.fm.I("three"));
          transaction.c();
        }
        break;

      case 2:
        if (activity.fm.I("two") != null) {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.f(activity.fm.I("two"));
          transaction.c();
        } else {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.d(R.id.fragment_container, activity.twoFragment, "two", 1);
          transaction.c();
        }
        if (activity.fm.I("one") != null) {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.e(activity.fm.I("one"));
          transaction.c();
        }
        if (activity.fm.I("three") != null) {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.e(activity.fm.I("three"));
          transaction.c();
        }
        break;
      case 3:
        if (activity.fm.I("three") != null) {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.f(activity.fm.I("three"));
          transaction.c();
        } else {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.d(R.id.fragment_container, activity.threeFragment, "three", 1);
          transaction.c();
        }
        if (activity.fm.I("one") != null) {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.e(activity.fm.I("one"));
          transaction.c();
        }
        if (activity.fm.I("two") != null) {
          k0 transaction = new b.n.d.a_2(activity.fm);
          transaction.e(activity.fm.I("two"));
          transaction.c();
        }
        break;
    }
  }

  /**
   * Created once in onCreate and reused for every switch, so each tag always refers to the same
   * fragment instance.
   */
  public CampaignDetailFragment oneFragment;
  public ViewVideoFragment twoFragment;
  public EarnCoinsFragment threeFragment;
  public FirebaseAuth firebaseAuth;
  public TextView usernameView;
  public TextView emailView;
  public ImageView userIconView;
  public ProgressDialog progressDialog;
  public c.a.a.a.c_2 billingClient;
  public c.c.b.b.a.f0.b_2 rewardedAd;
  public c.c.b.b.a.f0.c_2 rewardedAdLoadCallback;
  public AdView adView;
  public c.c.d.s.e_2 countRef;
  public u valueListener;

  /**
   * Only results whose a field is 0 and that carry a non-null purchase list are handled; other
   * results are logged and ignored.
   */
  public c.a.a.a.k purchasesUpdatedListener =
      (responseCode, purchases) -> {
        Log.d("Dorin", "onPurchasesUpdated: " + responseCode.toString());
        if (responseCode.a == 0 && purchases != null) {
          for (j purchase : purchases) {
            handlePurchase(purchase);
          }
        }
      };
  /**
   * Passed to every acknowledge call; its result is not inspected.
   */
  public c.a.a.a.b_2 acknowledgeListener =
      (g_2 billingResult) -> {
      };

  /**
   * Splits purchases by product id: the four package ids are consumed and paid out with coins, and
   * any other id is treated as a VIP item that is acknowledged and recorded under the user's node.
   */
  public void handlePurchase(j purchase) {
    Log.d("dorin", "xy ly purchase: " + purchase.e() + " / " + purchase.b());
    // Product ids that count as consumable coin packages; an id outside this list takes the VIP
    // branch.
    ArrayList skuList = new ArrayList<>();
    skuList.add("uview.minipackage");
    skuList.add("uview.smallpackage");
    skuList.add("uview.largepackage");
    skuList.add("uview.hugepackage");
    // Purchases whose b() returns anything other than 1 are skipped entirely, so no record or
    // toast is produced for them.
    if (purchase.b() == 1) {
      if (skuList.contains(purchase.e())) {

        // Both branches require a token and throw IllegalArgumentException without one, which
        // propagates to whichever billing callback called handlePurchase.
        String purchaseToken = purchase.d();
        if (purchaseToken == null) {
          throw new IllegalArgumentException("Purchase token must be set");
        }
        h_2 consumeParams = new h_2(null);
        consumeParams.a = purchaseToken;
        // Runs after the consume request; on an a of 0 it dismisses the progress dialog and looks
        // up a per-package long by a config key, which verifyPurchase records and shows as the
        // coin amount. A failed consume records nothing.
        i_2 listeners =
            (g_2 billingResult, String consumedToken) -> {
              if (billingResult.a == 0) {
                // Handle the success of the consume operation.
                progressDialog.dismiss();
                Log.d("Dorin", "consume: " + purchase.e() + ": " + purchase.a());
                if (purchase.e().equals("uview.minipackage")) {
                  verifyPurchase(this, purchase, c.c.d.f0.k.b().c("uviewnew_purchase_mini_package"));
                } else if (purchase.e().equals("uview.smallpackage")) {
                  verifyPurchase(this, purchase, c.c.d.f0.k.b().c("uviewnew_purchase_small_package"));
                } else if (purchase.e().equals("uview.largepackage")) {
                  verifyPurchase(this, purchase, c.c.d.f0.k.b().c("uviewnew_purchase_large_package"));
                } else if (purchase.e().equals("uview.hugepackage")) {
                  verifyPurchase(this, purchase, c.c.d.f0.k.b().c("uviewnew_purchase_huge_package"));
                }
              }
            }; // end consume listener
        billingClient.b(consumeParams, listeners);
      } else {

        // A missing "acknowledged" field defaults to true, so only purchases that explicitly
        // report false are acknowledged here.
        if (!purchase.c.optBoolean("acknowledged", true)) {
          // Acknowledge the purchase if it hasn't already been acknowledged.
          String purchaseToken = purchase.d();
          if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
          }
          c.a.a.a.a_2 acknowledgePurchaseParams = new c.a.a.a.a_2(null);
          acknowledgePurchaseParams.a = purchaseToken;
          billingClient.a(acknowledgePurchaseParams, acknowledgeListener);
        }

        // The toast and the VIP flag below run for every such purchase, already acknowledged or
        // not.
        Toast.makeText(
                getApplicationContext(),
                getString(R.string.update_vip_account_suc1),
                Toast.LENGTH_SHORT)
            .show();
        final p mFirebaseUser = FirebaseAuth.getInstance().f;
        // Set before the sign-in check, so the app-wide flag turns true even when no user is
        // signed in and nothing is written.
        UViewApplication2332.isVipAccount = true;
        if (mFirebaseUser == null) return;
        // Every VIP purchase writes the same subscriptionAndroid child of the user node, so a
        // later purchase replaces the earlier record; the amount field is 0 because no coins are
        // granted here.
        c.c.d.s.e_2 purchaseRef =
            DatabaseRefs.getUserRef()
                .e("subscriptionAndroid");
        purchaseRef.k(
            new PurchaseRecord(
                ((j0) mFirebaseUser).p.o_2,
                purchase.a(),
                purchase.e(),
                purchase.c(),
                purchase.d(), 0L),
            ti.S(purchaseRef.b, null),
            null);
        Log.d("Dorin", "subscription:" + purchase.toString());
        DatabaseRefs.getVipAccountRef().j(UViewApplication2332.isVipAccount);
      }
    }
  }

  /** ghi lai purchase, khi nguoi dung thuc su mua hang. */
  public static void verifyPurchase(MainActivity12231 context, j purchase, long numberOfCoin) {

    // Records consumed packages under verifyPurchaseAndroid, separately from the per-user
    // subscription record; nothing is written or shown when no user is signed in.
    c.c.d.s.e_2 purchaseRef =
        DatabaseRefs.getRootRef()
            .e("verifyPurchaseAndroid");
    final p mFirebaseUser = FirebaseAuth.getInstance().f;
    if (mFirebaseUser != null) {
      j0 firebaseUser = (j0) mFirebaseUser;
      // The record goes below a child named by the user's id field, one level deeper through g(),
      // so each purchase gets its own node under that user.
      purchaseRef =
          purchaseRef.e(firebaseUser.p.o_2).g();
      purchaseRef.k(
          new PurchaseRecord(
              firebaseUser.p.o_2,
              purchase.a(),
              purchase.e(),
              purchase.c(),
              purchase.d(), numberOfCoin),
          ti.S(purchaseRef.b, null),
          null);

      // The toast formats numberOfCoin into the success string, so the user sees the same amount
      // that was stored in the record.
      if (context.getApplicationContext() != null)
        Toast.makeText(
                context.getApplicationContext(),
                String.format(
                    context.getString(R.string.buy_success222),
                    numberOfCoin),
                Toast.LENGTH_SHORT)
            .show();
    }
  }

  /**
   * Called from both the AdMob reward lambda and the Unity finish callback; it runs a
   * CoinTransactionHandler on the coin reference and then shows the configured reward amount.
   */
  public static void grantReward(MainActivity12231 context) {
    try {
      DatabaseRefs.getViewCoinRef().i(new CoinTransactionHandler(context));
      // The toast amount is read from config separately from the transaction, so it shows the
      // configured value, not the result of the transaction.
      long numberOfCoin = c.c.d.f0.k.b().c("uviewnew_video_reward");

      Toast.makeText(
              context,
              String.format(
                  context.getString(R.string.view_success_received32),
                  numberOfCoin),
              Toast.LENGTH_SHORT)
          .show();
    } catch (Exception ex) {
      // Any failure in the transaction start, the lookup or the toast is only printed, so an ad
      // callback never crashes the activity.
      ex.printStackTrace();
    }
  }

  // used for ask to user for review
  public final void showRateDialog() {
    // A new dialog is built on every call and kept in rateDialog, so the rating listener dismisses
    // the one that is showing.
    rateDialog = new Dialog(this);

    rateDialog.setContentView(R.layout.dialog_rate_layoutdgwr);

    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    layoutParams.copyFrom(rateDialog.getWindow().getAttributes());

    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

    // The width and height are applied after show(), once the window exists, so the dialog spans
    // the screen width instead of its default size.
    rateDialog.show();

    rateDialog.getWindow().setAttributes(layoutParams);

    rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    RatingBar ratingBar = rateDialog.findViewById(R.id.rating_bar);

    ratingBar.setOnRatingBarChangeListener(
        new RatingBar.OnRatingBarChangeListener() {
          @Override
          public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Only ratings above 4.5 open the store; a rating of 4.5 gets the thank-you toast,
            // while 5.0 launches the store intent.
            if (rating > 4.5) {
              Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
              Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
              // To count with Play market backstack, After pressing back button,
              // to taken back to our application, we need to add following flags to intent.
              goToMarket.addFlags(
                  Intent.FLAG_ACTIVITY_NO_HISTORY
                      | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                      | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
              // If no app handles the market URI, the web listing of the same package is opened
              // instead; that second start is not guarded.
              try {
                startActivity(goToMarket);
              } catch (ActivityNotFoundException e) {
                startActivity(
                    new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id="
                                + getApplicationContext().getPackageName())));
              }
            } else {
              Toast.makeText(
                      getApplicationContext(),
                      getString(R.string.thank_for_rating222),
                      Toast.LENGTH_SHORT)
                  .show();
            }
            // Any rating, high or low, stores is_rate, which stops onResume from offering the
            // dialog again.
            PrefHelper.writeBoolean("is_rate", true);
            rateDialog.dismiss();
          }
        });
  }

  public String gameId = "YOUR_UNITY_GAME_ID";
  public boolean testMode = false;
  public String placementId = "rewardedVideo";

  /**
   * Timestamps in milliseconds for the ad throttle in onFragmentInteraction; 0 means no ad has
   * been shown yet.
   */
  public long lastRewardedAdTime = 0, lastUnityAdTime = 0;

  @Override
  public void onFragmentInteraction(int id) {
    // Any request within 15 s of the previous one is ignored; the timestamp is updated even when
    // neither ad ends up shown.
    if (System.currentTimeMillis() - lastUnityAdTime < 15000) return;
    lastUnityAdTime = System.currentTimeMillis();
    // The rewarded ad is chosen for ids other than 2 after 5 minutes since the last one (300 000
    // ms), and for id 2 only after one has already been shown and 10 minutes (600 000 ms) have
    // passed. Example: at start lastRewardedAdTime is 0, so id 1 picks the rewarded ad while id 2
    // falls to Unity.
    if ((rewardedAd != null && id != 2 && System.currentTimeMillis() - lastRewardedAdTime > 5 * 60 * 1000)
            || (rewardedAd != null && id == 2 && lastRewardedAdTime > 0 && System.currentTimeMillis() - lastRewardedAdTime > 10 * 60 * 1000)
    ) {
      // The lambda runs grantReward when the ad calls back with a reward item.
      rewardedAd.b(this, rewardItem -> grantReward(this));
      lastRewardedAdTime = System.currentTimeMillis();
      // a rewarded ad is shown once: load the next one
      rewardedAd = null;
      // Reloads with the callback saved in onCreate, whose success branch stores the new ad back
      // into rewardedAd; until then rewardedAd stays null and Unity ads are used.
      c.c.b.b.a.f0.b_2.a(this, getString(R.string.admob_reward_ad_unit_id),
          new c.c.b.b.a.f_2(new c.c.b.b.a.f_2.a_2()), rewardedAdLoadCallback);
    } else {
      // Shown only if the placement is ready; otherwise the call does nothing.
      Log.d("Dorin", "show unity ads");
      if (UnityAds.isReady(placementId)) {
        UnityAds.show(this, placementId);
      }
    }
  }

  /**
   * Options from EarnCoinsFragment reuse the same ad throttle, with the option number passed as
   * the id.
   */
  @Override
  public void onOptionSelected(int option) {
    onFragmentInteraction(option);
  }

  /**
   * Only a COMPLETED finish grants coins; skipped or failed ads and errors are just logged.
   */
  public class UnityAdsListener implements IUnityAdsListener {

    @Override
    public void onUnityAdsReady(String placementId) {
      Log.d("Dorin", "onUnityAdsReady: " + placementId);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
      Log.d("Dorin", "onUnityAdsStart: " + placementId);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
      Log.d("Dorin", "onUnityAdsFinish : " + placementId + " / " + finishState);
      if (finishState == UnityAds.FinishState.COMPLETED) {
        grantReward(MainActivity12231.this);
      }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
      Log.d("Dorin", "onUnityAdsError: " + s + " / " + unityAdsError.toString());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log.d("Dorin", "MainActivity onCreate");
    // super.onCreate and setContentView must run before any findViewById below.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main233);
    Toolbar toolbar = findViewById(R.id.toolbar);
    coinView = findViewById(R.id.coin);
    M(toolbar);

    // Reset on every creation; handlePurchase sets it again when the billing setup callback finds
    // a VIP purchase.
    UViewApplication2332.isVipAccount = false;

    // The status callback is empty, so ad loading below does not wait for this initialization.
    b.b.k.o.f_2.E0(this, new c.c.b.b.a.y.c_2() {
      @Override
      public void a(c.c.b.b.a.y.b_2 status) {
      }
    });
    adView = findViewById(R.id.adView);
    c.c.b.b.a.f_2.a_2 adRequestBuilder = new c.c.b.b.a.f_2.a_2();
    c.c.b.b.a.f_2 adRequest = new c.c.b.b.a.f_2(adRequestBuilder);

    adView.a(adRequest);
    // The callback is stored in the field as it is passed, so onFragmentInteraction can reuse it
    // to reload after each rewarded ad.
    c.c.b.b.a.f0.b_2.a(
        this,
        getString(R.string.admob_reward_ad_unit_id),
        adRequest,
        rewardedAdLoadCallback = new c.c.b.b.a.f0.c_2() {
          @Override
          public void a(c.c.b.b.a.l adError) {

            Log.d("Dorin", adError.b);
            // A failed load leaves rewardedAd null, which routes later requests to Unity ads.
            rewardedAd = null;
          }

          @Override
          public void b(Object ad) {
            c.c.b.b.a.f0.b_2 rewardedAd = (c.c.b.b.a.f0.b_2) ad;
            MainActivity12231.this.rewardedAd = rewardedAd;
            Log.d("Dorin", "Ad was loaded.");
          }
        });
    // The listener is added before initialize so readiness and finish events are received;
    // failures here are only printed and the activity continues without Unity ads.
    try {
      UnityAds.addListener(new UnityAdsListener());
      UnityAds.initialize(this, gameId, testMode);
    } catch (Exception ex) {
      ex.printStackTrace();
    }


    // The fragments must exist before setSelectedItemId, because that call runs bottomNavListener
    // and switchFragment(1) right away.
    threeFragment = new EarnCoinsFragment();
    oneFragment = new CampaignDetailFragment();
    twoFragment = new ViewVideoFragment();
    // Static reference to this activity for ViewVideoFragment; it is not cleared in onDestroy.
    ViewVideoFragment.host = this;
    fm = D();
    BottomNavigationView navigation = findViewById(R.id.navigation);
    navigation.setOnNavigationItemSelectedListener(bottomNavListener);
    // Selecting the first item programmatically shows tab one at startup through the normal
    // listener path.
    navigation.setSelectedItemId(R.id.navigation_view);
    DrawerLayout drawer = findViewById(R.id.drawer_layout);

    b.b.k.c_2 toggle =
            new b.b.k.c_2(this, drawer, toolbar, R.string.navigation_drawer_opens, R.string.navigation_drawer_closes);
    // register the toggle as a drawer listener and sync its indicator with the drawer state
    if (drawer.H == null) {
      drawer.H = new ArrayList<>();
    }
    drawer.H.add(toggle);
    // Passes 1.0 or 0.0 to e() depending on whether the drawer reports the START side as open when
    // the toggle is created.
    if (toggle.b.n(Gravity.START)) {
      toggle.e(1.0F);
    } else {
      toggle.e(0.0F);
    }
    if (toggle.e) {
      d_2 toggleDrawable = toggle.c;
      int contentDescription = toggle.b.n(Gravity.START) ? toggle.g : toggle.f;
      // toggle.i is set after the first warning, so the log is written at most once per toggle.
      if (!toggle.i && !toggle.a.b()) {
        Log.w("ActionBarDrawerToggle",
                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
        toggle.i = true;
      }
      toggle.a.a(toggleDrawable, contentDescription);
    }
    firebaseAuth = FirebaseAuth.getInstance();

    // Initialize progress dialog
    progressDialog = new ProgressDialog(this);
    // Not cancelable, so the consume callback in handlePurchase dismisses it.
    progressDialog.setCancelable(false);
    progressDialog.setTitle("Get mFirebaseUser info...");
    progressDialog.setMessage("Please wait for get mFirebaseUser info...");
    /// billing.................
    Context context = getApplicationContext();
    c.a.a.a.k updatesListener = purchasesUpdatedListener;
    // Both checks throw before the billing client is built, so a null context or listener stops
    // onCreate here.
    if (context == null) {
      throw new IllegalArgumentException("Please provide a valid Context.");
    }
    if (updatesListener == null) {
      throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
    }

    billingClient = new c.a.a.a.d_2(true, context, updatesListener);

    // When setup reports back, both subs and inapp queries are replayed through handlePurchase, so
    // owned items restore the VIP flag and pending packages are consumed. Any exception from the
    // queries is only printed.
    c.a.a.a.e_2 listener =
        new c.a.a.a.e_2() {
          @Override
          public void a(g_2 billingResult) {
            j.a_2 subsResult = null, inappResult = null;
            try {
              subsResult = billingClient.d("subs");
              inappResult = billingClient.d("inapp");
              if (subsResult != null && subsResult.a != null) {
                for (j purchase : subsResult.a) {
                  handlePurchase(purchase);
                }
              }
              if (inappResult != null && inappResult.a != null) {
                for (j purchase : inappResult.a) {
                  handlePurchase(purchase);
                }
              }
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }

          @Override
          public void b() {
          }
        };
    billingClient.e(listener);

    // Kept in a field, together with valueListener, so onDestroy can pass the same listener back
    // to this reference.
    countRef = DatabaseRefs.getViewCoinRef();
    valueListener =
            new u() {
              @Override
              public void a(c.c.d.s.c_2 databaseError) {
                try {
                  // Only a "Permission denied" error shows the maintenance dialog, and its OK
                  // button finishes the activity; other errors are ignored, and a null message is
                  // caught by the surrounding try.
                  if (databaseError.b.equals("Permission denied")) {
                    AlertDialog alertDialog =
                            new AlertDialog.Builder(MainActivity12231.this)
                                    .setTitle(getString(R.string.app_under_maintain22))
                                    .setMessage(getString(R.string.app_under_maintain_message222))
                                    .setPositiveButton(
                                            "OK",
                                            new DialogInterface.OnClickListener() {
                                              public void onClick(DialogInterface dialog, int which) {
                                                MainActivity12231.this.finish();
                                              }
                                            })
                                    .create();
                    // Not cancelable, so the user can only leave through OK, which closes the
                    // activity.
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                  }
                } catch (Exception ex) {
                  ex.printStackTrace();
                }
              }

              @Override
              public void b(c.c.d.s.b_2 dataSnapshot) {
                // An existing value is shown as text; a missing one starts a transaction instead,
                // and the coin view is updated when the listener fires again with the new value.
                if (dataSnapshot.a()) {
                  // update số lượng coin mới
                  coinView.setText("" + dataSnapshot.d());

                } else {
                  // Initialize an account number value and write to the database:
                  c.c.d.s.s transactionHandler =
                          new s() {
                            @Override
                            public c.c.d.s.t b(c.c.d.s.l mutableData) {
                              try {
                                // A ClassCastException is only logged, and the transaction still
                                // reports success with the current data.
                                mutableData.c(0);
                              } catch (ClassCastException e) {
                                Log.d("Dorin", "" + getString(R.string.account_error2));
                              }
                              // Set value and report transaction success
                              return new c.c.d.s.t(true, mutableData.a(), null);
                            }

                            @Override
                            public void a(
                                c.c.d.s.c_2 databaseError,
                                boolean committed,
                                c.c.d.s.b_2 currentData) {
                            }
                          };
                  countRef.i(transactionHandler);
                }
              }
            };

    // Registers valueListener on countRef; onDestroy passes the same instance to d().
    countRef.a(new t0(countRef.a, valueListener, countRef.c()));

    // record sign in time
    if (DatabaseRefs.getUserRef() != null) {
      // Both writes are skipped when DatabaseRefs has no user reference.
      c.c.d.s.e_2 lastSigninRef =
          DatabaseRefs.getUserRef()
              .e("lastSigninAt");

      lastSigninRef.j(c.c.d.s.p.a);
      // Writes the flag as it stands now, which is false after the reset above unless
      // handlePurchase has already run.
      DatabaseRefs.getVipAccountRef().j(UViewApplication2332.isVipAccount);
    }

    NavigationView navigationView = findViewById(R.id.nav_view);

    navigationView.setNavigationItemSelectedListener(this);

    // The header is the first child of that container, and the three views below are looked up
    // inside it.
    View header = navigationView.u.p_2.getChildAt(0);

    usernameView = header.findViewById(R.id.drawer_header_textview_username);
    emailView = header.findViewById(R.id.drawer_header_textview_email);
    userIconView = header.findViewById(R.id.drawer_header_user_icon);
    final p mFirebaseUser = FirebaseAuth.getInstance().f;
    // With no signed-in user the header keeps its layout defaults; otherwise the name, email and
    // photo come from the user object, and the photo is loaded with AvatarTransformation.
    if (mFirebaseUser != null) {
      j0 firebaseUser = (j0) mFirebaseUser;
      usernameView.setText(firebaseUser.p.q);
      emailView.setText(firebaseUser.p.t);
      Picasso picasso = Picasso.with(this);
      Uri photoUri = mFirebaseUser.N();
      RequestCreator request = picasso.load(photoUri);
      request.transform(new AvatarTransformation());
      request.into(userIconView, null);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Random r = new Random();
    // nextInt(99) gives 0 to 98, and after % 20 the value 0 comes from 0, 20, 40, 60 and 80, so
    // the dialog is offered on about 5 in 99 resumes.
    int randomCase = r.nextInt(99);
    randomCase = randomCase % 20;
    Log.d("Dorin", "case: " + randomCase);
    boolean isRated = PrefHelper.readBoolean("is_rate", false);
    getApplicationContext().getPackageManager();
    if (randomCase == 0 && !isRated) {
      showRateDialog();
    }
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // Two independent checks, so an id matching neither opens nothing, and the drawer is closed
    // and true returned for every item.
    if (item.getItemId() == R.id.nav_faq) startActivity(new Intent(this, FAQActivity1.class));
    if (item.getItemId() == R.id.nav_vip) startActivity(new Intent(this, MuaHangAcitivty12321312.class).putExtra("vip_account_boolean_extra", true));
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    drawer.b(Gravity.START);
    return true;
  }

  @Override
  public void onBackPressed() {
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    // An open drawer is closed first; super.onBackPressed is never called here, so leaving the
    // screen depends on ViewVideoFragment.handleBackPressed.
    if (drawer.n(Gravity.START)) {
      drawer.b(Gravity.START);
    } else {
      ViewVideoFragment.handleBackPressed();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Passes the same listener that onCreate registered; the null check covers a countRef that was
    // never assigned.
    if (countRef != null) countRef.d(valueListener);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
