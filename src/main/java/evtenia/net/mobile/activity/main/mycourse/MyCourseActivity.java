/*
 * Shows the user's course list in one of two modes chosen from getOfflineLogin(). When it returns
 * a non-empty string, a plain ListView shows downloaded courses read from DownloadDao; otherwise a
 * RollToRefreshListView pages courses in from the server. requestCourses sends each page request
 * as a protobuf body through HttpTask, and onFinish, onError and onCancel receive the result, with
 * onFinish parsing CourseList and appending CourseInfo rows to the shared courses list. page marks
 * the next page and total holds the server's count, which RefreshLoadListener compares with
 * courses.size(). onResume reloads the list unless openDownloadTab has cleared shouldRefresh.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.proto.request.MyCourseRequest;
import evtenia.net.mobile.proto.request.MyCourseRequestBuilder;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.CourseList;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.downLoad.DownLoadTabActivity;
import evtenia.net.mobile.db.ChapterDao;
import evtenia.net.mobile.db.ChapterRecordDao;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.db.CourseRelevanceDao;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.db.DownloadDao;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;

/**
 * 我的课程列表
 */

public class MyCourseActivity extends BaseActivity implements View.OnClickListener, ResponseListener
{
   private RelativeLayout titleLayout;
   private RelativeLayout noDataLayout;
   private Button detailBackButton;
   private ImageButton searchBackButton;
   private ImageButton searchButton;
   private EditText searchEdit;
   private TextView emptyText;
   /**
    * Holds the "from" intent extra; the value "login" shows the title bar with the exit button and
    * sends back presses and returned results through the login paths.
    */
   String source;
   public ListView courseListView;

   /**
    * Non-empty selects the offline layout: the plain list is shown and all rows come from the
    * local database. It is assigned only in onCreate.
    */
   private String offlineLogin;
   MlsApplication app8;

   /**
    * Holds the rows for both list views; online loads append to it, while searches and reloads
    * clear it.
    */
   List courses = new ArrayList();
   CourseInfo selectedCourse;

   private CourseDao2 dataService;
   /** 数据库操作类 **/
   CourseDao courseService;
   public CourseRelevanceDao courseCache;
   public ChapterRecordDao examService;
   public ChapterDao downloadService;
   public DownloadDao localCourseService;
   private EnrollDao studentService;
   /**
    * These are static so RefreshLoadListener can reach them through the class; each onCreate
    * replaces them with this instance's adapter and view.
    */
   static CourseListAdapter courseAdapter = null;
   static RollToRefreshListView refreshListView = null;
   String keyword;
   private boolean searching = false;
   private int pageIndex = 1;
   /**
    * A value of 1 means the next response replaces the list. Each non-empty page raises it by one,
    * and errors, searches and reloads set it back to 1.
    */
   int page = 1;
   /**
    * Holds the total count reported by the server; updateCourseProgress lowers it by one for each
    * row it removes.
    */
   int total = 0;
   /**
    * openDownloadTab clears this so that returning from the download screen skips one reload in
    * onResume, which then sets it back.
    */
   public boolean shouldRefresh = true;
   /**
    * Set from requestCourses until onFinish, onError or onCancel, or until the request fails to
    * start; RefreshLoadListener and onResume start no load while it is set.
    */
   public boolean loading = false;

   private HttpTask primaryTask = null;
   private HttpTask secondaryTask = null;
   private HttpTask tertiaryTask = null;
   private boolean pendingRefresh = false;

   private int[] location1 = new int[2];
   private int[] location2 = new int[2];
   private int[] location3 = new int[2];
   private int[] location4 = new int[2];

   void resetPage()
   {
      page = 1;
   }

   /**
    * 打开下载管理页面
    */
   void openDownloadTab()
   {
      shouldRefresh = false;
      Intent intent = new Intent();
      intent.setClass( this, DownLoadTabActivity.class );
      startActivity( intent );
   }

