/*
 * Shows a survey one question at a time, stores the user's choices in the question objects passed
 * in through the intent, and submits every answer in one protobuf request. showQuestion rebuilds
 * contentLayout for the question at currentIndex and picks the widgets by the type code in
 * getTitle. The check and radio listeners write each selection into ExamAnswer.setCorrect, so the
 * model list holds the answers rather than the views. The previous and next buttons move
 * currentIndex, and moving forward is only allowed once isQuestionAnswered accepts the current
 * question. Sending first checks for a network, then requires allQuestionsAnswered and schedules
 * SubmitAnswerRunnable; submitAnswers builds the request, and onFinish reacts to the flag the
 * server returns.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.proto.request.MatrixRowAnswer;
import evtenia.net.mobile.proto.request.MatrixRowAnswerBuilder;
import evtenia.net.mobile.proto.request.QuestionAnswer;
import evtenia.net.mobile.proto.request.QuestionAnswerBuilder;
import evtenia.net.mobile.proto.request.SurveySubmitRequest;
import evtenia.net.mobile.proto.request.SurveySubmitRequestBuilder;
import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.exam.ExamAnswer;
import evtenia.net.mobile.model.exam.ExamPaper;
import evtenia.net.mobile.model.exam.ExamSection;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;

/**
 * 问卷详情列表界面
 * @description 此界面提供答卷,显示所有在线问题答案
 * response 返回status：1：成功,0：失败,3：已提交过,10：网络连接错误
 */
public class QuestionDetailActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, ResponseListener {

	/**
	 * 标题文本视图（问题题目 即第几题? 内容
	 */
	private TextView titleView;
	/** 问题类型文本视图 */
	private TextView questionTypeView;
	/** 返回按钮 */
	private Button returnButton;
	/** 提交按钮 */
	private Button sendButton;
	/** 上一题按钮 */
	private Button previousButton;
	/** 下一题按钮 */
	private Button nextButton;

	/** 问题集合 */
	List questions = new ArrayList();
	/** 当前问题 */
	ExamPaper currentQuestion;
	/** 当前正在显示的问题项 */
	private int currentIndex;
	/** 题目数量 */
	private int questionCount;
	/** 内容布局 */
	private LinearLayout contentLayout;
	/** 用户编号 */
	long userId;
	/** 试卷编号 */
	long surveyId;
	/** 模板编号 */
	private String templateId;
	/** 试卷类型 */
	private String surveyType;

	/** 题型 */
	private String questionType;
	/** 问题说明 */
	private String questionDescription;
	/** 问答题答案 */
	private EditText essayEditText;
	/** 是否参加考试 */
	private String joinFlag;

	/**
	 * Assigned by the static submitAnswers helper, which is why it is package-private like
	 * questions, surveyId and userId.
	 */
	HttpTask submitTask = null;

	/** 滚动视图 */
	private ScrollView scrollView;

	/** 是否已经提交了 */
	private boolean submitted;
	/** 未知类型 */
	final int typeUnknown = -2;
	/** 为空的 */
	final int typeNone = -1;

	/** 布局模式 */
	private int layoutMode = 1;

	Handler handler = new ContentHandler(this);

