/*
 * Feeds the category tree list. It keeps its own list of the rows currently shown, starting with
 * the level-0 nodes from setRoots, and inserts or removes child nodes when a node is toggled. A
 * node's visible descendants stay directly after it in that list, which is what collapsing relies
 * on. Toggling also tells the center fragment to show the chosen category. updateProgress renames
 * shown nodes from new course records.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.course.proto.CourseRecord;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseFragementActivity;
import evtenia.net.mobile.model.tree.TreeElement;

/**
 * 课程左边列表树适配器
 */
public final class CourseTreeAdapter extends ArrayAdapter {
    
    private CourseListFragment2 centerFragment;

    /** 列表要显示的树数据 */
     private ArrayList items = new ArrayList();
    
   /** 树是否已加载 */
     private boolean treeLoaded;

    private LayoutInflater inflater; 

    private BaseFragementActivity activity;
    
    /** 顶级节点离根节点的相对高度 */
    private static int defaultLevel = 1;
    
    /** 课程的列表适配器 */
    private CourseListAdapter courseAdapter;
    
    /** 课程列表和树类型隔离 */
    private int mode;
    
    /** 课程排序方式 */
    private int sortMode;
    
    public CourseTreeAdapter(BaseFragementActivity activity, List tree,
            CourseListAdapter courseAdapter, int mode, int sortMode,
            CourseListFragment2 fragment2) {
        // The tree list goes to the superclass, but getCount, getItem and getView read items
        // instead.
        super(activity, R.layout.course_list_tree_item,tree);
        this.activity = activity;
        this.mode = mode;
        this.courseAdapter = courseAdapter;
        this.sortMode = sortMode;
        this.centerFragment = fragment2;
        this.inflater = LayoutInflater.from(this.activity); 
    }
    
    /**
     * 展开或收起所点击的节点
     * @param index listIndex
     * @param tree 整个课程树
     * @param adapter 要刷新的适配器
     */
    public void toggleNode(int index, ArrayList tree, CourseTreeAdapter adapter) {
    	//通知课程列表按所点击的节点过滤
    	this.centerFragment.showCategory(((TreeElement)items.get(index)).getId(), ((TreeElement)items.get(index)).getNodeName());
        // The category is shown whether or not the node has children; only nodes with children
        // expand or collapse.
        if (((TreeElement)items.get(index)).hasChild()) {
            // node with children
            if (((TreeElement)items.get(index)).isExpanded()) {
                // node expanded
                ((TreeElement)items.get(index)).setExpanded(false);
                // toggle
                // traverse all child nodes
                TreeElement model = (TreeElement) items.get(index);
                // Collapsing removes the rows after the node that have a deeper level, stopping at
                // the first row at the same or a shallower level. For A(0) B(1) C(2) D(0),
                // collapsing A removes B and C.
                ArrayList removeItems = new ArrayList();
                for (int i = index + 1; i < items.size(); i++) {
                    if (model.getLevel() < ((TreeElement)items.get(i)).getLevel()) {
                        // child node need removed
                    	//更深层的子节点也一并移除
                    	removeItems.add(((TreeElement)items.get(i)));
                    } else {
                        break;
                    }
                }
                items.removeAll(removeItems);
                adapter.notifyDataSetChanged();
            } else {
                // node collapsed
                ((TreeElement)items.get(index)).setExpanded(true);
                // expand
                TreeElement model = (TreeElement) items.get(index);

                // Expanding scans the full tree for nodes whose parent id is this node's id,
                // skipping the node itself. Each match is inserted right after the node, so
                // matches appear in reverse tree order. Children are added collapsed, so their own
                // children stay hidden.
                for (TreeElement currentModel : (ArrayList<TreeElement>) tree) {
                    // get child nodes
                    if (currentModel.getUpNodeId().equals(model.getId()) && !currentModel.getId().equals(model.getId())) {
                        currentModel.setExpanded(false);
                        items.add(index + 1, currentModel);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
    
    //列表数据加载
    public void setRoots(List list) {
        // Rebuilds the visible rows from scratch with the level-0 nodes only, so rows shown by
        // earlier expansions are dropped.
        items.clear();
        for (TreeElement course : (List<TreeElement>)list) {
            //如果课程层级结构为第一层
            // find the root item which include no parent relate
            if (course.getLevel() == 0) {
                items.add(course);
            }
        }
        notifyDataSetChanged();
    }
    
    /**
     * 判断目录是否初始化 
     * @return
     */
    public boolean isLoaded(){
    	return treeLoaded;
    }
    //标记 
    public void markLoaded(){
    	 this.treeLoaded = true;
    }
    
    /**
     * Only visible nodes are searched, so a record that matches no shown node changes nothing.
     * Node ids are parsed with Long.valueOf, so a non-numeric node id throws.
     */
    public void updateProgress(List courseItems) {
        //按id更新节点名称
        for (int i = 0; i < courseItems.size(); i++) {
            CourseRecord course = (CourseRecord)courseItems.get(i);
            for (TreeElement model : (ArrayList<TreeElement>)(items)) {
                if (Long.valueOf(model.getId()).longValue() ==  course.getId()) {
                    model.setNodeName(course.getName());
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row; convertView is not used.
        View view = inflater.inflate( R.layout.course_list_tree_item, null);
        ListItemHolder holder = new ListItemHolder(this);
        holder.title = (TextView)view.findViewById(R.id.text);
        holder.icon = (ImageView)view.findViewById(R.id.icon);
        view.setTag(holder);
        
        int level = ((TreeElement)items.get(position)).getLevel();
        // The left padding grows by 25 pixels per level: level 0 gives 25 and level 2 gives 75.
        holder.icon.setPadding((level + 1) * 25 , holder.icon.getPaddingTop(), 0, holder.icon.getPaddingBottom());
        
        holder.title.setText(((TreeElement)items.get(position)).getNodeName());
        
        view.setBackgroundColor(0xFFFFFFFF);
        return view;
    }


}
