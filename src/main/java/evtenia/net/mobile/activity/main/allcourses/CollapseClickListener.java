/*
 * Toggles a tree row open or shut when its icon is tapped, then changes the adapter's visible
 * items list and refreshes the view. It acts on the row's current isExpanded state, not on the
 * icon, so the same body can either collapse or expand.
 */
package evtenia.net.mobile.activity.main.allcourses;

import java.util.ArrayList;

import android.view.View;

import evtenia.net.mobile.model.tree.TreeElement;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            CourseTreeAdapter2

final class CollapseClickListener  implements View.OnClickListener{
    final CourseTreeAdapter2 adapter;

    CollapseClickListener(CourseTreeAdapter2 coursetreeadapter)
    {
        adapter = coursetreeadapter;
    }

    @Override
    public final void onClick(View view)
    {
        // The icon's tag holds the row's position in items, set by the adapter's getView when the
        // row was bound.
        int i = ((Integer)view.getTag()).intValue();
        if (((TreeElement)adapter.items.get(i)).isExpanded())
        {
            ((TreeElement)adapter.items.get(i)).setExpanded(false);
            TreeElement treeelement = (TreeElement)adapter.items.get(i);
            ArrayList arraylist = new ArrayList();
            // Descendants sit right after the row with a deeper level, e.g. a level-0 row at 3
            // followed by level-1 rows at 4 and 5 and a level-0 row at 6 removes 4 and 5.
            for (int l = i + 1; l < adapter.items.size() && 
            treeelement.getLevel() < ((TreeElement)adapter.items.get(l)).getLevel(); l++)
            {
                arraylist.add((TreeElement)adapter.items.get(l));
            }
            adapter.items.removeAll(arraylist);
            adapter.notifyDataSetChanged();
            return;
        }
        ((TreeElement)adapter.items.get(i)).setExpanded(true);
        // Direct children are found in allItems by parent id and inserted at i+1 from last to
        // first, so they end up in allItems order; each is added collapsed so grandchildren stay
        // hidden, and a node naming itself as parent is skipped.
        for (int j = adapter.allItems.size()-1; j >=0; j--) {
            TreeElement treeelement2 = (TreeElement) adapter.allItems.get(j);
            if (treeelement2.getUpNodeId().equals(((TreeElement) adapter.items.get(i)).getId()) && 
                    !treeelement2.getId().equals(((TreeElement) adapter.items.get(i)).getId()))
            {
            	treeelement2.setExpanded(false);
                adapter.items.add(i + 1, treeelement2);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
