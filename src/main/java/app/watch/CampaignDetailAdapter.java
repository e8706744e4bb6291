/*
 * Adapts one campaign and its viewer list to a RecyclerView. Position 0 is always a header showing
 * the campaign's thumbnail, title, dates, view progress and status icon. Each later position shows
 * one ViewerRecord with a relative time, a name and an avatar. The caller sets campaign and
 * viewers directly. getItemViewType returns 0 for the header and 1 for other rows,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back by
 * position. One shared dateFormat formats both header dates and older viewer times.
 */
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
    /**
     * null means no viewer list is loaded. In that case the adapter shows only the header, and the
     * header title wording depends on the campaign's age.
     */
    public ArrayList<ViewerRecord> viewers;
    /**
     * While null, the header row is created but its views are left unbound.
     */
    public VideoOrder campaign;

    public CampaignDetailAdapter(Context context) {
        this.context = context;
        // The date pattern is read from a string resource once, and this single formatter is
        // reused for every row.
        dateFormat = new SimpleDateFormat(context.getResources().getString(R.string.simple_date_formatdssd));
    }



    /**
     * The extra 1 is the header row. For example, 3 viewers give 4 rows, and a null list gives
     * just the header.
     */
    public int getItemCount() {
        if (viewers == null)
            return 1;
        else
            return viewers.size() + 1;
    }

    public void onBindViewHolder( final RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
            if (campaign != null) {
                // The creation and finish times are used as epoch milliseconds once unboxed into
                // Date.
                Long creTime = (Long)campaign.getCreTime();
                final Long finTime = (Long)campaign.getFinTime();
                // The thumbnail URL is built only from the video id, using the first image slot of
                // the video.
                String thumbnailUrl = "https://img.youtube.com/vi/" + campaign.getVideoId() + "/0.jpg";
                Picasso.with(context).load(thumbnailUrl).into(headerHolder.thumbnailView, null);
                // An empty title hides the title view entirely instead of showing a blank line.
                if (campaign.getTitle().isEmpty()) {
                    headerHolder.titleView.setVisibility(View.GONE);
                } else {
                    headerHolder.titleView.setVisibility(View.VISIBLE);
                    headerHolder.titleView.setText(campaign.getTitle());
                }
                headerHolder.createdView.setText(dateFormat.format(new Date(creTime)));
                // A finish time of -1 marks a campaign still running. The label switches to the
                // in-progress text and the finish value is cleared.
                if (finTime == -1L) {
                    headerHolder.finishedLabelView.setText(context.getString(R.string.in_progressdsdd));
                    headerHolder.finishedView.setText("");
                } else {
                    headerHolder.finishedView.setText(dateFormat.format(new Date(finTime)));
                }
                // Views of 0 or 1 use the singular format and more use the plural. Both get the
                // current and ordered counts.
                if (campaign.getCurView() <= 1)
                    headerHolder.statusView.setText(String.format(context.getString(R.string.progress_view222),
                        campaign.getCurView(), campaign.getOrder()));
                else
                    headerHolder.statusView.setText(String.format(context.getString(R.string.progress_views22),
                        campaign.getCurView(), campaign.getOrder()));
                // With no list, the age check below picks the title. A list of exactly 100 records
                // gets the limitation text, and any other size gets the normal title.
                if (viewers == null) {
                    Long createdAt = (Long)campaign.getCreTime();
                    long now = MonotonicClock.instance.now().getTime();
                    // campaigns younger than one day
                    if (createdAt > now - 86400000L)
                        headerHolder.peopleViewedTitleView.setText(context.getString(R.string.people_vieweddds));
                    else
                        headerHolder.peopleViewedTitleView.setText(context.getString(R.string.no_people_view_explain222));
                } else
                if (viewers.size() == 100)
                    headerHolder.peopleViewedTitleView.setText(context.getString(R.string.people_viewed_limitationdds));
                else
                    headerHolder.peopleViewedTitleView.setText(context.getString(R.string.people_vieweddds));

                // Integer math truncates the percentage. For example, 45 of 200 views gives 4500 /
                // 200 = 22.
                int percent = (campaign.getCurView() * 100) / campaign.getOrder();
                headerHolder.progressBar.setProgress(percent);
                // Reaching or passing the ordered count shows the done icon. Anything below shows
                // the in-progress icon.
                if (campaign.getCurView() >= campaign.getOrder())
                    headerHolder.statusIcon.setImageResource(R.drawable.ic_done323);
                else
                    headerHolder.statusIcon.setImageResource(R.drawable.ic_in_progress1);
            }
        } else {
            UserViewHolder userHolder = (UserViewHolder)holder;
            // Subtracting 1 skips the header, so row 1 shows viewers[0].
            ViewerRecord viewerRecord = (ViewerRecord)viewers.get(position - 1);
            Long viewedAt = (Long) viewerRecord.getTime();
            // Elapsed whole seconds since the view, truncated. 45 s shows as seconds and 150 s
            // shows as 2 minutes, because 150 / 60 = 2.
            long secondsAgo = (MonotonicClock.instance.now().getTime() - viewedAt) / 1000L;
            // Thresholds are one minute, one hour and one day (86400 s): 7200 s shows as
            // 2 hours, and a day or more shows the date.
            if (secondsAgo < 60L)
                userHolder.timeView.setText(String.format(context.getString(R.string.seconds_ago23), secondsAgo));
            else
            if (secondsAgo < 3600L)
                userHolder.timeView.setText(String.format(context.getString(R.string.minutes_ago2), secondsAgo / 60L));
            else
            if (secondsAgo < 86400L)
                userHolder.timeView.setText(String.format(context.getString(R.string.hours_ago2), secondsAgo / 3600L));
            else
                userHolder.timeView.setText(dateFormat.format(new Date(viewedAt)));
            userHolder.nameView.setText(viewerRecord.getViewerName());
            // The avatar comes from the viewer's photo URL and passes through AvatarTransformation
            // before it is placed in the avatar view.
            RequestCreator request = Picasso.with(context).load(viewerRecord.getViewerPhoto());
            request.transform(new AvatarTransformation());
            request.into(userHolder.avatarView, null);
        }
    }

    /**
     * The layout is inflated against parent for its layout params but not attached, because the
     * RecyclerView attaches the row itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.campaign_detail_header222, parent, false);
            HeaderViewHolder headerHolder = new HeaderViewHolder(view);
            return headerHolder;
        } else {
            View view = inflater.inflate(R.layout.campaign_detail_user_item222, parent, false);
            UserViewHolder userHolder = new UserViewHolder(view);
            return userHolder;
        }
    }

    /**
     * These type values must match the checks in onCreateViewHolder and the position-0 cast in
     * onBindViewHolder.
     */
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else
            return 1;
    }


    /**
     * Holds the avatar, name and time views looked up once from a viewer row layout.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder
        
    {

        public ImageView avatarView;
        public TextView nameView;
        public TextView timeView;

        public UserViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txtUserName);
            timeView = view.findViewById(R.id.txtUserTimeStamp);
            avatarView = view.findViewById(R.id.author_icon);
        }
    }



    /**
     * Holds the nine header views, looked up once when the header layout is inflated.
     */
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
            titleView = view.findViewById(R.id.txtVideoTitle);
            thumbnailView = view.findViewById(R.id.imgVideoThumb);
            createdView = view.findViewById(R.id.create_timestamp);
            finishedLabelView = view.findViewById(R.id.finished_time_textView);
            finishedView = view.findViewById(R.id.finish_timestamp);
            peopleViewedTitleView = view.findViewById(R.id.txt_people_viewed_title);
            statusView = view.findViewById(R.id.txtStatusProgress);
            progressBar = view.findViewById(R.id.campaign_progress);
            statusIcon = view.findViewById(R.id.imageViewStatus);
        }
    }

}
