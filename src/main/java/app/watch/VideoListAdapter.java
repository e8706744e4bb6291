/*
 * Shows a list of video thumbnails from an array of video ids. Each row is one ImageView wrapped
 * in a VideoViewHolder stored as the row's tag, so reused rows skip inflating and the view lookup.
 * Every call to getView loads the thumbnail image for the current id with Picasso.
 */
package app.watch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import sub4sub.view4view.R;

public class VideoListAdapter extends BaseAdapter{

    public String[] videoIds;
    public Context context;

    //instance to apply view holder pattern
    public class VideoViewHolder{
        // reference to thumbnail view
        public final ImageView thumbnail;

        public VideoViewHolder(ImageView thumbnail) {
            this.thumbnail = thumbnail;
        }

    }

    public VideoListAdapter(Context context, String[] videoIds) {
        this.context = context;
        this.videoIds = videoIds;
    }

    @Override
    public int getCount() {
        // A null array counts as empty. getItem likewise returns null for a null array or a
        // position past the end.
        return videoIds == null? 0 : videoIds.length;
    }

    @Override
    public Object getItem(int position) {
        return (videoIds == null || position >= videoIds.length) ? null : videoIds[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        //View holder is not occured for the first time, create views
        if(convertView == null){

            // Inflated with a null parent, so the parent's layout params are not applied to the
            // item's root view.
            convertView = LayoutInflater.from(context).inflate(R.layout.video_list_itemddd, null);
            // find ImageView for the item
            ImageView thumbnail = convertView.findViewById(R.id.video_item);
            // Initialize VideoViewHolder and store references to its views
            VideoViewHolder holder = new VideoViewHolder(thumbnail);
            // Set the item view's tag to holder for later use
            convertView.setTag(holder);
        }
        // recover VideoViewHolder from  convert view
        VideoViewHolder holder = (VideoViewHolder) convertView.getTag();
        //Display video thumbnail
        //Example: https://img.youtube.com/vi/<insert-youtube-video-id-here>/0.jpg
        String imageUrl = "https://img.youtube.com/vi/" + videoIds[position] +"/0.jpg";
        // The image is loaded again even into a reused view, so the row shows the current
        // position's thumbnail rather than the old one.
        RequestCreator request = Picasso.with(context).load(imageUrl);
        request.into(holder.thumbnail, null);

        return convertView;
    }
}
