/*
 * Stores per-chapter offline study records for the current user in cst_performance and reports
 * which of them are still pending. savePerformance adds one study session to a row, and a row
 * counts as pending while offltimes, time and timestamp are all nonzero. resetOfflineTimes zeroes
 * those three values for the user, which removes every row from the pending queries. It keeps
 * suspend data, grade, status and location, so queryPerformance can still read them. Rows are
 * matched on the current user's getId value, and the read methods print and swallow exceptions and
 * return empty results.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.model.chapter.StudyRecord;

/***
 * 记录用户离线学习记录
 */
public final class PerformanceDao {
	
	private DatabaseHelper helper;
	final MlsApplication app;
	
	public PerformanceDao(final DatabaseHelper helper, final MlsApplication app) {
		this.helper = helper;
		this.app = app;
	}
	

	/***
	 * 查询当前用户的离线学习记录
	 */
	public final List<StudyRecord> queryPerformances(long courseId){
		// Returns one record for each pending row of this course that belongs to the current user.
		final SQLiteDatabase db = helper.getWritableDatabase();
		final List<StudyRecord> result = new ArrayList<StudyRecord>();
		try {
			final Cursor cursor = db
					.rawQuery(
							"SELECT courseId,chapterId,offltimes,time,timestamp,classroomId,suspendData ,grade ,status, location from cst_performance where offltimes<>0 and time<>0 and timestamp<>0 and courseId=? and userid=? ",
							new String[] { String.valueOf(courseId),
									String.valueOf(app.getCurrentUser().getId()) });
			while (cursor.moveToNext()) {
				final StudyRecord record = new StudyRecord();
				record.setCourseId(cursor.getLong(0));
				record.setChapterId(cursor.getLong(1));
				record.setOfflineTimes(cursor.getInt(2));
				record.setTime(cursor.getInt(3));
				record.setTimestamp(cursor.getInt(4));
				record.setClassroomId(cursor.getString(5));
				record.setSuspendData(cursor.getString(6));
				record.setGrade(cursor.getFloat(7));
				record.setStatus(cursor.getString(8));
				record.setLocation(cursor.getString(9));
				result.add(record);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/***
	 * 查询当前用户课程学习记录
	 * @param courseId
	 * @param chapterId
	 */
	public final StudyRecord queryPerformance(long courseId, long chapterId) {
		final SQLiteDatabase db = helper.getWritableDatabase();
		// If no row matches, this blank record is returned rather than null; if several rows
		// match, the last one read wins.
		final StudyRecord record = new StudyRecord();
		try {
			final Cursor cursor = db.rawQuery("SELECT suspendData ,grade ,status, location from cst_performance where courseId=? and chapterId=? and userid=? ",new String[] {String.valueOf(courseId),String.valueOf(chapterId),String.valueOf(app.getCurrentUser().getId()) });
			while (cursor.moveToNext()) {
				record.setSuspendData(cursor.getString(0));
				record.setGrade(cursor.getFloat(1));
				record.setStatus(cursor.getString(2));
				record.setLocation(cursor.getString(3));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return record;
	}
	
	/***
	 * 重置所有离线记录的离线次数
	 */
	public final void resetOfflineTimes(){
		try {
			final SQLiteDatabase db = helper.getWritableDatabase();
			// Zeroing the three counters makes hasOfflineRecords return false and leaves
			// queryPerformances and queryDistinctCourses empty for this user.
			db.execSQL(
					"update cst_performance set offltimes=0 ,time=0 ,timestamp=0 where userid=? ",
					new String[] { String.valueOf(app.getCurrentUser().getId()) });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/***
	 * 保存课程学习记录
	 * @param studyRecord
	 */
	public final void savePerformance(StudyRecord studyRecord) {
		// This method has no try block, unlike the readers, so a database error reaches the
		// caller.
		final SQLiteDatabase db = helper.getWritableDatabase();

			// The existence check uses chapterId and userid only, not courseId, so each user keeps
			// one row per chapter.
			final Cursor cursor = db
					.rawQuery(
							"SELECT  count(*) FROM cst_performance  WHERE  chapterId=?  and  userid=? ",
							new String[] { String.valueOf(studyRecord.getChapterId()),
									String.valueOf(app.getCurrentUser().getId()) });
			cursor.moveToFirst();
			if (cursor.getInt(0) == 0) {
				// A new row starts with offltimes 1 and the session's time and timestamp.
				db.execSQL(
						"INSERT INTO cst_performance(userid ,courseId, classroomId ,chapterId,offltimes,time,timestamp ,suspendData ,grade ,status, location) VALUES(?,?,?,?,?,?,?,?,?,?,?)",
						new Object[] { String.valueOf(app.getCurrentUser().getId()),
								studyRecord.getCourseId(), studyRecord.getClassroomId(),
								studyRecord.getChapterId(), 1, studyRecord.getTime(),
								studyRecord.getTimestamp(), studyRecord.getSuspendData(),
								studyRecord.getGrade(), studyRecord.getStatus(),
								studyRecord.getLocation() });
			} else {
				// Example: a row with offltimes 1 and time 30, saved with a session time of 20,
				// becomes offltimes 2 and time 50. Timestamp and the other state columns are
				// replaced, while courseId and classroomId keep the values from the first insert.
				db.execSQL(
						"update cst_performance set offltimes=offltimes+1,time=time+?,timestamp=? ,suspendData=? ,grade=? ,status=?, location=? where chapterId=? and userid=? ",
						new Object[] { studyRecord.getTime(), studyRecord.getTimestamp(),
								 studyRecord.getSuspendData(),
								studyRecord.getGrade(), studyRecord.getStatus(),
								studyRecord.getLocation(), studyRecord.getChapterId(),
								 app.getCurrentUser().getId() });
			}
			cursor.close();
	}
	
	
	
	/***
	 * 查询当前用户的学习的课程信息
	 */
	public final List<StudyRecord> queryDistinctCourses(){
		final SQLiteDatabase db = helper.getWritableDatabase();
		final List<StudyRecord> result = new ArrayList<StudyRecord>();
		
		try {
			// DISTINCT returns each pending course and classroom pair once, however many chapter
			// rows it has.
			final Cursor cursor = db
					.rawQuery(
							"SELECT distinct courseId ,classroomId from cst_performance where offltimes<>0 and time<>0 and timestamp<>0 and userid=? ",
							new String[] { String.valueOf(app.getCurrentUser().getId()) });
			while (cursor.moveToNext()) {
				final StudyRecord record = new StudyRecord();
				record.setCourseId(cursor.getLong(0));
				record.setClassroomId(cursor.getString(1));
			
				result.add(record);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/***
	 * 当前用户是否有离线学习记录
	 */
	public final boolean hasOfflineRecords(){
		final SQLiteDatabase db = helper.getWritableDatabase();
		try {
			// Unlike the other pending queries, this count does not check timestamp.
			final Cursor cursor = db
					.rawQuery(
							"SELECT count(*) FROM cst_performance where offltimes<>0 and time<>0   and userid=? ",
							new String[] { String.valueOf(app.getCurrentUser().getId()) });
			cursor.moveToFirst();
			if (cursor.getInt(0) != 0) {
				cursor.close();
				return true;
			} else {
				cursor.close();
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return false;
	}
	
	
	public final void close(){
		if (helper != null) {
			helper.close();
		}
	}
	
}
