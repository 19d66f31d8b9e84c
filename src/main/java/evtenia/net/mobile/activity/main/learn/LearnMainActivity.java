/*
 * Tab container hosting five course screens, each a child activity launched by Intent. A radio
 * group picks the tab through TabCheckListener, while SearchClickListener and ClearClickListener
 * enter and leave a search mode that swaps the radio group for a text field. Those listeners read
 * this class's package-private fields directly. Results for request code 1 carry an updated course
 * back, and onActivityResult hands it to whichever child screen is showing.
 */
package evtenia.net.mobile.activity.main.learn;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.allcourses.CourseListActivity;
import evtenia.net.mobile.activity.main.hotcourse.HotCourseActivity;
import evtenia.net.mobile.activity.main.myclass.MyClassActivity;
import evtenia.net.mobile.activity.main.mycourse.MyCourseActivity;
import evtenia.net.mobile.activity.main.newcourse.NewCourseActivity;
import evtenia.net.mobile.model.course.CourseInfo;

public class LearnMainActivity extends TabActivity
{
	/**
	 * Static, so it is overwritten by each onCreate and shared across instances.
	 */
	private static SharedPreferences prefs = null;
	RadioGroup radioGroup;
	EditText searchEdit;
	ImageButton searchButton;
	ImageButton backButton;
	TabHost tabHost;
	/**
	 * Each tag is both the tab's key and its indicator text; TabCheckListener switches tabs by
	 * these same strings.
	 */
	String mycourseTag;
	String newCourseTag;
	String hotCourseTag;
	String allCourseTag;
	String myClassTag;
	/**
	 * Read once in onCreate, so a later preference change is not seen until the activity is
	 * created again.
	 */
	String offlineLogin;

	@Override
	protected void onActivityResult(int i, int j, Intent intent)
	{
		// Only request code 1 with a non-null intent is handled; the result code is not checked,
		// and anything else goes straight to super.
		if (intent != null && 1 == i)
		{
			// The course is routed by the type of the visible child activity, and a missing
			// "currentCourse" extra is ignored.
			if (getCurrentActivity() instanceof CourseListActivity)
			{
				CourseInfo courseinfo = (CourseInfo) intent.getSerializableExtra("currentCourse");
				if (courseinfo != null)
				{
					((CourseListActivity) getCurrentActivity()).updateCourse(courseinfo);
				}
			} else
			{
				if (getCurrentActivity() instanceof NewCourseActivity)
				{
					CourseInfo courseinfo1 = (CourseInfo) intent.getSerializableExtra("currentCourse");
					if (courseinfo1 != null)
					{
						((NewCourseActivity) getCurrentActivity()).updateCourse(courseinfo1);
					}
				} else
				{
					if (getCurrentActivity() instanceof HotCourseActivity)
					{
						CourseInfo courseinfo2 = (CourseInfo) intent.getSerializableExtra("currentCourse");
						if (courseinfo2 != null)
						{
							((HotCourseActivity) getCurrentActivity()).updateCourse(courseinfo2);
						}
					} else
					{
						if (getCurrentActivity() instanceof MyCourseActivity)
						{
							// Defaults to 0 when the extra is absent.
							int ltime = intent.getIntExtra("ltime", 0);
							CourseInfo courseinfo3 = (CourseInfo) intent.getSerializableExtra("currentCourse");
							if (courseinfo3 != null)
							{
								((MyCourseActivity) getCurrentActivity()).updateCourseProgress(courseinfo3, ltime);
							}
						}
					}
				}
			}
		}
		// Runs for every result, handled or not.
		super.onActivityResult(i, j, intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learn_main);
		// A missing "offlinelogin" reads as empty, which TabCheckListener
		// treats as online.
		prefs = getSharedPreferences("data", Context.MODE_PRIVATE);
		offlineLogin = prefs.getString("offlinelogin", "");
		Resources resources = getResources();
		// Must come after setContentView, since getTabHost looks up the TabHost in that layout.
		tabHost = getTabHost();
		radioGroup = (RadioGroup) findViewById(R.id.learn_radio);
		// The my-class radio button is made visible only when retryCount is exactly 1.
		if (MlsApplication.retryCount == 1){
			findViewById(R.id.learn_myclass_radio_button).setVisibility(android.view.View.VISIBLE);
		}
		mycourseTag = resources.getText(R.string.mycourse).toString();
		newCourseTag = resources.getText(R.string.new_courses).toString();
		hotCourseTag = resources.getText(R.string.hot_courses).toString();
		allCourseTag = resources.getText(R.string.allcourses).toString();
		myClassTag = resources.getText(R.string.myclass).toString();
		// Tabs are added in a fixed order and the first added tab shows first.
		tabHost.addTab(tabHost.newTabSpec(mycourseTag).setIndicator(mycourseTag).setContent(new Intent(this, MyCourseActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(newCourseTag).setIndicator(newCourseTag).setContent(new Intent(this, NewCourseActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(hotCourseTag).setIndicator(hotCourseTag).setContent(new Intent(this, HotCourseActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(allCourseTag).setIndicator(allCourseTag).setContent(new Intent(this, CourseListActivity.class)));
		tabHost.addTab(tabHost.newTabSpec(myClassTag).setIndicator(myClassTag).setContent(new Intent(this, MyClassActivity.class)));
		// Registered after all tabs exist, since the listener switches to them by tag.
		radioGroup.setOnCheckedChangeListener(new TabCheckListener(this));
        searchEdit = (EditText)findViewById(R.id.learn_search_edit);
        searchButton = (ImageButton)findViewById(R.id.learn_search_btn);
        backButton = (ImageButton) findViewById(R.id.learn_back_btn);
        searchButton.setOnClickListener(new SearchClickListener(this));
        backButton.setOnClickListener(new ClearClickListener(this));
	}

}