   @Override
   public void onCreate( Bundle savedInstanceState )
   {
      super.onCreate( savedInstanceState );

      setContentView( R.layout.activity_mycourse_list );

      app8 = (MlsApplication) this.getApplication();
      // courseService gets its own DatabaseHelper, while the other DAOs share the application's
      // helper from getDbHelper().
      courseService = new CourseDao( new DatabaseHelper( this ), (MlsApplication) this.getApplication() );
      courseCache = new CourseRelevanceDao( app8.getDbHelper(), app8 );
      examService = new ChapterRecordDao( app8.getDbHelper(), app8 );
      dataService = new CourseDao2( app8.getDbHelper(), app8 );
      downloadService = new ChapterDao( app8.getDbHelper() );
      localCourseService = new DownloadDao( app8.getDbHelper(), app8 );
      studentService = new EnrollDao( app8.getDbHelper(), app8 );
      source = this.getIntent().getStringExtra( "from" );

      offlineLogin = getOfflineLogin();

      titleLayout = (RelativeLayout) this.findViewById( R.id.mycourse_detail_title_lyt );
      detailBackButton = (Button) this.findViewById( R.id.mycourse_detail_back_btn );
      searchBackButton = (ImageButton) this.findViewById( R.id.courselist_back_btn );
      searchButton = (ImageButton) this.findViewById( R.id.courselist_search_btn );
      searchEdit = (EditText) this.findViewById( R.id.courselist_search_edit );

      detailBackButton.setOnClickListener( this );
      searchBackButton.setOnClickListener( this );
      searchButton.setOnClickListener( this );

      // Only the "login" source makes the title bar holding the exit button visible; otherwise its
      // visibility stays as inflated.
      if ( this.source != null && "login".equals( this.source ) )
      {
         titleLayout.setVisibility( View.VISIBLE );
      }

      courseListView = (ListView) this.findViewById( R.id.courselistView );
      refreshListView = (RollToRefreshListView) this.findViewById( R.id.mycourse_listview );
      noDataLayout = (RelativeLayout) this.findViewById( R.id.nodata_layout );
      emptyText = (TextView) noDataLayout.findViewById( R.id.txt_loading );

      // Exactly one of the two list views is shown, but both still get listeners and the same
      // adapter below.
      if ( !"".equals( offlineLogin ) )
      {
         courseListView.setVisibility( View.VISIBLE );
         refreshListView.setVisibility( View.GONE );
      }
      else
      {
         courseListView.setVisibility( View.GONE );
         refreshListView.setVisibility( View.VISIBLE );
      }
      // The listener classes get the activity so they can read loading, total, courses and keyword
      // and call back into it.
      refreshListView.setRefreshListener( new RefreshLoadListener( this ) );
      refreshListView.setOnRefreshListener( new PrimaryActionListener( this ) );
      refreshListView.setFooterClickListener( new LoadClickListener( this ) );
      refreshListView.setOnItemClickListener( new CourseItemClickListener( this ) );
      courseListView.setOnItemClickListener( new CourseItemLoginClickListener( this ) );

      // One adapter over courses backs both lists, so rows loaded by either path show in whichever
      // list is visible.
      courseAdapter = new CourseListAdapter( this, courses );
      refreshListView.applyAdapter( courseAdapter );
      courseListView.setAdapter( courseAdapter );
   }

   /**
    * 按钮点击事件
    */
   @Override
   public void onClick( View v )
   {
      switch ( v.getId() )
      {
      case R.id.mycourse_detail_back_btn:
         showDialog( 1 );
         break;
      // Leaving search clears the text, brings back the title back button and reloads with an
      // empty keyword through onStatusChanged.
      case R.id.courselist_back_btn:
         searchEdit.setText( "" );
         searchBackButton.setVisibility( View.GONE );
         searchEdit.setVisibility( View.GONE );
         detailBackButton.setVisibility( View.VISIBLE );
         onStatusChanged( "" );
         break;
      case R.id.courselist_search_btn:
         // Search takes two presses: the first reveals the search box and its back button in place
         // of the title back button, and the second searches with the typed text.
         if ( searchEdit.getVisibility() == View.VISIBLE )
         {
            onStatusChanged( searchEdit.getText().toString() );
         }
         else
         {
            searchBackButton.setVisibility( View.VISIBLE );
            searchEdit.setVisibility( View.VISIBLE );
            detailBackButton.setVisibility( View.GONE );
         }
         break;
      default:
         break;
      }
   }

