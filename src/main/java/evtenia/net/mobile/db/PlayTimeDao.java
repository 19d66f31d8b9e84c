/*
 * Keeps the last play position of each courseware chapter in user_icr_rco, keyed by the current
 * user's numeric id, course id and chapter id. getPlayTime reads it, savePlayTime writes it with a
 * count followed by insert or update, and deletePlayTime removes it in a transaction. Saving and
 * deleting are synchronized on this instance, so those two cannot interleave on it.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import evtenia.net.mobile.MlsApplication;

/**
 * <p>Description: 课件播放时长信息</p>
 */
public final class PlayTimeDao {
	private DatabaseHelper dbHelper = null;
	/**
	 * 上下文环境
	 */
	final MlsApplication app;
	public PlayTimeDao(DatabaseHelper dbHelper, MlsApplication app) {
		this.dbHelper = dbHelper;
		this.app = app;
	}
	
	/** 
	 * <p>Discription: 获取课程课件播放位置</p>
	 * @param courseId 课程编号
	 * @param chapterId 课件编号
	 * @return 播放位置
	 */
	public final int getPlayTime(long courseId,long chapterId) {
		// Stays 0 when no row exists or the query throws, so callers start from the beginning.
		int playTime = 0;
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		try{
			Cursor cursor = sqLiteDatabase.rawQuery("SELECT  playTime " 
					+" FROM user_icr_rco "
					+" WHERE  userid=?"
					+" and courseId=?"
					+" and chapterId=? "
					,new String[]{String.valueOf(app.getCurrentUser().getId()),
					String.valueOf(courseId),String.valueOf(chapterId)});
			int count = cursor.getCount();
			if (count != 0) {
				if (cursor.moveToNext()) {
					playTime = cursor.getInt(0);
				}
				cursor.close();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return playTime;
	}
	
	/** 
	 * <p>Discription: 记录课程课件播放位置</p>
	 * @param courseId 课程编号
	 * @param chapterId 课件编号
	 * @param playTime 播放位置
	 */
	public final synchronized void savePlayTime(long courseId,long chapterId,int playTime) {
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		int count=1;
		try{
			Cursor cursor = sqLiteDatabase.rawQuery("SELECT count(*) " 
					+" FROM user_icr_rco "
					+" WHERE userid=?"
					+" and courseId=?"
					+" and chapterId=? "
					,new String[]{String.valueOf(app.getCurrentUser().getId()),
					String.valueOf(courseId),String.valueOf(chapterId)});
			// The count and the write run inside one synchronized call, so two saves on this DAO
			// from different threads cannot both see 0 and insert twice.
			if (cursor != null) {
				if (cursor.moveToFirst()) {				
					count = cursor.getInt(0);
					if (count == 0) {
						sqLiteDatabase.execSQL("INSERT INTO user_icr_rco(userid,"
								+"courseId,chapterId,playTime) VALUES(?,?,?,?)",new Object[]{
								app.getCurrentUser().getId(),courseId,
								chapterId,playTime});
					}else{
						sqLiteDatabase.execSQL("update user_icr_rco set playTime=? where userid=? and courseId=? and chapterId=?",
								new Object[]{ playTime,
										app.getCurrentUser().getId(),
										courseId,
										chapterId
												});
					}				
				}
				cursor.close();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/** 
	 * <p>Discription: 清除课程课件播放位置</p>
	 * @param courseId 课程编号
	 * @param chapterId 课件编号
	 */
	public final synchronized void deletePlayTime(long courseId,long chapterId){
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		// Does nothing when the database is not open.
		if(sqLiteDatabase!=null && sqLiteDatabase.isOpen()){
			sqLiteDatabase.beginTransaction();
			try {		
				String sql = "DELETE FROM user_icr_rco "
						+ "  WHERE   courseId=? and chapterId=?  and  userid=?";
			
				sqLiteDatabase.execSQL(sql, new String[]{String.valueOf(courseId),
						String.valueOf(chapterId),String.valueOf(app.getCurrentUser().getId())});
				// If execSQL throws, this is skipped and endTransaction rolls the delete back.
				sqLiteDatabase.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			}finally {
				sqLiteDatabase.endTransaction();
			}
		}		
	}
	

}
