/*
 * Shows the evaluations for one course and lets the user post a new one with a star rating and
 * text. The list is paged: loadEvaluates sends a protobuf request through HttpTask, and onFinish
 * parses the reply into Evaluate objects, appends them to items and advances page. Listener
 * classes in this package read and change the activity's package-private fields (loading, page,
 * totalCount, items, adapter and the layouts), so each loader checks loading first and resets page
 * together with items. Submitting goes through submitEvaluate, and SubmitCallback handles its
 * reply.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import evtenia.net.mobile.proto.request.CourseStatusRequestBuilder;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.mobile.proto.request.EvaluateRequest;
import evtenia.net.mobile.proto.request.EvaluateRequestBuilder;
import evtenia.net.course.proto.Page;
import evtenia.net.course.proto.PageItem;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.evaluate.Evaluate;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.KeyboardListenRelativeLayout;
import evtenia.net.mobile.view.RollToRefreshListView;

/**
 * 课程评价
 */
public class EvaluateCourseActivity extends BaseActivity implements ResponseListener {
    
    /**
     * The course whose evaluations are listed and submitted; it is 0 when the intent carries no
     * courseId.
     */
    private long    courseId;
    private String  courseTitle;
    private Button  returnButton;
    
    /**
     * Evaluations loaded so far, shared with the adapter and with the listeners that reset it.
     */
    List<Evaluate>      items                   = new ArrayList<Evaluate>();
    RollToRefreshListView      listView;
    EvaluateAdapter adapter;
    /**
     * The next page to request, starting at 1; onFinish raises it only when a reply holds items.
     */
    int                         page                    = 1;
    /**
     * Star count chosen by the user, 0 when none; LevelTouchListener sets it and SubmitCallback
     * resets it.
     */
    int                         level;
    /**
     * Total reported by the server. A value of 0 means it is not yet known, and LoadMoreListener
     * then keeps loading.
     */
    int                         totalCount              = 0;
    /**
     * Checked by onResume, which reloads when this is true and no load is running.
     */
    public boolean              needsRefresh            = true;
    /**
     * True while a list request is in flight; the listeners check it so that requests do not
     * overlap.
     */
    public boolean              loading                 = false;
    /**
     * The last list request, kept so that onPause can cancel it.
     */
    private HttpTask            request                 = null;
    private boolean             initialized             = false;
    
    private TextView      titleView;
    LinearLayout                levelLayout;
    EditText                    contentInput;
    private KeyboardListenRelativeLayout keyboardLayout;
    RelativeLayout              contentLayout;
    LinearLayout                buttonLayout;
    private Button              submitButton;
    /**
     * Display density, used by the expand and collapse runnables to turn dp into pixels.
     */
    float                       density;
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {  
        return super.dispatchKeyEvent(event);
    }
    
    @Override
    protected void onPause() {
        try {
            // Cancelling a running load clears loading and sets needsRefresh, so onResume starts
            // over from page 1. Any exception from cancel is swallowed so that super.onPause still
            // runs.
            if (request != null) {
                request.cancel();
                if (loading) {
                    loading = false;
                    needsRefresh = true;
                }
            }
        } catch (Exception e) {
        }
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        System.gc();
        // Resets the list state and loads page 1 after 280 ms through a Handler created on the
        // main thread.
        if (needsRefresh && !loading) {
            adapter.clear();
            totalCount = 0;
            page = 1;
            items.clear();
            new Handler().postDelayed(new DelayedLoadRunnable(this), 280);
        }
        // Set back to true after the check, so unless it is set false, each later resume reloads
        // as well.
        needsRefresh = true;
        super.onResume();
    }
    
    @Override
    public void onCancel() {
        listView.updateFooterState   ();
    }
    
    @Override
    public void onError() {
        // Clears loading so the list can be retried, and shows the network error state.
        loading = false;
        listView.showNetworkError();
    }
    
