/*
 * Hosts the course, train-class and exam child activities as tabs of a TabHost under one shared
 * search bar. onCreate reads the offline-login string from the "data" preferences and adds the
 * three tabs. It then wires a RadioGroup whose listener switches tabs, and hands this activity to
 * each button listener. The static search method checks which child is in front, resets that
 * child's list and paging state, records the keyword, and asks the child to load its first page
 * with the text.
 */
package evtenia.net.mobile.activity.main.archives;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.HttpTask;

/**
 * 档案室选项卡 继承TabActivity用于承载三个Activity（TabHost）页面包括：课程列表界面,班级管理界面,考试管理界面的使用
 */
public class ArchivesActivity extends TabActivity {

	Button returnButton;// 返回按钮
	TabHost tabHost;
	private static SharedPreferences prefs = null;
	ImageButton backButton;
	private ImageButton searchButton;// 搜索按钮
	EditText searchEdit;// 搜索内容
	String offlineLogin;
	private RadioGroup mRadioGroup;
	private int pageNumber = 1; // 页号
	private int pageCount = 0;

	public boolean autoRefresh = true;
	public boolean searchPending = false;
	private HttpTask courseTask = null;
	private HttpTask searchTask = null;
	/**
	 * Last trimmed search text of any tab. courseKeyword and trainKeyword keep the text last
	 * searched on those two tabs, while the exam tab's text is kept only here.
	 */
	String keyword = "";
	String courseKeyword = "";
	String trainKeyword = "";

	private RadioGroup.OnCheckedChangeListener mChangeRadio = new ArchivesTabListener(this);

	// 按当前选项卡的页面执行搜索
	static void search(ArchivesActivity activity) {
		// Surrounding blanks are trimmed, so "  java " searches for "java". An empty box still
		// runs a search, with an empty keyword.
		String text = activity.searchEdit.getText().toString().trim();
		activity.keyword = text;
		if (activity.getCurrentActivity() instanceof CourseArchivesActivity) {
			activity.courseKeyword = text;
			CourseArchivesActivity current = (CourseArchivesActivity) activity
					.getCurrentActivity();
			// pageNumber is reset to 1 before loadPage so the request uses offset 1 instead of
			// courseList.size() + 1, and the results start from the first row.
			current.adapter.clear();
			current.pageNumber = 1;
			current.courseList.clear();
			// loadByType sends this static keyword, so later page loads on the course tab keep the
			// same filter.
			CourseArchivesActivity.keyword = activity.keyword;
			current.loadPage(ApiConfig.clientType, text);
		} else if (activity.getCurrentActivity() instanceof TrainClassActivity) {
			activity.trainKeyword = text;
			TrainClassActivity current = (TrainClassActivity) activity
					.getCurrentActivity();
			current.adapter.clear();
			current.pageNumber = 1;
			current.dataList.clear();
			TrainClassActivity.searchKeyword = activity.keyword;
			current.loadFilteredPage(ApiConfig.clientType, text);
		} else if (activity.getCurrentActivity() instanceof TestArchivesActivity) {
			TestArchivesActivity current = (TestArchivesActivity) activity
					.getCurrentActivity();
			current.adapter.clear();
			current.pageNumber = 1;
			current.dataList.clear();
			// The box is read again here. The value equals text, but it is not stored in a tab
			// keyword field.
			current.loadFilteredPage(ApiConfig.clientType, activity.searchEdit.getText()
					.toString().trim());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_archives_main);

		// The field is static, so every instance shares the last
		// handle stored.
		prefs = getSharedPreferences("data", Context.MODE_PRIVATE);// 获取脱机登录偏好设置
		offlineLogin = prefs.getString("offlinelogin", "");// 获取脱机登录状态
		returnButton = (Button) findViewById(R.id.archives_title_renturn_btn);
		backButton = (ImageButton) findViewById(R.id.courselist_back_btn);
		searchButton = (ImageButton) findViewById(R.id.courselist_search_btn);
		searchEdit = (EditText) findViewById(R.id.courselist_search_edit);

		// 搜索框隐藏显示
		if (!"".equals(offlineLogin)) {
			searchButton.setVisibility(View.GONE);
		} else {
			searchButton.setVisibility(View.VISIBLE);
		}

		tabHost = getTabHost();

		// 创建三个tabHost对象,
		{
			tabHost.addTab(tabHost.newTabSpec("courseArchives")
					.setIndicator("courseArchives")
					.setContent(new Intent(this, CourseArchivesActivity.class)));
			tabHost.addTab(tabHost.newTabSpec("trainClass")
					.setIndicator("trainClass")
					.setContent(new Intent(this, TrainClassActivity.class)));
			tabHost.addTab(tabHost
					.newTabSpec("examArchives")
					.setIndicator("examArchives")
					.setContent(new Intent(this, TestArchivesActivity.class)));
		}

		mRadioGroup = (RadioGroup) this.findViewById(R.id.radiogroup01);
		// The listener is attached before radio_button1 is checked, so the initial selection
		// reaches it as an ordinary change.
		mRadioGroup.setOnCheckedChangeListener(mChangeRadio);

		// 设置初始化选中为课程列表
		RadioButton radioButton = (RadioButton) mRadioGroup
				.findViewWithTag("radio_button1");
		radioButton.setChecked(true);

		returnButton.setOnClickListener(new ArchivesBackClickListener(this));// 返回按钮实现监听
		searchButton.setOnClickListener(new ArchivesToggleClickListener(this));// 搜索按钮实现监听
		backButton.setOnClickListener(new ArchivesResetClickListener(this));

	}


}
