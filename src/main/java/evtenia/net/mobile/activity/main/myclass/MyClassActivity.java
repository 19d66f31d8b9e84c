/*
 * Shows a paged, searchable list of training classes fetched from the server, or a no-data layout
 * when getOfflineLogin returns a non-empty state. loadClasses serializes a ClassListRequest and
 * posts it with HttpTask, which reports back through onFinish, onError or onCancel; the loading
 * flag records whether a request is in flight. onFinish parses a ClassListResponse, copies each
 * ClassInfo into a LessonItem appended to classList, and advances pageIndex when rows arrive.
 * onResume clears everything and schedules a fresh first-page load unless needsReload was cleared
 * or a load is running, while onStatusChanged restarts from page one with a search keyword.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.proto.request.ClassListRequest;
import evtenia.net.mobile.proto.request.ClassListRequestBuilder;
import evtenia.net.course.proto.ClassInfo;
import evtenia.net.course.proto.ClassListResponse;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.lesson.LessonItem;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;

/**
 * 我的专项
 */
public class MyClassActivity extends BaseActivity implements ResponseListener {

    RelativeLayout classesTitleLayout;


    // 页码
    int pageIndex = 1;

    // 课程总数
    int totalCount = 0;


    /**
     * Raw list of LessonItem values; it is handed to MyClassAdapter in onCreate and again through
     * setItems on page one, onFinish appends to it, and every reset path clears it.
     */
    List classList = new ArrayList();

    // 课程ListView
    RollToRefreshListView listView = null;

    // 课程Adapter
    MyClassAdapter adapter = null;

    // 课程请求Task
    private HttpTask requestTask = null;

    //专项搜索关键字
    String searchKeyword;


    /**
     * onResume 时是否重新加载
     */
    public boolean needsReload = true;

    /**
     * 当前是否处于正在加载状态
     */
    public boolean loading = false;

    /**
     * 是否进入搜索模式。 搜索无结果时给出提示
     */
    private boolean searchMode = false;

