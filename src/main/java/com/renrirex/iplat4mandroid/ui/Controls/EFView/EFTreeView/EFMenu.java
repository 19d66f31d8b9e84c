/*
 * Builds a list-based tree menu from the intent extras of the Activity that hosts it. The rows of
 * the "result" table in the serialized Database under "EiInfo" become row maps. Rows whose
 * nodeType is "0" are marked as having children, and with no extras at all a fixed sample list is
 * shown. Clicks go to EFMenuItemClickListener, which either opens the same activity again for a
 * child level or calls loadView. loadView sends an asynchronous initView request whose reply
 * LeafCallback shows as a toast.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView.EFTreeView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.renrirex.iplat4mandroid.core.constants.Constants;
import com.renrirex.iplat4mandroid.core.ei.data.Column;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Schema;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.login.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import evtenia.net.mobile.R;

/**
 * 基于ListView的树形菜单组件
 */
public class EFMenu extends ListView {

	public EFMenu(Context context) {
		this(context, null);
	}
	public EFMenu(Context context,AttributeSet attrs) {
		super(context, attrs);

		List data = null;
		
		// The context must be an Activity, or this cast throws. If there are extras but no
		// "EiInfo" entry, no adapter is bound and the list stays empty.
		Bundle bundle = ((Activity)context).getIntent().getExtras();
    	if (bundle != null) {
    		Database eiInfo = (Database)bundle.getSerializable("EiInfo");
    		if (eiInfo != null) {
	            Table table = eiInfo.getTable("result");
				
				data = new ArrayList();
				for (int i = 0; i < table.getRowCount(); i++) {
					Map map = table.getRow(i);
					
					map.put("icon", "nodeImagePath");
					
					// Only a nodeType equal to the string "0" counts as a node with children. The
					// value is replaced by the children drawable id, so the marker view shows that
					// icon, and queryLabel "Children" tells the click listener to open a child
					// level.
					Object valu = map.get("nodeType");
					if (valu.equals("0")) {
						// 下一层结点
						map.put("nodeType", R.drawable.iplat_menu_children);
						map.put("queryLabel", "Children");
					}

					data.add(map);
				}
				bindAdapter(data);
    		}
    	}
    	else {
    		// Sample rows are used only when the intent carries no extras at all.
    		data = createSampleData();
    		bindAdapter(data);
    	}
	}
	
	/**
	 * Builds five rows. The first three (i = 0..2) carry the children marker and queryLabel "Z0"
	 * to "Z2". The last two (i = 4, 5) have nodeType 0 and no queryLabel. Clicking any sample row
	 * does nothing: "Z0" to "Z2" are not "Children", and the others have no nodeEname.
	 */
	private static List createSampleData()
	{				  
        List data = new ArrayList();  
         
        for (int i = 0; i < 3; i++) {      
            Map map = new HashMap();    
            map.put("icon", "image");     
            map.put("content", "猪头" + i );  
            map.put("nodeType", R.drawable.iplat_menu_children);
            map.put("queryLabel", "Z" + i);
            data.add(map);
        }
         
        for (int i = 4; i < 6; i++) {      
            Map map = new HashMap();    
            map.put("icon", "image");     
            map.put("content", "猪头" + i );  
            map.put("nodeType", 0);
            data.add(map);
        }
        
        return data;
	}
	
	/**
	 * 绑定ListView的Adapter
	 * @param data
	 */
	private void bindAdapter(List data) {
		int layoutId = R.layout.iplat_menu_item;
		// SimpleAdapter pairs keys and view ids by position: "icon" fills the icon view,
		// "nodeCname" the name view and "nodeType" the marker view.
		ListAdapter adapter = new SimpleAdapter(     
				getContext(), data, layoutId,      
		        new String[] { "icon", "nodeCname", "nodeType"},
		        new int[] { R.id.iplat_menu_icon, R.id.iplat_menu_name, R.id.iplat_menu_marker }      
		        );
		
		this.setAdapter(adapter);
		// The listener keeps this menu so it can read the clicked row map and call loadView.
		this.setOnItemClickListener(new EFMenuItemClickListener(this));
	}
	
	/**
	 * Builds a Database request with fixed project, service and method names and with compression
	 * and encryption flags. It adds one inquiry row with the app code, the view name and the
	 * current session's user id, then sends it without blocking.
	 */
	public final void loadView(String appCode, String viewName) {
		Database inquiryEiInfo = new Database();
		inquiryEiInfo.put3("projectName", "platmbs");
		inquiryEiInfo.put3("serviceName", "MP50");
		inquiryEiInfo.put3("methodName", "initView");
		inquiryEiInfo.put3("parameter_compressdata", "true");
		inquiryEiInfo.put3("parameter_encryptdata", "true");
			
		Schema tableSchema = new Schema();
		Column col1 = new Column("appCode");
		col1.setIndex(0);
		tableSchema.addColumn(col1);
		Column col2 = new Column("viewName");
		col2.setIndex(1);
		tableSchema.addColumn(col2);
		Column col3 = new Column("userId");
		col3.setIndex(2);
		tableSchema.addColumn(col3);
					
		Map inquiryInputRow = new HashMap();
		inquiryInputRow.put("appCode", appCode);
		inquiryInputRow.put("viewName", viewName);
		inquiryInputRow.put("userId", UserSession.getInstance().getUserId());
		
		// The inquiry table is fetched or created, and it gets the three-column schema before the
		// row is added under the same table name.
		Table inquTable = inquiryEiInfo.getOrCreateTable(Constants.inquStatus);
		inquTable.mergeSchema(tableSchema);
		inquiryEiInfo.addRows(Constants.inquStatus, inquiryInputRow);
		
		// The string names the LeafCallback method below as the reply target. Keep the two in step
		// if either is renamed.
		EiService.getBoundService().getStateManager().executeAsync(inquiryEiInfo, this, "LeafCallback");
	}

	/**
	 * initView的应答：提示服务返回的信息
	 */
	public final void LeafCallback(Database reply) {
		Toast.makeText(getContext(), reply.getMessage(), Toast.LENGTH_LONG).show();
	}
	
}
