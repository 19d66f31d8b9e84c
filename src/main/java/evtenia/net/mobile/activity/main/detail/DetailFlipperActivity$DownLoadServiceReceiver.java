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
	public void onReceive(Context paramContext, Intent paramIntent)
	{
		// Missing extras read as 0. Only what == 2 for the current course is handled, and a course
		// with a null id ignores every broadcast.
		int i = paramIntent.getIntExtra("what", 0);
		long l1 = paramIntent.getLongExtra("chapterId", 0L);
		long l2 = paramIntent.getLongExtra("courseId", 0L);
		if (2 == i && this.activity.currentcourse.getId() != null && l2 == this.activity.currentcourse.getId().longValue())
		{
			Iterator localIterator = this.activity.pageViews.iterator();
			View localView;
			do
			{
				if (!localIterator.hasNext())
					return;
				localView = (View)localIterator.next();
			} while (localView.findViewWithTag(Long.valueOf(l1)) == null);
			RelativeLayout localRelativeLayout = (RelativeLayout)localView.findViewWithTag(Long.valueOf(l1));
			ImageButton localImageButton1 = (ImageButton)localRelativeLayout.findViewById(R.id.detail_list_download_btn);
			ImageButton localImageButton2 = (ImageButton)localRelativeLayout.findViewById(R.id.detail_list_play_btn);
			// The buttons follow the current course's chapter, not the chapterId in the broadcast.
			ChapterInfo localChapterInfo = this.activity.currentcourse.getCurrentChapter();
			// The extension test is case-sensitive. A path with no dot makes substring(-1) throw.
			// A null or ".mp4" path leaves both buttons unchanged.
			if ((localChapterInfo.getSavePath() != null) && (!".mp4".equals(localChapterInfo.getSavePath().substring(localChapterInfo.getSavePath().lastIndexOf(".")))))
			{
				// The download button hides and the play button shows.
				localImageButton1.setVisibility(View.GONE);
				localImageButton2.setVisibility(View.VISIBLE);
				localImageButton2.setBackgroundResource(R.drawable.play);
				localImageButton2.setTag(localChapterInfo);
				localImageButton2.setOnClickListener(new DocumentOpenListener(this));
			}
		}
	}
}
