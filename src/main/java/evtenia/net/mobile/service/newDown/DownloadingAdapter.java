/*
 * Feeds the download manager's task list to a list view, one row per task, and wires each row to
 * live progress. getView builds or recycles a row and binds its DownloadingViewHolder to the task
 * at that position. It also makes sure the task's ChainedDownloadListener forwards to a
 * DownloadProgressListener, so later callbacks redraw the row.
 */
package evtenia.net.mobile.service.newDown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import evtenia.net.mobile.R;

final class DownloadingAdapter extends BaseAdapter {

	final NewDownloadingActivity activity;
	/**
	 * 适配器
	 * @param activity
	 * @param context
	 */
	public DownloadingAdapter(NewDownloadingActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	private final Context context;
	private final LayoutInflater inflater;

	/**
	 * 获取适配器数据条目数
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// A missing download manager reads as an empty list; getItem and getView assume it is
		// present.
		return activity.downloadManager == null ? 0 : activity.downloadManager.getCount();
	}
	/**
	 * 获取适配器数据条目
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return activity.downloadManager.getTask(position);
	}
	/**
	 * 获取适配器数据条目ID
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		// Item ids are plain positions, so they shift when a task before them is removed.
		return position;
	}
	/**
	 * 获取适配器视图
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DownloadingViewHolder holder = null;
		View retVal = null;
		final DownloadInfo entry = activity.downloadManager.getTask(position);
		//映射ViewHolder与视图
		if (null == convertView) {
			convertView = this.inflater.inflate(R.layout.downloading_item2, null);
			holder = new DownloadingViewHolder(activity,entry);
			holder.icon = (ImageView) convertView.findViewById(R.id.downloaded_item_courseSubject_iv);
			holder.titleView = (TextView) convertView.findViewById(R.id.downloaded_item_courseSubjectTitle_tv);
			holder.timeView = (TextView) convertView.findViewById(R.id.downloaded_item_courseSubjectTime_tv);
			holder.sizeView = (TextView) convertView.findViewById(R.id.downloaded_item_courseSubjectSize_tv);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.downloaded_item_downloadProcess_pd);
			holder.percentView = (TextView) convertView.findViewById(R.id.downloaded_item_courseSubjectPercent_tv);
			holder.actionButton = (ImageButton) convertView.findViewById(R.id.downloaded_item_download_btn);
			convertView.setTag(holder);
			holder.bindView();
			retVal = convertView;
		} else {
			holder = (DownloadingViewHolder) convertView.getTag();
			holder.setItem(entry);
			retVal = convertView;
		}
		
		com.b.a.c.c task = entry.getTask();
		if (null != task) { 
			// set progress listener for view holder
			com.b.a.c.a.d listener = task.d();
			if (listener instanceof ChainedDownloadListener) {
				ChainedDownloadListener next = (ChainedDownloadListener) listener;
				// The progress listener is attached only while the chain has no next listener, so
				// repeated getView calls for the same task add it once.
				if (next.getNext() == null) next.setNext(new DownloadProgressListener(activity,(byte)0));
			}
			// The holder is wrapped in a WeakReference, so the task's listener does not keep a
			// recycled or discarded row alive; for a ChainedDownloadListener this call only
			// forwards to its next listener.
			listener.a(new WeakReference<DownloadingViewHolder>(holder));
		}
		
		return retVal;
	}
}
