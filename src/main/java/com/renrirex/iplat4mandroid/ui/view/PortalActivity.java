/*
 * Home screen that lists the user's apps from the server as swipeable pages of a three-column
 * grid, with page dots. onCreate builds the views, starts the calendar sync thread and the
 * notification service, and sends the app list query. The reply lands in initialAppList, which
 * keeps the table, hides the loading panel through PortalHandler and calls showApps; onResume also
 * calls showApps to rebuild the pages. Icons come from a private cache folder or are fetched
 * asynchronously by IconLoadCallback, and tile taps go to AppItemClickListener, which shares
 * launchIntent, bundle and messageDialog with CheckStatusCallback.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.renrirex.iplat4mandroid.core.constants.Constants;
import com.renrirex.iplat4mandroid.core.ei.data.Column;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Schema;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.core.util.InstalledPackageHelper;
import com.renrirex.iplat4mandroid.core.util.UpdateDialogHelper;
import com.renrirex.iplat4mandroid.core.util.json.EiJsonWriter;
import com.renrirex.iplat4mandroid.mdm.client.NotificationService;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.DialogHelper;
import com.renrirex.iplat4mandroid.ui.Controls.image.AsyncDrawableLoader;
import com.renrirex.iplat4mandroid.ui.view.adapter.AppListAdapter;
import com.renrirex.iplat4mandroid.ui.view.function.FuncListActivity;
import com.renrirex.iplat4mandroid.ui.view.login.ExitApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import evtenia.net.mobile.R;

public class PortalActivity extends FragmentActivity implements GestureDetector.OnGestureListener, View.OnTouchListener {
      /**
       * Shared singleton from BadgeRenderer.getInstance, also used by IconLoadCallback.
       */
      BadgeRenderer badge;
      InstalledPackageHelper serviceHelper;
      UpdateDialogHelper progressHelper;
      /**
       * Used by AppItemClickListener for the install prompt.
       */
      DialogHelper messageDialog;
      LinearLayout linearlayout_loading;
      private ViewFlipper viewFlipper;
      private GestureDetector detector;
      private final String loadPortalLabel = "门户加载";
      /**
       * Nine tiles fill three rows of the three-column grid built in showApps.
       */
      private final int numsOfEveryView = 9;    //动态控制页面显示条数的阈值
      AsyncDrawableLoader loader = new AsyncDrawableLoader() ;
      /**
       * Holds the latest PortalActivity created, until it is destroyed.
       */
      static Activity pa;
      /**
       * Set by AppItemClickListener on each tap of an installed app and read by
       * CheckStatusCallback; the bundle field below pairs with it and carries the UserSession.
       */
      Intent launchIntent = null;
      private LinearLayout linearlayout_index;
      Bundle bundle= null;
      /**
       * Null until the app list reply arrives, and showApps does nothing while it is null.
       */
      private Table  applist = null ;
      private Random rand=new Random();
      /**
       * Built during construction on the main thread, so its messages are handled on the UI
       * thread.
       */
      private Handler messageHandler = new PortalHandler(this);

    @Override
      public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceHelper = new InstalledPackageHelper(this);
        progressHelper = new UpdateDialogHelper(this);
        messageDialog = new DialogHelper(this);
        // requestFeature must come before setContentView, otherwise Android throws.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.iplat_portal);
          pa = this;
        linearlayout_loading = (LinearLayout) findViewById(R.id.iplat_portal_loading);
        viewFlipper = (ViewFlipper) findViewById(R.id.iplat_portal_flipper);
        linearlayout_index = (LinearLayout) findViewById(R.id.iplat_portal_index);
        // The activity itself is the gesture listener; only onFling acts on gestures.
        detector = new GestureDetector(this);//生成手势识别
        // onTouch consumes the flipper's touches, and swipes still reach the detector through
        // dispatchTouchEvent.
        viewFlipper.setOnTouchListener(this);
        badge = BadgeRenderer.getInstance(this);
         // 启动后台线程

        new Thread(new StartupRunnable(this)).start();
        startService(new Intent(this, NotificationService.class));
            Database    ei = new Database();
            ei.put3("projectName","platmbs");
            ei.put3("serviceName","MA0000");
            ei.put3("methodName","query");
            ei.put3("parameter_compressdata","true");
            ei.put3("parameter_encryptdata","true");
            // The query filter is a one-row inquStatus table with a single appDeviceType column
            // set to "3".
            Schema schema = new Schema();
            Column column = new Column("appDeviceType");
            column.setIndex(0);
            schema.addColumn(column);
            Map<String,Object> hashmap = new HashMap<String, Object>();
            hashmap.put("appDeviceType","3");
            Table inquStatus = new Table(Constants.inquStatus);
            inquStatus.mergeSchema(schema);
            inquStatus.addRow(hashmap);
            ei.addTable(inquStatus);
            EiJsonWriter.write(ei);

            // The reply goes to initialAppList, which is named here by string.
            EiService.getBoundService().getStateManager().executeAsync(ei, this, "initialAppList");
            // Registered with ExitApplication, whose exitApp the exit dialog calls.
            ExitApplication.getInstance().addActivity(this);

    }


    /**
     * 应用列表的应答：列表在"result"块中，取得后隐藏加载面板并重建各页
     */
    public void initialAppList(Database reply) {
        applist = reply.getTable("result");
        // Message 0 is queued before the null check, so the loading panel is hidden even when the
        // list failed.
        messageHandler.sendEmptyMessage(0);
        if (applist == null) {
            Toast.makeText(this, reply.getMessage(), Toast.LENGTH_LONG).show();
        }
        // With a null table this shows nothing, leaving the toast as the only feedback.
        showApps();
    }

    /**
     * 应用状态检查的应答：应用可用时带着用户会话启动它
     */
    public void CheckStatusCallback(Database reply) {
        // A positive revision means the app may start; the intent and bundle are the ones from the
        // latest tap.
        if (reply.getRevision() > 0) {
            launchIntent.putExtras(bundle);
            startActivity(launchIntent);
        } else {
            Toast.makeText(this, reply.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 下载记录的应答：记录失败时提示原因，下载本身已交给浏览器
     */
    public void downLoadStatCallback(Database reply) {
        if (reply.getRevision() <= 0) {
            Toast.makeText(this, reply.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only the first back event is consumed; repeats from a held key and all other keys return
      // false.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
    	  showDialog(0);// 显示对话框
    	  return true;
      }
      return false;
    }
	  @Override
	  protected Dialog onCreateDialog(int id) {
		  switch (id) {
		  // Dialog 0 is created once and reused by later showDialog(0) calls, as with any managed
		  // dialog.
		  case 0:
			  return new AlertDialog.Builder(PortalActivity.this)
			  .setIcon(R.drawable.iplat_dialog_icon)
			  .setTitle(R.string.iplat_exit_title)
			  .setMessage(R.string.iplat_exit_message)
			  .setPositiveButton("确认", new ExitClickListener(this))
			  .setNegativeButton("取消",new CancelClickListener(this))
			  .create();

		  }
		  return null;
	  }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
    	// When the detector takes an event as a fling, the children get a cancel instead, so the
    	// swipe's release does not also click a grid tile.
    	if(detector.onTouchEvent(ev))
    		ev.setAction(MotionEvent.ACTION_CANCEL);          // 给子元素一个cancel事件
    	return super.dispatchTouchEvent(ev);
    }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
		{
			case 1:
                startActivity(new Intent(this, FuncListActivity.class));
				break;
			// Refresh finishes this instance and starts a new one with the same intent, which
			// sends the app list query again.
			case 2: {
                Intent intent = getIntent();
                finish();
                startActivity(intent);
				break;
			}
			default:
				break;
				
		}
		// Returns false for every item, after handling it.
		return false;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, 1, 1, "设置").setIcon(android.R.drawable.ic_menu_manage);
		menu.add(Menu.NONE, 2, 2, "刷新").setIcon(android.R.drawable.stat_notify_sync);
		return true;
	}

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // A swipe counts when it moves over 100 pixels horizontally at over 200 pixels per second;
        // e1 at x 400 and e2 at x 250 moving at -800 is a left swipe to the next page.
        if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 200) {                     //左滑

            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.iplat_slide_in_right));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.iplat_slide_out_left));

            // showNext wraps from the last page to the first, and showPrevious below wraps the
            // other way, so the dot index is read back from the flipper.
            viewFlipper.showNext();
            //更改下标功能，使得下标能随着page滑动而改变
            int visibleViewInd = viewFlipper
                    .indexOfChild(viewFlipper.getCurrentView());
            highlightPage(visibleViewInd);
            return true;
        } else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 200) {                //右滑


            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.iplat_slide_in_left));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.iplat_slide_out_right));


            viewFlipper.showPrevious();
            //更改下标功能
            int visibleViewInd = viewFlipper
                    .indexOfChild(viewFlipper.getCurrentView());
            highlightPage(visibleViewInd);
            return true;
        } else
            return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

   
    
    
    @Override
    protected void onResume() {

        super.onResume(); 
        // Runs on every resume, so the pages and dots are rebuilt from applist each time the
        // screen returns.
        showApps();
    }

    /**
     * 按applist重建各页和页面下标
     */
    private void showApps() {
        if(applist!=null){
        try {
                // An empty list only shows a toast and returns, leaving any earlier pages in
                // place.
                int itemCount = applist.getRowCount();
		    	if ( itemCount == 0) {
	                Toast.makeText(PortalActivity.this, "应用列表为空!", Toast.LENGTH_LONG).show();
	                return ;
	            }
            int numOfView = 0;
            // The page count rounds up: 20 apps give 20 / 9 = 2 with a remainder of 2, so 3 pages
            // holding 9, 9 and 2 apps.
            if (itemCount % numsOfEveryView == 0) {
                numOfView = itemCount / numsOfEveryView;
            } else {
                numOfView = (itemCount / numsOfEveryView) + 1;
            }
            String appsCounts = "应用个数：" + itemCount + " numviews : " + numOfView;

            // Old pages and dots are removed so that a rebuild does not append to them.
            viewFlipper.removeAllViewsInLayout();
            linearlayout_index.removeAllViewsInLayout();


            for (int i = 0; i < numOfView; i++) {
                String selectionDir =null;
                Map<String,Object> app = null;
                String numView = "numViews : " + i;
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                AppListAdapter adapter = new AppListAdapter(PortalActivity.this, list);
                File chkExist=null;
                //根据页面数量，动态创建GridView，放置应用组件
                for (int num = (i * numsOfEveryView);  (num < (i+1) * numsOfEveryView) && (num < itemCount);
                 num += 1)
                {

                    // Rows run from i*9 up to but not including (i+1)*9 or itemCount, whichever is
                    // smaller; the third page (i = 2) of 20 apps takes rows 18 and 19.
                    app = applist.getRow(num);
                    String appName = app.get("appName").toString();
                    String appIcon = app.get("appIcon").toString();
                    String version = app.get("versionExternalNo").toString();
                    int appCount;
                    try{
                        // A missing or non-numeric appCount, or one that is not a String, becomes
                        // 0 and so shows no badge.
                        appCount = Integer.valueOf((String) app.get("appCount"));
                    }catch (Exception e){
                        e.toString();
                        appCount = 0;
                    }

                    //打开缓存的app icon文件
                    selectionDir = getDir("IconsCache", MODE_PRIVATE).getAbsolutePath()+File.separator+iconCacheName(appName, version);
                    //判断缓存图标是否存在，不存在则先显示默认图标，再异步下载
                    chkExist = new  File(selectionDir);
                    // The cache file name holds the version, so a new version misses the cache and
                    // is downloaded again.
                    if (chkExist.exists()) {
                        if(appCount > 0 ) {
                            Drawable d = Drawable.createFromPath(selectionDir);
                            // attachBadge and toDrawable run back to back because the shared
                            // renderer is overwritten by the next app.
                            badge.attachBadge(d,appCount);
                            app.put("icon",  badge.toDrawable());
                        } else if (appCount == 0){
                            Drawable d = Drawable.createFromPath(selectionDir);
                            app.put("icon", d);
                        }
                    } else { // icon not exist
                      app.put("icon", getResources().getDrawable(R.drawable.iplat_app_placeholder));
                        // The callback gets this page's adapter and the app's map, so the loaded
                        // icon replaces the placeholder in place and is saved to chkExist.
                        loader.getDrawable(appIcon, new IconLoadCallback(this, appCount, app, adapter, chkExist));
                    }
                    
                    list.add(app);  //将数据添加到list中
                }

            GridView gridview = new GridView(this);
            LinearLayout.LayoutParams arg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);  //填充满父容器
            gridview.setLayoutParams(arg);

            gridview.setCacheColorHint(0); //缓存背景色设为透明

            gridview.setGravity(Gravity.CENTER);  //居中显示
            gridview.setHorizontalSpacing(10);
            gridview.setVerticalSpacing(10);
            gridview.setNumColumns(3);  //采用3列显示
            gridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridview.setAdapter(adapter);
            // Each page gets its own listener, which reads the tapped tile's tag rather than its
            // position.
            gridview.setOnItemClickListener(new AppItemClickListener(this));

            viewFlipper.addView(gridview);
            // 添加当前显示条目代表的页面下标
            View view = new View(this);
            // Only the first page's dot starts highlighted.
            view.setBackgroundDrawable((i == 0) ? getResources().getDrawable(R.drawable.iplat_page_dot_on): getResources().getDrawable(R.drawable.iplat_page_dot_off));
            // Dots are 10 by 10 pixels, spaced by a 5-pixel left margin.
            android.widget.LinearLayout.LayoutParams arg2 = new android.widget.LinearLayout.LayoutParams(10, 10);
            arg2.leftMargin = 5;
            view.setLayoutParams(arg2);
            linearlayout_index.addView(view);
            }
        } catch (Resources.NotFoundException e) {
            e.getLocalizedMessage();
        } catch (Exception e) {
            Toast.makeText(PortalActivity.this, loadPortalLabel + ": " + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if pa still points here, so a newer instance, such as the one started by
        // refresh, keeps its reference.
        if (pa == this) {
            pa = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch on the flipper; gestures are detected in dispatchTouchEvent before
        // this runs.
        return true;
    }

    /**
     * Slashes and backslashes become underscores so the name stays one file inside the cache
     * folder; "Mail/OA" with "1.0" gives "Mail_OA_1.0.png".
     */
    private static String iconCacheName(String appName, String version) {
        return (appName + "_" + version + ".png").replace('/', '_').replace('\\', '_');
    }

    /**
     * Turns on the dot at pageNum and turns every other dot off; an index with no dot leaves all
     * of them off.
     */
    private void highlightPage(int pageNum) {
        for (int i = 0; i < linearlayout_index.getChildCount(); i++) {
            Drawable imageview  = (i == pageNum) ? getResources().getDrawable(R.drawable.iplat_page_dot_on) : getResources().getDrawable(R.drawable.iplat_page_dot_off);
            linearlayout_index.getChildAt(i).setBackgroundDrawable(imageview);
        }
    }


}
