/*
 * Reacts to download-service broadcasts for the detail activity. When a message with what 2 names
 * the course currently shown, it finds the list row tagged with the chapter id among the
 * activity's page views. If that row's saved file does not end in .mp4, it swaps the download
 * button for a play button that opens the document.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.util.Iterator;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.chapter.ChapterInfo;

public class DetailFlipperActivity$DownLoadServiceReceiver extends BroadcastReceiver
{
	final DetailFlipperActivity activity;

	public DetailFlipperActivity$DownLoadServiceReceiver(DetailFlipperActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		int i = intent.getIntExtra("what", 0);
		long l1 = intent.getLongExtra("chapterId", 0L);
		long l2 = intent.getLongExtra("courseId", 0L);
		// Only what value 2 for the current course is handled. A missing extra reads as 0, and a
		// null current course id skips everything.
		if (2 == i && this.activity.currentcourse.getId() != null && l2 == this.activity.currentcourse.getId().longValue())
		{
			Iterator iterator = this.activity.pageViews.iterator();
			View pageView;
			// Pages are scanned in order and the first one holding a view tagged Long(chapterId)
			// wins. If no page matches, the method returns without changing anything.
			do
			{
				if (!iterator.hasNext())
					return;
				pageView = (View)iterator.next();
			} while (pageView.findViewWithTag(Long.valueOf(l1)) == null);
			RelativeLayout itemLayout = (RelativeLayout)pageView.findViewWithTag(Long.valueOf(l1));
			ImageButton downloadButton = (ImageButton)itemLayout.findViewById(R.id.detail_list_download_btn);
			ImageButton playButton = (ImageButton)itemLayout.findViewById(R.id.detail_list_play_btn);
			// The buttons follow the finished chapter, which the row's play button holds.
			ChapterInfo chapter = (ChapterInfo) playButton.getTag();
			if ((chapter.getSavePath() != null) && (!".mp4".equals(chapter.getSavePath().substring(chapter.getSavePath().lastIndexOf(".")))))
			{
				// The download button hides and the play button shows.
				downloadButton.setVisibility(View.GONE);
				playButton.setVisibility(View.VISIBLE);
				playButton.setBackgroundResource(R.drawable.play);
				playButton.setOnClickListener(new DocumentOpenListener(this));
			}
		}
	}
}
