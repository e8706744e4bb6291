/*
 * Lets the user pick a video, either by pasting a link or by tapping a recently used id, and opens
 * TaoChienDichViewActivity234234 with that id under request code 100. When that screen returns
 * RESULT_OK, this screen passes the result on and finishes. The recent ids are stored in
 * PrefHelper under recent_video_list as one '~'-joined string, newest first. The same history is
 * mirrored in recentVideoList, the split array recentVideoIds and the adapter's videoIds, and each
 * change to the history updates these together. The clear-history button is visible only while the
 * history is non-empty.
 */
package sub4sub.view4view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import app.watch.VideoListAdapter;
import app.util.PrefHelper;

import b.b.k.l;

import java.net.MalformedURLException;
import java.net.URL;

public class ChonVideoActivity1 extends l {
	public EditText urlInput;
	public Button addButton;
	public Button clearHistoryButton;
	public GridView recentVideoGrid;
	public String recentVideoList;
	public VideoListAdapter videoAdapter;

	public String currentVideoId = "";
	public String[] recentVideoIds;

	public String extractVideoId(String url) throws MalformedURLException {
		String videoId = null;
		if (url.contains("youtu.be")) {
			String[] linkSplit = url.split("/");
			if (linkSplit.length == 4) {
				videoId = linkSplit[3];
			}
		} else {
			String query = new URL(url).getQuery();
			String[] params = query.split("&");
			for (String row : params) {
				String[] keyValue = row.split("=");
				if (keyValue[0].equals("v")) {
					videoId = keyValue[1];
				}
			}
		}
		return videoId;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code or result leaves this screen open.
		if (requestCode == 100) {
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_selector222);
		urlInput = findViewById(R.id.edittext_youtube_url);
		addButton = findViewById(R.id.btn_add);
		clearHistoryButton = findViewById(R.id.btn_clear_history);
		recentVideoGrid = findViewById(R.id.gridview_recent_video);
		recentVideoList = PrefHelper.readString("recent_video_list", "");

		Log.d("Devon", "mVideoListString: " + recentVideoList);

		// An empty stored string means no history. The ids stay null here because splitting ""
		// would yield one empty id.
		if (recentVideoList.equals(""))
		{
			recentVideoIds = null;
			clearHistoryButton.setVisibility(View.GONE);
		} else {
			clearHistoryButton.setVisibility(View.VISIBLE);
			recentVideoIds = recentVideoList.split("~");
		}
		videoAdapter = new VideoListAdapter(getApplicationContext(), recentVideoIds);
		recentVideoGrid.setAdapter(videoAdapter);
		recentVideoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is checked against recentVideoIds rather than the adapter, because
				// the two are assigned separately.
				if (position >= recentVideoIds.length) {
					return; // out of bound
				}
				Intent intent = new Intent(ChonVideoActivity1.this, TaoChienDichViewActivity234234.class);
				intent.putExtra("videoid", recentVideoIds[position]);
				// A tapped history entry opens the next screen with need_show_progress false,
				// while a typed link sends true.
				intent.putExtra("need_show_progress", false);
				startActivityForResult(intent, 100);
			}
		});

		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Newlines are stripped so that a link pasted across lines still parses.
					currentVideoId = extractVideoId(urlInput.getText().toString().replace("\n", ""));
					if (currentVideoId==null)
						Toast.makeText(getApplicationContext(), "Wrong link",Toast.LENGTH_SHORT).show();
					else {
						// Duplicate check: an id already in the history is not added again and
						// keeps its place, but the next screen still opens for it.
						boolean isNewVideo = true;
						if (recentVideoIds != null) {
							for (int i = 0; i < recentVideoIds.length; i++) {
								if (recentVideoIds[i].equals(currentVideoId)) {
									isNewVideo = false;
									break;
								}
							}
						}
						if (isNewVideo) {
							if (recentVideoList.equals("")) {
								recentVideoList = currentVideoId;
							} else recentVideoList = currentVideoId + "~" + recentVideoList;
							PrefHelper.writeString("recent_video_list", recentVideoList);
							// The array is re-split from the string so that grid positions follow
							// the stored order.
							recentVideoIds = recentVideoList.split("~");
							videoAdapter.videoIds = recentVideoIds;
							videoAdapter.notifyDataSetChanged();
							clearHistoryButton.setVisibility(View.VISIBLE);
						}
						Intent intent = new Intent(ChonVideoActivity1.this, TaoChienDichViewActivity234234.class);
						intent.putExtra("videoid", currentVideoId);
						intent.putExtra(
								"need_show_progress",
								true
						);
						startActivityForResult(intent, 100);
					}
				}
				catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Wrong link",Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
		});
		clearHistoryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PrefHelper.writeString("recent_video_list", "");
				recentVideoList = "";
				// The ids become an empty array rather than null, so the duplicate check and the
				// grid's bound check run against length 0, while the adapter receives null.
				recentVideoIds = new String[0];
				videoAdapter.videoIds = null;
				videoAdapter.notifyDataSetChanged();
				clearHistoryButton.setVisibility(View.GONE);
			}
		});
	}
}
