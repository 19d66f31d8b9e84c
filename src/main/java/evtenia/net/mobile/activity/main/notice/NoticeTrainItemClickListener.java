/*
 * Opens the web notice detail screen for a tapped training notice row. It always sends type 2
 * along with the record's id.
 */
package evtenia.net.mobile.activity.main.notice;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import evtenia.net.mobile.model.record.RecordInfo;

final class NoticeTrainItemClickListener implements AdapterView.OnItemClickListener {

	final NoticeTrainActivity activity;

	NoticeTrainItemClickListener(NoticeTrainActivity noticeTrainActivity) {
		activity = noticeTrainActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position p maps to items[p-1]; position 0 and positions past the list end are ignored.
		if (position >= 1 && position-1 < activity.items.size()) {
			//传入通知id至通知详情页面，进行请求显示
			Intent intent = new Intent();
			
			intent.putExtra("type", 2);
			intent.putExtra("id", ((RecordInfo)activity.items.get(position-1)).getId());
			intent.setClass(activity, (Class<?>) NoticeDetailWebActivity.class);
			activity.startActivity(intent);
		}
	}

	}
