/*
 * Shows one campaign's details and its recent viewer log in one vertical list, with the campaign
 * path taken from the launching intent's extra. onCreate creates the adapter first and then
 * registers two callbacks on paths under DatabaseRefs. One callback replaces the adapter's
 * campaign field and the other replaces its viewers list, and each then calls b on the adapter's
 * a. The objects returned by the two registrations are kept in fields so that onDestroy can pass
 * them back to d on the same two paths.
 */
package sub4sub.view4view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.watch.CampaignDetailAdapter;
import app.model.VideoOrder;
import app.model.ViewerRecord;
import app.util.DatabaseRefs;

import b.b.k.l;

import c.c.d.s.b_2;
import c.c.d.s.b_2$a;
import c.c.d.s.b_2$a$a;
import c.c.d.s.c_2;
import c.c.d.s.n;
import c.c.d.s.u;
import c.c.d.s.y.j;
import c.c.d.s.y.p;

import java.util.ArrayList;

public class ChiTietChienDichActivity1 extends l {
	/**
	 * Read once from the intent in onCreate and null if the extra is absent. onDestroy rebuilds
	 * both paths from it, so it must keep the same value for the life of the activity.
	 */
	public String campaignPath;

	public RecyclerView campaignRecyclerView;
	public CampaignDetailAdapter campaignAdapter;
	public u campaignListener, logListener;

	@Override
	public boolean L() {
		onBackPressed();
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		campaignPath = getIntent().getStringExtra("campaign_path_string_extra");

		setContentView(R.layout.activity_campaign_detail2334);

		campaignRecyclerView = findViewById(R.id.campaign_detail_recycler_view);
		// The adapter exists before either callback is registered, so both callbacks always have
		// an adapter to write into.
		campaignAdapter = new CampaignDetailAdapter(getApplicationContext());
		campaignRecyclerView.setAdapter(campaignAdapter);
		campaignRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

		campaignListener = DatabaseRefs.getRootCampaignsRef().e(campaignPath).b(
				new u() {
					@Override
					public void b(b_2 dataSnapshot) {
						VideoOrder videoOrder = c.c.d.s.y.a1.o.a_2.b(dataSnapshot.a.o_2.getValue(), VideoOrder.class);
						// A snapshot that maps to no VideoOrder leaves the adapter showing its
						// previous campaign.
						if (videoOrder == null) {
							return;
						} else {
							campaignAdapter.campaign = videoOrder;
							campaignAdapter.a.b();
						}
					}

					@Override
					public void a(c_2 databaseError) {

					}
				}
		);

		// Query limited to the last 50 log entries
		n logQuery = DatabaseRefs.getLogViewRef().e(campaignPath);
		// Guards against stacking a second limit: if the query's params already hold one, this
		// throws rather than overwriting it.
		if (logQuery.c_4.d()) {
			throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
		}
		p queryRepo = logQuery.a;
		j queryPath = logQuery.b;
		c.c.d.s.y.b1.j queryParams = logQuery.c_4.a();
		queryParams.a = 50;
		queryParams.b = c.c.d.s.y.b1.j.a_2.RIGHT;
		boolean orderBySet = logQuery.d;
		// The limited query is assembled from the original query's repo, path, params and order
		// flag, so it points at the same log path with the new limit applied.
		logListener = new n(queryRepo, queryPath, queryParams, orderBySet)
				.b(new u() {
					@Override
					public void b(b_2 dataSnapshot) {
						// When this check fails, the adapter keeps its previous viewers list.
						if (dataSnapshot.a()) {
							// newest entries first
							ArrayList<ViewerRecord> recordArrayList = new ArrayList<>();
							b_2$a children = (b_2$a) dataSnapshot.b();
							b_2$a$a childIterator = new b_2$a$a(children);
							while (childIterator.hasNext()) {
								b_2 childSnapshot = (b_2) childIterator.next();
								ViewerRecord viewerRecord = c.c.d.s.y.a1.o.a_2.b(childSnapshot.a.o_2.getValue(), ViewerRecord.class);
								// Inserting at index 0 reverses the iteration order: children A,
								// B, C become C, B, A, so the last child read comes first.
								recordArrayList.add(0, viewerRecord);
							}
							// The list is rebuilt on every callback and swapped in whole, so
							// entries that leave the 50-entry window also leave the adapter.
							campaignAdapter.viewers = recordArrayList;
							campaignAdapter.a.b();
						}
					}

					@Override
					public void a(c_2 databaseError) {

					}
				})
		;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DatabaseRefs.getRootCampaignsRef().e(campaignPath).d(campaignListener);
		DatabaseRefs.getLogViewRef().e(campaignPath).d(logListener);
	}
}
