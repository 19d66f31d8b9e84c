/*
 * Stores offline study records for courseware chapters in tr_user_chapter, one row per chapter,
 * user id and session key. saveChapterRecord counts the matching rows, then either inserts a new
 * row or folds the record into the existing one.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.model.chapter.StudyRecord;

/**
 * <p>Description: 课件信息表 </p>
 */
public final class ChapterRecordDao {
	private DatabaseHelper dbHelper = null;
	/**
	 * 上下文环境
	 */
	final MlsApplication app;
	public ChapterRecordDao(DatabaseHelper dbHelper, MlsApplication app) {
		this.dbHelper = dbHelper;
		this.app  = app;
	}
	
	/** 
	 * <p>Discription: 插入或累加课件学习记录信息</p>
	 * @param record
	 */
	public final void saveChapterRecord(StudyRecord record) {
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT  count(*) FROM tr_user_chapter "
				+ "  WHERE   chapterId=?  and  username=? and siteName=?",
				new String[] { String.valueOf(record.getChapterId()), app.getCurrentUser().getUserId(), app.getCurrentUser().getSessionKey()});
		cursor.moveToFirst();
		int n = cursor.getInt(0);
		cursor.close();

		if(n==0 ){
			// New rows start with offltimes 1; the session key goes into the siteName column and
			// is matched the same way in the lookup and the update.
			sqLiteDatabase.execSQL("INSERT INTO tr_user_chapter(courseId,username,classroomId ,chapterId,siteName,offltimes,time,"
					+"timestamp) VALUES(?,?,?,?,?,?,?,?)",new Object[]{record.getCourseId(),app.getCurrentUser().getUserId(),record.getClassroomId(),record.getChapterId(),
					app.getCurrentUser().getSessionKey(),1,record.getTime(),record.getTimestamp()});
		}else{
			// Accumulates rather than replaces: a row with time 120 and offltimes 2 plus a record
			// with time 30 becomes time 150 and offltimes 3, while timestamp takes the record's
			// value.
			sqLiteDatabase.execSQL("update tr_user_chapter set offltimes=offltimes+1,time=time+?,timestamp=? where chapterId=? and username=? and siteName=?",
					new Object[]{ record.getTime(),record.getTimestamp(),record.getChapterId(),
							app.getCurrentUser().getUserId(),app.getCurrentUser().getSessionKey()});
		}

	}

}
