/*
 * Runs a store screen that shows either four coin packages or three VIP plans, picked by an intent
 * extra, and fills their prices from product details delivered after the billing client's setup
 * callback. Purchases reach handlePurchase from two places: the existing-purchase lookups made in
 * that setup callback, and purchasesUpdatedListener. Plan purchases are acknowledged when needed
 * and recorded under the user with the VIP flag, while package purchases are consumed first and
 * only then passed to verifyPurchase with a coin amount. productDetailsList is the shared state:
 * the two detail listeners fill it and onClick searches it, so a tap before those listeners have
 * run finds nothing and starts no purchase flow.
 */
package sub4sub.view4view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.model.PurchaseRecord;
import app.util.DatabaseRefs;
import app.util.MonotonicClock;

import c.a.a.a.c0;
import c.a.a.a.d_2;
import c.a.a.a.e0;
import c.a.a.a.g_2;
import c.a.a.a.h_2;
import c.a.a.a.i_2;
import c.a.a.a.j;
import c.a.a.a.k;
import c.a.a.a.m;
import c.a.a.a.x;
import c.c.b.b.h.i.ti;
import c.c.d.q.f0.j0;
import c.c.d.q.p;

import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so that all seven purchase cards share one onClick, which tells
 * them apart by view id.
 */