	/**
	 * 创建
	 * @param savedInstanceState 实例状态保持
	 * 
	 * @return 空
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_questionnaire_detail);

		Intent intent = getIntent();
		// The caller must supply a "qBundle" extra. qList is the list of ExamPaper whose option
		// flags are changed in place as the user answers, and submitAnswers reads that same list.
		Bundle bundle = intent.getBundleExtra("qBundle");
		questions = (List) bundle.getSerializable("qList");
		surveyId = bundle.getLong("id");
		templateId = bundle.getString("tId");
		surveyType = bundle.getString("type");
		// joinFlag "0" makes every answer widget editable and makes the return button ask before
		// leaving. Any other value, including null, shows the stored answers read-only.
		joinFlag = bundle.getString("join");
		userId = ((MlsApplication) getApplication()).getCurrentUser().getId();
		// If the list is missing, questionCount stays 0 and no question is shown.
		if (questions != null) {
			questionCount = questions.size();
		}
		questionTypeView = (TextView) findViewById(R.id.question_types_tv);
		titleView = (TextView) findViewById(R.id.exam_title_tview);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		contentLayout = (LinearLayout) findViewById(R.id.questionnaire_content_linearlayout);

		returnButton = (Button) findViewById(R.id.return_btn);
		sendButton = (Button) findViewById(R.id.send_btn);
		previousButton = (Button) findViewById(R.id.questionnaire_previous_btn);
		nextButton = (Button) findViewById(R.id.questionnaire_next_btn);

		returnButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);

		if (questions != null && questions.size() > 0) {
			// With a single question there is nowhere to go forward, so next is hidden from the
			// start. Previous stays visible, and its handler clamps the index at 0.
			if (questions.size() == 1) {
				nextButton.setVisibility(View.INVISIBLE);
			}
			currentQuestion = (ExamPaper) questions.get(currentIndex);
			showQuestion(currentQuestion);
		}
	}

	/**
	 * 题目布局显示
	 * @param exam 试题
	 */
	private void showQuestion(ExamPaper exam) {
		// The type code is read from getTitle, the question text from getEndTime and the essay
		// answer from getDuration. The number is 1-based, so index 2 is shown as "3.". An
		// unrecognised code leaves the content area empty.
		questionType = exam.getTitle();
		// 单选
		if ("S".equalsIgnoreCase(questionType)) {
			questionTypeView.setText("单选题");
			titleView.setText((currentIndex + 1) + "." + exam.getEndTime());
			addSingleChoiceOptions(contentLayout, exam);
			// 多选
		} else if ("M".equalsIgnoreCase(questionType)) {
			questionTypeView.setText("多选题");
			titleView.setText((currentIndex + 1) + "." + exam.getEndTime());
			addMultipleChoiceOptions(contentLayout, exam);
			// 矩阵单选
		} else if ("N".equalsIgnoreCase(questionType)) {
			questionTypeView.setText("矩阵单选题");
			titleView.setText((currentIndex + 1) + "." + exam.getEndTime());
			addMatrixSingleChoice(contentLayout, exam);
			// 矩阵多选
		} else if ("O".equalsIgnoreCase(questionType)) {
			questionTypeView.setText("矩阵多选题");
			titleView.setText((currentIndex + 1) + "." + exam.getEndTime());
			addMatrixMultipleChoice(contentLayout, exam);
			// 问答
		} else if ("Q".equalsIgnoreCase(questionType)) {
			questionTypeView.setText("问答题");
			titleView.setText((currentIndex + 1) + "." + exam.getEndTime());
			LinearLayout layout = (LinearLayout) LayoutInflater.from(QuestionDetailActivity.this).inflate(R.layout.activity_essay_question_layout, null);
			essayEditText = (EditText) layout.findViewById(R.id.answer_content);
			essayEditText.addTextChangedListener(new ContentTextWatcher(this));
			// The saved answer is filled in either way; only whether it can be edited depends on
			// joinFlag.
			if (!"0".equals(joinFlag)) {
				essayEditText.setText(exam.getDuration());
				essayEditText.setEnabled(false);
			}
			else {
				essayEditText.setText(exam.getDuration());
				essayEditText.setEnabled(true);
			}
			contentLayout.addView(layout);
		}

		questionDescription = exam.getDescription();
	}

	/**
	 * 为问题生成选项,多选
	 * @param layout 布局
	 * @param exam 试题
	 */
	private void addMultipleChoiceOptions(LinearLayout layout, ExamPaper exam) {
		// One params object is shared by every checkbox and gives each a 5-pixel bottom margin.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 5);
		List<ExamAnswer> options = exam.getQuestions();
		for (int i = 0; i < options.size(); i++) {
			ExamAnswer item = options.get(i);
			CheckBox optionView = new CheckBox(this);
			optionView.setText(item.getContent());
			optionView.setTag(item);
			optionView.setButtonDrawable(R.drawable.survey_checkbox);
			optionView.setTextAppearance(this,R.style.survey_listview_item_other);
			optionView.setPadding(35,0,0,0);
			// The listener is attached before setChecked, so a preselected option passes through
			// onCheckedChanged, which sets its flag to the same true value.
			optionView.setOnCheckedChangeListener(this);
			if (item.isCorrect()) {
				optionView.setChecked(true);
			}
			if (!"0".equals(joinFlag)) {
				optionView.setClickable(false);
			}
			layout.addView(optionView, params);
		}
	}

