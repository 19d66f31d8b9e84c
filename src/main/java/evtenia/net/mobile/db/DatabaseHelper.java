/*
 * Opens the SQLite file download.db at schema version 11 and defines every table the DAOs use.
 * onCreate creates all tables with IF NOT EXISTS, so running it against a file that already has
 * some of them leaves those tables alone. onUpgrade ignores the version numbers and runs a fixed
 * set of schema changes, each in its own try block. If a step was already applied, for example
 * because the column exists, SQLite raises an error that is swallowed, and the next step still
 * runs. getInstance hands out one shared helper, though the public constructor can still create
 * separate ones.
 */
package evtenia.net.mobile.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
	private static DatabaseHelper instance;

	public DatabaseHelper(Context context) {
		// Raising this version above the one stored in an existing file makes SQLiteOpenHelper
		// call onUpgrade the next time the database is opened.
		super(context, "download.db", null, 11);
	}

	// 使用单例模式
	public static synchronized DatabaseHelper getInstance(Context mCtx) {
		// Synchronized lazy creation: the context passed by the first caller is the one kept, and
		// contexts passed later are ignored.
		if (instance == null) {
			instance = new DatabaseHelper(mCtx);
		}
		return instance;
	}

	@Override
	public final void onCreate(final SQLiteDatabase db) {

		// One row per userid, enforced by the primary key.
		db.execSQL("CREATE TABLE IF NOT EXISTS user( "
				+"userid INTEGER,"
				+"siteid  INTEGER, "
				+"username VARCHAR(30),"
				+"password VARCHAR(100),"
				+"name VARCHAR(100),"
				+"department VARCHAR(100),"
				+"lastlogintime  VARCHAR(100),"
				+"siteName VARCHAR(100),"
				+"PRIMARY KEY(userid)"
				+")");

		// zipUrl is declared without a type, which SQLite accepts; the column then has no type
		// affinity.
		db.execSQL("CREATE TABLE IF NOT EXISTS  implement_class_relation( "
				+"courseId INTEGER,"
				+"imagepath VARCHAR(1024), "
				+"savePath VARCHAR(1024),"
				+"title  VARCHAR(1000), "
				+"decribe VARCHAR(5000),"
				+"cobject VARCHAR(5000), "
				+"ctarget   VARCHAR(5000), "
				+"cNum  VARCHAR(30),"
				+"tbcId INTEGER, "
				+"classroomid VARCHAR(30), "
				+"period VARCHAR(10), "
				+"level VARCHAR(10),  " 
				+"sortName  VARCHAR(200),"
				+"stime  VARCHAR(20),"
				+"etime   VARCHAR(20), "
				+"hits VARCHAR(20),"
				+"isElectives INTEGER,"
				+"size INTEGER,"
				+"rcoId INTEGER,"
				+"zipUrl,"
				+"PRIMARY KEY(courseId)"
				+")");

		// The key is courseId plus userid, so each user has at most one enrolment row per course.
		db.execSQL("CREATE TABLE IF NOT EXISTS learn_enroll( "// 课程订阅表
				+"courseId INTEGER, "
				+"userid INTEGER,"
				+"zipSavePath VARCHAR(300),"
				+"finishSum INTEGER, "
				+"finishUnzip VARCHAR(1) default 'N',"
				+"downloadState INTEGER  ,"
				+"finishDate  VARCHAR(20), "
				+"createDate INTEGER , "
				+"ltimes  VARCHAR(10), "
				+"states VARCHAR(10),"
				+"selected VARCHAR(10),"
				+"PRIMARY KEY(courseId,userid)"
				+")");


		db.execSQL("CREATE TABLE IF NOT EXISTS rco( "
				+"chapterId INTEGER, "
				+"num INTEGER,"
				+"size INTEGER, "
				+"type  VARCHAR(20),"
				+"trackingType VARCHAR(1), "
				+"title  VARCHAR(1000),  "
				+"url VARCHAR(1000),"
				+"savePath VARCHAR(1000), "
				+"parentId INTEGER,"
				+"level INTEGER ,"
				+"state VARCHAR(20),"
				+"PRIMARY KEY(chapterId)"
				+")");

		db.execSQL("CREATE TABLE IF NOT EXISTS icr_rco( "
				+"courseId  INTEGER,"
				+"chapterId  INTEGER,"
				+"PRIMARY KEY(chapterId,courseId)"
				+")");

		// Keyed by chapter, course and user, although PerformanceDao looks rows up by chapterId
		// and userid alone.
		db.execSQL("CREATE TABLE IF NOT EXISTS cst_performance("
				+"userid INTEGER ,"
				+"courseId  INTEGER,"
				+"chapterId  INTEGER, "             
				+"classroomid VARCHAR(30),"
				+"tbcId  INTEGER,"
				+"offltimes  INTEGER ,"
				+"suspendData VARCHAR(4000),"
				+"grade float, "
				+"time INTEGER ,"
				+"status  VARCHAR(1),"
				+"timestamp INTEGER , "
				+"location VARCHAR(4000), "
				+"PRIMARY KEY(chapterId,courseId,userid)"
				+")");
		// Download progress is stored per thread, keyed by path, thread id and user.
		db.execSQL("CREATE TABLE IF NOT EXISTS downloadinfo( "// 下载线程信息表
				+"userid INTEGER,"
				+"start_pos INTEGER, "
				+"end_pos INTEGER ,"
				+"path VARCHAR(1024), "
				+"thid INTEGER, "
				+"done INTEGER,"
				+"size INTEGER,"
				+"state INTEGER,"
				+"savePath VARCHAR(300),"
				+"courseId INTEGER,"
				+"PRIMARY KEY(path, thid,userid)"
				+")");

		db.execSQL("CREATE TABLE IF NOT EXISTS   user_icr_rco ( " // 用户互动章节学习记录
				+"userid INTEGER  ,"
				+"courseId  INTEGER , "
				+"chapterId INTEGER  ,  "
				+"state VARCHAR(10)  , "
				+"grade VARCHAR(10)  , "
				+"suspendData VARCHAR(4000), "
				+"playTime  INTEGER  , "
				+"location   VARCHAR(4000) ,"
				+"PRIMARY KEY(userid,courseId,chapterId)"
				+")");

		// 课程信息表（CourseDao），列同 implement_class_relation
		db.execSQL("CREATE TABLE IF NOT EXISTS course( "
				+"courseId INTEGER,"
				+"imagepath VARCHAR(1024),"
				+"savePath VARCHAR(1024),"
				+"title  VARCHAR(1000),"
				+"decribe VARCHAR(5000),"
				+"cobject VARCHAR(5000),"
				+"ctarget   VARCHAR(5000),"
				+"cNum  VARCHAR(30),"
				+"classroomid VARCHAR(30),"
				+"period VARCHAR(10),"
				+"level VARCHAR(10),"
				+"sortName  VARCHAR(200),"
				+"stime  VARCHAR(20),"
				+"etime   VARCHAR(20),"
				+"hits VARCHAR(20),"
				+"isElectives INTEGER,"
				+"PRIMARY KEY(courseId)"
				+")");

		// 用户课程信息表（CourseDao、CourseDao2）
		db.execSQL("CREATE TABLE IF NOT EXISTS tr_user_course( "
				+"courseId INTEGER,"
				+"ltimes VARCHAR(10),"
				+"progress VARCHAR(10),"
				+"isFavorites VARCHAR(10),"
				+"isEvaluate VARCHAR(10),"
				+"username VARCHAR(30),"
				+"siteName VARCHAR(100),"
				+"isSelected VARCHAR(10),"
				+"PRIMARY KEY(courseId,username,siteName)"
				+")");

		// 课件学习记录表（ChapterRecordDao）
		db.execSQL("CREATE TABLE IF NOT EXISTS tr_user_chapter( "
				+"courseId INTEGER,"
				+"username VARCHAR(30),"
				+"classroomId VARCHAR(30),"
				+"chapterId INTEGER,"
				+"siteName VARCHAR(100),"
				+"offltimes INTEGER,"
				+"time INTEGER,"
				+"timestamp INTEGER,"
				+"PRIMARY KEY(chapterId,username,siteName)"
				+")");

		// 章节表（ChapterDao）
		db.execSQL("CREATE TABLE IF NOT EXISTS chapter( "
				+"chapterId INTEGER,"
				+"title VARCHAR(1000),"
				+"url VARCHAR(1000),"
				+"savePath VARCHAR(1000),"
				+"parentId INTEGER,"
				+"level INTEGER,"
				+"state VARCHAR(20),"
				+"PRIMARY KEY(chapterId)"
				+")");

		// 章节与课程的对应关系（ChapterDao）
		db.execSQL("CREATE TABLE IF NOT EXISTS chapter_course( "
				+"courseId INTEGER,"
				+"chapterId INTEGER,"
				+"username VARCHAR(30),"
				+"PRIMARY KEY(courseId,chapterId,username)"
				+")");

		// 课程与章节下载缓存表（CourseRelevanceDao）
		db.execSQL("CREATE TABLE IF NOT EXISTS CRRelevance( "
				+"courseId INTEGER,"
				+"chapterId INTEGER,"
				+"finishDate VARCHAR(20),"
				+"savePath VARCHAR(1000),"
				+"username VARCHAR(30),"
				+"siteName VARCHAR(100),"
				+"finishSum INTEGER,"
				+"PRIMARY KEY(courseId,chapterId,username,siteName)"
				+")");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// 添加课程订阅字段
		try {
			// Adding a column that already exists throws an error, and the empty catch lets the
			// upgrade go on for files that already have it.
			db.execSQL("ALTER TABLE learn_enroll ADD states VARCHAR(10)");
		} catch (Exception e) {


		}
		// 添加课程订阅字段
		try {

			// The update is in the same try as the ALTER, so existing rows are set to '1' only
			// when the column is newly added; if the column already exists the ALTER throws and
			// the update is skipped.
			db.execSQL("ALTER TABLE learn_enroll ADD selected VARCHAR(10)");
			db.execSQL("update learn_enroll set selected='1'");

		} catch (Exception e) {


		}
		// 添加用户互动章节学习记录表
		try {

			// Only learn_enroll and user_icr_rco are changed by onUpgrade; the other tables from
			// onCreate are created only when a new file is built.
			db.execSQL("CREATE TABLE IF NOT EXISTS   user_icr_rco ( " // 用户互动章节学习记录
					+ "userid INTEGER  ,"
					+ "courseId  INTEGER , "
					+ "chapterId INTEGER  ,  "
					+ "state VARCHAR(10)  , "
					+ "grade VARCHAR(10)  , "
					+ "suspendData VARCHAR(4000), "
					+ "playTime  INTEGER  , "
					+ "location   VARCHAR(4000) ,"
					+ "PRIMARY KEY(userid,courseId,chapterId)" + ")");

		} catch (Exception e) {


		}
	}
}
