/*
 * Maintains the icr_rco mapping between a course and its interactive chapter ids. It lists a
 * course's chapter ids, adds pairs that are missing and removes every pair belonging to a course.
 * Errors are printed and swallowed, so callers get an empty list or no change rather than an
 * exception.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.model.chapter.ChapterInfo;

/*****
 * 互动章节
 *
 */
public final class IcrRcoDao {
	
	private DatabaseHelper helper;
	final MlsApplication app;
	
	
	public IcrRcoDao(final DatabaseHelper helper,final MlsApplication app) {
		this.helper = helper;
		this.app = app;
	}
	
	
	
	/***
	 * 查询课程下互动章节id
	 * @param courseId
	 */
	public final List<String> queryChapterIds(long courseId){
		// Ids come back as strings; if the query fails, the ids collected before the error are
		// returned.
		List<String> chapterIds = new ArrayList<String>();
		final SQLiteDatabase db = helper.getWritableDatabase();
		try {
			if(db != null){
				Cursor cursor = db.rawQuery("SELECT  c.chapterId  " +
						"FROM icr_rco c " +
						"WHERE  c.courseId=? ", 
						new String[] { String.valueOf(courseId) });
				if(cursor != null){
					while(cursor.moveToNext()){
						chapterIds.add(cursor.getString(0));
					}
					cursor.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return chapterIds;
	}

	/**
	 * Closes the databases opened through the helper; a later getWritableDatabase call on the same
	 * helper opens them again.
	 */
	public final void close() {
		if (helper != null) {
			helper.close();
		}
	}


	/**
	 * The caller supplies an open database, and each chapter gets a count check before its insert,
	 * so pairs already stored and duplicates within the list are skipped.
	 */
	public synchronized final void saveChapters(SQLiteDatabase db, long courseId,
			List<ChapterInfo> chapterInfos) {

		try {
			for (ChapterInfo chapterInfo : chapterInfos) {
				Cursor cursor = db.rawQuery("SELECT count(*)  FROM icr_rco WHERE courseId=? and chapterId=? ", new String[] { String.valueOf(courseId),String.valueOf(chapterInfo.getId()) });
				if (cursor != null) {
					if(cursor.moveToFirst()){
						int count = cursor.getInt(0);
						cursor.close();
						if (count == 0) {
							db.execSQL("INSERT INTO icr_rco(courseId,chapterId) VALUES(?,?)", new Object[] { courseId,chapterInfo.getId()});
						}
					}
					cursor.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public final synchronized void deleteByCourse(long courseId){
		
		final SQLiteDatabase db = helper.getWritableDatabase();
		
		if(db != null && db.isOpen()){
			try {
				
					// If an exception is thrown, setTransactionSuccessful is never reached, so
					// endTransaction rolls the delete back.
					db.beginTransaction();
					db.execSQL("DELETE FROM icr_rco  WHERE   courseId=? ",new String[]{String.valueOf(courseId)});
					db.setTransactionSuccessful();
					
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			db.endTransaction();
			
		}
		
	}

}