   @Override
   protected void onActivityResult( int requestCode, int resultCode, Intent data )
   {
      // Only result code 1 with non-null data is handled; any other result goes straight to the
      // superclass.
      if ( 1 == resultCode && data != null )
      {
         // From login, the returned course and its "ltime" count (0 if absent) go to
         // updateCourseProgress, and the method returns without calling the superclass.
         if ( this.source != null && "login".equals( this.source ) )
         {
            int ltimes = data.getIntExtra( "ltime", 0 );
            CourseInfo info = (CourseInfo) data.getSerializableExtra( "currentCourse" );
            if ( info != null )
            {
               updateCourseProgress( info, ltimes );
            }
            return;
         }
         else
         {
            List hasLoaded = new ArrayList();
            CourseInfo course = (CourseInfo) data.getSerializableExtra( "currentCourse" );
            boolean result = false;
            // Otherwise only the level is copied into each row with the same course number, and
            // the list is redrawn only if at least one row changed. The returned course must be
            // present, because its CNum is read for every row.
            for ( Iterator iterator = courses.iterator(); iterator.hasNext(); )
            {
               CourseInfo item = (CourseInfo) iterator.next();
               if ( item.getCNum().equals( course.getCNum() ) )
               {
                  if ( course.getLevel() != null )
                  {
                     item.setLevel( course.getLevel() );
                     result = true;
                  }
               }
            }

            if ( result )
               courseAdapter.notifyDataSetChanged();
         }
      }
      super.onActivityResult( requestCode, resultCode, data );
   }

   @Override
   public boolean dispatchKeyEvent( KeyEvent event )
   {
      // Back is always consumed, so the default back handling never runs; only from login does the
      // first down press (repeat count 0) open exit dialog 1, and otherwise back does nothing.
      if ( event.getKeyCode() == KeyEvent.KEYCODE_BACK )
      {
         if ( event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 )
         {
            if ( this.source != null && "login".equals( this.source ) )
            {
               showDialog( 1 );
            }
         }
         return true;
      }
      else
      {
         return super.dispatchKeyEvent( event );
      }
   }

   /**
    * request course list data from Web service
    * 
    * @param channel
    * @param keyword
    */
   public final void requestCourses( String channel, String keyword )
   {
      try
      {
         loading = true;
         refreshListView.showLoading();
         MyCourseRequestBuilder builder = MyCourseRequest
         .newBuilder();
         // Page 1 starts at item 1, and later pages start after the rows already held: with 20
         // rows loaded, the next request starts at 21.
         if ( 1 == page )
         {
            builder.setStart( 1 );
         }
         else
         {
            builder.setStart( courses.size() + 1 );
         }
         // The channel must parse as an int. A NumberFormatException, like any exception while
         // building or starting the request, clears loading and shows the network error state.
         builder.setChannel( Integer.parseInt( channel ) );
         builder.setKeyword( keyword );
         builder.setType( 2 );
         MyCourseRequest request = builder.build();
         // Only the latest task is kept in primaryTask, which onStatusChanged and onPause cancel;
         // with this activity as listener, the result arrives in onFinish, onError or onCancel.
         this.primaryTask = new HttpTask( ApiConfig.myCourseUrl, null );
         primaryTask.setBody( request.toByteArray() );
         primaryTask.setListener( this );
         primaryTask.startAsync( this );
      }
      catch ( Exception e )
      {
         loading = false;
         refreshListView.showNetworkError();
      }
   }

