/*
 * Handles a tap on a collapsed tree row's icon: it reads the row position from the icon's tag and
 * toggles that row in the adapter's visible items. The choice follows the row's isExpanded state
 * rather than the icon, so its body matches CollapseClickListener.
 */
package evtenia.net.mobile.activity.main.allcourses;

import java.util.ArrayList;

import android.view.View;

import evtenia.net.mobile.model.tree.TreeElement;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            CourseTreeAdapter2

final class ExpandClickListener  implements View.OnClickListener{
    final CourseTreeAdapter2 adapter;

    ExpandClickListener(CourseTreeAdapter2 coursetreeadapter)
    {
        adapter = coursetreeadapter;
    }

    @Override
    public final void onClick(View view)
    {
        int i = ((Integer)view.getTag()).intValue();
        if (((TreeElement)adapter.items.get(i)).isExpanded())
        {
            ((TreeElement)adapter.items.get(i)).setExpanded(false);
            TreeElement treeelement = (TreeElement)adapter.items.get(i);
            ArrayList arraylist = new ArrayList();
            // Removes the following rows whose level is deeper than the tapped row's, stopping at
            // the first row of equal or lower level.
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
        // Children are found in allItems by parent id and inserted at i+1 from last to first, so
        // they appear in allItems order, each collapsed.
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
