/*
 * Shows the score breakdown of one strategy item. onCreate reads the item id and type from the
 * intent, binds the score views and, 300 ms later, runs SubstrategyLoadRunnable, which calls
 * loadScores to send a CourseStatusRequest. The reply reaches onFinish, which copies the
 * ScoreStrategy into a SurveyInfo and sends it as message 1 to SubstrategyHandler, and that
 * handler fills the views. onPause cancels any request still running.
 */
package evtenia.net.mobile.activity.main.archives;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.survey.SurveyInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.mobile.proto.request.CourseStatusRequestBuilder;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ScoreStrategy;

/**
 * 标准行动策略量化数据界面
 */
public class SubstrategyActivity extends BaseActivity implements
		ResponseListener {

	// trainclass_strategy_sub.xml控件
	private Button returnButton;
	private TextView titleView;
	TextView strategySortView;
	TextView standardSortView;
	TextView currentScoresView;
	TextView examScoreView;
	LinearLayout conditionContainer;

	/**
	 * Id and type of the item whose scores are requested; both default to 0 when the intent lacks
	 * them.
	 */
	long itemId;
	int itemType;
	private static HttpTask pendingTask = null;
	private HttpTask loadTask = null;

	private Handler resultHandler;

	LayoutInflater inflater;

	public SubstrategyActivity() {
		resultHandler = new SubstrategyHandler(this);
	}

	public final void loadScores(long id, int type) {
		try {
			CourseStatusRequestBuilder builder = CourseStatusRequest.newBuilder();
			builder.setCourseId(id);
			builder.setValue(type);
			CourseStatusRequest request = builder.build();
			// The body is the serialized protobuf request, and this activity is its own listener,
			// so the reply lands in onFinish.
			loadTask = new HttpTask(ApiConfig.scoreStrategyUrl, null);
			loadTask.setBody(request.toByteArray());
			loadTask.setListener(this);
			loadTask.startAsync(this);
			return;
		} catch (Exception ex) {
			return;
		}
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_trainclass_strategy_sub);

		// 给标题栏加上statusHeight
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.course_archives_list_title);
		ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
		layoutParams.height = ((MlsApplication) getApplication()).getPageIndex();
		layout.setLayoutParams(layoutParams);

		itemId = getIntent().getLongExtra("id", 0L);
		itemType = getIntent().getIntExtra("type", 0);
		inflater = LayoutInflater.from(this);
		returnButton = (Button) findViewById(R.id.archives_title_renturn_btn);
		titleView = (TextView) findViewById(R.id.strategy_title);
		strategySortView = (TextView) findViewById(R.id.strategy_sort);
		standardSortView = (TextView) findViewById(R.id.standard_sort);
		currentScoresView = (TextView) findViewById(R.id.current_scores);
		examScoreView = (TextView) findViewById(R.id.exam_scort);
		conditionContainer = (LinearLayout) findViewById(R.id.condition_content);
		returnButton.setOnClickListener(new SubstrategyCloseListener(this));
		// The load runs 300 ms later on this thread's looper, so the request starts only after
		// onCreate has returned.
		final Handler lHandler = new Handler();
		lHandler.postDelayed(new SubstrategyLoadRunnable(this), 300L);
	}

	@Override
	public void onError() {
	}

	/**
	 * 接受服务器数据并传递给handler，从而将其加载显示到ui上。
	 */
	@Override
	public void onFinish(byte[] data) {
		if (data != null) {
			try {
				ScoreStrategy ss = ScoreStrategy.parseFrom(data);
				ResultHeader header = ss.getHeader();

				// Only flag 1 is treated as success; any other flag leaves the screen unchanged
				// and sends no message.
				if (header.getFlag() == 1) {
					SurveyInfo surveyInfo = new SurveyInfo();
					surveyInfo.setStatus(ss.getStatus());
					surveyInfo.setTitle(ss.getStrategyName());
					surveyInfo.setRemark(ss.getRemark());
					surveyInfo.setStrategyScore(ss.getStrategyScore());
					surveyInfo.setStandardScore(ss.getStandardScore());
					surveyInfo.setCurrentScore(ss.getCurrentScore());
					surveyInfo.setExamScore(ss.getExamScore());
					List lList = ss.getConditionList();
					if (lList != null && lList.size() > 0) {
						surveyInfo.setItems(lList);
					}
					// The views are not touched here; the data goes through the handler so the UI
					// update runs on the handler's thread, whichever thread delivers the reply.
					Message message = resultHandler.obtainMessage();
					message.what = 1;
					Bundle bundle = new Bundle();
					bundle.putSerializable("ss", surveyInfo);
					message.setData(bundle);
					resultHandler.sendMessage(message);
				} else {
					header.getFlag();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	protected void onPause() {
		// Both the instance task and the static pendingTask are cancelled, each in its own try, so
		// a failure cancelling one does not stop the other or super.onPause.
		System.gc();
		try {
			if (loadTask != null) {
				loadTask.cancel();
			}
		} catch (Exception ex) {
		}
		try {
			if (pendingTask != null) {
				pendingTask.cancel();
			}
		} catch (Exception ex) {
		}
		super.onPause();
	}
}
