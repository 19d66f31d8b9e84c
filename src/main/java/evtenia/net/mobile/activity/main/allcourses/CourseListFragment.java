/*
 * Shows the left-hand category tree that filters the course list of the CourseListFragment2 in the
 * center frame. onCreateView has to run first, because it finds that fragment. onActivityCreated
 * then gives the fragment and its course adapter to a new CourseTreeAdapter and seeds the tree
 * with a 全部课程 root node of id 0. setCourses depends on the adapter existing, so it can only be
 * called after onActivityCreated. Its first call builds tree nodes from the course records; later
 * calls merge new records into the existing nodes and rename the visible ones.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.course.proto.CourseRecord;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseFragementActivity;
import evtenia.net.mobile.model.tree.TreeElement;

public final class CourseListFragment extends Fragment {

	private CourseListFragment2 centerFragment;

	private ListView listView;

	/** 树数据 */
	ArrayList treeItems = new ArrayList();

	/** 存放课程信息数据的列表 */
	private List courseItems = new ArrayList();

	/** 当前选择项 */
	private int tabIndex = 0;

	/**
	 * 树的Adapter
	 */
	CourseTreeAdapter treeAdapter = null;

	/** 课程排序方式 */
	private int sortMode = 1;

	/** 目录层级 */
	private int level = 0;

	/**
	 * 合并课程列表数据
	 * 
	 * @param tree
	 */
	private void mergeCourses(ArrayList tree) {
		// For each record, a node with the same numeric id is renamed. Otherwise a new node is
		// appended at level 1 if the record has a parent and level 0 if not; e.g. record 12 with
		// parent 0 and no node 12 becomes a new root. Node ids are parsed with Integer.parseInt,
		// so a non-numeric node id throws.
		for (int i = 0; i < courseItems.size(); i++) {
			CourseRecord course = (CourseRecord) courseItems.get(i);
			boolean isFound = false;

			for (TreeElement model : (ArrayList<TreeElement>) tree) {
				if (Integer.parseInt(model.getId()) == course.getId()) {
					// if categoryId is found, update its name
					model.setNodeName(course.getName());
					isFound = true;
					break;
				}
			}
			if (!isFound) {
				// if not found, insert into tree
				TreeElement model = new TreeElement();
				model.setId(course.getId() + "");
				model.setNodeName(course.getName());
				if (course.getParentId() != 0L) {
					model.markHasParent();
					model.setLevel(1);
				}				else {
					model.setLevel(0);
				}

				// The node is marked as having children if any other record names it as its
				// parent. This scans every record for each record.
				for (CourseRecord child : (List<CourseRecord>) courseItems) {
					if (child.getId() != course.getId() && child.getParentId() == course.getId()) {
						model.markHasChild();
						break;
					}
				}
				model.setUpNodeId(course.getParentId() + "");
				tree.add(model);
			}
		}
	}

	/**
	 * 创建左侧学习目录的列表-------与布局相关的操作
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.left, null);
		listView = (ListView) contentView.findViewById(R.id.sortlistView);
		// 中心部分左右两部分切换，左部分为条件过滤，右边为课程查看部分
		// CourseListFragment2为右侧课程目录
		centerFragment = (CourseListFragment2) getFragmentManager().findFragmentById(
				R.id.center_frame);
		return contentView;
	}

	/**
	 * 学习目录加载--------------添加相关的监听的地方
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		
		// treeItems is still empty here. It becomes the adapter's backing list, while setRoots
		// copies the level-0 nodes into the adapter's own display list.
		treeAdapter = new CourseTreeAdapter((BaseFragementActivity) getActivity(), treeItems,
				centerFragment.courseAdapter, level, sortMode,centerFragment);
		listView.setAdapter(treeAdapter);

		listView.setOnItemClickListener(new TreeItemClickListener(this));
		//这里是添加了最顶层的节点
		ArrayList newClonedTree = treeItems;
		TreeElement rootModel = new TreeElement();
		rootModel.setId("0");
		rootModel.setNodeName("全部课程");
		rootModel.setLevel(0);
		rootModel.setUpNodeId("0");
		newClonedTree.add(rootModel);

		// Only level-0 nodes are shown, which at this point means just the root.
		treeAdapter.setRoots(treeItems);
		treeAdapter.notifyDataSetChanged();
	}

	/**
     * 加载课程列表数据
     * 
     * @param courses 课程信息列表
     */
    public void setCourses(List courses) 
    {
    	// 第一次加载时建立树，之后合并到已有的树中
      courseItems = courses;
      // The adapter's loaded flag decides between building and merging; markLoaded below makes
      // every later call merge.
      if(!treeAdapter.isLoaded())
	  {
			ArrayList newClonedTree =  treeItems;
			for (int i = 0; i < courseItems.size(); i++) {
				CourseRecord course = (CourseRecord) courseItems.get(i);
				TreeElement model = new TreeElement();

				model.setId(course.getId() + "");
				model.setNodeName(course.getName());
				if (course.getParentId() != 0L) {
					model.markHasParent();
				}
				for (CourseRecord child : (List<CourseRecord>) courseItems) {
					if (child.getId() != course.getId() && child.getParentId() == course.getId()) {
						model.markHasChild();
						break;
					}
				}
				model.setUpNodeId(course.getParentId() + "");
				// Unlike mergeCourses, which derives the level from the parent, this takes the
				// level from the record itself.
				model.setLevel(course.getLevel());
				newClonedTree.add(model);
			}
	
			// setRoots rebuilds the visible rows from the level-0 nodes, including the root added
			// in onActivityCreated.
			treeAdapter.setRoots(treeItems);
			treeAdapter.notifyDataSetChanged();
			treeAdapter.markLoaded();
 
	  }
      else
      {
			// merge categories which load from network
			mergeCourses(  treeItems);

			// update node names in the tree
			treeAdapter.updateProgress(courses);

			treeAdapter.notifyDataSetChanged();
		}
	}
}
