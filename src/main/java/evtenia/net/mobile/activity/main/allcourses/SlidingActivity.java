/*
 * Hosts a sliding-menu screen with a CourseListFragment in the menu pane and a CourseListFragment2
 * in the content pane, both added in a single fragment transaction in onCreate. Lifecycle events
 * go to the center fragment: activity results are passed on, resume triggers a refresh, and pause
 * clears the search text and cancels its requests. Public methods let fragments register the
 * center fragment and its list view with the sliding view and open or close the menu.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseFragementActivity;
import evtenia.net.mobile.view.RollToRefreshListView;
import evtenia.net.mobile.view.SlidingMenu;

public class SlidingActivity extends BaseFragementActivity{
	SlidingMenu slidingMenu;
	CourseListFragment leftFragment;
	CourseListFragment2 centerFragment;
	EditText searchEdit;
	private ImageButton  searchButton;
	ImageButton backButton;
	TextView titleView;
	public static boolean firstLaunch = true;
	public boolean sideEnabled = true;
	public boolean animating = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame_main);
		slidingMenu = (SlidingMenu) this
				.findViewById(R.id.slidingMenu);
		slidingMenu.setMenuView(getLayoutInflater().inflate(
				R.layout.left_frame, null));
		slidingMenu.setContentView(getLayoutInflater().inflate(
				R.layout.center_frame, null));
		android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		leftFragment = new CourseListFragment();
		transaction.add(R.id.left_frame, leftFragment);
		centerFragment = new CourseListFragment2();
		transaction.add(R.id.center_frame, centerFragment);
		// commit runs asynchronously, so the fragments' views do not exist yet when onCreate
		// returns.
		transaction.commit();
		searchEdit = (EditText) findViewById(R.id.courselist_search_edit);
		searchButton = (ImageButton) findViewById(R.id.courselist_search_btn);
		backButton = (ImageButton) findViewById(R.id.courselist_back_btn);
		titleView = (TextView) findViewById(R.id.courselist_title);
		searchButton.setOnClickListener(new SearchToggleListener(this));
		backButton.setOnClickListener(new SearchClearListener(this));
	}
	public final void setCenterFragment(CourseListFragment2 fragment) {
		slidingMenu.getSlidingView().setCoursesPage(fragment);
	}
	public final void setCenterListView(RollToRefreshListView listView) {
		slidingMenu.getSlidingView().setRefreshList(listView);
	}
	public final void openLeftMenu() {
		slidingMenu.slideOpen();
	}

	public final void closeLeftMenu() {
		slidingMenu.slideClose();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes on the result intent, which can be null, without checking the request or result
		// code.
		centerFragment.updateFromIntent(data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	protected void onResume() {
		centerFragment.refresh();
		super.onResume();
	}
	@Override
	protected void onPause() {
		System.gc();
		// Leaving the screen clears any typed search text before the center fragment's requests
		// are cancelled.
		searchEdit.setText("");
		centerFragment.cancelRequests();
		super.onPause();
	}
}