public class MuaHangAcitivty12321312 extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView title;
    /**
     * Set once in onCreate. verifyPurchase reads the uid through this field, while handlePurchase
     * reads a fresh user from FirebaseAuth instead.
     */
    public p user;
    /**
     * Filled from the "vip_account_boolean_extra" intent extra, defaulting to false. Only decides
     * which layout and title onCreate shows.
     */
    public boolean isVipAccount = false;
    public c.a.a.a.c_2 billingClient;
    /**
     * Both detail listeners append to this list and nothing clears it. findProductDetails returns
     * the first entry whose id matches.
     */
    public List<c.a.a.a.l> productDetailsList;
    /**
     * Shown at the start of every card tap. It is dismissed when handlePurchase or the consume
     * callback runs, and in onDestroy.
     */
    public ProgressDialog dialog;
    /**
     * Passed to the billing client constructor, so new purchase results arrive here as well as
     * through the setup callback.
     */
    public k purchasesUpdatedListener = new k() {
        @Override
        public void a(g_2 billingResult, List<j> list) {
            Log.d("Binh", "onPurchasesUpdated: "+billingResult.toString());

            // Only a response code of 0 with a non-null list reaches handlePurchase. Every other
            // code is dropped here without a message.
            int responseCode = billingResult.a;
            if (responseCode == 0 && list != null) {
                for (j purchase : list) {
                   handlePurchase(purchase);

                }


            }
        }
    };

    public c.a.a.a.b_2 acknowledgeListener = new c.a.a.a.b_2() {


        @Override
        public void a(g_2 billingResult) {

        }
    };

    public LinearLayout buyCoinLayout;
    public LinearLayout vipAccountLayout;
    /**
     * buy1 through buy4 map in order to the mini, small, large and huge package ids in onClick.
     */
    public CardView buyMiniCard;
    public CardView buySmallCard;
    public CardView buyLargeCard;
    public CardView buyHugeCard;
    public CardView buyMessageLayout;
    /**
     * The three VIP cards map to "uview.monthly", "uview.3months" and "uview.yearly" in onClick.
     */
    public CardView vipMonthlyCard;
    public CardView vipThreeMonthlyCard;
    public CardView vipYearlyCard;



    /**
     * Show coin counts formatted from the per-package keys. The price texts further down show
     * store prices instead.
     */
    public TextView miniCoinText;
    public TextView smallCoinText;
    public TextView largeCoinText;
    public TextView hugeCoinText;
    public TextView buyMessageText;
    public TextView miniPriceText;
    public TextView smallPriceText;
    public TextView largePriceText;
    public TextView hugePriceText;
    public TextView monthlyPriceText;
    public TextView threeMonthsPriceText;
    public TextView yearlyPriceText;
    public TextView monthlyDescriptionText;
    public TextView threeMonthsDescriptionText;
    public TextView yearlyDescriptionText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_buy_credit323);
        Toolbar toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.toolbar_back);
        title = findViewById(R.id.text_title);
        buyCoinLayout = findViewById(R.id.buy_coin_layout);
        vipAccountLayout = findViewById(R.id.vip_account_layout);

        buyMiniCard = findViewById(R.id.buy1);
        buySmallCard = findViewById(R.id.buy2);
        buyLargeCard = findViewById(R.id.buy3);
        buyHugeCard = findViewById(R.id.buy4);
        buyMessageLayout = findViewById(R.id.buy_message_layout);
        vipMonthlyCard = findViewById(R.id.vip_account_monthly);
        vipThreeMonthlyCard = findViewById(R.id.vip_account_three_monthly);
        vipYearlyCard = findViewById(R.id.vip_account_yearly);



        buyMessageLayout = findViewById(R.id.buy_message_layout);

        miniPriceText = findViewById(R.id.price_mini_package);
        smallPriceText = findViewById(R.id.price_small_package);
        largePriceText = findViewById(R.id.price_large_package);
        hugePriceText = findViewById(R.id.price_huge_package);
        // The monthly plan writes into the view with id price_weekly and the three-month plan into
        // price_monthly. The matching description fields use the same shift.
        monthlyPriceText = findViewById(R.id.price_weekly);
        threeMonthsPriceText = findViewById(R.id.price_monthly);
        yearlyPriceText = findViewById(R.id.price_yearly);

        monthlyDescriptionText = findViewById(R.id.weekly_description);
        threeMonthsDescriptionText = findViewById(R.id.monthly_description);
        yearlyDescriptionText = findViewById(R.id.yearly_description);







        setSupportActionBar(toolbar);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created here and reused for every tap. onDestroy sets it to null only if it was showing.
        dialog = new ProgressDialog(this);

        Intent intent = getIntent();
        isVipAccount = intent.getBooleanExtra("vip_account_boolean_extra", false);
        this.user = FirebaseAuth.getInstance().f;

        if(user != null){
            final String uid = ((j0) user).p.o_2;
        }

        // The two guards throw IllegalArgumentException before the client is built. The listener
        // field is initialised where it is declared, so it is non-null by this point.
        Context context = getApplicationContext();
        k listener = purchasesUpdatedListener;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        // The client receives purchasesUpdatedListener, which is where purchase results arrive
        // after onClick's flow call.
        this.billingClient = new d_2(true, context, listener);

        this.productDetailsList = new ArrayList<c.a.a.a.l>();


         // The callback's a method does all the work after setup: it replays the purchases it
         // finds, then requests product details. billingResult is not checked first. The b method
         // is empty.
         billingClient.e(new c.a.a.a.e_2() {
            @Override
            public void a(g_2 billingResult) {
                // Setup finished: handle existing purchases, then query SKU details.
                j.a_2 purchaseResult = billingClient.d("subs");
                j.a_2 purchaseResult1 = billingClient.d("inapp");
                if (purchaseResult != null) {
                    List<j> list = purchaseResult.a;
                    if (list != null) {
                        for (j purchase : list) {
                            handlePurchase(purchase);
                        }
                    }
                }
                if (purchaseResult1 != null) {
                    List<j> list = purchaseResult1.a;
                    if (list != null) {
                        for (j purchase : list) {
                            handlePurchase(purchase);
                        }
                    }
                }





                // These ids must match the strings compared in the listener below and in onClick,
                // or prices stay unset and taps find no details.
                List<String> skuList = new ArrayList<>();
                skuList.add("uview.monthly");
                skuList.add("uview.3months");
                skuList.add("uview.yearly");

                // The c0 task gets this copy rather than skuList itself.
                ArrayList<String> skuListCopy = new ArrayList<>(skuList);

                c.a.a.a.c_2 client = billingClient ;
                m subsDetailsListener = new m() {

                            @Override
                            public void a(g_2 billingResult, List<c.a.a.a.l> list) {
                                // Process the result.
                                try {
                                    // The error branches below call this listener with a null
                                    // list. list.size() then throws, the catch logs it, and the
                                    // plan prices keep their layout text.
                                    for (int i = 0; i < list.size(); i++) {
                                        c.a.a.a.l productDetails = list.get(i);
                                        productDetailsList.add(productDetails);
                                        // The price is read as a string from the "price" key of
                                        // productDetails.b and shown as it is, without parsing.
                                        String price = productDetails.b.optString("price");
                                        if(productDetails.a().equals("uview.monthly")){
                                            monthlyPriceText.setText(price);
                                            // Each plan's description string is formatted with
                                            // that plan's price as its only argument.
                                            monthlyDescriptionText.setText(String.format(getString(R.string.monthly_description22),price));
                                        }
                                        else if(productDetails.a().equals("uview.3months")){
                                            threeMonthsPriceText.setText(price);
                                            threeMonthsDescriptionText.setText(String.format(getString(R.string.three_months_description222),price));
                                        }
                                        else if(productDetails.a().equals("uview.yearly")){
                                            yearlyPriceText.setText(price);
                                            yearlyDescriptionText.setText(String.format(getString(R.string.yearly_descriptionwerew),price));
                                        }


                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                // Query subscription SKU details; on failure the listener gets an error result.
                d_2 clientImpl = (d_2) client;
                // When clientImpl.f() is false, the listener is called at once with x.l and a null
                // list, so no request is sent.
                if (!clientImpl.f()) {
                    subsDetailsListener.a(x.l, null);
                } else if (TextUtils.isEmpty("subs")) {
                    c.c.b.b.h.l.b_2.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    subsDetailsListener.a(x.g, null);
                } else {
                    // The c0 task is handed to clientImpl.h with a 30000 ms limit and an e0
                    // wrapper around the same listener. If h returns null, the listener gets
                    // clientImpl.j() and a null list instead.
                    if (clientImpl.h(new c0(clientImpl, "subs", skuListCopy, null, subsDetailsListener), 30000L, new e0(subsDetailsListener)) == null) {
                        subsDetailsListener.a(clientImpl.j(), null);
                    }
                }


                // These are the four package ids that handlePurchase treats as consumable. Any
                // other id takes the plan path.
                List<String> skuList1 = new ArrayList<>();
                skuList1.add("uview.minipackage");
                skuList1.add("uview.smallpackage");
                skuList1.add("uview.largepackage");
                skuList1.add("uview.hugepackage");

                ArrayList<String> skuListCopy1 = new ArrayList<>(skuList1);

                c.a.a.a.c_2 client1 = billingClient ;
                m inappDetailsListener = new m() {

                            @Override
                            public void a(g_2 billingResult, List<c.a.a.a.l> list) {
                                // Process the result.
                                try {
                                    // Package entries join the same productDetailsList as the
                                    // plans, so findProductDetails searches one list for both
                                    // kinds.
                                    for (int i = 0; i < list.size(); i++) {
                                        c.a.a.a.l productDetails = list.get(i);
                                        productDetailsList.add(productDetails);


                                        // Packages only get a price text. There is no description
                                        // to format, unlike the plans.
                                        String price = productDetails.b.optString("price");
                                        if(productDetails.a().equals("uview.minipackage")){
                                           miniPriceText.setText(price);
                                        }
                                        else if(productDetails.a().equals("uview.smallpackage")){
                                            smallPriceText.setText(price);
                                        }
                                        else if(productDetails.a().equals("uview.largepackage")){
                                            largePriceText.setText(price);
                                        }
                                        else if(productDetails.a().equals("uview.hugepackage")){
                                            hugePriceText.setText(price);
                                        }


                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                // Query in-app SKU details; on failure the listener gets an error result.
                d_2 clientImpl1 = (d_2) client1;
                // This mirrors the subscription request above, but with the "inapp" type and
                // inappDetailsListener.
                if (!clientImpl1.f()) {
                    inappDetailsListener.a(x.l, null);
                } else if (TextUtils.isEmpty("inapp")) {
                    c.c.b.b.h.l.b_2.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    inappDetailsListener.a(x.g, null);
                } else {
                    if (clientImpl1.h(new c0(clientImpl1, "inapp", skuListCopy1, null, inappDetailsListener), 30000L, new e0(inappDetailsListener)) == null) {
                        inappDetailsListener.a(clientImpl1.j(), null);
                    }
                }


            }
            @Override
            public void b() {

            }
        });

        // Only one of the two layouts is visible, but all seven cards get the click listener
        // either way.
        if (isVipAccount){
            title.setText(getString(R.string.vip_account1));
            buyCoinLayout.setVisibility(View.GONE);
            vipAccountLayout.setVisibility(View.VISIBLE);
        }
        else {
            title.setText(getString(R.string.buy_coin2));
            buyCoinLayout.setVisibility(View.VISIBLE);
            vipAccountLayout.setVisibility(View.GONE);
        }

        buyMiniCard.setOnClickListener(this);
        buySmallCard.setOnClickListener(this);
        buyLargeCard.setOnClickListener(this);
        buyHugeCard.setOnClickListener(this);

        vipMonthlyCard.setOnClickListener(this);
        vipThreeMonthlyCard.setOnClickListener(this);
        vipYearlyCard.setOnClickListener(this);




        // These views are looked up after the click wiring. They are only used by the text setup
        // that follows, so the order does not matter here.
        miniCoinText = findViewById(R.id.txtCoinBuy1);
        smallCoinText = findViewById(R.id.txtCoinBuy2);
        largeCoinText = findViewById(R.id.txtCoinBuy3);
        hugeCoinText = findViewById(R.id.txtCoinBuy4);
        buyMessageText = findViewById(R.id.txt_buy_message);

        // Each package label formats the long value returned for its key. verifyPurchase later
        // credits values read with the same keys.
        miniCoinText.setText(String.format(getString(R.string.buy_credit_coindss), c.c.d.f0.k.b().c("uviewnew_purchase_mini_package")));
        smallCoinText.setText(String.format(getString(R.string.buy_credit_coindss), c.c.d.f0.k.b().c("uviewnew_purchase_small_package")));
        largeCoinText.setText(String.format(getString(R.string.buy_credit_coindss), c.c.d.f0.k.b().c("uviewnew_purchase_large_package")));
        hugeCoinText.setText(String.format(getString(R.string.buy_credit_coindss), c.c.d.f0.k.b().c("uviewnew_purchase_huge_package")));







        // The formatted date is the second argument of the banner message below.
        Date date = MonotonicClock.instance.now();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        String strDate= formatter.format(date);

        // Gives the mini package's coin amount as a percentage above 5000, using integer division.
        // For example, 7500 gives (2500*100)/5000 = 50 and the banner shows 50. 5049 gives
        // 4900/5000 = 0 and 4000 gives -20, and both hide the banner.
        long sale = ((c.c.d.f0.k.b().c("uviewnew_purchase_mini_package")  - 5000L)*100L) / 5000L;
        long saleValue = sale;
        if(saleValue <= 0){
            buyMessageLayout.setVisibility(View.GONE);
        }
        else {
            buyMessageLayout.setVisibility(View.VISIBLE);
            buyMessageText.setText(String.format(getString(R.string.buy_coin_message233),saleValue,strDate));
        }



    }

    /**
     * Sorts one purchase by product id. Plans are dismissed, acknowledged if needed, announced and
     * recorded. Packages are consumed, and only a successful consume leads to verifyPurchase.
     */
    public void handlePurchase(j purchase) {
        Log.d("binh", "xy ly purchase: "+purchase.e()+ " / "+ purchase.b());
        // Purchases whose b() value is anything other than 1 are skipped completely: no dialog
        // dismissal, no consume and no record.
        if (purchase.b() == 1) {

            String productId = purchase.e();
            boolean isPurchaseOnce = false;
            // Only these four ids count as consumable. "uview.monthly", "uview.3months",
            // "uview.yearly" and any unknown id all take the branch below.
            if (productId.equals("uview.hugepackage") || productId.equals("uview.largepackage") ||
                    productId.equals("uview.minipackage") || productId.equals("uview.smallpackage")) {
                isPurchaseOnce = true;
            }
            if (!isPurchaseOnce){


                if(dialog != null && dialog.isShowing())
                    dialog.dismiss();

                // The "acknowledged" field is read with a default of true. If the field is
                // missing, no acknowledgement is sent.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String token = purchase.d();
                    // This exception is not caught here, so it leaves through whichever callback
                    // called handlePurchase.
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        // The token is set on the parameter object before billingClient.a gets it
                        // along with acknowledgeListener.
                        c.a.a.a.a_2 acknowledgePurchaseParams = new c.a.a.a.a_2(null);
                        acknowledgePurchaseParams.a = token;
                        billingClient.a(acknowledgePurchaseParams, acknowledgeListener);
                    }
                }
                // The toast and the static flag are set even when no user is signed in, and in
                // that case nothing is written under the user.
                Toast.makeText(getApplicationContext(),getString(R.string.update_vip_account_suc1),Toast.LENGTH_SHORT).show();
                p user = FirebaseAuth.getInstance().f;
                UViewApplication2332.isVipAccount = true;
                if(user != null){

                    // The last argument is 0L here, where verifyPurchase passes the credited coin
                    // amount instead.
                    PurchaseRecord product = new PurchaseRecord(((j0) user).p.o_2,purchase.a(), purchase.e(), purchase.c(), purchase.d(),0L);
                    // The record goes to the "subscriptionAndroid" child of the user reference and
                    // is handed to reference.k.
                    c.c.d.s.e_2 reference = DatabaseRefs.getUserRef().e("subscriptionAndroid");
                    reference.k(product, ti.S(reference.b, null), null);
                }
                Log.d("Binh", "subscription:"+ purchase.toString() );
                // The VIP reference receives the static flag, which this branch has just set to
                // true.
                DatabaseRefs.getVipAccountRef().j(UViewApplication2332.isVipAccount);




            }
            else {

                // Runs when the consume finishes. With code 0 it maps the product id to its coin
                // key and calls verifyPurchase. With any other code it does nothing, so the dialog
                // stays up and no coins are credited.
                i_2 listener = new i_2() {
                    @Override
                    public void a(g_2 billingResult, String s) {
                        if (billingResult.a == 0){
                            if(dialog != null && dialog.isShowing())
                                dialog.dismiss();

                            Log.d("Binh", "consume: "+purchase.e() +": "+ purchase.a());

                            // Each package id reads its amount with the same key that onCreate
                            // used for the coin labels. An id outside these four leads to no call
                            // at all.
                            if(purchase.e().equals("uview.minipackage")){
                                verifyPurchase(purchase,c.c.d.f0.k.b().c("uviewnew_purchase_mini_package"));
                            }
                            else if(purchase.e().equals("uview.smallpackage")){
                                verifyPurchase(purchase,c.c.d.f0.k.b().c("uviewnew_purchase_small_package"));
                            }
                            else if(purchase.e().equals("uview.largepackage")){
                                verifyPurchase(purchase,c.c.d.f0.k.b().c("uviewnew_purchase_large_package"));

                            }
                            else if(purchase.e().equals("uview.hugepackage")){

                                verifyPurchase(purchase,c.c.d.f0.k.b().c("uviewnew_purchase_huge_package"));

                            }

                        }
                    }
                };
                // Consume the purchase
                String token = purchase.d();
                // As in the plan branch, a null token throws before any consume request is sent.
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                h_2 consumeParams = new h_2(null);
                consumeParams.a = token;


                // Crediting happens only in the listener above. A purchase that fails to consume
                // is not credited here, and it comes back in the "inapp" lookup the next time the
                // screen is created.
                billingClient.b(consumeParams, listener);
            }
        }

    }

    /**
     * Writes one PurchaseRecord, carrying the coin amount in price, under "verifyPurchaseAndroid"
     * and the user's uid, then shows the amount in a toast. It uses the user field set in
     * onCreate.
     */
    public void verifyPurchase(j purchase,long price){

        // Each call writes to a new child made by g() under the uid, so two purchases never write
        // to the same place.
        c.c.d.s.e_2 reference = DatabaseRefs.getRootRef().e("verifyPurchaseAndroid").e(((j0) user).p.o_2).g();
        PurchaseRecord product = new PurchaseRecord(((j0) user).p.o_2,purchase.a(), purchase.e(), purchase.c(), purchase.d(),price);
        reference.k(product, ti.S(reference.b, null), null);
        if (getApplicationContext() != null) {
            // The success message is formatted with the coin amount passed in, not with the store
            // price.
            Toast.makeText(getApplicationContext(),String.format(getString(R.string.buy_success222),price),Toast.LENGTH_SHORT).show();

        }


    }


    /**
     * Searches productDetailsList in order and returns the first entry whose a() equals productId.
     * It returns null when the list is empty or nothing matches, and onClick treats null as "do
     * nothing".
     */
    public final c.a.a.a.l findProductDetails(String productId){
        if(productDetailsList == null || productDetailsList.size() == 0)
            return null;
        for (int i = 0; i < productDetailsList.size(); i ++){
            c.a.a.a.l productDetails = productDetailsList.get(i);
            if(productDetails.a().equals(productId)){
                return productDetails;
            }

        }

        return null;

    }


    @Override
    public void onClick(View v) {
        // The dialog is shown before the lookup. If no details are found, nothing in onClick
        // dismisses it.
        if(dialog != null && !dialog.isShowing() )
            dialog.show();
        // Every case follows the same steps: look up the details by product id, build the flow
        // parameters from them, pass them to billingClient.c, and show a failure toast if the
        // returned code is not 0.
        switch (v.getId()){
            case R.id.buy1:
                try {
                    c.a.a.a.l productDetails = findProductDetails("uview.minipackage");
                    if(productDetails != null){
                        // The builder takes the details through b(). The parameters produced by
                        // a() go to billingClient.c with this activity.
                        c.a.a.a.f_2.a_2 builder = c.a.a.a.f_2.a();
                        builder.b(productDetails);
                        c.a.a.a.f_2 billingFlowParams = builder.a();
                        c.a.a.a.g_2 responseCode = this.billingClient.c(this, billingFlowParams);
                        // A code of 0 only ends this step. The purchase itself later arrives
                        // through purchasesUpdatedListener.
                        if(responseCode.a != 0){
                            Toast.makeText(getApplicationContext(),getString(R.string.buy_failed21343),Toast.LENGTH_SHORT).show();
                        }
                    }


                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Same steps as buy1, for "uview.smallpackage".
            case R.id.buy2:

                try {
                    c.a.a.a.l productDetails = findProductDetails("uview.smallpackage");
                    if(productDetails != null){
                        c.a.a.a.f_2.a_2 builder = c.a.a.a.f_2.a();
                        builder.b(productDetails);
                        c.a.a.a.f_2 billingFlowParams = builder.a();
                        c.a.a.a.g_2 responseCode = this.billingClient.c(this, billingFlowParams);
                        if(responseCode.a != 0){
                            Toast.makeText(getApplicationContext(),getString(R.string.buy_failed21343),Toast.LENGTH_SHORT).show();

                        }
                    }


                }
                catch (Exception e){
                    e.printStackTrace();
                }

                break;
            // Same steps as buy1, for "uview.largepackage".
            case R.id.buy3:
                try {
                    c.a.a.a.l productDetails = findProductDetails("uview.largepackage");
                    if(productDetails != null){
                        c.a.a.a.f_2.a_2 builder = c.a.a.a.f_2.a();
                        builder.b(productDetails);
                        c.a.a.a.f_2 billingFlowParams = builder.a();
                        c.a.a.a.g_2 responseCode = this.billingClient.c(this, billingFlowParams);
                        if(responseCode.a != 0){
                            Toast.makeText(getApplicationContext(),getString(R.string.buy_failed21343),Toast.LENGTH_SHORT).show();

                        }
                    }


                }
                catch (Exception e){
                    e.printStackTrace();
                }

                break;
            // Same steps as buy1, for "uview.hugepackage".
            case R.id.buy4:
                try {
                    c.a.a.a.l productDetails = findProductDetails("uview.hugepackage");
                    if(productDetails != null){
                        c.a.a.a.f_2.a_2 builder = c.a.a.a.f_2.a();
                        builder.b(productDetails);
                        c.a.a.a.f_2 billingFlowParams = builder.a();
                        c.a.a.a.g_2 responseCode = this.billingClient.c(this, billingFlowParams);
                        if(responseCode.a != 0){
                            Toast.makeText(getApplicationContext(),getString(R.string.buy_failed21343),Toast.LENGTH_SHORT).show();

                        }
                    }


                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Same steps as buy1, for the "uview.monthly" plan.
            case R.id.vip_account_monthly:
                try {
                    c.a.a.a.l productDetails = findProductDetails("uview.monthly");
                    if(productDetails != null){
                        c.a.a.a.f_2.a_2 builder = c.a.a.a.f_2.a();
                        builder.b(productDetails);
                        c.a.a.a.f_2 billingFlowParams = builder.a();
                        c.a.a.a.g_2 responseCode = this.billingClient.c(this, billingFlowParams);
                        if(responseCode.a != 0){
                            Toast.makeText(getApplicationContext(),getString(R.string.buy_failed21343),Toast.LENGTH_SHORT).show();

                        }
                    }


                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Same steps as buy1, for the "uview.3months" plan.
            case R.id.vip_account_three_monthly:
                try {
                    c.a.a.a.l productDetails = findProductDetails("uview.3months");
                    if(productDetails != null){
                        c.a.a.a.f_2.a_2 builder = c.a.a.a.f_2.a();
                        builder.b(productDetails);
                        c.a.a.a.f_2 billingFlowParams = builder.a();
                        c.a.a.a.g_2 responseCode = this.billingClient.c(this, billingFlowParams);
                        if(responseCode.a != 0){
                            Toast.makeText(getApplicationContext(),getString(R.string.buy_failed21343),Toast.LENGTH_SHORT).show();

                        }
                    }


                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Same steps as buy1, for the "uview.yearly" plan.
            case R.id.vip_account_yearly:
                try {
                    c.a.a.a.l productDetails = findProductDetails("uview.yearly");
                    if(productDetails != null){
                        c.a.a.a.f_2.a_2 builder = c.a.a.a.f_2.a();
                        builder.b(productDetails);
                        c.a.a.a.f_2 billingFlowParams = builder.a();
                        c.a.a.a.g_2 responseCode = this.billingClient.c(this, billingFlowParams);
                        if(responseCode.a != 0){
                            Toast.makeText(getApplicationContext(),getString(R.string.buy_failed21343),Toast.LENGTH_SHORT).show();

                        }
                    }


                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissing a dialog that is still showing before the activity goes away avoids Android's
        // leaked-window error. The field is set to null only in this case, so callbacks that run
        // later skip a dialog that was dismissed here, but not one that was already hidden.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
            dialog = null;
        }
    }
}