    @Override
    public void onFinish(byte[] data) {
        String preferName=this.getSharedPreferences("data", Context.MODE_PRIVATE).getString("name", "");
        loading = false;
        if (data != null) {
            try {
                Page page = Page.parseFrom(data);
                ResultHeader header = page.getHeader();
                // Flag 1 means success; any other flag, a null body or an exception shows the load
                // failure state.
                if (header.getFlag() == 1) {
                    // For the first page the old rows are removed before the new ones are
                    // appended, so a refresh replaces the list instead of extending it.
                    if (this.page == 1) {
                        adapter.clear();
                        totalCount = 0;
                        adapter.notifyDataSetChanged();
                    }
                    totalCount = page.getTotalCount();
                    listView.setTotalCount(totalCount);
                    List<PageItem> itemList = page.getItemsList();
                    for (PageItem item : itemList) {
                        Evaluate evaluate = new Evaluate();
                        evaluate.setId(item.getId());
                        evaluate.setContent(item.getContent());
                        // A create date of 0 is shown as placeholder text.
                        if (item.getCreateDate() == 0) {
                            evaluate.setCreateDate(new String("无"));
                        } else {
                            // The device zone offset is read from the text of Date.toString(). If
                            // the zone reads GMT+08:00, splitting on "+" leaves a second part
                            // starting with "08:00"; if there is no "+", the text is split on "-"
                            // instead.
                            Date date = new Date();
                            String date1 = date.toString();
                            String sign = "+";
                            String[] dateArry = date1.split("\\+");
                            if (dateArry.length <= 1) {
                                dateArry = date1.split("\\-");
                                sign = "-";
                            }
                            if (dateArry.length <= 1) {// 日期字符串中没有时区偏移,按默认处理,加上8小时。
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                evaluate.setCreateDate(sdf.format(item.getCreateDate() * 1000 + 8 * 3600 * 1000));
                            } else {
                                // Colons are removed so that the first four characters are hhmm.
                                // For example, "08:00 ..." becomes "0800 ...", which rebuilds the
                                // zone id "GMT+08:00".
                                String offset = dateArry[1].replace(":", "");
                                String gmtDate = "GMT" + sign + offset.substring(0, 2) + ":" + offset.substring(2, 4);
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                // The create date is in seconds, so it is multiplied by 1000. The
                                // 8 hours are added and the parsed zone's raw offset is
                                // subtracted; for GMT+08:00 the two cancel, and the instant is
                                // formatted unchanged in the default zone.
                                Date d = new Date(item.getCreateDate() * 1000 + 8 * 3600 * 1000 - TimeZone.getTimeZone(gmtDate).getRawOffset());
                                evaluate.setCreateDate(sdf.format(d));
                            }
                        }
                        evaluate.setImageUrl(item.getImageUrl());
                        evaluate.setName(item.getName());
                        if(item.getName().equals(preferName)){
                        }
                        evaluate.setTitle(item.getCourse().getTitle());
                        // Required courses map to 1, all others to 0.
                        evaluate.setElectives(item.getCourse().isRequired() ? 1 : 0);
                        // The course level is kept as text; EvaluateAdapter halves it to get the
                        // star count.
                        evaluate.setLevel(String.valueOf(item.getCourse().getLevel()));
                        items.add(evaluate);
                    }
                    // The page advances only when the reply held items, so an empty reply leaves
                    // the next request at the same sequence.
                    if (itemList != null && itemList.size() > 0) {
                        this.page++;
                        adapter.updateItems(items);
                    }
                    listView.updateFooterState();
                } else if (header.getFlag() == 0) {
                    listView.showLoadFailure ();
                } else {
                    listView.showLoadFailure ();
                }
            } catch (Exception e) {
                // A parse or mapping error shows the failure state; loading was already cleared at
                // the top.
                listView.showLoadFailure ();
                e.printStackTrace();
            }
        } else {
            listView.showLoadFailure ();
        }
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluatecourse);
        
