/*
 * Shows a paged, pull-to-refresh list of courses in one of three modes, default, category or
 * search, recorded by byCategory and bySearch. loadCourses and loadCoursesForSearch send a
 * protobuf Page to the course list URL through HttpTask; the reply reaches onFinish here or
 * CoursesCallback, which turn each Course into a CourseInfo, append it to courses and advance
 * pageNo. The refresh, load-more, retry and delayed-reload helpers read these fields to repeat the
 * request for the current mode, and the loading flag keeps them from starting a second request
 * while one is out. onActivityCreated must run before any load, because it creates listView and
 * courseAdapter.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.activity.BaseFragementActivity;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;
import evtenia.net.mobile.proto.request.Page;
import evtenia.net.mobile.proto.request.PageBuilder;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            CourseListAdapter, SlidingActivity, CourseListFragment,
//            DelayedSearchReload, DelayedCategoryReload, DelayedDefaultReload

public final class CourseListFragment2 extends android.support.v4.app.ListFragment
    implements ResponseListener {

    /**
     * Backing list handed to courseAdapter and appended to by both reply handlers; its size also
     * sets the page number of later requests.
     */
    List courses;
    public CourseListAdapter courseAdapter;
    /**
     * Stored category key, reused as the page flags when a category list is reloaded or extended.
     */
    String categoryKey;
    String searchKeyword;
    long categoryId;
    boolean byCategory;
    public boolean refreshEnabled;
    private LinearLayout titleBar;
    public TextView sortTitle;
    private CourseListFragment leftMenu;
    /**
     * Set when a request starts and cleared when its listener reports finish, error or cancel, or
     * when starting it throws; the helper listeners return early while it is set.
     */
    public boolean loading;
    private HttpTask courseRequest;
    private HttpTask categoryRequest;
    private int scratchBuf1[];
    private int scratchBuf2[];
    private int scratchBuf3[];
    private int scratchBuf4[];
    RollToRefreshListView listView;
    private List extraList;
	/**
	 * 1 means the next reply replaces the list; it grows only after a reply that carried at least
	 * one course.
	 */
	int pageNo;
    /**
     * Total reported by the server; it stays 0 until a first reply arrives, which
     * LoadMoreListener2 treats as more to load.
     */
    int totalCount;
    boolean bySearch = false;

    public CourseListFragment2() {
        courses = new ArrayList();
        extraList = new ArrayList();
        pageNo = 1;
        totalCount = 0;
        bySearch = false;
        refreshEnabled = true;
        loading = false;
        courseRequest = null;
        categoryRequest = null;
        scratchBuf1 = new int[2];
        scratchBuf2 = new int[2];
        scratchBuf3 = new int[2];
        scratchBuf4 = new int[2];
    }

    /**
     * Each cancel sits in its own try so an exception from the first does not skip the second.
     */
    public final void cancelRequests()
    {
        try
        {
            if (courseRequest != null)
                courseRequest.cancel();
        }
        catch (Exception exception) { }
        try
        {
            if (categoryRequest != null)
                categoryRequest.cancel();
        }
        catch (Exception exception1) { }
    }

    /**
     * Clears the list and schedules a reload for the current mode 280 ms later; nothing happens
     * while a load runs or when refreshEnabled was set false.
     */
    public final void refresh()
    {
        if (refreshEnabled && !loading)
        {
            courseAdapter.clear();
            totalCount = 0;
            pageNo = 1;


            courses.clear();
            if (bySearch)
            {
                (new Handler()).postDelayed(new DelayedSearchReload(this), 280L);
            } else
            if (byCategory)
            {
                (new Handler()).postDelayed(new DelayedCategoryReload(this), 280L);
            } else
            {
                (new Handler()).postDelayed(new DelayedDefaultReload(this), 280L);
            }
        }
        // Reset on every call, so setting refreshEnabled to false suppresses exactly one following
        // refresh.
        refreshEnabled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = layoutinflater.inflate(evtenia.net.mobile.R.layout.list, null);
        titleBar = (LinearLayout)view.findViewById(evtenia.net.mobile.R.id.course_list_tittle);
        leftMenu = (CourseListFragment)getFragmentManager().findFragmentById(evtenia.net.mobile.R.id.left_frame);
        sortTitle = (TextView)view.findViewById(evtenia.net.mobile.R.id.course_list_sorttitle);
        return view;
    }
    /**
     * Merges edits passed back in an intent into the loaded courses, matching by id; a non-null
     * intent is expected to carry a CourseInfo list under "courselist".
     */
    public final void updateFromIntent(Intent data)
    {
    	if(data != null)
    	{
    		List<CourseInfo> temp =     (List<CourseInfo> ) data.getSerializableExtra("courselist");
    		boolean hasUpdate = false;
    		for(CourseInfo courseinfo:temp)
    		{
    			for(CourseInfo i:(List<CourseInfo>) courses)
    			{
    				if(i.getId().equals(courseinfo.getId()))
    				{
    					// Only non-null incoming values that differ are copied, and the adapter is
    					// notified once, and only if something changed.
    					if(courseinfo.getTitle() != null && !i.getTitle().equals(courseinfo.getTitle()))
    					{
    						i.setTitle(courseinfo.getTitle());
    						hasUpdate = true;
    					}
    					if(courseinfo.getSubtitle() != null && !courseinfo.getSubtitle().equals(i.getSubtitle()))
    					{
    						i.setSubtitle(courseinfo.getSubtitle());
    						hasUpdate = true;
    					}
    					if(courseinfo.getProgress() != null && !i.getProgress().equals(courseinfo.getProgress()))
    					{
    						i.setProgress(courseinfo.getProgress());
    						hasUpdate = true;
    					}
    				}
    			}
    		}
    		if(hasUpdate)
    			courseAdapter.notifyDataSetChanged();
    	}
    }
    /**
     * Wires the title bar, the list view and its callbacks, then creates the adapter over courses;
     * pull-to-refresh is attached only when the application is not offline.
     */
    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        titleBar.setOnClickListener(new TitleClickListener(this));
        listView = (RollToRefreshListView)getListView();
        ((SlidingActivity)getActivity()).setCenterListView(listView);
        ((SlidingActivity)getActivity()).setCenterFragment(this);
        listView.setRefreshListener(new LoadMoreListener2(this));
        if (!MlsApplication.isOffline)
            listView.setOnRefreshListener(new RefreshListener2(this));
        listView.setFooterClickListener(new RetryClickListener(this));
        courseAdapter = new CourseListAdapter((BaseFragementActivity)getActivity(), courses, listView);
        listView.applyAdapter(courseAdapter);
    }

    /**
     * Switches to search mode and starts over from page 1 with the keyword; later load-more,
     * refresh and retry calls reuse searchKeyword.
     */
    public final void searchCourses(String keyword)
    {
        courseAdapter.clear();
        pageNo = 1;
        courses.clear();
        bySearch = true;
        byCategory = false;
        searchKeyword = keyword;
        String.valueOf(pageNo);
        loadCoursesForSearch(ApiConfig.clientType, keyword);
    }

    /**
     * Starts an async request for the default or category list; pageOffset becomes the page flags,
     * so a non-numeric value throws NumberFormatException, which the catch turns into a network
     * error in the footer.
     */
    public final void loadCourses(String pageSize,String pageOffset)
    {
    	try {
            loading = true;
            listView.showLoading();
            PageBuilder pagebuilder = Page.newBuilder();
            pagebuilder.setPageSize(Integer.parseInt(pageSize));
            // After the first page the page number field carries the next item position: with 20
            // courses held and pageNo 2, it is sent as 21.
            if (1 == pageNo)
            {
                pagebuilder.setPageNumber(1);
            } else
            {
                pagebuilder.setPageNumber(courses.size() + 1);
            }
            pagebuilder.setPageFlags(Integer.parseInt(pageOffset));
            Page page = pagebuilder.build();
            courseRequest = new HttpTask(ApiConfig.courseListUrl, null);
            courseRequest.setBody(page.toByteArray());
            // Replies come back to this fragment's own onFinish, onError and onCancel.
            courseRequest.setListener(this);
            courseRequest.startAsync(getActivity());
        }
        catch (Exception exception)
        {
            loading = false;
            exception.printStackTrace();
            listView.showNetworkError();
        }
    }

    /**
     * Search form of loadCourses: the keyword goes in the page name, no page flags are set, and
     * the reply goes to CoursesCallback instead of this fragment.
     */
    public final void loadCoursesForSearch(String pageSize,String keyword)
    {
        try
        {
            loading = true;
            listView.showLoading();

            PageBuilder pagebuilder = Page.newBuilder();
            if (1 == pageNo)
            {
                pagebuilder.setPageNumber(1);
            } 
            else
            {
                pagebuilder.setPageNumber(courses.size() + 1);
            }
            pagebuilder.setPageSize(Integer.parseInt(pageSize));
            pagebuilder.setPageName(keyword);
            Page page = pagebuilder.build();
            categoryRequest = new HttpTask(ApiConfig.courseListUrl, null);
            categoryRequest.setBody(page.toByteArray());
            categoryRequest.setListener(new CoursesCallback(this));
            categoryRequest.startAsync(getActivity());
        }
        catch (Exception exception)
        {
            loading = false;
            exception.printStackTrace();
            listView.showNetworkError();
        }
    }

    /**
     * Switches to category mode, requests page 1 for the key, shows pageName as the list title and
     * opens the left menu.
     */
    public final void showCategory(String categoryKey,String pageName)
    {
        courseAdapter.clear();
        totalCount = 0;
        pageNo = 1;
        byCategory = true;
        bySearch = false;

        String.valueOf(pageNo);
        loadCourses(ApiConfig.clientType,   categoryKey);
        // Stored after the request has started; that request uses the parameter, while later
        // reloads read this field.
        this.categoryKey  = categoryKey;
        sortTitle.setText(pageName);
        ((SlidingActivity)getActivity()).openLeftMenu();
    }

    @Override
    public final void onCancel()
    {
        // The footer state is updated once the flag is cleared.
        loading = false;
        listView.updateFooterState(); 
    }

    @Override
    public final void onError()
    {
        loading = false;
        Toast.makeText(getActivity(), evtenia.net.mobile.R.string.network_error, Toast.LENGTH_LONG).show();
        listView.showNetworkError();
    }

    /**
     * Handles replies to loadCourses; null bytes, a parse error or a header flag other than 1 all
     * end in a load failure shown in the footer.
     */
    @Override
    public final void onFinish(byte abyte0[])
    {
        loading = false;
        if (abyte0 != null)
            try
            {
            	SectionSummary summary = SectionSummary.parseFrom(abyte0);
                ResultHeader header = summary.getHeader();
                if (header.getFlag() == 1)
                {
                    // On a first page the old rows and cached images are dropped before the new
                    // page is appended, so a refresh replaces the list rather than extending it.
                    if (pageNo == 1)
                    {
                        courseAdapter.imageLoader.clearCache();
                        courseAdapter.clear();
                        totalCount = 0;
                        courseAdapter.notifyDataSetChanged();
                    }
                    totalCount = summary.getTotal();
                    listView.setTotalCount(totalCount);
                    List<Course> llist = summary.getCourseList();
                    // The reply's sort list feeds the left menu whenever it is present.
                    extraList = summary.getSortList();
                    if (extraList != null)
                    {
                        leftMenu.setCourses(extraList);
                    }
                    Iterator iterator = llist.iterator();
                    do
                    {
                        if (!iterator.hasNext())
                            break;
                        Course course = (Course)iterator.next();
                        CourseInfo courseinfo = new CourseInfo();
                        courseinfo.setTitle(course.getTitle());
                        courseinfo.setCategory(course.getCategory());
                        courseinfo.setCourseType(course.isRequired() ? 1 : 0);
                        courseinfo.setId(course.getId());
                        // The image URL is the portal URL followed by the course's image path.
                        courseinfo.setImageUrl((new StringBuilder(String.valueOf(ApiConfig.portalUrl))).append(course.getImagePath()).toString());
                        courseinfo.setTimestamp(Long.valueOf(course.getStartTime()));
                        courseinfo.setStartDate(course.getStartDate());
                        // The score is truncated to an int, so 4.7 becomes "4".
                        courseinfo.setLevel(String.valueOf((int)course.getScore()));
                        // An empty course code maps to price "0"; the downloadable and finished
                        // flags become "1" or "0".
                        String s = "0";
                        if (!"".equals(course.getCode()))
                            s = String.valueOf(course.getCode());
                        courseinfo.setPrice(s);
                        courseinfo.setSubtitle(course.isDownloadable() ? "1" : "0");
                        courseinfo.setPeriod(course.getTeacher());
                        courseinfo.setCredit(String.valueOf(course.getCredit()));
                        courseinfo.setLtimes(String.valueOf(course.getLearnCount()));
                        courseinfo.setProgress(course.isFinished() ? "1" : "0");
                        courseinfo.normalize();
                        courses.add(courseinfo);
                    } while (true);
                    // pageNo advances only for a non-empty page, so an empty reply leaves the next
                    // request at the same position.
                    if (llist != null && llist.size() > 0)
                    {
                        if (pageNo == 1)
                            courseAdapter.imageLoader.clearCache();
                        pageNo++;
                    }
                    listView.updateFooterState();
                    return;
                }
                // Flag 10 asks the activity to log in again with stored credentials; the failure
                // state is still shown for this request.
                if (header.getFlag() == 10)
                    ((BaseFragementActivity)getActivity()).reloginWithStoredCredentials(getActivity(), "");
                listView.showLoadFailure();
                return;
            }
            catch (Exception exception)
            {
                listView.showLoadFailure();
                exception.printStackTrace();
                return;
            }
        else
            listView.showLoadFailure();
    }
}
