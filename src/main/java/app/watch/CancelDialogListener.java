/*
 * Dismisses the delete confirmation without changing any data, and does not keep the popup
 * listener it receives.
 */
package app.watch;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(PopupItemListener popupTarget) {
    }

    //when deleting a campaign is cancelled
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
