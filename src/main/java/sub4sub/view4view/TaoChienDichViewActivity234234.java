/*
 * A screen that turns a YouTube video id into a view campaign. It shows the thumbnail and an
 * editable title, offers fixed choices of views and seconds per view, and keeps the coin cost on
 * screen current as the spinners change. The create button builds a VideoOrder and passes it, with
 * the campaign references, to CampaignCreateListener, which receives a single read of the user's
 * coin balance. orderInProgress and the progress dialog guard that request, and non-VIP users also
 * get an interstitial ad requested when the screen is created.
 */
package sub4sub.view4view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.model.VideoOrder;
import app.util.DatabaseRefs;
import app.watch.CampaignCreateListener;
import app.watch.ViewVideoFragment;

import b.b.k.l;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;


//create a view campaign for the chosen video
public class TaoChienDichViewActivity234234 extends l {
    public static final Integer[] VIEW_CHOICES = {10, 20, 50, 100, 200, 500, 1000};
    public static final Integer[] TIME_CHOICES = {30, 45, 60, 90, 120, 180};

    public String videoId;
    /**
     * Both values start at the first entry of each choice list, which is what the spinners show
     * before anything is picked.
     */
    public int viewCount = 10;
    public int timeRequired = 30;
    public boolean orderInProgress = false;
    public c.c.b.b.a.a0.a_2 interstitialAd;
    public String unityPlacementId = "video";
    public ProgressDialog progressDialog;
    public ImageView thumbnailView;
    public EditText titleInput;
    public Spinner viewSpinner, timeSpinner;
    public TextView costText;

    /**
     * Any exception from isShowing or dismiss is printed and swallowed, so closing the dialog
     * can't throw an exception into the caller.
     */
    public static void dismissProgressDialog(TaoChienDichViewActivity234234 activity) {
        try {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoId = getIntent().getStringExtra("videoid");
        // Without a video id there is nothing to build, so the screen closes before any layout is
        // set.
        if (videoId == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_create_campaign);
        thumbnailView = findViewById(R.id.create_video_thumbnail);
        titleInput = findViewById(R.id.create_video_title);
        viewSpinner = findViewById(R.id.spinner_views);
        timeSpinner = findViewById(R.id.spinner_seconds);
        costText = findViewById(R.id.txt_campaign_cost);
        titleInput.setText(videoId);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.waiting_for_load_videosdsd));

        // a newly typed link shows the progress dialog until its thumbnail has loaded
        Callback loaded = null;
        if (getIntent().getBooleanExtra("need_show_progress", false)) {
            progressDialog.show();
            loaded = new Callback() {
                @Override
                public void onSuccess() {
                    // If a campaign is being created meanwhile, its progress dialog is left open.
                    if (!orderInProgress) dismissProgressDialog(TaoChienDichViewActivity234234.this);
                }

                @Override
                public void onError() {
                    // A failed thumbnail closes the dialog the same way, so a bad id can't leave
                    // it up.
                    onSuccess();
                }
            };
        }
        // loaded stays null when no progress was asked for, and the image then loads without a
        // callback.
        Picasso.with(this).load("https://img.youtube.com/vi/" + videoId + "/0.jpg").into(thumbnailView, loaded);

        viewSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, VIEW_CHOICES));
        timeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, TIME_CHOICES));
        AdapterView.OnItemSelectedListener choiceListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateCost();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        viewSpinner.setOnItemSelectedListener(choiceListener);
        timeSpinner.setOnItemSelectedListener(choiceListener);
        // This shows a cost before the first selection event arrives.
        updateCost();

        findViewById(R.id.btn_create_campaign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createCampaign();
            }
        });

        // non-premium users see an interstitial after creating, when one has loaded
        if (!UViewApplication2332.isVipAccount) {
            c.c.b.b.a.a0.a_2.a(this, getString(R.string.admob_interstitial_ad_unit_id),
                    new c.c.b.b.a.f_2(new c.c.b.b.a.f_2.a_2()), new c.c.b.b.a.a0.b_2() {
                        @Override
                        public void a(c.c.b.b.a.l adError) {
                            interstitialAd = null;
                        }

                        @Override
                        public void b(Object ad) {
                            interstitialAd = (c.c.b.b.a.a0.a_2) ad;
                        }
                    });
        }
    }

    // reads the chosen views and seconds and shows the cost (VIP pays 9/10)
    public void updateCost() {
        // Math.max maps a position of -1, meaning no selection, to the first entry.
        viewCount = VIEW_CHOICES[Math.max(viewSpinner.getSelectedItemPosition(), 0)];
        timeRequired = TIME_CHOICES[Math.max(timeSpinner.getSelectedItemPosition(), 0)];
        // For example, 100 views at 60 s cost 6000 coins, and a VIP pays 6000 * 9 / 10 = 5400;
        // integer division drops fractions, so 10 at 45 gives 450 and then 405.
        int cost = viewCount * timeRequired;
        if (UViewApplication2332.isVipAccount)
            cost = cost * 9 / 10;
        costText.setText(String.format(getString(R.string.campaign_cost_format), cost));
    }

    public void createCampaign() {
        if (orderInProgress) return;
        // Both spinners are read again so the order uses exactly the values on screen.
        updateCost();
        // The flag is set before the balance read starts, so presses while it runs return at the
        // first line.
        orderInProgress = true;
        progressDialog.show();
        try {
            String title = titleInput.getText().toString().trim();
            // A blank title falls back to the video id.
            VideoOrder order = new VideoOrder(DatabaseRefs.getUserId(), videoId, title.isEmpty() ? videoId : title,
                    viewCount, timeRequired, c.c.d.s.p.a, c.c.d.s.p.a, -1);
            final CampaignCreateListener createListener = new CampaignCreateListener(this,
                    DatabaseRefs.getRootCampaignsRef(), order, DatabaseRefs.getCampaignsRef());
            // read the balance once
            ViewVideoFragment.readOnce(DatabaseRefs.getViewCoinRef(), createListener);
        } catch (Exception e) {
            // Any failure here clears the flag and the dialog so the button works again, and then
            // shows the logged-out message.
            orderInProgress = false;
            dismissProgressDialog(this);
            Toast.makeText(getApplicationContext(), getString(R.string.user_logged_out_errords), Toast.LENGTH_SHORT).show();
        }
    }
}
