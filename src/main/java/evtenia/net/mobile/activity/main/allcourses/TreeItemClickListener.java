/*
 * Forwards a tap on a category tree row to the tree adapter's toggleNode, together with the
 * fragment's full tree list so that children can be found when a node expands.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.View;
import android.widget.AdapterView;

final class TreeItemClickListener implements AdapterView.OnItemClickListener {
	
	final CourseListFragment fragment;
	
	TreeItemClickListener(CourseListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		        fragment.treeAdapter.toggleNode(position, fragment.treeItems,
						fragment.treeAdapter);

	}

}