	/**
	 * 为问题生成选项,单选
	 * @param layout 布局
	 * @param exam 试题
	 */
	private void addSingleChoiceOptions(LinearLayout layout, ExamPaper exam) {
		// All options share one RadioGroup, so Android keeps at most one of them checked.
		RadioGroup radioGroup = new RadioGroup(this);
		radioGroup.setOrientation(LinearLayout.VERTICAL);
		layout.addView(radioGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 5);

		List items = exam.getQuestions();
		for (int i = 0; i < items.size(); i++) {
			ExamAnswer item = (ExamAnswer) items.get(i);

			RadioButton radioButton = new RadioButton(this);
			radioButton.setText(item.getContent());
			radioButton.setTag(item);
			radioButton.setButtonDrawable(R.drawable.survey_radio);
			radioButton.setTextAppearance(this,R.style.survey_listview_item_other);
			radioButton.setPadding(35,0,0,0);
			// Only a preselected button gets the option id as its view id before being checked.
			// The others keep no id until the RadioGroup assigns one when they are added, and
			// onCheckedChanged compares these ids.
			if (item.isCorrect()) {
				radioButton.setId((int) item.getId().intValue());
				radioButton.setChecked(true);
			}
			if (!"0".equals(joinFlag)) {
				radioButton.setClickable(false);
			}
			radioGroup.addView(radioButton, params);
		}
		// The listener is registered only after all buttons are added, so building the preselected
		// state does not call back into onCheckedChanged.
		radioGroup.setOnCheckedChangeListener(this);
	}

	/**
	 * 为问题生成选项,矩阵单选
	 * 
	 * @param layout 布局
	 * @param exam 试题
	 */
	private void addMatrixSingleChoice(LinearLayout layout, ExamPaper exam) {
		LinearLayout.LayoutParams radioLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		RadioGroup.LayoutParams radioGroupParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
		radioGroupParams.setMargins(0, 0, 0, 10);

		// Each ExamSection is one matrix row and gets its own RadioGroup, so one choice is kept
		// per row. The row label TextView sits inside the group, which is why onCheckedChanged
		// skips children that are not RadioButtons.
		List sections = exam.getAnswers();
		for (int i = 0; i < sections.size(); i++) {
			ExamSection section = (ExamSection) sections.get(i);
			RadioGroup radioGroup = new RadioGroup(this);
			radioGroup.setOrientation(LinearLayout.VERTICAL);
			layout.addView(radioGroup, radioLayoutParams);

			TextView textView = new TextView(this);
			textView.setText(section.getName());
			textView.setTextColor(getResources().getColor(R.color.black));
			textView.setTextSize(15);
			radioGroup.addView(textView, radioGroupParams);

			List questions = section.getQuestions();
			for (int j = 0; j < questions.size(); j++) {
				ExamAnswer item = (ExamAnswer) questions.get(j);
				RadioButton optionView = new RadioButton(this);
				optionView.setText(item.getContent());
				optionView.setTag(item);
				optionView.setButtonDrawable(R.drawable.survey_radio);
				optionView.setTextAppearance(this,R.style.survey_listview_item_other);
				optionView.setPadding(35,0,0,0);
				if (item.isCorrect()) {
					optionView.setId((int) item.getId().intValue());
					optionView.setChecked(true);
				}
				if (!"0".equals(joinFlag)) {
					optionView.setClickable(false);
				}
				radioGroup.addView(optionView, radioGroupParams);
			}
			radioGroup.setOnCheckedChangeListener(this);
		}
	}