    /**
     * Non-empty when getOfflineLogin reports an offline state; then only the no-data layout is set
     * and listView and adapter stay null, which is why onResume checks it before touching them.
     */
    private String pageState;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageState = getOfflineLogin();
        if (!"".equals(pageState)) {
            setContentView(R.layout.activity_not_data_layout);//设置无数据界面，有离线状态传来
        } else {
            setContentView(R.layout.activity_myclass);
            // 标题布局
            classesTitleLayout = (RelativeLayout) findViewById(R.id.classes_title);

            // 初始化课程列表控件
            listView = (RollToRefreshListView) findViewById(R.id.myclass_listview);
            // 设置记录类型
            listView.listType = "TrainClass";

            // 课程Adapter
            adapter = new MyClassAdapter(this, classList);
            listView.applyAdapter(adapter);
            // 设置课程列表项点击事件
            listView.setOnItemClickListener(new MyClassItemClickListener(this));
            // 设置加载更多监听
            listView.setRefreshListener(new MyClassLoadMoreListener(this));
            // 设置下拉刷新监听
            listView.setOnRefreshListener(new MyClassRefreshListener(this));

            // 设置footer的点击监听, 点击的时候重试
            listView.setFooterClickListener(new MyClassRetryClickListener(this));
        }
    }




    /**
     * 搜索课程
     */
    @Override
    public void onStatusChanged(String key) {
        searchKeyword = key;//记录搜索关键字
            // Searches only while online; offline, the keyword is stored but the list is left
            // unchanged.
            if (!MlsApplication.isOffline) {
                // Cancels an in-flight request before the list is reset; any exception from cancel
                // is ignored so that the search still starts.
                try {
                    if (requestTask != null) {
                        requestTask.cancel();
                    }
                } catch (Exception e) {
                }
                adapter.clear();
                pageIndex = 1;
                // searchMode makes an empty first page show the not-found toast in onFinish.
                searchMode = true;
                classList.clear();
                String.valueOf(pageIndex);
                // ApiConfig.clientType is passed in the clientType parameter, which loadClasses
                // parses with Integer.parseInt and uses as the page size.
                loadClasses(ApiConfig.clientType, key);
            }
    }


    // 清空列表并回到第一页
    static void resetList(MyClassActivity activity) {
        // Performs the same reset as onResume but starts no request.
        activity.adapter.clear();
        activity.totalCount = 0;
        activity.pageIndex = 1;
        activity.classList.clear();
    }

    public final void loadClasses(String clientType, String keyword) {
        try {
            // loading is set before the request so that onResume will not schedule a second load;
            // the catch below, onFinish, onError and onCancel each clear it again.
            loading = true;
            listView.showLoading();
            final ClassListRequestBuilder builder = ClassListRequest.newBuilder();
            // The index sent is 1 for the first page and classList.size() + 1 otherwise, which is
            // the 1-based position of the next row rather than a page number: with 20 rows loaded,
            // the request asks for index 21.
            if (1 == pageIndex) {
                builder.setPageIndex(1);
            } else {
                builder.setPageIndex(classList.size() + 1);
            }

            // A non-numeric clientType throws NumberFormatException, which the catch below turns
            // into the network-error footer.
            builder.setPageSize(Integer.parseInt(clientType));
            builder.setKeyword(keyword);


            ClassListRequest request = builder.build();

            // The task is kept in requestTask so that onStatusChanged can cancel it.
            requestTask = new HttpTask(ApiConfig.trainClassListUrl, null);
            requestTask.setBody(request.toByteArray());
            requestTask.setListener(this);
            requestTask.startAsync(this);
        } catch (Exception ex) {
            // Any failure while building or starting the request resets loading and shows the
            // error footer instead of propagating.
            loading = false;
            listView.showNetworkError();

        }
    }
    @Override
    public void onCancel() {
        loading = false;
        listView.updateFooterState();
    }

    @Override
    public void onError() {
        loading = false;
        listView.showNetworkError();
    }

    /**
     * 解析专项列表结果的回调
     */
    @Override
    public void onFinish(byte[] body) {
        loading = false;
        // A null body is handled like a failed load.
        if (body != null) {
            try {
                ClassListResponse response =
                    ClassListResponse.parseFrom(body);
                ResultHeader header = response.getHeader();
                // Only flag 1 takes the list path; flag 2 and any other value both show the
                // load-failure footer.
                if (header.getFlag() == 1) {
                    // On the first page the adapter is emptied before new rows are added, so a
                    // refresh replaces the list rather than extending it.
                    if (pageIndex == 1) {
                        adapter.clear();
                        totalCount = 0;
                        adapter.notifyDataSetChanged();
                    }


                    // totalCount is overwritten from each response, not summed across pages.
                    totalCount = response.getTotal();
                    listView.setTotalCount(totalCount);
                    List<ClassInfo> list = response.getTrainClassList();
                    for (ClassInfo ci : list) {
                        // Each ClassInfo field is stored in a LessonItem slot whose setter name
                        // does not match it: start date in cover, end date in url, electives flag
                        // in finished, charge person in summary, and so on.
                        LessonItem li = new LessonItem();
                        li.setId(ci.getId());
                        li.setTitle(ci.getName());
                        li.setCover(ci.getStartDate());
                        li.setUrl(ci.getEndDate());
                        li.setFinished(ci.getIsElectives());
                        li.setSummary(ci.getChargePerson());
                        li.setAuthor(ci.getChargePhone());
                        li.setCategory(ci.getClassExam());
                        li.setRating(ci.getClassScore());
                        li.setDuration(ci.getStatus());
                        li.setStars(ci.getIsSign());
                        classList.add(li);
                    }


                    // pageIndex advances only when rows arrive, so an empty page leaves it
                    // unchanged and the next load repeats the same request; after page one it only
                    // marks "not the first page", because the index sent comes from
                    // classList.size().
                    if (list != null && list.size() > 0) {
                        if(pageIndex == 1) {
                            adapter.setItems(classList);
                        }

                        //每次有数据返回, pageIndex加一
                        pageIndex++;
                        searchMode = false;
                    } else {
                        //如果处于搜索模式
                        if(searchMode) {
                            Toast.makeText(this, "未搜索到此专项",
                                Toast.LENGTH_SHORT).show();
                            searchMode = false;
                        }
                    }


                    listView.updateFooterState();
                } else if (header.getFlag() == 2) {
                    listView.showLoadFailure();
                } else {
                    listView.showLoadFailure();
                }
            } catch (Exception e) {
                // Parse errors and exceptions from the list handling all end in the load-failure
                // footer.
                listView.showLoadFailure();
                e.printStackTrace();
            }
        } else {
            listView.showLoadFailure();
        }
    }
    @Override
    protected void onResume() {
        // Skipped when the offline layout is shown, because listView and adapter were never
        // created.
        if ("".equals(pageState)) {
            searchKeyword="";//无搜索状态

            // needsReload is set back to true on every resume below, so clearing it before a
            // resume suppresses only that one reload.
            if (needsReload && !loading) {

                    adapter.clear();
                    totalCount = 0;
                    pageIndex = 1;
                    classList.clear();

                    // The first page is requested 300 ms later on the main thread through a new
                    // Handler, after the list has been cleared here.
                    new Handler().postDelayed(new MyClassLoadTask(this), 300);//延迟加载
                }

            needsReload = true;

        }

        super.onResume();

    }
}