   @Override
   public void onStatusChanged( String info )
   {
      // The keyword is kept so that RefreshLoadListener requests later pages with it.
      this.keyword = info;
      // With the offline flag or an offline login, the search runs against local downloaded
      // courses; only rows whose valid is "1" are shown, and an empty result shows the empty-state
      // layout in place of the list.
      if ( MlsApplication.isOffline || !"".equals( offlineLogin ) )
      {
         try
         {
            List db_courseList = localCourseService.searchFinishedCourses( info );
            if ( db_courseList.size() == 0 )
            {
               noDataLayout.setVisibility( View.VISIBLE );
               courseListView.setVisibility( View.GONE );
               emptyText.setText( "未找到相关课程" );
            }
            else
            {
               courses.clear();
               for ( Iterator iterator = db_courseList.iterator(); iterator.hasNext(); )
               {
                  CourseInfo courses2 = (CourseInfo) iterator.next();
                  if ( "1".equals( courses2.getValid() ) )
                     courses.add( courses2 );
               }
               if ( courses.size() > 0 )
               {
                  noDataLayout.setVisibility( View.GONE );
                  courseListView.setVisibility( View.VISIBLE );
                  courseAdapter.setCourses( courses );
               }
               else
               {
                  noDataLayout.setVisibility( View.VISIBLE );
                  courseListView.setVisibility( View.GONE );
                  emptyText.setText( "未找到相关课程" );
               }
            }
         }
         catch ( Exception e )
         {
            e.printStackTrace();
         }
      }
      else
      {
         try
         {
            // A running request is cancelled before the list is reset, and errors from cancel are
            // ignored; the search then starts from page 1 at item 1.
            if ( primaryTask != null )
               primaryTask.cancel();
         }
         catch ( Exception e )
         {
         }
         courseAdapter.clear();
         page = 1;
         // While this is set, an empty first page makes onFinish show a "not found" toast.
         searching = true;
         courses.clear();
         requestCourses( ApiConfig.clientType, this.keyword );
      }
   }

   /**
    * 加载本地已下载课程并显示
    */
   public final void loadDownloadedCourses()
   {
      try
      {
         // courses is cleared before the read, and only rows whose valid is "1" are kept. If none
         // remain, the empty-state layout replaces the list; an exception is printed and leaves
         // the views as they were.
         courses.clear();
         List db_courseList = localCourseService.getCompletedCourses();
         if ( db_courseList.size() == 0 )
         {
            noDataLayout.setVisibility( View.VISIBLE );
            courseListView.setVisibility( View.GONE );
            emptyText.setText( "本地暂无已下载的课程!" );
         }
         else
         {
            for ( Iterator iterator = db_courseList.iterator(); iterator.hasNext(); )
            {
               CourseInfo courses2 = (CourseInfo) iterator.next();
               if ( "1".equals( courses2.getValid() ) )
                  courses.add( courses2 );
            }
            if ( courses.size() > 0 )
            {
               noDataLayout.setVisibility( View.GONE );
               courseListView.setVisibility( View.VISIBLE );
               courseAdapter.setCourses( courses );
            }
            else
            {
               noDataLayout.setVisibility( View.VISIBLE );
               courseListView.setVisibility( View.GONE );
               emptyText.setText( "本地暂无已下载的课程!" );
            }
         }
      }
      catch ( Exception e )
      {
         e.printStackTrace();
      }
   }

