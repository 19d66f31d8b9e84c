/*
 * Reads and writes the local course catalogue together with each user's per-course state, joining
 * the course table with tr_user_course. queryCourses returns the course rows linked to the current
 * user, optionally filtered on the selection flag. saveCourse upserts both the course row and the
 * user's link row in one call. Both methods scope user rows by the current user's user id and
 * session key taken from the application object, so a current user must be set before either is
 * called.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.course.CourseProgress;

public final class CourseDao {
	
	/**
	 * Shared database helper; every query in this class opens its database through it.
	 */
	private DatabaseHelper helper;
	
	public PlayTimeDao icr;
	public ChapterDao cache;
	public CourseRelevanceDao progress;
	public CourseDao2 user;
	final MlsApplication app;
	
	
	/**
	 * Each sub-DAO receives the same helper, so all of them work on the same database file.
	 */
	public CourseDao(final DatabaseHelper helper,final MlsApplication app) {
		this.helper = helper;
		cache = new ChapterDao(helper);
		progress = new CourseRelevanceDao(helper,app);
		icr = new PlayTimeDao(helper,app);
		user = new CourseDao2(helper,app);
		this.app = app;
	}
	
		
	/***
	 * 查询本地当前用户选修课程列表
	 */
	public final List<CourseInfo> queryCourses(String selected) {
		final SQLiteDatabase db = helper.getWritableDatabase();
		final List<CourseInfo> result = new ArrayList<CourseInfo>();
		final Cursor cursor;
		String where="";
		
		// "0" keeps only rows whose isSelected differs from '0', and "1" keeps those differing
		// from '1'; any other value, null included, leaves the filter empty and returns every
		// linked course.
		if("0".equals(selected)){
			where = " and tr.isSelected<>'0'";
		}else if("1".equals(selected)){
			where = " and tr.isSelected<>'1'";
		}
		// The join returns one row per tr_user_course row whose username equals the user id and
		// whose siteName column equals the session key; the column order in this SELECT fixes the
		// cursor indexes read below.
		cursor = db.rawQuery("SELECT c.courseId,imagepath,savePath,title,decribe,cobject,ctarget,cNum,classroomid,period,level" +
				",sortName,stime,etime,hits,c.isElectives,tr.isSelected,tr.ltimes FROM course c ,tr_user_course tr WHERE c.courseId=tr.courseId and tr.username=? and tr.siteName=?"+where, new String[] { app.getCurrentUser().getUserId(),app.getCurrentUser().getSessionKey()});
		while (cursor.moveToNext()) {
			final CourseInfo courseInfo = new CourseInfo();
			courseInfo.setId(cursor.getLong(0));
			courseInfo.setImageUrl(cursor.getString(1));
			courseInfo.setSavePath(cursor.getString(2));
			courseInfo.setTitle(cursor.getString(3));
			courseInfo.setDescribe(cursor.getString(4));
			courseInfo.setCobject(cursor.getString(5));
			courseInfo.setCtarget(cursor.getString(6));
			courseInfo.setCNum(cursor.getString(7));
			courseInfo.setClassroomId(cursor.getString(8));
			courseInfo.setPeriod(cursor.getString(9));
			courseInfo.setLevel(cursor.getString(10));
			// Index 11, sortName, is stored as the category, and indexes 12 and 13 become the
			// start and end dates.
			courseInfo.setCategory(cursor.getString(11));
			courseInfo.setStartDate(cursor.getString(12));
			courseInfo.setEndDate(cursor.getString(13));
			courseInfo.setHits(cursor.getString(14));
			courseInfo.setIsElectives(cursor.getInt(15));
			courseInfo.setSelected(cursor.getString(16));
			courseInfo.setLtimes(cursor.getString(17));
			result.add(courseInfo);
		}
		cursor.close();
		// With no matching rows the loop never runs and an empty list is returned, never null.
		return result;
	}
	


	
	/***
	 * 保存课程信息
	 * @param courseInfo
	 * @param ltimes
	 */
	public final void saveCourse(CourseInfo courseInfo,final String ltimes){
	   final SQLiteDatabase db = helper.getWritableDatabase();
	   // The existence check on courseId decides between insert and update; this cursor stays open
	   // until the end of the method.
	   Cursor c= db.rawQuery("SELECT courseId FROM course WHERE courseId=? " , new String[]{String.valueOf(courseInfo.getId())});
	   if(c.getCount() == 0){
		   db.execSQL("INSERT INTO course( courseId,imagepath,savePath,title,decribe,cobject,ctarget,cNum,classroomid,period,level," +
		   		"sortName,stime,etime,hits,isElectives) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{courseInfo.getId(),courseInfo.getImageUrl(),courseInfo.getSavePath(),
				courseInfo.getTitle(),courseInfo.getDescribe(),courseInfo.getCobject(),courseInfo.getCtarget(),courseInfo.getCNum(),courseInfo.getClassroomId(),
				courseInfo.getPeriod(),courseInfo.getLevel(),courseInfo.getCategory(),courseInfo.getStartDate(),courseInfo.getEndDate(),courseInfo.getHits(),
				courseInfo.getIsElectives()
		   });
	   }else{
		   // The update keeps courseId as the key and rewrites every other column, so a getter
		   // returning null overwrites the stored value with NULL.
		   db.execSQL("update  course set imagepath=?,savePath=?,title=?,decribe=?,cobject=?,ctarget=?,cNum=?,classroomid=?,period=?,level=?," +
		   		"sortName=?,stime=?,etime=?,hits=?,isElectives=? where courseId=?", new Object[]{ courseInfo.getImageUrl(),courseInfo.getSavePath(),courseInfo.getTitle(),
				courseInfo.getDescribe(),courseInfo.getCobject(),courseInfo.getCtarget(),courseInfo.getCNum(),courseInfo.getClassroomId(),
				courseInfo.getPeriod(),courseInfo.getLevel(),courseInfo.getCategory(),courseInfo.getStartDate(),courseInfo.getEndDate(),courseInfo.getHits(),
				courseInfo.getIsElectives(),courseInfo.getId()
		   });
	   }
	   
	   
	   //保存课程进度信息
		final CourseProgress progress = new CourseProgress();
		// The user's link row takes favourites, progress, evaluation and selection from courseInfo
		// but ltimes from the method argument.
		progress.setCourseId(courseInfo.getId().longValue());
		progress.setIsFavorites(courseInfo.getIsFavorites());
		progress.setProgress(courseInfo.getProgress());
		progress.setIsEvaluate(courseInfo.getIsEvaluate());
		progress.setSelected(courseInfo.getSelected());
		progress.setLtimes(ltimes);
		// The count over courseId, username and siteName matches the composite primary key of
		// tr_user_course, so at most one link row exists per course and user.
		final Cursor countCursor = db.rawQuery("SELECT  count(*) FROM tr_user_course   WHERE   courseId=?  and  username=? and siteName=?",
				new String[]{String.valueOf(progress.getCourseId()), user.app.getCurrentUser().getUserId(), user.app.getCurrentUser().getSessionKey()});
		countCursor.moveToFirst();
		if(countCursor.getInt(0) == 0){
			db.execSQL("INSERT INTO tr_user_course(courseId,ltimes,progress,isFavorites,isEvaluate,username,siteName,isSelected) VALUES(?,?,?,?,?,?,?,?)",
					new Object[]{progress.getCourseId(),progress.getLtimes(),progress.getProgress(),progress.getIsFavorites(),progress.getIsEvaluate(),
					user.app.getCurrentUser().getUserId(),user.app.getCurrentUser().getSessionKey(),progress.getSelected()});
		}else{
			// On update the three key columns stay as they are and the five state columns are
			// replaced.
			db.execSQL("update tr_user_course set ltimes=?,progress=?,isFavorites=?,isEvaluate=?,isSelected=? where courseId=? and username=? and siteName=?",
					new Object[]{progress.getLtimes(),progress.getProgress(),progress.getIsFavorites(),progress.getIsEvaluate(),progress.getSelected(),
					progress.getCourseId(),user.app.getCurrentUser().getUserId(),user.app.getCurrentUser().getSessionKey()});
		}
		countCursor.close();
		
	   c.close();
	   
	}
	
}
