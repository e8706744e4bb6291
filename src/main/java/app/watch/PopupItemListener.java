/*
 * Handles a campaign row's popup menu by asking for delete confirmation. Confirm goes to
 * DeleteConfirmListener and cancel to CancelDialogListener, both given this listener so they can
 * reach the handler and the row position.
 */
package app.watch;

import android.app.AlertDialog;
import android.view.MenuItem;

import b.b.q.r0;

public class PopupItemListener implements r0.b_2 {
    //define listener of more menu in campaign list
    public final CampaignActionHandler handler;
    public final int position;


    public PopupItemListener(CampaignActionHandler campaignActionHandler, int position) {
        this.handler = campaignActionHandler;
        this.position = position;
    }

    // the row's delete item asks to confirm first
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        new AlertDialog.Builder(handler.adapter.activity)
                .setMessage("Delete this campaign?")
                .setPositiveButton(android.R.string.ok, new DeleteConfirmListener(this))
                .setNegativeButton(android.R.string.cancel, new CancelDialogListener(this))
                .show();
        // Returning true marks the menu click as handled.
        return true;
    }

}
