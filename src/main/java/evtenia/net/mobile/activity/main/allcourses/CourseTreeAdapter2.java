/*
 * Adapts a flattened category tree to a list view: allItems holds every node, items holds only the
 * rows now shown, and getCount, getItem and getView read items instead of the list given to the
 * base class. setItems builds the first visible list, and ExpandClickListener and
 * CollapseClickListener later insert or remove rows in items by the position kept in each icon's
 * tag. Selecting a row hands its node to CourseListActivity and clears the MyCourseAdapter held in
 * listView.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.tree.TreeElement;

public final class CourseTreeAdapter2 extends ArrayAdapter {
	private CourseListActivity activity;

	public CourseTreeAdapter2(CourseListActivity activity, List list,
			MyCourseAdapter myCourseAdapter, int selectedPos, int level) {
		super(activity, R.layout.course_list_tree_item, list);
		items = new ArrayList();
		allItems = new ArrayList();
		resources = null;
		titleBg = null;
		listBg = null;
		this.activity = activity;
		this.selectedPos = selectedPos;
		listView = myCourseAdapter;
		this.level = level;
		allItems = list;
		inflater = LayoutInflater.from(activity);
		resources = activity.getResources();
		expandBitmap = BitmapFactory.decodeResource(resources,
				R.drawable.allcourse_sort_expand);
		collapseBitmap = BitmapFactory.decodeResource(resources,
				R.drawable.allcourse_sort_collapse);
		titleBg = resources.getDrawable(R.drawable.allcourse_title_bg);
		listBg = resources.getDrawable(R.drawable.allcourse_center_list_bg);

	}

	/**
	 * Rows currently visible, in display order; a row's index here is its list position.
	 */
	List items;
	/**
	 * Full node list searched for children when a row is expanded.
	 */
	List allItems;
	private Resources resources;
	private Drawable titleBg;
	private Drawable listBg;
	private boolean loaded;
	private LayoutInflater inflater;
	private Bitmap collapseBitmap;
	private Bitmap expandBitmap;
	private MyCourseAdapter listView;
	private int selectedPos;
	private static int levelStep = 1;
	private int level;

	/**
	 * Clears the course list adapter, reports the chosen node to the activity and switches it to
	 * the list view.
	 */
	public final void selectItem(int position) {
		listView.clear();
		selectedPos = 0;
		TreeElement treeelement = (TreeElement) items.get(position);
		activity.onSortSelected(treeelement);
		activity.showListView();
	}

	/**
	 * Keeps only level-0 nodes, then opens every top-level node that has children by inserting its
	 * direct children right after it.
	 */
	public final void setItems(List alllist) {
		items.clear();
		for (Iterator iterator = alllist.iterator(); iterator.hasNext();) {
			TreeElement treeelement1 = (TreeElement) iterator.next();
			if (treeelement1.getLevel() == 0) {
				items.add(treeelement1);
			}
		}

		// items grows inside this loop; inserted children fail the level-0 test and are passed
		// over, and walking alllist backwards keeps them in source order.
		for (int i = 0; i < items.size(); i++) {
			TreeElement treeelement = (TreeElement) items.get(i);
			if (treeelement.hasChild() && treeelement.getLevel() == 0) {
				// top-level nodes with children start expanded
				if (!((TreeElement) items.get(i)).isExpanded()) {
					((TreeElement) items.get(i)).setExpanded(true);
		            for (int j = alllist.size()-1; j >=0 ; j--) {
		                TreeElement treeelement2 = (TreeElement) alllist.get(j);
		                if (treeelement2.getUpNodeId().equals(((TreeElement) items.get(i)).getId()) && 
		                		!treeelement2.getId().equals(((TreeElement) items.get(i)).getId()))
		                {
		                	treeelement2.setExpanded(false);
		                    items.add(i + 1, treeelement2);
		                }
		            }

				}
				notifyDataSetChanged();
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * loaded is set by markLoaded and never cleared in this class.
	 */
	public final boolean isLoaded() {
		return loaded;
	}

	public final void markLoaded() {
		loaded = true;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * A new view is inflated on every call, so convertView is never reused.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		int level = ((TreeElement) items.get(position)).getLevel();
		if (level == 0) {
			// A top-level first row gets its own layout; other top-level rows and deeper rows each
			// use a further layout.
			if (position == 0)
				convertView = inflater.inflate(
						R.layout.course_list_top_item,
						null);
			else
				convertView = inflater.inflate(
						R.layout.course_list_tree_second_item, null);
		} else {
			convertView = inflater.inflate(
					R.layout.course_list_tree_item, null);
		}

		TreeItemHolder treeitemholder = new TreeItemHolder(this);

		treeitemholder.title = (TextView) convertView.findViewById(R.id.text);
		treeitemholder.icon = (ImageView) convertView.findViewById(R.id.icon);

		convertView.setTag(treeitemholder);

		// Top-level icons are indented 15 px; a level-n row gets (n+1)*35, e.g. 70 px at level 1
		// and 105 px at level 2.
		if (level == 0)
			treeitemholder.icon.setPadding((level + 1) * 15,
					treeitemholder.icon.getPaddingTop(), 0,
					treeitemholder.icon.getPaddingBottom());
		else
			treeitemholder.icon.setPadding((level + 1) * 35,
					treeitemholder.icon.getPaddingTop(), 0,
					treeitemholder.icon.getPaddingBottom());
		treeitemholder.title.setText(((TreeElement) items.get(position))
				.getNodeName());
		if (((TreeElement) items.get(position)).hasChild()
				&& !((TreeElement) items.get(position)).isExpanded()) {
			treeitemholder.icon.setImageBitmap(expandBitmap);
			// The tag carries the position the click listener will edit, so it must match items at
			// the time of the click.
			treeitemholder.icon.setTag(Integer.valueOf(position));
			treeitemholder.icon
					.setOnClickListener(new ExpandClickListener(this));
		} else if (((TreeElement) items.get(position)).hasChild()
				&& ((TreeElement) items.get(position)).isExpanded()) {
			treeitemholder.icon.setImageBitmap(collapseBitmap);
			treeitemholder.icon.setTag(Integer.valueOf(position));
			treeitemholder.icon.setOnClickListener(new CollapseClickListener(
					this));
		} else if (!((TreeElement) items.get(position)).hasChild()) {
			treeitemholder.icon.setImageBitmap(collapseBitmap);
			treeitemholder.icon.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}
}