	/**
	 * 为问题生成选项,矩阵多选
	 * @param layout 布局
	 * @param exam 试题
	 */
	private void addMatrixMultipleChoice(LinearLayout layout, ExamPaper exam) {
		// No group is used here; each row's label is followed by independent checkboxes added
		// straight to the layout.
		LinearLayout.LayoutParams radioLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		checkBoxParams.setMargins(0, 0, 0, 10);

		List sections = exam.getAnswers();
		for (int i = 0; i < sections.size(); i++) {
			ExamSection section = (ExamSection) sections.get(i);

			TextView textView = new TextView(this);
			textView.setText(section.getName());
			textView.setTextColor(getResources().getColor(R.color.black));
			textView.setTextSize(15);
			layout.addView(textView, radioLayoutParams);

			List questions = section.getQuestions();
			for (int j = 0; j < questions.size(); j++) {
				ExamAnswer item = (ExamAnswer) questions.get(j);
				CheckBox optionView = new CheckBox(this);
				optionView.setOnCheckedChangeListener(this);
				optionView.setText(item.getContent());
				optionView.setTag(item);
				// The listener is already attached, so this call and the repeat below write the
				// same state back into the option.
				optionView.setChecked(item.isCorrect());
				optionView.setButtonDrawable(R.drawable.survey_checkbox);
				optionView.setTextAppearance(this,R.style.survey_listview_item_other);
				optionView.setPadding(35,0,0,0);
				if(item.isCorrect()){
					optionView.setChecked(true);
				}
				if (!"0".equals(joinFlag)) {
					optionView.setClickable(false);
				}
				layout.addView(optionView, checkBoxParams);
			}
		}
	}

	/**
	 * 提交问卷答案,多个选项编号以分号分隔
	 * @param activity 问卷详情界面
	 */
	static void submitAnswers(QuestionDetailActivity activity) {
		// Any exception while building or starting the request is swallowed, so the user gets no
		// request and no message.
		try {
			SurveySubmitRequestBuilder requestBuilder = SurveySubmitRequest.newBuilder();
			requestBuilder.setSurveyId(activity.surveyId);
			requestBuilder.setClientType(2);
			requestBuilder.setUserId("" + activity.userId);
			List answerList = new ArrayList();
			// Every question in the list is sent, not just the one on screen.
			for (Iterator iter = activity.questions.iterator(); iter.hasNext();) {
				ExamPaper question = (ExamPaper) iter.next();
				QuestionAnswerBuilder answerBuilder = QuestionAnswer.newBuilder();
				answerBuilder.setQuestionId(question.getId().longValue());
				answerBuilder.setQuestionType(question.getTitle());
				// 单选和多选
				if ("S".equals(question.getTitle()) || "M".equals(question.getTitle())) {
					String answer = "";
					for (Iterator optionIter = question.getQuestions().iterator(); optionIter.hasNext();) {
						ExamAnswer option = (ExamAnswer) optionIter.next();
						if (option.isCorrect()) {
							answer = answer + option.getId() + ";";
						}
					}
					answerBuilder.setAnswer(!answer.equals("") ? answer.substring(0, answer.length() - 1) : answer);
				}
				// 矩阵单选和多选
				else if (!"Q".equalsIgnoreCase(question.getTitle())) {
					List rowAnswers = new ArrayList();
					for (Iterator sectionIter = question.getAnswers().iterator(); sectionIter.hasNext();) {
						ExamSection section = (ExamSection) sectionIter.next();
						MatrixRowAnswerBuilder rowBuilder = MatrixRowAnswer.newBuilder();
						rowBuilder.setRowId(section.getSectionId().longValue());
						String answer = "";
						for (Iterator optionIter = section.getQuestions().iterator(); optionIter.hasNext();) {
							ExamAnswer option = (ExamAnswer) optionIter.next();
							if (option.isCorrect()) {
								answer = answer + option.getId() + ";";
							}
						}
						rowBuilder.setAnswer(!answer.equals("") ? answer.substring(0, answer.length() - 1) : answer);
						rowAnswers.add(rowBuilder.build());
					}
					answerBuilder.addAllMatrixAnswers(rowAnswers);
				}
				// 问答
				else {
					// The essay text comes from the model's getDuration, not from the EditText
					// directly.
					answerBuilder.setAnswer(question.getDuration());
				}
				answerList.add(answerBuilder.build());
			}
			requestBuilder.addAllAnswers(answerList);
			SurveySubmitRequest request = requestBuilder.build();
			activity.submitTask = new HttpTask(ApiConfig.surveyCommitUrl, null);
			activity.submitTask.setBody(request.toByteArray());
			// The result comes back to this activity through onFinish, onError or onCancel.
			activity.submitTask.setListener(activity);
			activity.submitTask.startAsync(activity);
		}
		catch (Exception e) {
		}
	}

