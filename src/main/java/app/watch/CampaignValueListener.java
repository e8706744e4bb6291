/*
 * Keeps one campaign row in step with its record. Every change is read as a VideoOrder and handed
 * with the holder, its current position and the snapshot key to
 * CampaignDetailFragment.bindHeaderForCampaign. When the record reads as null, the entry under the
 * campaigns reference keyed by the item's first string is removed instead, and the row is not
 * redrawn.
 */
package app.watch;

import android.util.Log;

import app.model.VideoOrder;
import app.util.DatabaseRefs;
import c.c.d.s.b_2;
import c.c.d.s.c_2;
import c.c.d.s.u;

//update campaign basing on uview account
public class CampaignValueListener implements u {
        public final CampaignViewHolder holder;
        /**
         * Captured when the row was filled and used only to find the item's first string for
         * removal.
         */
        public final int position;
        public final CampaignAdapter adapter;

        public CampaignValueListener(CampaignAdapter adapter, int position, CampaignViewHolder holder) {
            this.adapter = adapter;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void b(b_2 dataSnapshot) {
            VideoOrder campaign = c.c.d.s.y.a1.o.a_2.b(dataSnapshot.a.o_2.getValue(), VideoOrder.class);
            Log.d("Tuan", "post key: " + dataSnapshot.c());
            // a campaign that no longer exists is removed, otherwise its row is updated
            if (campaign == null) {
                // The catch covers a position captured at fill time that no longer fits a list
                // that has since shrunk.
                try {
                    DatabaseRefs.getCampaignsRef().e(adapter.items.get(position).first).h();
                } catch (
                        IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else {
                CampaignDetailFragment fragment = adapter.fragment;
                // The redraw uses the value from holder.f() at event time instead of the stored
                // position.
                int adapterPosition = holder.f();
                String key = dataSnapshot.c();
                CampaignDetailFragment.bindHeaderForCampaign(fragment,
                        holder, campaign, adapterPosition, key);
            }
        }

        @Override
        public void a(c_2 databaseError) {
            Log.e("Tuan", "Error occurred: " + databaseError.b);
        }
    }
