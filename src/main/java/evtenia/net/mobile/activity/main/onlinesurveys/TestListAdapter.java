/*
 * Binds CourseInfo items to test list rows showing a title, two time fields, a state label and a
 * score. getView creates a row and its TestListViewHolder only when no recycled view is given,
 * then sets every field from the item. The location code picks the state text and whether the
 * score block shows. The score is formatted with one decimal place, and the decimal is dropped
 * when the score is whole.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.course.CourseInfo;

public final class TestListAdapter extends ArrayAdapter {
	private BaseActivity activity;
	private List items = new ArrayList();
	private LayoutInflater inflater;

	public TestListAdapter(BaseActivity baseActivity, List courses) {
		super(baseActivity, 0, courses);
		activity = baseActivity;
		items = courses;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return (CourseInfo) items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are the row positions, so an item's id changes whenever items are inserted or
		// removed before it.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TestListViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new TestListViewHolder(this);
			convertView = inflater.inflate(R.layout.test_listview_item, null);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.test_name_tview);
			viewHolder.startTimeView = (TextView) convertView.findViewById(R.id.test_starttime_tview);
			viewHolder.endTimeView = (TextView) convertView.findViewById(R.id.test_endtime_tview);
			viewHolder.stateView = (TextView) convertView.findViewById(R.id.test_examstate_tview);
			viewHolder.scoreView = (TextView) convertView.findViewById(R.id.test_examscore_tview);
			viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.questionnaire_listitem_layout7);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TestListViewHolder) convertView.getTag();
		}

        CourseInfo course = (CourseInfo) items.get(position);
        viewHolder.titleView.setText(course.getTitle());
        String img = course.getImageUrl();
        if("C".equalsIgnoreCase(img)||"T".equalsIgnoreCase(img)||"X".equalsIgnoreCase(img)||"E".equalsIgnoreCase(img)){
        }else if("V".equalsIgnoreCase(img)){
        }
        viewHolder.startTimeView.setText(course.getEndDate());
        viewHolder.endTimeView.setText(course.getTeacher());
        String state = "";
        String location = course.getLocation();
        // Location codes are compared ignoring case. "NT" and "NC" each give their own state text
        // and hide the score block. Any other value, including null, gives the taken state and
        // shows the score block.
        if("NT".equalsIgnoreCase(location)){
        	state = "未参加";
        	viewHolder.layout.setVisibility(View.GONE);
        }else if("NC".equalsIgnoreCase(location)){
        	state = "考试中";
        	viewHolder.layout.setVisibility(View.GONE);
        }else{
        	state = "已参加";
        	viewHolder.layout.setVisibility(View.VISIBLE);
        	
        }
        viewHolder.stateView.setText(state);
        float score = course.getScore();
        
        // Locale.US symbols force a '.' decimal separator, which the split below relies on; under
        // a locale that uses a comma, the split would find no second part.
        DecimalFormat df2 = new DecimalFormat( "#0.0", new DecimalFormatSymbols(Locale.US));
        // The pattern "#0.0" writes exactly one fraction digit with half-even rounding, so 85
        // gives "85.0" and 72.46 gives "72.5".
        String scor2 = df2.format(score).toString(); 
        // drop a trailing ".0" from whole scores
        String aExampleString[] = scor2.split("\\.");
        // For a finite score the split yields two parts, so "85.0" becomes "85" while "72.5" is
        // kept as it is.
        if( aExampleString[1].equals("0")){
            
        	scor2 = aExampleString[0];
       }
        viewHolder.scoreView.setText(scor2);


		return convertView;
	}
}
