/*
 * Deletes the confirmed campaign's records, then drops its row and refreshes the list.
 */
package app.watch;

import android.content.DialogInterface;

import app.util.DatabaseRefs;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PopupItemListener popupTarget;

    public DeleteConfirmListener(PopupItemListener popupTarget) {
        this.popupTarget = popupTarget;
    }

    //when a campaign delete
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // All three removals read keys from the list entry, so they must come before items.remove.
        // Removing the entry first would point position at a different campaign.
        DatabaseRefs.getCampaignsRef().e(popupTarget.handler.adapter.items.get(popupTarget.position).first).h();
        DatabaseRefs.getRootCampaignsRef().e(popupTarget.handler.adapter.items.get(popupTarget.position).second).h();
        DatabaseRefs.getLogViewRef().e(popupTarget.handler.adapter.items.get(popupTarget.position).second).h();
        popupTarget.handler.adapter.items.remove(popupTarget.position);
        popupTarget.handler.adapter.a.b();
    }
}
