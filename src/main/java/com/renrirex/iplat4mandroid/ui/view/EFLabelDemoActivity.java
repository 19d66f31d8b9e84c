/*
 * Demo screen that builds an in-memory Database with a "result" table of columns xName and
 * DisplayName and one row. It hands that Database to the layout's iplat_label_demo_view through
 * EiInfoHolder.setEiInfo.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.app.Activity;
import android.os.Bundle;

import com.renrirex.iplat4mandroid.core.ei.data.Column;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.ui.Controls.contract.EiInfoHolder;

import java.util.HashMap;
import java.util.Map;

import evtenia.net.mobile.R;

public class EFLabelDemoActivity extends Activity {

    @Override
    public void onCreate(final Bundle icicle) {

        super.onCreate(icicle);

        // The layout must be set before findViewById, or the lookup below finds nothing.
        setContentView(R.layout.iplat_label_demo);
        
        Database eiInfo = new Database();
		
		Table tempTable = new Table("result");
		Column keyCol = new Column("xName");
		Column dateCol = new Column("DisplayName");
		
		tempTable.addColumn(keyCol);
		tempTable.addColumn(dateCol);
		
		// The row's keys match the column names declared above.
		Map tempRow = new HashMap<String,String>();
		tempRow.put("xName", "2022-12-23");
		tempRow.put("DisplayName", "label11111");
		tempTable.addRow(tempRow);
		
		eiInfo.addTable(tempTable);
		
		// The view with this id must implement EiInfoHolder, or the cast throws.
		EiInfoHolder label = (EiInfoHolder)(EFLabelDemoActivity.this).findViewById(R.id.iplat_label_demo_view);
		label.setEiInfo(eiInfo);
    }
}
