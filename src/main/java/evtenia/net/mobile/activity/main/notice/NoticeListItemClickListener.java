/*
 * Opens the notice detail screen for a tapped row of the notice list, sending the record's id and
 * a type flag as intent extras.
 */
package evtenia.net.mobile.activity.main.notice;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import evtenia.net.mobile.model.record.RecordInfo;

final class NoticeListItemClickListener implements AdapterView.OnItemClickListener {

	final NoticeListActivity activity;

	NoticeListItemClickListener(NoticeListActivity noticeListActivity) {
		this.activity = noticeListActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position p reads items[p-1], so tapping position 3 opens the third record; position 0
		// and positions past the end do nothing.
		if (position >= 1 && position-1 < activity.items.size()) {
			//传入通知id至通知详情页面，进行请求显示
			Intent intent = new Intent();
			
			// A record whose teacher equals "site" is sent with type 1, and any other teacher with
			// type 2.
			if(((RecordInfo)activity.items.get(position-1)).getTeacher().equals("site")){
				
				intent.putExtra("type", 1);
			}else{
				intent.putExtra("type", 2);
			}
			intent.putExtra("id", ((RecordInfo)activity.items.get(position-1)).getId());
			intent.setClass(activity, (Class<?>) NoticeDetailActivity.class);
			activity.startActivity(intent);
		}
	}

	}
