/*
 * Gives row clicks and popup menu items access to the campaign adapter, its list and its activity.
 */
package app.watch;

public class CampaignActionHandler implements CampaignViewHolder.ActionListener {
    public final CampaignAdapter adapter;

    public CampaignActionHandler(CampaignAdapter adapter) {
        this.adapter = adapter;
    }



}
