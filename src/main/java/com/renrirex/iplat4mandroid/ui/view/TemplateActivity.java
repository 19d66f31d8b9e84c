/*
 * Menu screen: onCreate sends a getMenus request for the current user under the menu label passed
 * as the treeEname extra, and takes its title from nodeCname; a missing extra becomes an empty
 * string. The reply arrives in getMenus, which only then sets the layout.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.login.UserSession;

import evtenia.net.mobile.R;

public class TemplateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extrasBundle = this.getIntent().getExtras();
		String serviceTreeEname = (extrasBundle != null && extrasBundle.get("treeEname")!=null) ? extrasBundle.get("treeEname").toString() : "";
        setTitle(extrasBundle != null && extrasBundle.get("nodeCname")!=null ? extrasBundle.get("nodeCname").toString() : "");

		Database ei = new Database();
		ei.put3("projectName","platmbs");
		ei.put3("serviceName","MA0000");
		ei.put3("methodName","getMenus");
		ei.put3("parameter_compressdata","true");
		ei.put3("parameter_encryptdata","true");
		ei.put3("parameter_userid", UserSession.getInstance().getUserId());
		ei.put3("parentMenuLabel", serviceTreeEname);
		// The callback is named by string, so it must stay in step with the public getMenus method
		// below.
		EiService.getBoundService().getStateManager().executeAsync(ei, this, "getMenus");
	}

	/**
	 * 菜单的应答：作为"EiInfo"放入intent，再显示读取它的EFMenu
	 */
	public void getMenus(Database reply) {
		// With no result table the content view is never set, leaving only the title and the
		// toast.
		if (reply.getTable("result") == null) {
			Toast.makeText(this, reply.getMessage(), Toast.LENGTH_LONG).show();
			return;
		}
		getIntent().putExtra("EiInfo", reply);
		setContentView(R.layout.iplat_template);
	}
}
