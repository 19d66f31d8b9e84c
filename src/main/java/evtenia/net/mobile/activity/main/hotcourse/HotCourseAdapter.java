/*
 * Binds a list of course records to reusable list rows: title, hit count, a star rating,
 * elective-dependent containers and a rounded thumbnail. Rows are inflated once and their child
 * views are cached in a HotCourseViewHolder stored as the row tag, so recycled rows skip the
 * lookups. Thumbnails go through the shared ImageLoader singleton with memory and disc caching,
 * and a FirstDisplayListener fades each URL in only once. Clearing the adapter also resets that
 * shared record so images fade again after a reload.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.view.RollToRefreshListView;

public final class HotCourseAdapter extends ArrayAdapter
{

	private BaseActivity activity;
	private List courses;
	private LayoutInflater inflater;
	private RollToRefreshListView listView;
	private Resources resources;
	private CourseDao cacheHelper;
	/**
	 * Shared singleton loader; the same instance serves every adapter.
	 */
	com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	/**
	 * Built once and reused for every row so all thumbnails share the same cache and corner
	 * settings.
	 */
	DisplayImageOptions displayOptions;
	private com.nostra13.universalimageloader.core.assist.ImageLoadingListener displayListener;

	/**
	 * The list is passed to ArrayAdapter and also kept in courses, which getCount and getView
	 * read.
	 */
	public HotCourseAdapter(BaseActivity activity, List list, RollToRefreshListView listview)
	{
		super(activity, 0, list);
		displayListener = new FirstDisplayListener((byte) 0);
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		resources = this.activity.getResources();
		courses = list;
		listView = listview;
		cacheHelper = new CourseDao(new DatabaseHelper(activity), (MlsApplication) activity.getApplication());
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		// Caches each image in memory and on disc, and draws it with 20-pixel rounded corners.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20)).build();
	}

	/**
	 * Swapping the list and then notifying makes the view re-query getCount and getView against
	 * the new list.
	 */
	public final void setCourses(List list)
	{
		courses = list;
		notifyDataSetChanged();
	}

	/**
	 * Also empties the static URL record shared with every FirstDisplayListener, so thumbnails
	 * fade in again on the next display.
	 */
	@Override
	public final void clear()
	{
		super.clear();
		FirstDisplayListener.displayedUrls.clear();
	}

	@Override
	public final int getCount()
	{
		return courses.size();
	}

	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	@Override
	public final long getItemId(int i)
	{
		return 0L;
	}

	/**
	 * Reuses the recycled row and its tagged holder when given one; otherwise inflates a new row
	 * and caches its child views.
	 */
	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		HotCourseViewHolder viewholder;
		if (view == null)
		{
			viewholder = new HotCourseViewHolder(this);
			// Inflated without a parent, so the layout's root layout parameters are not applied
			// against the list.
			view = inflater.inflate(R.layout.hotcourse_list_item, null);
			viewholder.thumbnail = (ImageView) view.findViewById(R.id.course_listitem_imgs);
			viewholder.titleText = (TextView) view.findViewById(R.id.course_listitem_title);
			viewholder.hitsText = (TextView) view.findViewById(R.id.course_listitem_hits);
			viewholder.levelLayout = (LinearLayout) view.findViewById(R.id.hotcourse_listitem_level);
			viewholder.detailButton = (ImageButton) view.findViewById(R.id.course_list_detail_btn);
			viewholder.selectButton = (ImageButton) view.findViewById(R.id.select_course);
			viewholder.favoriteButton = (ImageButton) view.findViewById(R.id.add_favorites);
			viewholder.evaluateButton = (ImageButton) view.findViewById(R.id.evaluate_course);
			viewholder.electivesIcon = (ImageView) view.findViewById(R.id.mycourse_electives);
			viewholder.languageIcon = (ImageView) view.findViewById(R.id.course_list_language);
			viewholder.container1 = (RelativeLayout) view.findViewById(R.id.container1);
			viewholder.container2 = (RelativeLayout) view.findViewById(R.id.container2);
			// The holder is stored as the tag so the else branch can recover it for a recycled
			// row.
			view.setTag(viewholder);
		} else
		{
			viewholder = (HotCourseViewHolder) view.getTag();
		}
		// Position i must be below courses.size(), which getCount reports.
		CourseInfo courseinfo = (CourseInfo) courses.get(i);
		viewholder.titleText.setText(courseinfo.getTitle());
		viewholder.hitsText.setText(courseinfo.getHits());
		// stars are filled up to half the rating, rounded; child 0 is skipped
		int round = Math.round(Float.parseFloat(courseinfo.getLevel()) / 2.0F);
		LinearLayout levelLayout = viewholder.levelLayout;
		for (int k = 1; k < levelLayout.getChildCount(); k++)
		{
			View child = levelLayout.getChildAt(k);
			if (child != null)
				if (k <= round)
					child.setBackgroundResource(R.drawable.my_star_end_pj_11);
				else
					child.setBackgroundResource(R.drawable.my_star_end_pj_13);
		}

		// Electives hide container1 but keep its
		// space, while others drop container2 from layout.
		if (1 == courseinfo.getIsElectives())
		{
			viewholder.container2.setVisibility(View.VISIBLE);
			viewholder.container1.setVisibility(View.INVISIBLE);
		} else
		{
			viewholder.container1.setVisibility(View.VISIBLE);
			viewholder.container2.setVisibility(View.GONE);
		}
		String s = courseinfo.getImageUrl();
		// The listener decides whether this load fades in, based on whether the URL was already
		// shown.
		imageLoader.displayImage(s, viewholder.thumbnail, displayOptions, displayListener);
		return view;
	}
}