   /**
    * 某门课程学完进度后更新课程列表中的课程
    * 
    * @param course
    * @param ltimes
    */
   public final void updateCourseProgress( CourseInfo course, int ltimes )
   {
      // For the course with the same code: a changed score is copied into the row, valid "0"
      // removes the row, and an unstarted status becomes "在学" once ltimes is non-zero. Nothing is
      // redrawn unless something changed.
      boolean modified = false;
      // Matching rows are collected here and removed after the loop, because removing them from
      // courses while its iterator runs would throw ConcurrentModificationException.
      List removed = new ArrayList();
      boolean removedFlag = false;
      for ( Iterator iterator = courses.iterator(); iterator.hasNext(); )
      {
         CourseInfo item = (CourseInfo) iterator.next();
         if ( item.getCNum().equals( course.getCNum() ) )
         {
            if ( course.getLevel() != null )
            {
               // When a new level arrives, the matching row's own level must be non-null, since
               // equals is called on it.
               if ( !item.getLevel().equals( course.getLevel() ) )
               {
                  item.setLevel( course.getLevel() );
                  modified = true;
               }
            }
            if ( course.getValid() != null )
            {
               if ( "0".equals( course.getValid() ) )
               {
                  removed.add( item );
                  removedFlag = true;
                  modified = true;
               }
            }
            String status = item.getStates();

            if ( ( "未学".equals( status ) || "".equals( status ) || status == null ) && ltimes != 0 )
            {
               item.setStates( "在学" );
               modified = true;
            }

         }
      }
      if ( modified )
      {
         if ( removedFlag )
         {
            for ( Iterator iterator1 = removed.iterator(); iterator1.hasNext(); )
            {
               CourseInfo item1 = (CourseInfo) iterator1.next();
               courses.remove( item1 );
               // total drops by one for each removed row, for example from 10 to 9, so the footer
               // and RefreshLoadListener's total <= courses.size() test still agree with the
               // shorter list.
               total -= 1L;
            }

            refreshListView.setTotalCount( total );
            refreshListView.updateFooterState();
         }
         courseAdapter.notifyDataSetChanged();
      }
   }

   @Override
   protected Dialog onCreateDialog( int id )
   {
      AlertDialog.Builder builder = new AlertDialog.Builder( this );
      // Dialog 1 asks to confirm leaving offline study, and dialog 8 offers a retry or the
      // downloaded courses. Both are non-cancelable, so only their buttons close them; any other
      // id goes to the superclass.
      switch ( id )
      {
      case 1:
         builder.setTitle( "退出" );
         builder.setMessage( "确认要退出离线学习" ).setCancelable( false ).setPositiveButton( R.string.confirm, new FinishDialogListener( this ) )
               .setNegativeButton( R.string.cencel, new CancelDialogListener( this ) );
         AlertDialog alert = builder.create();
         return alert;
      case 8:
         builder.setMessage( "网络连接错误，是否重试" ).setCancelable( false ).setPositiveButton( "确定", new DismissDialogListener( this ) ).setNegativeButton( "已下载课程",
               new ConfirmDialogListener( this ) );
         AlertDialog alert1 = builder.create();
         return alert1;
      default:
         return super.onCreateDialog( id );
      }
   }

   @Override
   public void onCancel()
   {
      // Clears loading so the next trigger can request again; page and rows are left as they were.
      refreshListView.updateFooterState();
      loading = false;
   }

   @Override
   public void onError()
   {
      loading = false;
      refreshListView.showNetworkError();
      noDataLayout.setVisibility( View.GONE );
      // page goes back to 1, so the next load restarts at item 1 and its response replaces the
      // list.
      page = 1;
   }