        Intent intent = getIntent();
        // Missing extras give a courseId of 0 and a null title.
        courseId = intent.getLongExtra("courseId", 0);
        courseTitle = intent.getStringExtra("courseTitle");
        //get the density
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        
        initViews();
    }
    
    private void initViews() {
        keyboardLayout = (KeyboardListenRelativeLayout )findViewById(R.id.keyboardRelativeLayout);
        contentLayout = (RelativeLayout)findViewById(R.id.evaluate_lyt);
        buttonLayout = (LinearLayout)findViewById(R.id.evaluate_btn_lyt);
        titleView = (TextView) findViewById(R.id.evaluate_detail_title);
        titleView.setText(courseTitle);
        contentInput = (EditText)findViewById(R.id.evaluate_content);
        levelLayout = (LinearLayout)findViewById(R.id.evaluate_level);
        // Every child of the rating row gets a touch listener; the listener ignores children
        // without a string tag.
        for(int i = 0; i < levelLayout.getChildCount(); i++) {
            levelLayout.getChildAt(i).setOnTouchListener(new LevelTouchListener(this));
        }
        // Keyboard show and hide events drive the expand and collapse of the input box.
        keyboardLayout.setOnKeyboardStateListener(new KeyboardStateListener(this));
        returnButton = (Button) findViewById(R.id.evaluate_renturn_btn);
        returnButton.setOnClickListener(new ReturnClickListener(this));
        listView = (RollToRefreshListView ) findViewById(R.id.evaluate_course_listview);
        // Scrolling for more, a footer click and pull-to-refresh each go to their own listener.
        listView.enableEvaluateMode();
        listView.setRefreshListener(new LoadMoreListener(this));
        listView.setFooterClickListener(new RefreshClickListener(this));
        listView.setOnRefreshListener(new RefreshListener(this));
        
        // The adapter wraps the same items list that onFinish appends to.
        adapter = new EvaluateAdapter(this, items, listView);
        listView.applyAdapter(adapter);
        
        submitButton = (Button)findViewById(R.id.evaluate_btn);
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }
    
    /**
     * Sets loading, shows the loading state and sends one page request. Both string arguments must
     * parse as integers; otherwise loading is cleared and nothing is sent.
     */
    public final void loadEvaluates(String statusID, String clientType) {
        try {
            loading = true;
            listView.showLoading();
            EvaluateRequestBuilder request = EvaluateRequest.newBuilder();
            request.setCourseId(courseId);
            request.setType(Integer.parseInt(clientType));
            // Page 1 starts at sequence 1, and later pages start after the loaded items; for
            // example, 20 loaded items give sequence 21.
            if (1 == this.page) {
                request.setSequence(1);
            } else {
                request.setSequence(items.size() + 1);
            }
            request.setLevel(Integer.parseInt(statusID));
            EvaluateRequest evaluateRequest = request.build();
            HttpTask task = new HttpTask(ApiConfig.evaluateListUrl, null);
            task.setBody(evaluateRequest.toByteArray());
            task.setListener(this);
            // Kept so that onPause can cancel it; the reply arrives in onFinish, onError or
            // onCancel.
            this.request = task;
            task.startAsync(this);
        } catch (Exception e) {
            loading = false;
            e.printStackTrace();
        }
    }
    
    /**
     * Sends the rating and text for this course, and SubmitCallback receives the reply. This task
     * is not stored in request, so onPause does not cancel it.
     */
    public final void submitEvaluate(int level, String content) {
        try {
            CourseStatusRequestBuilder builder = CourseStatusRequest.newBuilder();
            builder.setValue(level);
            builder.setCourseId(courseId);
            builder.setContent(content);
            CourseStatusRequest request = builder.build();
            
            HttpTask task = new HttpTask(ApiConfig.evaluateUrl, null);
            task.setBody(request.toByteArray());
            task.setListener(new SubmitCallback(this));
            task.startAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
}
