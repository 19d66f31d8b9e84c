/*
 * Reads and updates per-user course progress rows in tr_user_course, each matched by course id,
 * current user id and the session key kept in the siteName column. findCourse maps the first
 * matching row into a CourseProgress, and the setters each change a single column. None of these
 * methods insert rows, so an update for a course with no row changes nothing.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.model.course.CourseProgress;

/** 
 * <p>Discription: 用户课程信息表</p> 
 */
public final class CourseDao2 {
	private DatabaseHelper dbHelper = null;
	/**
	 * 上下文环境
	 */
	final MlsApplication app;
	public CourseDao2(DatabaseHelper dbHelper, MlsApplication app) {
		this.dbHelper = dbHelper;
		this.app  = app;
	}
	
	/** 
	 * <p>Discription: 根据课程编号，获取课程学习进度信息</p>
	 * @param courseId 课程编号
	 * @return 课程学习进度信息类
	 */
	public final CourseProgress findCourse(long courseId) {
		CourseProgress c = null;
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT  courseId, progress,isFavorites,isEvaluate,ltimes "
				+ " FROM tr_user_course "
				+ "  WHERE   courseId=?  and  username=? and siteName=?",
				new String[] { String.valueOf(courseId), app.getCurrentUser().getUserId(), app.getCurrentUser().getSessionKey()});
		// Returns null when no row matches; only the first row is read if several match.
		if (cursor.moveToNext()){
			c = new CourseProgress();
			c.setCourseId(cursor.getLong(0));
			c.setProgress(cursor.getString(1));
			c.setIsFavorites(cursor.getString(2));
			c.setIsEvaluate(cursor.getString(3));
			c.setLtimes(cursor.getString(4));
		}
		cursor.close();
		return c;
	} 
	
	/** 
	 * <p>Discription: 更新课程收藏状态</p>
	 * @param isFavorites 课程收藏状态
	 * @param courseId 课程编号
	 * 
	 */
	public final void setFavorite(String isFavorites,long courseId){
		// Errors are printed and swallowed here and in the other setters, so callers cannot tell
		// whether the update ran.
		try{
			SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
			sqLiteDatabase.execSQL("update tr_user_course set isFavorites=?  where courseId=?  and username=? and siteName=?",
					new Object[]{ isFavorites,courseId,
					app.getCurrentUser().getUserId(),app.getCurrentUser().getSessionKey()});
		}catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/** 
	 * <p>Discription: 更新课程选中状态</p>
	 * @param isSelected 课程选中状态
	 * @param courseId 课程编号
	 * 
	 */
	public final void setSelected(String isSelected,long courseId){
		try{
			SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
			// isSelected is written here but not read back by findCourse.
			sqLiteDatabase.execSQL("update tr_user_course set isSelected=?  where courseId=?  and username=? and siteName=?",
					new Object[]{ isSelected,courseId,
					app.getCurrentUser().getUserId(),app.getCurrentUser().getSessionKey()});
		}catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/** 
	 * <p>Discription: 更新课程ltimes字段</p>
	 * @param ltimes ltimes字段值
	 * @param courseId 课程编号
	 */
	public final void setLtimes(String ltimes,long courseId){
		try{
			SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
			// ltimes is stored as a string and comes back through findCourse into setLtimes.
			sqLiteDatabase.execSQL("update tr_user_course set ltimes=? where courseId=?  and username=? and siteName=?",
					new Object[]{ ltimes,courseId,
					app.getCurrentUser().getUserId(),app.getCurrentUser().getSessionKey()});
		}catch (Exception e) {
			e.printStackTrace();
		}		
	}
	

}
