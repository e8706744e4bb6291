package app.watch;

import b.b.q.r0;

public class PopupItemListener implements r0.b_2 {
    //define listener of more menu in campaign list
    public final CampaignActionHandler handler;
    public final int position;


    public PopupItemListener(CampaignActionHandler campaignActionHandler, int position) {
        this.handler = campaignActionHandler;
        this.position = position;
    }

}
