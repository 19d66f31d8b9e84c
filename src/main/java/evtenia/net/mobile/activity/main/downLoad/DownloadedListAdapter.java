package evtenia.net.mobile.activity.main.downLoad;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.ChapterDao2;
import evtenia.net.mobile.db.CourseDbManager;
import evtenia.net.mobile.db.DownloadDao;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.db.IcrRcoDao;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.utils.FileUtils;

//已下载完成列表Adapter
public final class DownloadedListAdapter extends BaseAdapter {
	/**
	 * These are the activity's own lists, shared by reference. courses must be at least as long as
	 * items and in the same order, because getView reads both at one position.
	 */
	List items;
	List courses;
	BaseActivity activity;
	DownloadProgress selectedItem;
	private LayoutInflater inflater;
	private ChapterDao2 downloadingStore;
	private IcrRcoDao dataStore;
	private CourseDbManager cacheStore;
	private EnrollDao taskStore;
	private DownloadDao downloadedStore;
	private ListView listView;
	private String sdcardPath = Environment.getExternalStorageDirectory()
			.getPath();

	public DownloadedListAdapter(BaseActivity activit, List list,
			List coursess, ListView listview) {
		activity = activit;
		inflater = LayoutInflater.from(activit);
		items = list;
		courses = coursess;
		MlsApplication app6 = (MlsApplication) activit
				.getApplicationContext();
		downloadingStore = new ChapterDao2(app6.getDbHelper());
		taskStore = new EnrollDao(app6.getDbHelper(),
				app6);
		dataStore = new IcrRcoDao(app6.getDbHelper(),
				app6);
		cacheStore = new CourseDbManager(app6.getDbHelper(), app6);
		downloadedStore = new DownloadDao(app6.getDbHelper(),
				app6);
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc()
				.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20)).build();
		listView = listview;
	}

	com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	/**
	 * The byte argument only selects the package-visible constructor.
	 */
	private com.nostra13.universalimageloader.core.assist.ImageLoadingListener imageListener = new FadeInImageListener((byte) 0);

	DecimalFormat sizeFormat = new DecimalFormat("#0.0");

	// 清除所选课程的下载记录、数据库信息及本地文件
	final synchronized void removeItemData() {
		// Everything is keyed on getLastUpdate() as the course id. selectedItem must still hold
		// the course being deleted when this runs on the delete thread.
		List list = dataStore.queryChapterIds(selectedItem.getLastUpdate());
		if (list.size() > 0) {

			// Chapter rows are deleted only when the course has chapter ids. The remaining tables
			// are cleared in either case.
			downloadingStore.deleteChapters(list);
		}
		downloadedStore.clearDownloadInfo(selectedItem.getLastUpdate());
		taskStore.deleteEnroll(selectedItem.getLastUpdate());
		dataStore.deleteByCourse(selectedItem.getLastUpdate());
		// Removes the whole folder named after the course id under the download directory.
		File file = new File(Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/"
				+ selectedItem.getLastUpdate());
		FileUtils.deleteTree(file);

	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		DownloadProgress item = (DownloadProgress) items.get(position);
		DownloadItemHolder holder;
		// Recycled rows reuse the holder stored as the view tag, so findViewById runs only when a
		// row is first inflated.
		if (convertView == null) {
			holder = new DownloadItemHolder(this);
			convertView = inflater.inflate(R.layout.downloaded_item2, null);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.downloaded_item_title);
			holder.sizeView = (TextView) convertView
					.findViewById(R.id.downloaded_item_courseSubjectSize_tv);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.downloaded_item_courseSubjectTime_tv);
			holder.thumbView = (ImageView) convertView
					.findViewById(R.id.downloaded_listitem_imgs);
			holder.removeButton = (Button) convertView
					.findViewById(R.id.removeDownloadTask);
			convertView.setTag(holder);
		} else {
			holder = (DownloadItemHolder) convertView
					.getTag();
		}
		// The thumbnail comes from courses at the same position as the DownloadProgress item.
		String url = ((CourseInfo) courses.get(position)).getImageUrl();
		imageLoader.displayImage(url, holder.thumbView, displayOptions,
				imageListener);
		holder.titleView.setText(item.getTitle());
		holder.timeView.setText((new StringBuilder(String.valueOf(item.getCode())))
				.append("分钟").toString());
		// Sizes under 0.1 MB are shown in K, others in M with one decimal. For example, 51200
		// bytes shows as "50.0K" and 5242880 bytes as "5.0M".
		if (item.getTotalBytes() / (1024 * 1024.0D) < 0.1D) {

			holder.sizeView.setText((new StringBuilder(String
					.valueOf(sizeFormat.format(item.getTotalBytes() / 1024))))
					.append("K").toString());
		} else {

			holder.sizeView.setText((new StringBuilder(String
					.valueOf(sizeFormat.format(item.getTotalBytes()
							/ (1024 * 1024.0D))))).append("M").toString());
		}
		// A new listener is set on each bind so that it carries the row's current position.
		holder.removeButton.setOnClickListener(new DeleteClickListener(this,
				position));

		return convertView;
	}

}
