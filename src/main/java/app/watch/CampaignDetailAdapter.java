package app.watch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoOrder;
import app.model.ViewerRecord;
import app.util.MonotonicClock;
import app.watch.util.AvatarTransformation;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import sub4sub.view4view.R;

public class CampaignDetailAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public Context context;
    public SimpleDateFormat dateFormat;
    public ArrayList<ViewerRecord> viewers;
    public VideoOrder campaign;

    /**
     * The date pattern comes from a string resource and formats created, finished and older view
     * times.
     */
    public CampaignDetailAdapter(Context context1) {
        context =context1;
        dateFormat = new SimpleDateFormat(context.getResources().getString(R.string.simple_date_formatdssd));
    }



    /**
     * Position 0 is always the header, so a null viewer list still yields one row.
     */
    public int getItemCount() {
        if (viewers == null)
            return 1;
        else
            return viewers.size() + 1;
    }

    /**
     * Position 0 binds the campaign header and position i binds viewers entry i - 1; a null
     * campaign leaves the header unbound.
     */
    public void onBindViewHolder( final RecyclerView.ViewHolder viewholder, int i) {
        if (i == 0) {
            HeaderViewHolder headerviewholder = (HeaderViewHolder)viewholder;
            if (campaign != null) {
                Long creTime = (Long)campaign.getCreTime();
                final Long finTime = (Long)campaign.getFinTime();
                // The thumbnail URL is built from the campaign's video id.
                String s = new StringBuilder().append("https://img.youtube.com/vi/").append(campaign.getVideoId()).append("/0.jpg").toString();
                Picasso.with(context).load(s).into(headerviewholder.thumbnailView, null);
                if (campaign.getTitle().isEmpty()) {
                    // 8 is View.GONE, so an empty title takes no space; 0 is View.VISIBLE.
                    headerviewholder.titleView.setVisibility(8);
                } else {
                    headerviewholder.titleView.setVisibility(0);
                    headerviewholder.titleView.setText(campaign.getTitle());
                }
                headerviewholder.createdView.setText(dateFormat.format(new Date(creTime.longValue())));
                // A finish time of -1 is treated as still in progress, and the finish field is
                // cleared.
                if (finTime.longValue() == -1L) {
                    headerviewholder.finishedLabelView.setText(context.getString(R.string.in_progressdsdd));
                    headerviewholder.finishedView.setText("");
                } else {
                    headerviewholder.finishedView.setText(dateFormat.format(new Date(finTime.longValue())));
                }
                // Counts of 0 or 1 use a different string from larger counts.
                if (campaign.getCurView() <= 1)
                    headerviewholder.statusView.setText(String.format(context.getString(R.string.progress_view222), new Object[] {
                        Integer.valueOf(campaign.getCurView()), Integer.valueOf(campaign.getOrder())
                    }));
                else
                    headerviewholder.statusView.setText(String.format(context.getString(R.string.progress_views22), new Object[] {
                        Integer.valueOf(campaign.getCurView()), Integer.valueOf(campaign.getOrder())
                    }));
                // With no viewer list, recent campaigns get the people-viewed title and older ones
                // the no-views explanation; exactly 100 viewers is read as the list cap and gets
                // the limitation text.
                if (viewers == null) {
                    Long createdAt = (Long)campaign.getCreTime();
                    Long now =MonotonicClock.instance.now().getTime();
                    // campaigns younger than one day
                    if (createdAt.longValue() > now.longValue() - 86400000L)
                        headerviewholder.peopleViewedTitleView.setText(context.getString(R.string.people_vieweddds));
                    else
                        headerviewholder.peopleViewedTitleView.setText(context.getString(R.string.no_people_view_explain222));
                } else
                if (viewers.size() == 100)
                    headerviewholder.peopleViewedTitleView.setText(context.getString(R.string.people_viewed_limitationdds));
                else
                    headerviewholder.peopleViewedTitleView.setText(context.getString(R.string.people_vieweddds));

                // Truncated integer percent: 37 of 50 views gives 74. An order of 0 throws
                // ArithmeticException, and over-delivery gives values above 100.
                int j = (campaign.getCurView() * 100) / campaign.getOrder();
                headerviewholder.progressBar.setProgress(j);
                if (campaign.getCurView() >= campaign.getOrder())
                    headerviewholder.statusIcon.setImageResource(R.drawable.ic_done323);
                else
                    headerviewholder.statusIcon.setImageResource(R.drawable.ic_in_progress1);
            }
        } else {
            UserViewHolder userviewholder = (UserViewHolder)viewholder;
            ViewerRecord viewerrecord = (ViewerRecord)viewers.get(i - 1);
            Long viewedAt = (Long)viewerrecord.getTime();
            // Whole seconds since the view; a view time in the future gives a negative value and
            // lands in the seconds branch.
            Long secondsAgo = (Long)( MonotonicClock.instance.now().getTime() - viewedAt) / 1000L;
            // Thresholds are one minute, one hour and one day (0x15180 = 86400 s): 7200 s shows as
            // 2 hours, and a day or more shows the date.
            if (secondsAgo.longValue() < 60L)
                userviewholder.timeView.setText(String.format(context.getString(R.string.seconds_ago23), new Object[] {
                    secondsAgo
                }));
            else
            if (secondsAgo.longValue() < 3600L)
                userviewholder.timeView.setText(String.format(context.getString(R.string.minutes_ago2), new Object[] {
                    Long.valueOf(secondsAgo.longValue() / 60L)
                }));
            else
            if (secondsAgo.longValue() < 0x15180L)
                userviewholder.timeView.setText(String.format(context.getString(R.string.hours_ago2), new Object[] {
                    Long.valueOf(secondsAgo.longValue() / 3600L)
                }));
            else
                userviewholder.timeView.setText(dateFormat.format(new Date(viewedAt.longValue())));
            userviewholder.nameView.setText(viewerrecord.getViewerName());
            RequestCreator requestcreator = Picasso.with(context).load(viewerrecord.getViewerPhoto());
            requestcreator.transform(new AvatarTransformation());
            requestcreator.into(userviewholder.avatarView, null);
        }
    }

    /**
     * View type 0 inflates the header layout, and anything else a viewer row.
     */
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewgroup, int i) {
        LayoutInflater layoutinflater = LayoutInflater.from(context);
        if (i == 0) {
            View view = layoutinflater.inflate(R.layout.campaign_detail_header222, viewgroup, false);
            HeaderViewHolder headerviewholder = new HeaderViewHolder(view);
            return headerviewholder;
        } else {
            View view1 = layoutinflater.inflate(R.layout.campaign_detail_user_item222, viewgroup, false);
            UserViewHolder userviewholder = new UserViewHolder(view1);
            return userviewholder;
        }
    }

    /**
     * Must stay in step with onBindViewHolder, which casts position 0 to HeaderViewHolder and the
     * rest to UserViewHolder.
     */
    public int getItemViewType(int i) {
        if (i == 0)
            return 0;
        else
            return 1;
    }


    public class UserViewHolder extends RecyclerView.ViewHolder
        
    {

        public ImageView avatarView;
        public TextView nameView;
        public TextView timeView;

        public UserViewHolder(View view) {
            super(view);
            nameView = (TextView)view.findViewById(R.id.txtUserName);
            timeView = (TextView)view.findViewById(R.id.txtUserTimeStamp);
            avatarView = (ImageView)view.findViewById(R.id.author_icon);
        }
    }



    public class HeaderViewHolder extends RecyclerView.ViewHolder
        
    {

        public TextView createdView;
        public TextView finishedLabelView;
        public TextView finishedView;
        public TextView peopleViewedTitleView;
        public ProgressBar progressBar;
        public ImageView statusIcon;
        public TextView statusView;
        public ImageView thumbnailView;
        public TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            titleView = (TextView)view.findViewById(R.id.txtVideoTitle);
            thumbnailView = (ImageView)view.findViewById(R.id.imgVideoThumb);
            createdView = (TextView)view.findViewById(R.id.create_timestamp);
            finishedLabelView = (TextView)view.findViewById(R.id.finished_time_textView);
            finishedView = (TextView)view.findViewById(R.id.finish_timestamp);
            peopleViewedTitleView = (TextView)view.findViewById(R.id.txt_people_viewed_title);
            statusView = (TextView)view.findViewById(R.id.txtStatusProgress);
            progressBar = (ProgressBar)view.findViewById(R.id.campaign_progress);
            statusIcon = (ImageView)view.findViewById(R.id.imageViewStatus);
        }
    }

}
