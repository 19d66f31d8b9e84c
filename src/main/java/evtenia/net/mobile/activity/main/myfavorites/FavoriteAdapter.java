/*
 * Binds favorite courses, held as CourseInfo items in the list passed in, to rows of the favorites
 * list view. getView inflates a row once and caches its child views in a ViewHolder tag. It then
 * fills in the title, period, category, language icon and elective marker, and shows one of two
 * containers according to the course's expanded flag. Each bind registers a HeightMeasureListener
 * that records the first container's measured height in itemHeight, and later binds give their
 * second container that height. Thumbnails come from the Universal Image Loader with rounded
 * corners, and an image fades in the first time its URL loads.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.view.RollToRefreshListView;

public final class FavoriteAdapter extends ArrayAdapter
{
	/**
	 * Last measured height of a row's first container, written by HeightMeasureListener; while it
	 * is 0, getView leaves the second container's layout as inflated.
	 */
	int itemHeight;
	private LayoutInflater inflater;
	private BaseActivity activity;
	/**
	 * The list that getCount and getView read; the activity passes its own courses list, so items
	 * it adds show after notifyDataSetChanged.
	 */
	private List courses;
	private RollToRefreshListView listView;
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private CourseDao courseService;
	private CourseDao2 dataService;
	private boolean loaded = false;
	private ImageButton addButton;
	/**
	 * Shared fade-in listener; its static URL list decides which images animate.
	 */
	private com.nostra13.universalimageloader.core.assist.ImageLoadingListener imageListener = new ImageFadeInListener();

	public FavoriteAdapter(BaseActivity activity, List list, RollToRefreshListView listView, ImageButton button)
	{
		super(activity, 0, list);
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.courses = list;
		this.listView = listView;
		this.addButton = button;

		this.courseService = new CourseDao(new DatabaseHelper(activity), (MlsApplication)activity.getApplication());
		this.dataService = new CourseDao2(new DatabaseHelper(activity), (MlsApplication)activity.getApplication());
		this.imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

		// Images are cached in memory and on disk and drawn with corners rounded by 20 pixels.
		this.displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory().cacheOnDisc().displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20)).build();
	}

	/**
	 * Replaces the backing list that getCount and getView read, then redraws.
	 */
	public final void setCourses(List list)
	{
		this.courses = list;
		notifyDataSetChanged();
	}

	@Override
	public final void clear()
	{
		// Also forgets which URLs have already faded in, so every image fades in again after a
		// reload.
		super.clear();
		ImageFadeInListener.loadedUrls.clear();
	}

	@Override
	public final int getCount()
	{
		return this.courses.size();
	}

	/**
	 * Every row reports id 0, so rows cannot be told apart by id.
	 */
	@Override
	public final long getItemId(int position)
	{
		return 0L;
	}

	// 创建或复用列表项视图，设置课程信息并加载图片
	@Override
	public final View getView(int position, View view, ViewGroup parent){
		ViewHolder holder;
		if (view == null){
			holder = new ViewHolder(this);
			view = this.inflater.inflate(R.layout.myfavorites_listview_item, null);
			holder.thumbnail = ((ImageView)view.findViewById(R.id.course_listitem_imgs));
			holder.titleText = ((TextView)view.findViewById(R.id.course_listitem_title));
			holder.periodText = ((TextView)view.findViewById(R.id.course_listitem_period));
			holder.sortText = ((TextView)view.findViewById(R.id.course_listitem_csort));
			holder.selectButton = ((ImageButton)view.findViewById(R.id.select_course));
			holder.addButton = ((ImageButton)view.findViewById(R.id.add_favorites));
			holder.evaluateButton = ((ImageButton)view.findViewById(R.id.evaluate_course));
			holder.electivesIcon = ((ImageView)view.findViewById(R.id.myfavorites_electives));
			holder.selectedIcon = ((ImageView)view.findViewById(R.id.myfavorites_selected));
			holder.languageIcon = ((ImageView)view.findViewById(R.id.course_list_language));
			holder.container1 = ((RelativeLayout)view.findViewById(R.id.container1));
			holder.container2 = ((RelativeLayout)view.findViewById(R.id.container2));
			view.setTag(holder);
		} else {
			holder = (ViewHolder)view.getTag();
		}
		// The cast requires every element to be a CourseInfo; position must be below getCount.
		CourseInfo course = (CourseInfo)this.courses.get(position);
		holder.titleText.setText(course.getTitle());//课程名称
		holder.periodText.setText(course.getPeriod());
		// An empty category shows the fixed uncategorized label instead.
		holder.sortText.setText("".equals(course.getCategory()) ? "未分类" : course.getCategory());//课程类型
		// Language values "1", "2" and "3" pick the china, en and china_en drawables; any other
		// value clears the icon, so a recycled row does not keep an old one.
		if ("1".equals(course.getLanguage()))
			holder.languageIcon.setImageResource(R.drawable.china);
		else if ("2".equals(course.getLanguage()))
			holder.languageIcon.setImageResource(R.drawable.en);
		else if ("3".equals(course.getLanguage())) {
			holder.languageIcon.setImageResource(R.drawable.china_en);
		} else {
			holder.languageIcon.setImageDrawable(null);
		}
		// The activity sets type 1 for required courses, which hides the elective marker; any
		// other type shows it and hides the selected marker.
		if (1 == course.getCourseType()) {
			holder.electivesIcon.setVisibility(View.GONE);
		} else {
			holder.electivesIcon.setVisibility(View.VISIBLE);
			holder.selectedIcon.setVisibility(View.GONE);
		}
		ViewGroup container1 = (ViewGroup)view.findViewById(R.id.container1);
		ViewTreeObserver observer = container1.getViewTreeObserver();//测量元素的高度
		// Each bind adds another pre-draw listener, and that listener rewrites itemHeight before
		// each frame.
		observer.addOnPreDrawListener(new HeightMeasureListener(this, container1));
		ViewGroup container2 = (ViewGroup)view.findViewById(R.id.container2);
		// Example: once a first container measures 180 px, every later bound row gets a second
		// container 180 px tall and as wide as its parent (-1 is MATCH_PARENT).
		if (this.itemHeight != 0)
			container2.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.itemHeight));
		// An expanded row keeps container1 INVISIBLE rather than GONE, so it still takes up its
		// space in the layout.
		if (course.isExpanded()) {
			holder.container2.setVisibility(View.VISIBLE);
			holder.container1.setVisibility(View.INVISIBLE);
		} else {
			holder.container1.setVisibility(View.VISIBLE);
			holder.container2.setVisibility(View.GONE);
		}
		String imageUrl = course.getImageUrl();
		// imageListener fades the bitmap in only the first time its URL loads since the last
		// clear.
		this.imageLoader.displayImage(imageUrl, holder.thumbnail, this.displayOptions, this.imageListener);
		return view;
	}
}
