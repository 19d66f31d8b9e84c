/*
 * Shows an exam's detail screen and launches ExamineActivity. onCreate reads the CourseInfo
 * "texam", the user id and stateFlag from the Intent and binds the views. Each onResume posts a
 * CourseStatusRequest for this exam and user to ApiConfig.examDetailUrl, and ExamineQueryCallback
 * handles the reply. Pressing start packs the exam file fields, the exam id and a normalized
 * stateFlag into a bundle, starts ExamineActivity and finishes this screen.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.proto.request.CourseStatusRequestBuilder;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.mobile.utils.HttpTask;

public class ExamineCommonActivity extends BaseActivity implements
		View.OnClickListener {

	private Button returnBtn;
	private Button startBtn;

	private TextView titleView;
	TextView instruView;
	TextView startTimeView;
	TextView endTimeView;

	TextView examTimesView;
	TextView alreadyTimesView;
	TextView examScoreView;
	TextView levelScoreView;

	LinearLayout instruLayout;

	private String stateFlag;

	private Long uId;// 用户Id

	/**
	 * Package-visible, so classes in this package can read or set them; onClick forwards whatever
	 * they hold when start is pressed, null if nothing set them.
	 */
	String path;
	String dir;
	String fname;
	String eseq;
	String size;
	String vexam;

	private CourseInfo exam = null;

	// 保留一位小数(分数)
	public static String formatScore(float s) {
		DecimalFormat decimalFormat = new DecimalFormat("#0.0");
		String p = decimalFormat.format(s);
		String ps = p.toString();
		// The split uses the locale's decimal separator, quoted so that a "." is not read as a
		// regex wildcard.
		String[] st = ps.split(Pattern.quote(String.valueOf(decimalFormat
				.getDecimalFormatSymbols().getDecimalSeparator())));
		// For finite scores the pattern always yields exactly one fraction digit, so st[1] is that
		// digit.
		if (st[1].equals("0")) {
			return st[0];
		} else {
			return ps;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_btn:
			finish();
			break;
		case R.id.exam_start_btn:
			Intent examinemainIntent = new Intent(this,
					ExamineActivity.class);

			Bundle bundle = new Bundle();
			bundle.putString("path", path);
			bundle.putString("dir", dir);
			bundle.putString("fname", fname);
			bundle.putString("eseq", eseq);
			bundle.putString("size", size);
			bundle.putString("vexam", vexam);

			// exam has to be non-null here; onCreate already dereferences it for the title.
			bundle.putLong("examId", exam.getId());

			// 按课程类型传递状态标志
			if ("class".equalsIgnoreCase(stateFlag)) {
				bundle.putString("stateFlag", "class");
			} else if ("training".equalsIgnoreCase(stateFlag)) {
				bundle.putString("stateFlag", "training");
			} else if ("common".equalsIgnoreCase(stateFlag)) {
				bundle.putString("stateFlag", "common");
			}
			examinemainIntent.putExtra("examBundle", bundle);
			startActivity(examinemainIntent);
			// Finishing after startActivity means back from the exam does not return to this
			// detail screen.
			finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myclass_examine_common);

		Intent i = getIntent();
		exam = (CourseInfo) i.getSerializableExtra("texam");
		// uId defaults to 0 when absent; onResume narrows it with intValue(), so ids beyond the
		// int range lose their high bits.
		uId = i.getLongExtra("uId", 0);
		
		stateFlag = i.getStringExtra("stateFlag");

		returnBtn = (Button) findViewById(R.id.return_btn);
		titleView = (TextView) findViewById(R.id.examine_title_tview);
		instruView = (TextView) findViewById(R.id.examine_instru_tview);
		startTimeView = (TextView) findViewById(R.id.examine_starttime_tview);
		endTimeView = (TextView) findViewById(R.id.examine_endtime_tview);

		examTimesView = (TextView) findViewById(R.id.examine_examtimes_tview);
		alreadyTimesView = (TextView) findViewById(R.id.already_examtimes_tview);
		examScoreView = (TextView) findViewById(R.id.examine_examscore_tview);
		levelScoreView = (TextView) findViewById(R.id.examine_levelscore_tview);

		instruLayout = (LinearLayout) findViewById(R.id.examine_instru_layout);
		startBtn = (Button) findViewById(R.id.exam_start_btn);

		returnBtn.setOnClickListener(this);
		startBtn.setOnClickListener(this);

		titleView.setText(exam.getTitle());
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// The request carries the exam id as course id, the user id as value, and the exam's
			// image URL as content.
			CourseStatusRequestBuilder cs = CourseStatusRequest.newBuilder();
			cs.setCourseId(exam.getId().longValue());
			cs.setValue(uId.intValue());
			cs.setContent(exam.getImageUrl());

			CourseStatusRequest csr = cs.build();
			HttpTask ht = new HttpTask(ApiConfig.examDetailUrl, null);
			ht.setBody(csr.toByteArray());
			ht.setListener(new ExamineQueryCallback(this));
			ht.startAsync(this);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
