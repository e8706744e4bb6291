/*
 * Holds the views of one campaign row and routes its clicks. Tapping the "more" icon opens a popup
 * menu whose item handler is a PopupItemListener for this row. Tapping anywhere else starts
 * ChiTietChienDichActivity1 with the campaign path. Both paths cast actionHandler to
 * CampaignActionHandler and read the adapter's activity, so the adapter must set them before any
 * click. valueListener and listenerRef are stored here so the adapter can detach the row's
 * listener later.
 */
package app.watch;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.q.r0;
import c.c.d.s.e_2;
import c.c.d.s.u;

import sub4sub.view4view.ChiTietChienDichActivity1;
import sub4sub.view4view.R;

//it will present campaign object
public class CampaignViewHolder extends RecyclerView.z implements View.OnClickListener {
    public final View itemView;
    public ImageView campaignIcon;
    public TextView titleText;
    public TextView statusText;
    public ImageView statusIcon;
    public ProgressBar progressBar;
    public ImageView moreButton;
    public ActionListener actionHandler;

    public CampaignViewHolder(View view) {
        super(view);
        itemView = view;
        campaignIcon = view.findViewById(R.id.campaign_icon);
        titleText = view.findViewById(R.id.txtVideoTitle);
        statusText = view.findViewById(R.id.txtStatusProgress);
        statusIcon = view.findViewById(R.id.imageViewStatus);
        progressBar = view.findViewById(R.id.campaign_progress);
        moreButton = view.findViewById(R.id.campaign_more_ic);
        // The row and the icon share one listener, and onClick tells them apart by view id.
        itemView.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.campaign_more_ic) {
            int position = f();
            CampaignActionHandler handler = (CampaignActionHandler) actionHandler;
            // show the campaign's popup menu anchored to the "more" icon
            r0 popup = new r0(handler.adapter.activity, view);
            new b.b.p.f_2(popup.a).inflate(R.menu.popup_menuree, popup.b_4);
            // The item handler keeps the position read at click time, so a chosen action applies
            // to the row that was tapped.
            popup.e = new PopupItemListener(handler, position);
            if (!popup.d.f()) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
        } else {
            int position = f();
            CampaignActionHandler handler = (CampaignActionHandler) actionHandler;
            Intent intent = new Intent(handler.adapter.activity, ChiTietChienDichActivity1.class);
            // Passes the item's second string, the same path the adapter watches for this row.
            intent.putExtra("campaign_path_string_extra", handler.adapter.items.get(position).second);
            handler.adapter.activity.startActivity(intent);
        }
    }

    public u valueListener;
    public e_2 listenerRef;

    public interface ActionListener {
    }
}
