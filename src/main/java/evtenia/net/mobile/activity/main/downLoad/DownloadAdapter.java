/*
 * Binds each DownloadProgress in items to a row showing its title, duration, size, progress and a
 * pause/start icon chosen by its errorCode. Each bind attaches fresh action and delete listeners.
 * Row icons go through the image loader until BitmapCacheListener records their URL; after that,
 * binds read the static bitmapCache. positionButtons, selectedItem and selectedButton are shared
 * state that the delete listener writes and ConfirmDeleteListener reads.
 */
package evtenia.net.mobile.activity.main.downLoad;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.db.ChapterDao;
import evtenia.net.mobile.db.CourseRelevanceDao;
import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.utils.Logger;

/**
 * 下载中课程视图的适配器，同时也管理各个视图的交互事件
 */
public final class DownloadAdapter extends BaseAdapter {

    /**
     * The listeners in this package use activity as the context for dialogs and for starting
     * DownloadService.
     */
    DownLoadingActivity activity;
    List items;

    private LayoutInflater inflater;
    private ChapterDao downloadStore;
    private String storagePath = Environment.getExternalStorageDirectory().getPath();
    
    private CourseRelevanceDao courseDownloader;

    private int selectedPosition = -1;
    private ListView listView = null;


	private  com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	private  DisplayImageOptions displayOptions;
	/**
	 * Static and keyed by image URL, so it outlives any one adapter; BitmapCacheListener is what
	 * fills it.
	 */
	static Map<String,Bitmap> bitmapCache = new HashMap<String,Bitmap>();//下载图片缓存
    /**
     * One listener instance serves every row, which works because it keeps its state in static
     * fields.
     */
    private com.nostra13.universalimageloader.core.assist.ImageLoadingListener imageLoadListener = new BitmapCacheListener((byte) 0);

    public DownloadAdapter(DownLoadingActivity activity, List items, ListView view) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
        this.items = items;
        this.listView = view;
        MlsApplication app = (MlsApplication) activity.getApplicationContext();
        downloadStore = new ChapterDao(app.getDbHelper());
        courseDownloader = new CourseRelevanceDao(app.getDbHelper(), app);
        // Maps each bound DownloadProgress to the action button last used to draw it; getView
        // refills it on every bind.
        positionButtons = new HashMap();


		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

		// Images are cached in memory and on disk and drawn with corners rounded to a 20 pixel
		// radius.
		displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory()
			.cacheOnDisc()
			.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20))
			.build();
    }

    @Override
    public final int getCount() {
        // A null or empty list reports zero rows.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DownloadProgress progress = (DownloadProgress) items.get(position);
        // A row view is inflated, and its widgets are looked up once into a ViewHolder, only when
        // convertView is null; a recycled view reuses the holder kept in its tag.
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = inflater.inflate(R.layout.downloading_item2, null);
            holder.image = (ImageView) convertView.findViewById(R.id.downloaded_item_courseSubject_iv);
            holder.title = (TextView) convertView.findViewById(R.id.downloaded_item_courseSubjectTitle_tv);
            holder.time = (TextView) convertView.findViewById(R.id.downloaded_item_courseSubjectTime_tv);
            holder.size = (TextView) convertView.findViewById(R.id.downloaded_item_courseSubjectSize_tv);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.downloaded_item_downloadProcess_pd);
            holder.percent = (TextView) convertView.findViewById(R.id.downloaded_item_courseSubjectPercent_tv);
            holder.deleteButton = (Button) convertView.findViewById(R.id.removeDownloadTask);
            holder.actionButton = (ImageButton) convertView.findViewById(R.id.downloaded_item_download_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //暂停、开始点击
        holder.actionButton.setTag(progress);
        positionButtons.put(progress, holder.actionButton);
        holder.actionButton.setOnClickListener(new DownloadActionListener(this));
        holder.title.setText(progress.getTitle());

        // Codes 4 and 5 share one icon; any other code leaves the background the recycled button
        // already had.
        switch (progress.getErrorCode()) {
            case 0: {//下载中
                //正在下载中
                holder.actionButton.setBackgroundResource(R.drawable.download_pause);
                break;
            }
            case 1: {//暂停
                holder.actionButton.setBackgroundResource(R.drawable.download_play_btn);
                break;
            }
            case 4://超时
            	 holder.actionButton.setBackgroundResource(R.drawable.download_timeout);
            	 break;
            case 5://失败
            	holder.actionButton.setBackgroundResource(R.drawable.download_timeout);
            	break;
            default: {

            }
        }
        //加载小图标
        String imageUrl  = progress.getLabel();
    
        // An unrecorded URL goes to the loader, whose listener caches it on completion; a recorded
        // URL is shown straight from bitmapCache.
        if (!BitmapCacheListener.loadedUrls.contains(imageUrl)) {
        	Logger.logDebug("下载图片:"+imageUrl);
    	    imageLoader.displayImage(imageUrl, holder.image, displayOptions, imageLoadListener);
    	} else {
    		Logger.logDebug("下载图片:"+imageUrl);
    		// 图片缓存存在
    		Bitmap bitmap = bitmapCache.get(imageUrl);
    		holder.image.setImageBitmap(bitmap);
    	}
        
        // getCode is shown as minutes, for example 45 becomes "45分钟".
        holder.time.setText(progress.getCode() + "分钟");
        holder.size.setText(progress.getTotalSizeText() + "");
        holder.progressBar.setProgress(progress.getPercent());
        holder.percent.setText(progress.getPercentText());
        // The delete listener is rebuilt on each bind so it holds this row's current position.
        holder.deleteButton.setOnClickListener(new DeleteClickListener2(this, position));
        return convertView;
    }

    Map positionButtons;
    DownloadProgress selectedItem;
    ImageButton selectedButton;
}