	/**
	 * 按钮点击事件
	 * @param v 视图
	 * @return 空
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.return_btn:
			// The confirmation only appears while answers are editable and nothing has been
			// submitted yet. Otherwise the screen closes at once.
			if ("0".equals(joinFlag) && !submitted) {
				AlertDialog.Builder builder = new AlertDialog.Builder(QuestionDetailActivity.this);
				builder.setTitle(R.string.friendship_prompt);
				builder.setMessage(R.string.isExit).setCancelable(false).setPositiveButton(R.string.confirm, new FinishDialogListener(QuestionDetailActivity.this)).setNegativeButton(R.string.cencel, new DetailCancelListener(QuestionDetailActivity.this));
				builder.create().show();
			}
			else {
				finish();
			}
			break;
		case R.id.send_btn:

			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
			int NETTYPE_WIFI = 1;
			int NETTYPE_CMWAP = 2;
			int NETTYPE_NONE = -1;

			// Wi-Fi maps to 1 and mobile maps to 2. No active network, or any other transport
			// type, maps to -1, which blocks sending with a toast.
			int netType = activeNetInfo == null ? NETTYPE_NONE : activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE ? NETTYPE_CMWAP : activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI ? NETTYPE_WIFI : NETTYPE_NONE;

			if (netType == NETTYPE_NONE) {
				Toast.makeText(QuestionDetailActivity.this, "网络连接失败，请重试。", Toast.LENGTH_LONG).show();
			}
			else {
				// Every question must pass isQuestionAnswered before the submit runnable is
				// scheduled 300 ms later. If one fails, a dialog is shown instead.
				if (allQuestionsAnswered()) {
					new Handler().postDelayed(new SubmitAnswerRunnable(QuestionDetailActivity.this), 300);
				}
				else {
					showMessageDialog("请您先全部作答后再提交答案");
				}
			}
			break;
		case R.id.questionnaire_previous_btn:
			// The old widgets are removed first; without this, showQuestion would append the new
			// question below the old one.
			contentLayout.removeAllViews();
			currentIndex -= 1;
			// Pressing previous at index 0 gives -1, which is clamped back to 0 and hides the
			// button.
			if (currentIndex <= 0) {
				currentIndex = 0;
				previousButton.setVisibility(View.INVISIBLE);
			}
			nextButton.setVisibility(View.VISIBLE);
			currentQuestion = (ExamPaper) questions.get(currentIndex);
			showQuestion(currentQuestion);
			break;
		case R.id.questionnaire_next_btn:
			// Only the current question is checked here, because the ones before it already had to
			// pass to be left.
			if (isQuestionAnswered(currentQuestion)) {
				contentLayout.removeAllViews();
				currentIndex += 1;
				// With 5 questions, moving from index 3 to 4 reaches questionCount - 1, so next is
				// hidden on the last question.
				if (currentIndex >= questionCount - 1) {
					currentIndex = questionCount - 1;
					nextButton.setVisibility(View.INVISIBLE);
				}
				previousButton.setVisibility(View.VISIBLE);
				currentQuestion = (ExamPaper) questions.get(currentIndex);
				showQuestion(currentQuestion);
			}
			else {
				showMessageDialog("您还有未回答的问题!");
			}
			break;
		default:
			break;
		}

	}

	/**
	 * 对消息的提示框
	 * @param message 消息
	 * @return 空
	 */
	private void showMessageDialog(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(QuestionDetailActivity.this);
		builder.setMessage(message);
		builder.setTitle(R.string.friendship_prompt);
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.confirm, new DetailBackListener(this));
		builder.show();
	}

	/**
	 * 问题是否回答
	 * @param question  问题
	 * @return 是否回答
	 */
	private boolean isQuestionAnswered(ExamPaper question) {
		// This also overwrites the questionType field that showQuestion sets, so after a check it
		// holds the checked question's code.
		questionType = question.getTitle();
		boolean result = false;

		// 在单选和多选中
		if ("S".equalsIgnoreCase(questionType) || "M".equalsIgnoreCase(questionType)) {
			List options = question.getQuestions();
			for (Iterator iter = options.iterator(); iter.hasNext();) {
				ExamAnswer option = (ExamAnswer) iter.next();
				if (option.isCorrect()) {
					result = true;
					break;
				}
			}
			// 矩阵单选和多选
		}
		else if ("N".equalsIgnoreCase(questionType) || "O".equalsIgnoreCase(questionType)) {
			List answers = question.getAnswers();
			for (Iterator iterAnswer = answers.iterator(); iterAnswer.hasNext();) {
				ExamSection section = (ExamSection) iterAnswer.next();
				List questions = section.getQuestions();
				// The result is reset for each row, and the loop stops at the first row with
				// nothing selected. All rows need a selection, and a matrix with no rows stays
				// unanswered.
				result = false;
				for (Iterator iter = questions.iterator(); iter.hasNext();) {
					ExamAnswer option = (ExamAnswer) iter.next();
					if (option.isCorrect()) {
						result = true;
						break;
					}
				}
				if (!result) {
					break;
				}
			}
			// 问答
		}
		else if ("Q".equalsIgnoreCase(questionType)) {
			// An essay counts as answered when its stored text is not the empty string.
			if (!"".equals(question.getDuration())) {
				result = true;
			}
		}

		// An unrecognised type code returns false, which blocks both moving forward and sending.
		return result;
	}

	/**
	 * 是否所有的问题都回答过了
	 * @return 是否
	 */
	private boolean allQuestionsAnswered() {
		// The loop stops at the first unanswered question. An empty list counts as fully answered.
		boolean result = true;
		for (Iterator iter = questions.iterator(); iter.hasNext();) {
			ExamPaper question = (ExamPaper) iter.next();
			if (!isQuestionAnswered(question)) {
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * 多选框点击事件
	 * @param buttonView  多选框
	 * @param isChecked 是否检查
	 * @return 空
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// The box's checked state is mirrored into its tagged ExamAnswer. The instanceof guard
		// keeps this to checkboxes, because radio selections are handled by the RadioGroup
		// callback.
		if (!isChecked) {
			if (buttonView instanceof CheckBox) {
				ExamAnswer option = (ExamAnswer) buttonView.getTag();
				option.setCorrect(false);
			}
		}
		else {
			if (buttonView instanceof CheckBox) {
				ExamAnswer option = (ExamAnswer) buttonView.getTag();
				option.setCorrect(true);
			}

		}
	}

	/**
	 * 单选框点击事件
	 * @param group  单选框组
	 * @param newCheckedId 新选中的编号
	 * @return 空
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int newCheckedId) {
		// The checked button is looked up by the group's current checked id through the activity's
		// view tree, and its tag holds the option.
		RadioButton newButton = (RadioButton) QuestionDetailActivity.this.findViewById(group.getCheckedRadioButtonId());
		ExamAnswer newOption = (ExamAnswer) newButton.getTag();

		// Re-selecting an already selected option changes nothing. Otherwise the new option is
		// marked and every other RadioButton in the same group is cleared. For example, with A
		// selected and the user picking B, B becomes true and A false. The row label TextView is
		// skipped by the instanceof check.
		if (!newOption.isCorrect()) {
			newOption.setCorrect(true);
			for (int i = 0; i < group.getChildCount(); i++) {
				if (group.getChildAt(i) instanceof RadioButton) {
					RadioButton button = (RadioButton) group.getChildAt(i);
					if (button.getId() != newCheckedId) {
						ExamAnswer oldOption = (ExamAnswer) button.getTag();
						oldOption.setCorrect(false);
					}
				}
			}
		}
	}

	/**
	 * 成功
	 * @param respBody 响应数据
	 * @return 空
	 */
	@Override
	public void onFinish(byte[] respBody) {
		if (respBody != null) {
			try {
				// Only the header flag of the PageHeader response is read.
				ResultHeader status = PageHeader.parseFrom(respBody).getHeader();
				// Setting submitted stops the return button from asking again. Flags other than 0,
				// 1, 3 and 10 show no message.
				if (status.getFlag() == 1) {
					submitted = true;
					Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
					finish();
				}
				else if (status.getFlag() == 0) {
					Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
				}
				else if (status.getFlag() == 10) {
					Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
				}
				else if (status.getFlag() == 3) {
					Toast.makeText(this, "您已提交过了,不能重复提交.", Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e) {
				// A response that cannot be parsed is reported the same way as flag 10.
				Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();

				dismissDialogs();
			}
		}
		// This runs on every path, including a null body, which shows no message.
		dismissDialogs();
	}

	/**
	 * 取消
	 * @return 空
	 */
	@Override
	public void onCancel() {
		dismissDialogs();
	}

	/**
	 * 错误
	 * @return 空
	 */
	@Override
	public void onError() {

		// Transport failures show the same network message as flag 10.
		Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
		dismissDialogs();
	}
}