   @Override
   public void onFinish( byte[] response )
   {
      // loading is cleared before parsing, so every outcome, including a parse failure, allows the
      // next load.
      loading = false;
      if ( response != null )
      {
         try
         {
            CourseList course;
            course = CourseList.parseFrom( response );
            ResultHeader header = course.getHeader();
            // Flag 1 marks success; any other flag shows the load-failure state without touching
            // the rows, as do a null response and a parse exception.
            if ( header.getFlag() == 1 )
            {
               // The first page clears the adapter and total before any rows are appended.
               if ( page == 1 )
               {
                  this.courseAdapter.clear();
                  total = 0;
                  this.courseAdapter.notifyDataSetChanged();
               }
               // The server's total is stored for every page, replacing the count
               // RefreshLoadListener compares against.
               total = course.getTotal();
               refreshListView.setTotalCount( total );
               List list = course.getCourseList();
               for ( Iterator iterator = list.iterator(); iterator.hasNext(); )
               {
                  Course s = (Course) iterator.next();
                  CourseInfo courseInfo = new CourseInfo();
                  courseInfo.setIsElectives( s.isRequired() ? 1 : 0 );
                  courseInfo.setCNum( s.getCode() );

                  // The image path is appended to portalUrl to form the full cover URL.
                  courseInfo.setImageUrl( ApiConfig.portalUrl + s.getImagePath() );
                  courseInfo.setId( Long.valueOf( s.getId() ) );
                  // The later setCNum and setLevel calls replace the earlier ones, so each row
                  // ends up holding the course number and the level, not the code or the score.
                  courseInfo.setCNum( s.getCourseNo() );
                  courseInfo.setPeriod( String.valueOf( (int) s.getPeriod() ) );
                  courseInfo.setLtimes( "" + s.getLtimes() );
                  courseInfo.setIsEvaluate( s.isFinished() ? "1" : "0" );
                  courseInfo.setTime( s.getStartDate() );
                  courseInfo.setLevel( s.getScore() + "" );
                  courseInfo.setLevel( s.getLevel() + "" );
                  // An empty title leaves the row's title at whatever a new CourseInfo holds.
                  if ( !"".equals( s.getTitle() ) )
                  {
                     courseInfo.setTitle( s.getTitle() + "" );
                  }
                  courseInfo.setActive( s.isActive() + "" );
                  // Every server row is marked valid "1", the value the offline filters keep.
                  courseInfo.setValid( "1" );
                  courseInfo.setSelected( s.isSelected() ? "1" : "0" );
                  courseInfo.setDownloadable( s.isDownloadable() ? "1" : "0" );
                  courseInfo.setDescribe( s.getDescription() );
                  courseInfo.setFinishTime( s.getEndDate() );
                  courseInfo.normalize();
                  // States is set after normalize(), so the server status is the final value.
                  courseInfo.setStates( s.getStatus() + "" );

                  System.out.println( "学习状态--->" + s.getStatus() );
                  courses.add( courseInfo );
               }
               // An empty page leaves page unchanged; only during a search does it show the toast
               // and end search mode.
               if ( list == null || list.size() <= 0 )
               {
                  if ( searching )
                  {
                     Toast.makeText( this, "未搜索到此课程", Toast.LENGTH_SHORT ).show();
                     searching = false;
                  }
               }
               else
               {
                  // Only the first page passes courses to the adapter, while later pages only
                  // append to courses.
                  if ( page == 1 )
                  {
                     this.courseAdapter.setCourses( courses );
                  }
                  // page advances only when the page had rows, so the next request's start follows
                  // courses.size().
                  page += 1;
                  searching = false;
               }

               refreshListView.updateFooterState();
            }
            else
            {
               int flag = header.getFlag();
               refreshListView.showLoadFailure();
            }
         }
         catch ( Exception e )
         {
            refreshListView.showLoadFailure();
            e.printStackTrace();
         }
      }
      else
      {
         refreshListView.showLoadFailure();
      }
   }

   @Override
   protected void onPause()
   {
      // Each task is cancelled in its own try block, so a failure cancelling one still lets the
      // others be cancelled.
      try
      {
         if ( primaryTask != null )
            primaryTask.cancel();
      }
      catch ( Exception e )
      {
      }
      try
      {
         if ( secondaryTask != null )
            secondaryTask.cancel();
      }
      catch ( Exception e )
      {
      }
      try
      {
         if ( tertiaryTask != null )
            tertiaryTask.cancel();
      }
      catch ( Exception e )
      {
      }
      super.onPause();

   }

   @Override
   protected void onResume()
   {
      // The keyword is reset, so returning to the screen lists courses unfiltered even after a
      // search, though the search box text is kept.
      this.keyword = "";
      // With an offline login, downloaded courses are reloaded on every resume.
      if ( !"".equals( offlineLogin ) )
      {
         page = 1;
         loadDownloadedCourses();
      }
      else
      {
         // A reload starts only when shouldRefresh is set and no request is running. The rows are
         // cleared now, and CourseLoadRunnable is posted to run after 300 ms.
         if ( shouldRefresh && !loading )
         {
            this.courseAdapter.clear();
            total = 0;
            page = 1;
            courses.clear();
            new Handler().postDelayed( new CourseLoadRunnable( this ), 300 );
         }
         // Setting it back means only the resume right after openDownloadTab is skipped.
         shouldRefresh = true;
      }
      super.onResume();
   }
}
