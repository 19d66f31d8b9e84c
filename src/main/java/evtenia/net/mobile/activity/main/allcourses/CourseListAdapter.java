/*
 * Binds course records to rows of the course list and holds back cover image loading while the
 * list scrolls. A row's child views are looked up once into a CourseViewHolder that stays with the
 * row when it is recycled. getView then sets text, language, course type, new and selected
 * markers, expand state and star rating from the CourseInfo at that position. The scroll listener
 * it installs pauses the image loader during scrolling. When scrolling stops, the listener calls
 * loadVisibleImages, which limits loading to the visible rows plus one on each side.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseFragementActivity;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ImageLoader2;

/**
 * 课程列表适配器
 */
public final class CourseListAdapter extends ArrayAdapter {

	private BaseFragementActivity activity;
	
	private ListView listView;

	private LayoutInflater inflater;

	/**
	 * The same list that is passed to the superclass; getCount and getView read it directly.
	 */
	private List items;

	public boolean loadImages;

	private MlsApplication app;

	/** file cache manager */
	public CourseDao cacheManager;

	/**
	 * Receives each row's position with its image request; loadVisibleImages and the scroll
	 * listener control which positions it serves and when.
	 */
	public ImageLoader2 imageLoader;
	
	/**
     * 构造方法<br>
     * @param activity 放置列表的activity
     * @param courseList 一个实现了List接口的对象
     */
	public CourseListAdapter(BaseFragementActivity activity, List courseList, ListView listView) {
		// Layout resource 0 is passed because getView inflates its own row layout and never asks
		// the superclass for a view.
		super(activity, 0, courseList);
		this.loadImages = true;
		this.activity = (BaseFragementActivity) activity;
		imageLoader = new ImageLoader2();
		
		// The scrollListener field initializer runs right after the super call, so the listener
		// already exists at this point.
		listView.setOnScrollListener(scrollListener);
		// cache manager
		app = (MlsApplication) this.activity.getApplication();
		cacheManager = new CourseDao(app.getDbHelper(), app);

		// 用于为每个视图对象对应正确的view
		this.inflater = LayoutInflater.from(this.activity);
		this.items = courseList;
		this.listView = listView;
	}

	/**
	 * Built around this adapter so that scroll state changes can reach imageLoader and
	 * loadVisibleImages.
	 */
	AbsListView.OnScrollListener scrollListener = new CourseListScrollListener(this);

	/**
	 * 伴随着onScrollStateChanged 当listView的状态SCROLL_STATE_IDLE（空闲）时，去加载图片
	 */
	public void loadVisibleImages() {
		// Widens the visible range by one row on each side. For example, visible rows 3 to 8 give
		// the range 2 to 9, and at the top of the list the lower bound is -1.
		int firstBackground = listView.getFirstVisiblePosition() - 1;
		int lastBackground = listView.getLastVisiblePosition() + 1;
		imageLoader.setLevelRange(firstBackground, lastBackground);
		imageLoader.resume();
	}

	@Override
	public void clear() {
		// Resets the image loader along with the data, since its requests are tied to row
		// positions.
		super.clear();
		if (imageLoader != null) {
			imageLoader.reset();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		CourseViewHolder viewHolder;
		// A new row inflates the layout and stores a holder with every child view as its tag. A
		// recycled row reads that holder back, so every view below has to be set on each call, or
		// it keeps the previous course's state.
		if (convertView == null) {
			viewHolder = new CourseViewHolder(this);
			// R.layout.course_listview_item 为课程列表中每一个记录项的布局文件(自定义)
			convertView = inflater.inflate(R.layout.course_listview_item, null);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.course_listitem_imgs);
			viewHolder.titleText = (TextView) convertView
					.findViewById(R.id.course_listitem_title);
			// 课程编号
			viewHolder.numberText = (TextView) convertView
					.findViewById(R.id.course_listitem_cnum);
			// 上课时间
			viewHolder.periodText = (TextView) convertView
					.findViewById(R.id.course_listitem_period);
			// 星级
			viewHolder.starLayout = (LinearLayout) convertView
					.findViewById(R.id.course_listitem_level);
			// 课程分类
			viewHolder.categoryText = (TextView) convertView
					.findViewById(R.id.course_listitem_csort);
			viewHolder.selectButton = (ImageButton) convertView
					.findViewById(R.id.select_course);
			viewHolder.favoriteButton = (ImageButton) convertView
					.findViewById(R.id.add_favorites);
			viewHolder.evaluateButton = (ImageButton) convertView
					.findViewById(R.id.evaluate_course);
			// 课程类型图标
			viewHolder.electiveIcon = (ImageView) convertView
					.findViewById(R.id.course_list_electives);
			viewHolder.selectedIcon = (ImageView) convertView
					.findViewById(R.id.course_list_selected);
			viewHolder.newIcon = (ImageView) convertView
					.findViewById(R.id.course_list_new);
			// 课程语言图标
			viewHolder.languageIcon = (ImageView) convertView
					.findViewById(R.id.course_list_language);

			viewHolder.container1 = (RelativeLayout) convertView
					.findViewById(R.id.container1);
			viewHolder.container2 = (RelativeLayout) convertView
					.findViewById(R.id.container2);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CourseViewHolder) convertView.getTag();
		}

