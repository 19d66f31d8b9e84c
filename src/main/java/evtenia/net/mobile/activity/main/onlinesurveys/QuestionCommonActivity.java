/*
 * Shows a survey's summary screen and hands its parsed questions to QuestionDetailActivity.
 * onResume posts a LoadingRunnable 300 ms later. loadQuestions sends a protobuf QuestionRequest
 * through HttpTask with this activity as listener, so results come back to onFinish or onError.
 * onFinish fills the anonymity, count and instruction views and rebuilds questionList as ExamPaper
 * objects. The start button checks for a network connection, passes the list and the Intent values
 * on in a Bundle, and then finishes this screen.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.proto.request.QuestionRequest;
import evtenia.net.mobile.proto.request.QuestionRequestBuilder;
import evtenia.net.course.proto.ChildQuestionItem;
import evtenia.net.course.proto.ContentRecord;
import evtenia.net.course.proto.OptionItem;
import evtenia.net.course.proto.QuestionItem;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.exam.ExamAnswer;
import evtenia.net.mobile.model.exam.ExamPaper;
import evtenia.net.mobile.model.exam.ExamSection;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;

public class QuestionCommonActivity extends BaseActivity implements View.OnClickListener, ResponseListener{

	private TextView titleView; //标题
	private TextView countView; //题目个数
	private TextView answerView; //是否可匿名
	private TextView instructionView; //要求
	private Button startButton;
	private Button returnButton;
	/**
	 * Read from the Intent with a default of 0 when the extra is missing.
	 */
	long id;
	private String type;
	private String name;
	private String targetId;
	private String join;
	
	/**
	 * Holds the latest request; each loadQuestions call replaces it.
	 */
	HttpTask requestTask = null;
	
	/**
	 * Raw list of ExamPaper objects, rebuilt on each successful response; it is still empty if
	 * start is pressed before a response has been parsed.
	 */
	private List questionList = new ArrayList();

	// 请求问卷内容，结果在 onFinish 中处理
	static void loadQuestions(QuestionCommonActivity activity) {
		try {
			QuestionRequestBuilder builder = QuestionRequest.newBuilder();
			builder.setId(activity.id);
			// The request type is fixed at 2 for this screen.
			builder.setType(2);
			QuestionRequest request = builder.build();
			activity.requestTask = new HttpTask(ApiConfig.surveyDetailUrl, null);
			activity.requestTask.setBody(request.toByteArray());
			activity.requestTask.setListener(activity);
			activity.requestTask.startAsync(activity);
		} catch (Exception e) {
		}
	}
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_questionnaire_common);
		this.id = getIntent().getLongExtra("id",  0L);
		targetId = getIntent().getStringExtra("targetId");
		type = getIntent().getStringExtra("type");
		name = getIntent().getStringExtra("name");
		join = getIntent().getStringExtra("join");
		titleView=(TextView) findViewById(R.id.questionnaire_listitem_title);
		countView=(TextView) findViewById(R.id.questionnaire_listitem_count);
		answerView=(TextView) findViewById(R.id.questionnaire_listitem_answer);
		instructionView=(TextView) findViewById(R.id.questionnaire_listitem_instru);
		startButton=(Button)findViewById(R.id.questionnaire_start_btn);
		startButton.setOnClickListener(this);
		returnButton=(Button)findViewById(R.id.return_btn);
		returnButton.setOnClickListener(this);
		// Only the title is known at creation; the other text views are filled when the response
		// arrives.
		titleView.setText(name);
	}

	@Override
	public void onFinish(byte[] response) {
		// A null response skips parsing but still reaches dismissDialogs below.
		if(null!=response){
			try {
				ContentRecord contentRecord=ContentRecord.parseFrom(response);	
				ResultHeader resultHeader=contentRecord.getHeader(); //返回结果头
				// Flag 1 is handled as success and 10 shows a network error toast; any other flag
				// only dismisses the dialogs.
				if(resultHeader.getFlag()==1){
					// Only the exact string "Y" shows "是" ("yes"); anything else, including an
					// empty value, shows "否" ("no").
					if("Y".equals(contentRecord.getAnonymous()))//是否匿名
						answerView.setText("是");
					else{
						answerView.setText("否");
					}
					countView.setText(contentRecord.getQsize()+"");//题目数量
					instructionView.setText(contentRecord.getInfo());//介绍
					List<QuestionItem> list=contentRecord.getQuestionsList(); //题目信息
					// Cleared first so that repeated loads on each resume do not append duplicate
					// questions.
					questionList.clear();
					for (QuestionItem questionItem : list) {
							// Each QuestionItem becomes one ExamPaper. Its options become
							// ExamAnswers (value to id, text to content, flag to correct), and
							// each child question becomes an ExamSection with its own answers. For
							// example, 3 options and 2 child questions with 4 items each give 3
							// answers and 2 sections of 4 answers.
							ExamPaper examP=new ExamPaper();
							examP.setExamId(questionItem.getExamId());
							examP.setId(questionItem.getId());
							examP.setTitle(questionItem.getTitle());
							examP.setDescription(questionItem.getDescription());
							examP.setStartTime(questionItem.getStartTime());
							examP.setEndTime(questionItem.getEndTime());
							examP.setDuration(questionItem.getDuration());
							List<OptionItem> options=questionItem.getOptionList();
							List<ExamAnswer> questions=new ArrayList<ExamAnswer>();
							for (OptionItem optionItem : options) {
								ExamAnswer an=new ExamAnswer();
								an.setId(optionItem.getValue());
								an.setContent(optionItem.getText());
								an.setCorrect(optionItem.getFlag());
								questions.add(an);
							}
							examP.setQuestions(questions);
							List<ChildQuestionItem> childQItems = questionItem.getChildQuestionList();
							List<ExamSection> secList = new ArrayList<ExamSection>();
							for(ChildQuestionItem childItem : childQItems) {
								ExamSection childSec = new ExamSection();
								childSec.setSectionId(childItem.getValue());
								childSec.setName(childItem.getText());
								List<ExamAnswer> childQuestionList = new ArrayList<ExamAnswer>();
								// The cast is needed because getItemsList() is used here as a list
								// of untyped elements.
								for(OptionItem o : (List<OptionItem>) childItem.getItemsList()) {
									ExamAnswer childAnswer = new ExamAnswer();
									childAnswer.setId(o.getValue());
									childAnswer.setContent(o.getText());
									childAnswer.setCorrect(o.getFlag());
									childQuestionList.add(childAnswer);
								}
								childSec.setQuestions(childQuestionList);
								secList.add(childSec);
							}
							examP.setAnswers(secList);
							questionList.add(examP);
					}
				}else if(resultHeader.getFlag()==10){
					Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				// On a parse failure dismissDialogs runs here and again after the if block.
				Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
				dismissDialogs();
			}
		}
		dismissDialogs();
	}

	@Override
	public void onError() {
		Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
		dismissDialogs();
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Return does nothing here and falls through to finish() at the end.
		case R.id.return_btn:
			break;
		case R.id.questionnaire_start_btn:
			ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
			// Wi-Fi maps to 1 and mobile to 2; no active network or any other type maps to -1.
			// Only the -1 case changes behaviour.
			int connMethod = -1;
			if(null == activeNetInfo) {
				connMethod = -1;
			} else {
				int connType = activeNetInfo.getType();
				switch(connType) {
				case ConnectivityManager.TYPE_MOBILE:
					connMethod = 2;
					break;
				case ConnectivityManager.TYPE_WIFI:
						connMethod = 1;
					break;
				default:
					connMethod = -1;
					break;
				}
			}
			if(connMethod != -1) {
				//进入问卷详细页面
				Intent intent=new Intent(QuestionCommonActivity.this, QuestionDetailActivity.class);
				Bundle bundle = new Bundle();
				// The list is passed as an ArrayList, which is Serializable, under the key
				// "qList".
				bundle.putSerializable("qList", (Serializable) questionList);
				bundle.putLong("id", id);
				bundle.putString("tId", targetId);
				bundle.putString("type", type);
				bundle.putString("join", join);
				intent.putExtra("qBundle", bundle);
				startActivity(intent);
			} else {
				Toast.makeText(QuestionCommonActivity.this, "网络连接错误,请检查网络。", Toast.LENGTH_SHORT).show();
				// Returning here skips finish(), so the user stays on this screen to retry.
				return;
			}
			break;
		default:
			// Clicks from any other view neither navigate nor finish.
			return;
		}
		
		// Reached after Return or after a successful start, removing this screen from the back
		// stack.
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();

		//启动异步任务
		Handler handler = new Handler();
	    // Runs on every resume, so the summary reloads each time the screen returns to the
	    // foreground; the Handler runs the task on the main thread 300 ms later.
	    Runnable r = new LoadingRunnable(this);
	    handler.postDelayed(r, 300);
	}
	
}
