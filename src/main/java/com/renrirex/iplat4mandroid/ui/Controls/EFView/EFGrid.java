/*
 * List control that shows one table block of a Database through GridAdapter, using cell and group
 * layouts looked up by name. The constructor reads its settings from unprefixed XML attributes
 * and, when eAddRow is "true", puts a toolbar with an add button above the list. setEiInfo stores
 * the Database, resolves the layouts in ePackageName, and appends a ListView and a hidden
 * ProgressBar. setData and callers of the public adapter depend on the adapter created there.
 * getEiInfo returns the bound Database or, before binding, the nearest EiInfoHolder ancestor's.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EiInfoHolder;

import java.util.Map;

public class EFGrid extends LinearLayout implements EiInfoHolder
{
	private static final String TAG = EFGrid.class.getName();  
	/**
	 * Null until setEiInfo finds the cell layout; EFGridActivity and setData call it directly, so
	 * they need a successful setEiInfo first.
	 */
	public GridAdapter adapter;
	private Database boundData;
	ListView listView;
	View headerView;
	private String blockName;
	private String cellName;
	private String packageName;
	private String groupTitle;
	private String groupTail;
	private String groupFieldName;
	private String groupSort;
	private String sortFieldName;
	private String sort;
	private String addRow;
	public RowCounter dataListener;
	public DataSource rowListener;
	public Marker cellListener;
	public int viewId;
	int reserved1;
	int reserved2;
	int reserved3;
	Boolean defaultFlag;
	private AbsListView.OnScrollListener scrollListener;
	
	public EFGrid(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		dataListener = null;
		rowListener=null;
		cellListener=null;
		viewId = 0;
		addRow="";
		blockName = "";
		cellName="";
		packageName="";
		groupTitle="";
		groupTail="";
		groupFieldName="";
		groupSort="";
		sortFieldName="";
		sort="";
		
		reserved1 = 0;
		reserved2 = 0;
		reserved3 = 0;
		defaultFlag = new Boolean(true);
		// Made once here and reused by any ListView that setEiInfo builds.
		scrollListener = new GridScrollListener(this);
		addRow = (attributeSet.getAttributeValue((String)null, "eAddRow") == null ? addRow : attributeSet.getAttributeValue((String)null, "eAddRow"));
		blockName = (attributeSet.getAttributeValue((String)null, "eBlockName") == null ? blockName : attributeSet.getAttributeValue((String)null, "eBlockName"));
		cellName = (attributeSet.getAttributeValue((String)null, "eCellName") == null ? cellName : attributeSet.getAttributeValue((String)null, "eCellName"));
		packageName = (attributeSet.getAttributeValue((String)null, "ePackageName") == null ? packageName : attributeSet.getAttributeValue((String)null, "ePackageName"));
		addRow = (attributeSet.getAttributeValue((String)null, "eAddRow") == null ? addRow : attributeSet.getAttributeValue((String)null, "eAddRow"));
		groupTitle = (attributeSet.getAttributeValue((String)null, "eGroupTitle") == null ? groupTitle : attributeSet.getAttributeValue((String)null, "eGroupTitle"));
		groupTail= (attributeSet.getAttributeValue((String)null, "eGroupTail") == null ? groupTail : attributeSet.getAttributeValue((String)null, "eGroupTail"));
		groupFieldName= (attributeSet.getAttributeValue((String)null, "eGroupFieldName") == null ? groupFieldName : attributeSet.getAttributeValue((String)null, "eGroupFieldName"));
		groupSort= (attributeSet.getAttributeValue((String)null, "eGroupSort") == null ? groupSort : attributeSet.getAttributeValue((String)null, "eGroupSort"));
		sortFieldName= (attributeSet.getAttributeValue((String)null, "eSortFieldName") == null ? sortFieldName : attributeSet.getAttributeValue((String)null, "eSortFieldName"));
		sort= (attributeSet.getAttributeValue((String)null, "eSort") == null ? sort : attributeSet.getAttributeValue((String)null, "eSort"));
		
		// The View constructor has already read android:id, so this copies that id, or View.NO_ID
		// (-1) when the layout gives none.
		viewId=this.getId();	
		
		this.setOrientation(VERTICAL); 
		
		// Only the exact lower-case text "true" adds the toolbar; "True" or "1" do not.
		if(addRow.equals("true"))
		{
			LinearLayout panel=new LinearLayout(context);
			// The bar height of 32 is in pixels, not dp.
			panel.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 32));
			panel.setOrientation(HORIZONTAL);
			panel.setGravity(Gravity.RIGHT);
			// BOTTOM_TOP draws the first colour at the bottom, fading to the last at the top.
			panel.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,new int[] {0xFF255779,0xFF3E7492,0xFFA6C0CD}));
		    Button btn = new Button(context); 
		    try{
		    	// Both images come from the app's assets folder; if either cannot be opened, the
		    	// catch skips addView, so the bar shows without a button while the click listener
		    	// is still set on it.
		    	BitmapDrawable drawable = new BitmapDrawable(BitmapFactory.decodeStream(context.getAssets().open("grid_add_normal.png")));
		    	BitmapDrawable drawable1 = new BitmapDrawable(BitmapFactory.decodeStream(context.getAssets().open("grid_add_focused.png")));
		    	StateListDrawable drawable2= new StateListDrawable();
		    	// StateListDrawable uses the first state set that matches, in the order added, so
		    	// the pressed and focused entries must come before the plain enabled one;
		    	// otherwise a pressed enabled button would match ENABLED_STATE_SET first and keep
		    	// the normal image.
		    	drawable2.addState(PRESSED_ENABLED_STATE_SET, drawable1);
		    	drawable2.addState(ENABLED_FOCUSED_STATE_SET, drawable1);
		    	drawable2.addState(ENABLED_STATE_SET, drawable);
		    	drawable2.addState(FOCUSED_STATE_SET, drawable1); 
		    	btn.setBackgroundDrawable(drawable2);  
		    	panel.addView(btn);
		    }
		    catch(Exception e)
		    {
		    	e.printStackTrace();
		    }
		    btn.setOnClickListener(new GridClickListener(this));
		    this.addView(panel);
		}
			
	}
	
	public Database getEiInfo()
	{
	    // Before setEiInfo the grid has no data of its own and asks upward; null means no
	    // EiInfoHolder ancestor exists.
	    if(boundData == null)
	    {
	        for(ViewParent viewparent = getParent(); viewparent != null; viewparent = viewparent.getParent())
	            if(viewparent instanceof EiInfoHolder)
	                return ((EiInfoHolder)viewparent).getEiInfo();

	        return null;
	    } else
	    {
	        return boundData;
	    }
	}
	
	public void setEiInfo(Database eiInfo)
	{
		boundData=eiInfo;
		// getIdentifier returns 0 when no layout of that name exists in packageName; with the
		// default empty cellName no list is built at all.
		int cellId=  getResources().getIdentifier(cellName, "layout", packageName);
	    int groupTitleId=getResources().getIdentifier(groupTitle, "layout", packageName);
	    int groupTailId=getResources().getIdentifier(groupTail, "layout", packageName);
    	// The group title and tail ids may be 0 and are passed to GridAdapter as they are.
    	if(cellId!=0)
    	{ 
	       listView = new ListView(getContext());
	       listView.setFastScrollEnabled(true);
	       listView.setCacheColorHint(Color.TRANSPARENT);
	       // A transparent cache hint and no scrolling cache let the grid's own background show
	       // through while the list scrolls.
	       listView.setScrollingCacheEnabled(false);
	       listView.setLayoutParams(new LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, 
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
	       listView.setOnScrollListener(scrollListener);
	       GridAdapter madapter=new GridAdapter(getContext(),eiInfo,blockName,cellId,groupTitleId,groupTailId,
	    		   groupFieldName,groupSort,sortFieldName,sort);  
	       listView.setAdapter(madapter); 
	       adapter=madapter;
	       // Each call to setEiInfo appends a further ListView and ProgressBar; earlier ones stay
	       // as children.
	       this.addView(listView);
	       // 加载更多行时显示，加载完成后隐藏
	       headerView = new ProgressBar(getContext());
	       // GONE also removes it from the layout, so the list has the space until the bar is
	       // shown.
	       headerView.setVisibility(View.GONE);
	       this.addView(headerView);
    	}
	}
	
	public String getBlockName()
	{
		return blockName;
	}

	public void setData(Map data)
	{
		// adapter is set only once setEiInfo has found the cell layout; until then this call has
		// no adapter to add to.
		adapter.addItems(data);
	}	

}