		CourseInfo courseInfo = (CourseInfo) items.get(pos);
		viewHolder.titleText.setText(courseInfo.getTitle());
		viewHolder.numberText.setText(courseInfo.getCNum());
		viewHolder.periodText.setText(courseInfo.getPeriod());
		// An empty category shows 未分类 instead.
		viewHolder.categoryText
				.setText("".equals(courseInfo.getCategory()) ? "未分类" : courseInfo.getCategory());
		// 根据课程语言确定语言图标 并进行设置
		if ("1".equals(courseInfo.getLanguage())) {
			viewHolder.languageIcon.setImageResource(R.drawable.china);
		} else if ("2".equals(courseInfo.getLanguage())) {
			viewHolder.languageIcon.setImageResource(R.drawable.en);
		} else if ("3".equals(courseInfo.getLanguage())) {
			viewHolder.languageIcon.setImageResource(R.drawable.china_en);
		} else {
			viewHolder.languageIcon.setImageDrawable(null);
		}

		// 强制课程 如果是1说明是必修课，从而不显示红色的选修图标
		if (1 == courseInfo.getCourseType()) {
			viewHolder.electiveIcon.setVisibility(View.GONE);
		} // 选修课 不显示已选图标
		else {
			viewHolder.electiveIcon.setVisibility(View.VISIBLE);
			viewHolder.selectedIcon.setVisibility(View.GONE);
		}

		// An active value of 1 shows the new marker; anything else hides it.
		if ("1".equals(courseInfo.getActive())) {
			viewHolder.newIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.newIcon.setVisibility(View.GONE);
		}
		
		 // The expanded flag picks which of the two containers is shown; exactly one is visible at
		 // a time.
		 if (courseInfo.isExpanded()) {
	            viewHolder.container2.setVisibility(View.VISIBLE);
	            viewHolder.container1.setVisibility(View.GONE);
	        } else {
	            viewHolder.container1.setVisibility(View.VISIBLE);
	            viewHolder.container2.setVisibility(View.GONE);
	        }

		// When offline, the select and favorite buttons are hidden and the selected icon is
		// not touched.
		if (MlsApplication.isOffline == true) {
			viewHolder.selectButton.setVisibility(View.GONE);
			viewHolder.favoriteButton.setVisibility(View.GONE);
		} else {
			// A selected value of 0 hides the selected icon. Any other value shows it only for
			// required courses, so electives keep the GONE set above.
			if ("0".equals(courseInfo.getSelected())) {
				viewHolder.selectedIcon.setVisibility(View.GONE);
			} else {
				// 必修课时显示已选图标
				if (1 == courseInfo.getCourseType()) {
					viewHolder.selectedIcon.setVisibility(View.VISIBLE);
				}
			}

		}

		// Stores the course on the evaluate button so that it can be read back from the button
		// later.
		viewHolder.evaluateButton.setTag(courseInfo);

		// 评分换算为星数
		int numberOfFilledStars = Math.round(Float.parseFloat(courseInfo.getLevel()) / 2);

		LinearLayout linearLayout = viewHolder.starLayout;

		// Child 0 of the star layout is skipped. Children from 1 up to the star count get the
		// filled image and the rest get the empty one; with 4 stars, children 1 to 4 are filled.
		for (int i = 1; i < linearLayout.getChildCount(); i++) {

			View v = linearLayout.getChildAt(i);
			if (v != null) {
				if (i <= numberOfFilledStars) {
					v.setBackgroundResource(R.drawable.my_course_end_pj_11);
				} else {
					v.setBackgroundResource(R.drawable.my_course_end_pj_13);
				}
			}
		}
		String imgUri = courseInfo.getImageUrl();
		// The URL goes on the image's tag and the default image is set first, so a recycled row
		// shows its placeholder until the new image arrives.
		viewHolder.image.setTag(imgUri);
		viewHolder.image.setImageResource(courseInfo.getDefaultImageRes());
		// 加载课程图片
		imageLoader.load(pos, imgUri, new FadeInImageListener(this),
				viewHolder.image);

		return convertView;
	}
}
