/*
 * Lists the user's campaigns from a database reference and lets the user start a new one, within a
 * per-account limit. loadVideoList shows a progress dialog, hands any earlier listener to
 * campaignsRef.d, and subscribes anew on the reference from DatabaseRefs. Each data callback
 * rebuilds a CampaignAdapter from child string pairs, shows the empty layout when there are none,
 * and dismisses the dialog. d0 must run before U, because it assigns recyclerView, progressDialog
 * and emptyLayout, which U and the callbacks use. V reloads after request 111 returns OK, and g0
 * hands the listener to d again.
 */
package app.watch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoOrder;
import app.util.DatabaseRefs;
import app.util.DialogUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;

import sub4sub.view4view.ChonVideoActivity1;
import sub4sub.view4view.R;
import sub4sub.view4view.UViewApplication2332;

public class CampaignDetailFragment extends b.n.d.m {

    public RecyclerView recyclerView;
    public CampaignAdapter adapter;
    public RelativeLayout emptyLayout;
    public ProgressDialog progressDialog;
    /**
     * The reference and listener are kept as a pair so later d calls receive the exact listener
     * that b returned.
     */
    public c.c.d.s.e_2 campaignsRef;
    public c.c.d.s.u campaignsListener;

    /**
     * Ignores position and key and only forwards the holder and order to bindHeader.
     */
    public static void bindHeaderForCampaign(CampaignDetailFragment fragment, CampaignViewHolder holder, VideoOrder videoOrder, int position, String key) {
        fragment.bindHeader(holder, videoOrder);
    }

    /**
     * Errors from showing the dialog are printed and loading continues.
     */
    public final void loadVideoList() {

        try {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // a reload replaces the previous listener
        if (campaignsRef != null)
            campaignsRef.d(campaignsListener);
        // A fresh reference is fetched on every call, so campaignsRef always matches the current
        // listener.
        campaignsRef = DatabaseRefs.getCampaignsRef();
        campaignsListener = campaignsRef.b(new c.c.d.s.u() {
            // Each callback rebuilds the whole list. Every child becomes a Pair of its c() and d()
            // strings, and the log prints the d() value.
            public void b(c.c.d.s.b_2 dataSnapshot) {
                ArrayList campaigns = new ArrayList();
                for (Iterator iterator = dataSnapshot.b().iterator(); iterator.hasNext(); ) {
                    c.c.d.s.b_2 child = (c.c.d.s.b_2) iterator.next();
                    Log.d("AppLog", "adding post key: " + child.d().toString());
                    campaigns.add(new Pair(child.c().toString(), child.d().toString()));
                }

                // A new adapter replaces the previous one on every callback, given this fragment
                // and e() as context.
                adapter = new CampaignAdapter(campaigns, new app.watch.CampaignAdapter.CampaignAdapterListener() {
                    public void onOptionMenuSelected(View anchor, String key) {
                       }
                });
                adapter.activity = e();
                adapter.fragment = CampaignDetailFragment.this;
                recyclerView.setAdapter(adapter);
                // With zero items, the empty layout shows in place of the list.
                if(adapter.getItemCount() == 0)
                    emptyLayout.setVisibility(View.VISIBLE);
                else
                    emptyLayout.setVisibility(View.GONE);

                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            // On a database error the dialog is dismissed and the error's b text is shown as a
            // short toast.
            public void a(c.c.d.s.c_2 databaseError) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(v(), databaseError.b, Toast.LENGTH_SHORT).show();
            }

        });
    }



    /**
     * A null order leaves the holder unchanged. Otherwise the holder gets the thumbnail and title,
     * and, when the video id is non-null, the status, progress and icon.
     */
    public final void bindHeader(final CampaignViewHolder holder, final VideoOrder order) {

        if (order == null)
            return;

        String videoId = order.getVideoId();

        String imgUrl = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
        Picasso.with(v()).load(imgUrl).
                into(holder.campaignIcon, null);

        videoId = order.getVideoId();
        String title = order.getTitle();

        holder.titleText.setText(title);

        if (videoId != null) {
            int currentView = order.getCurView();
            int orderedViews = order.getOrder();
            // The status shows as "current/ordered Views", for example "3/10 Views".
            holder.statusText.setText(currentView + "/" + orderedViews + " Views");

            // Integer percentage. For example, 3 of 10 gives 300 / 10 = 30.
            int percent = currentView  * 100/ orderedViews;
            holder.progressBar.setProgress(percent);

            // update the status icon
            if (currentView >= orderedViews)
                holder.statusIcon.setImageResource(R.drawable.ic_done323);
            else
                holder.statusIcon.setImageResource(R.drawable.ic_in_progress1);
        }


    }

    public CampaignDetailFragment() {
        // Required empty public constructor
    }

    public void a0(Bundle savedInstanceState) {
        super.a0(savedInstanceState);
        if (u_2 != null) {
            String s = u_2.getString("param1");
            String c = u_2.getString("param2");
        }
    }

    @Override
    public View d0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to container.
        View root =  inflater.inflate(R.layout.fragment_campaignsdfsf, container, false);

        FloatingActionButton fab = root.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // maximum number of campaigns allowed
                int maxCampaign;
                // A VIP account gets 10 campaigns and any other account gets 5. With 5 items, a
                // non-VIP account sees the limitation dialog; with 4 items, the video picker
                // opens.
                if (UViewApplication2332.isVipAccount)
                    maxCampaign = 10;
                else
                    maxCampaign = 5;

                if (adapter != null && adapter.getItemCount() >= maxCampaign) {

                    DialogUtil.showDialog(v(), O(R.string.campaign_limitationlhlh), String.format(
                            O(R.string.campaign_limitation_detailssd), maxCampaign));

                } else {
                    Intent intent = new Intent(e(), ChonVideoActivity1.class);
                    // Request code 111 is the one V checks before reloading.
                    startActivityForResult(intent, 111);
                }
            }
        });

        recyclerView = root.findViewById(R.id.my_recycler_view);
        // The dialog is created here, so loadVideoList can show it once U runs.
        progressDialog = new ProgressDialog(v());
        emptyLayout = root.findViewById(R.id.no_campaign_layout);
        return root;
    }

    @Override
    public void X(Context mContext) {
        super.X(mContext);
        // The attaching context must implement OnFragmentInteractionListener, or a
        // RuntimeException names the context.
        if (mContext instanceof OnFragmentInteractionListener) {
            OnFragmentInteractionListener listener = (OnFragmentInteractionListener) mContext;
        } else {
            throw new RuntimeException(mContext.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void U(Bundle savedInstanceState) {

        super.U(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(e());
        layoutManager.C1(true);
        layoutManager.D1(true);
        recyclerView.setLayoutManager(layoutManager);

        // Any exception from loading becomes a short toast instead of propagating out of U.
        try {
            loadVideoList();
        } catch (Exception e) {
            Toast.makeText(v(), O(R.string.user_logged_out_errords), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void V(int requestCode, int resultCode, Intent data) {
        super.V(requestCode, resultCode, data);

        // Only request 111 with RESULT_OK reloads. Cancelled picks and other request codes change
        // nothing.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    loadVideoList();
                } catch (Exception e) {
                    Toast.makeText(v(), O(R.string.user_logged_out_errords), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void g0() {
        super.g0();
        // Passes the current listener to d, the same call loadVideoList makes before subscribing
        // again.
        if (campaignsRef != null)
            campaignsRef.d(campaignsListener);
    }

    /**
     * An empty marker that X requires the attaching context to implement.
     */
    public interface OnFragmentInteractionListener {
    }
}
