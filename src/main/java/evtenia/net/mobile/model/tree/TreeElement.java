/*
 * Models one node of a checkable, expandable tree whose entries are tied to a ChapterInfo parent.
 * A node is identified by id, points to its parent node through upNodeId, and sits at the depth
 * given by level. checked and expanded hold UI state that callers toggle. hasParent and hasChild
 * start false and can only be switched on through the mark methods.
 */
package evtenia.net.mobile.model.tree;

import java.util.ArrayList;

import evtenia.net.mobile.model.chapter.ChapterInfo;

public final class TreeElement
{
	private String id;

	private String nodeName;

	/**
	 * Neither this flag nor hasChild can be set back to false, so once a node is marked it keeps
	 * the flag for its lifetime.
	 */
	private boolean hasParent = false;

	private boolean hasChild = false;

	private String upNodeId;

	private boolean checked = false;

	private boolean expanded = false;

	private int level;

	private ChapterInfo parent;

	private ArrayList childNodes = new ArrayList();

	public final void setUpNodeId(String upNodeId)
	{
		this.upNodeId = upNodeId;
	}

	public final String getUpNodeId()
	{
		return this.upNodeId;
	}

	public final void setChecked(boolean checked)
	{
		this.checked = checked;
	}

	public final boolean isChecked()
	{
		return this.checked;
	}

	public final void setId(String id)
	{
		this.id = id;
	}

	public final String getNodeName()
	{
		return this.nodeName;
	}

	public final String getId()
	{
		return this.id;
	}

	public final void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}

	public final void markHasParent()
	{
		this.hasParent = true;
	}

	public final boolean hasChild()
	{
		return this.hasChild;
	}

	public final void markHasChild()
	{
		this.hasChild = true;
	}

	public final void setLevel(int level)
	{
		this.level = level;
	}

	public final int getLevel()
	{

		return this.level;
	}

	@Override
	public final String toString()
	{
		// Prints every field except checked and parent; childNodes is printed through ArrayList's
		// own toString.
		return "TreeElementBean [id=" + this.id + ", nodeName=" + this.nodeName + ", hasParent=" + this.hasParent
				+ ", hasChild=" + this.hasChild + ", upNodeId=" + this.upNodeId + ", expanded=" + this.expanded
				+ ", level=" + this.level + ", childNodes=" + this.childNodes + "]";
	}

	public final ChapterInfo getParent()
	{
		return this.parent;
	}

	public final void setParent(ChapterInfo parent)
	{
		this.parent = parent;
	}

	public final void setExpanded(boolean expanded)
	{
		this.expanded = expanded;
	}

	public final boolean isExpanded()
	{
		return this.expanded;
	}
}
