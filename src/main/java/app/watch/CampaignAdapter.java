/*
 * Shows campaigns as rows, where each item is a pair of strings and the second string names a
 * record under the root campaigns reference. Filling a row attaches a live listener to that record
 * and stores the reference and the listener on the row's holder. f later detaches that same pair,
 * so each fill must be matched by f before the holder is filled again.
 */
package app.watch;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.DatabaseRefs;
import c.c.d.s.e_2;
import c.c.d.s.u;
import sub4sub.view4view.R;

public class CampaignAdapter extends RecyclerView.d_2 {

    public List<Pair<String, String>> items;
    public CampaignAdapterListener listener;
    public b.n.d.p activity;
    public CampaignDetailFragment fragment;


    public CampaignAdapter(List<Pair<String, String>> data, CampaignAdapterListener listener) {
        // An empty input is swapped for a new ArrayList, so items never holds the caller's empty
        // list. A non-empty list is kept by reference, not copied.
        if(data.isEmpty()){
            this.items = new ArrayList<>();
        }else
            this.items = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.z e(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.campaign_list_item222, viewGroup, false);
        return new CampaignViewHolder(view);
    }

    //update views
    @Override
    public void d(RecyclerView.z viewHolder, int index) {
        CampaignViewHolder holder = (CampaignViewHolder) viewHolder;
        e_2 postRef = DatabaseRefs.getRootCampaignsRef().e(items.get(index).second);
        // The listener keeps index fixed at fill time and redraws the row through this holder.
        u vListener = new CampaignValueListener(this, index, holder);
        postRef.b(vListener);
        holder.listenerRef = postRef;
        holder.valueListener = vListener;
        holder.actionHandler = new CampaignActionHandler(this);
    }



    //remove the value listener
    @Override
    public void f(RecyclerView.z viewHolder) {
        CampaignViewHolder holder = (CampaignViewHolder) viewHolder;
        holder.listenerRef.d(holder.valueListener);
    }

    @Override
    public int a() {
        return items.size();
    }

    public interface CampaignAdapterListener {
    }
}
