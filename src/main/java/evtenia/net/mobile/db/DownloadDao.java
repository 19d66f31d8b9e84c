/*
 * Keeps the download bookkeeping for the signed-in user. downloadinfo rows record per-thread byte
 * ranges and progress for a course, while learn_enroll and implement_class_relation supply the
 * enrolled course details. Reads return DownloadProgress or CourseInfo objects, and
 * DownloadProgress setters carry columns whose meaning differs from their names, so each method
 * has its own column-to-setter mapping. Every SQL statement here filters or stamps rows with
 * app.getCurrentUser().getId(), so a current user must be set before any call. Most writes run a
 * single statement inside a transaction and print failures rather than throw them.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.utils.Logger;

/**
 * 断点下载专用封装类
 */
public final class DownloadDao {
    private DatabaseHelper dbHelper;
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    /**
     * Gives the current user whose id scopes every query and write in this class.
     */
    final MlsApplication app;

    public DownloadDao(DatabaseHelper dbHelper, MlsApplication app) {
        this.dbHelper = dbHelper;
        this.app = app;
    }

    /**
     * 获取需下载信息
     */
    public List getUnfinishedCourses() {
        // Returns an empty list when the user has no unfinished enrollments, and returns the rows
        // read so far if an exception interrupts the loop.
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        List list = new ArrayList();
        try {
            // Yields one row per enrolled course of this user that is not finished (finishSum not
            // 1), newest createDate first. The left outer join keeps courses that have no
            // downloadinfo row yet, and grouping by courseId collapses several thread rows into
            // one.
            Cursor rs = database.rawQuery("SELECT  c.zipUrl,d.downloadState,d.zipSavePath ,a.start_pos,a.end_pos,a.thid,a.done,a.size,c.title,c.courseId,b.title,b.chapterId,c.imagepath,c.period,count(distinct d.courseId) " +
                    "FROM implement_class_relation c,rco b, learn_enroll  d left outer  join downloadinfo a on  d.courseId=a.courseId " +
                    "  where   c.courseId=d.courseId  and d.finishSum<>1 and d.userid=?  group by d.courseId order by d.createDate desc", new String[]{String.valueOf(app.getCurrentUser().getId())});
            while (rs.moveToNext()) {
                DownloadProgress delgate = new DownloadProgress();
                // Mapping in this method: name=zipUrl, errorCode=downloadState,
                // message=zipSavePath, speed=start_pos, progress=end_pos, index=thid,
                // doneBytes=done and totalBytes=size.
                delgate.setName(rs.getString(0));
                delgate.setErrorCode(rs.getInt(1));
                delgate.setMessage(rs.getString(2));
                delgate.setSpeed(rs.getInt(3));
                delgate.setProgress(rs.getInt(4));
                delgate.setIndex(rs.getInt(5));
                delgate.setDoneBytes(rs.getInt(6));
                delgate.setTotalBytes(rs.getInt(7));
                // A total size read as 0 overrides the download state just read with error code 5.
                if (delgate.getTotalBytes() == 0)
                    delgate.setErrorCode(5);
                delgate.setTitle(rs.getString(8));//name
                delgate.setLastUpdate(rs.getLong(9));//课程id
                delgate.setPath(rs.getString(10));//课件名字
                delgate.setStartTime(rs.getLong(11));//课件id
                delgate.setLabel(rs.getString(12));//image
                delgate.setCode(rs.getString(13));//学时
                list.add(delgate);
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 获取某课件下载信息
     *
     * @param courseId
     */
    public List getDownloadInfosByCourse(Long courseId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        List list = new ArrayList();
        // Columns map to the same setters that insertDownloadInfo reads, so a row written there
        // comes back into the same fields, e.g. start_pos into speed and thid into index. Unlike
        // most methods here, no exception is caught, so SQL errors reach the caller.
        Cursor cursor = database.rawQuery("select start_pos , end_pos   ,path , thid  , done ,size  ,state ,savePath  ,courseId from downloadinfo where courseId=? and userid=? "
                , new String[]{courseId
                + "", String.valueOf(app.getCurrentUser().getId())});
        while (cursor.moveToNext()) {
            DownloadProgress info = new DownloadProgress();
            info.setSpeed(cursor.getInt(0));
            info.setProgress(cursor.getInt(1));
            info.setName(cursor.getString(2));
            info.setIndex(cursor.getInt(3));
            info.setDoneBytes(cursor.getInt(4));
            info.setTotalBytes(cursor.getInt(5));
            info.setErrorCode(cursor.getInt(6));
            info.setMessage(cursor.getString(7));
            info.setLastUpdate(cursor.getLong(8));
            list.add(info);
        }
        cursor.close();
        return list;
    }

    /**
     * 删除下载记录
     *
     * @param courseId
     */
    public void deleteDownloadInfo(long courseId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            // The SUM(done) read and the delete run in one transaction for this user and course.
            Cursor c = database.rawQuery("SELECT SUM(done) FROM downloadinfo WHERE courseId=? and userid=? ", new String[]{String.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
            c.moveToFirst();
            c.getInt(0);
            c.close();

            // The delete commits only if every step above succeeded. Any exception skips
            // setTransactionSuccessful, so endTransaction rolls the delete back.
            database.execSQL("DELETE FROM downloadinfo WHERE courseId=? and userid=? ",
                    new Object[]{courseId, String.valueOf(app.getCurrentUser().getId())});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.endTransaction();

    }

    /**
     * 更新下载进度
     *
     * @param doneSum
     * @param zipSavePath
     */
    public void updateDownloadProgress(int doneSum, String zipSavePath) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Each call runs its update in its own transaction. A failing statement is printed, and
        // endTransaction then rolls it back.
        database.beginTransaction();
        try {

            // Rows are matched on the path column, which insertDownloadInfo fills from getName(),
            // not from savePath. Every thread row sharing that path gets the same done value.
            database.execSQL(
                    "UPDATE downloadinfo SET done=? WHERE path=? AND userid=? "
                    , new Object[]{doneSum + "", zipSavePath, String.valueOf(app.getCurrentUser().getId())});
            Logger.logInfo("成功记录数据成都：" + doneSum);

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.endTransaction();
    }

    /**
     * 更新下载状态
     *
     * @param state
     * @param courseId
     */
    public void updateDownloadState(int state, long courseId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        if (database != null) {
            database.beginTransaction();
            try {
                // Sets state on every thread row of the course for this user. The null check skips
                // the update entirely when no database is returned.
                database.execSQL("UPDATE downloadinfo SET state=? WHERE courseId=?  and userid=? "
                        , new Object[]{state, courseId + "", String.valueOf(app.getCurrentUser().getId())});
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            }
            database.endTransaction();
        }
    }


    /**
     * 添加下载记录
     *
     * @param delegate
     */
    public void insertDownloadInfo(DownloadProgress delegate) {
        SQLiteDatabase d = dbHelper.getWritableDatabase();
        try {
            // Adds a row on each call, with no check for an existing row and no transaction.
            // Parameters follow the column list, e.g. getSpeed into start_pos, getMessage into
            // savePath and getLastUpdate into courseId.
            d.execSQL(
                    "INSERT INTO downloadinfo(start_pos , end_pos  ,path , thid  , done ,size  ,state ,savePath  ,courseId,userid) VALUES(?, ?, ?, ?, ?, ?, ?,?, ?,?)"
                    , new Object[]{delegate.getSpeed(), delegate.getProgress(),
                    delegate.getName(), delegate.getIndex(), delegate.getDoneBytes(), delegate.getTotalBytes(), delegate.getErrorCode(), delegate.getMessage(), delegate.getLastUpdate(), String.valueOf(app.getCurrentUser().getId())});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public List getFinishedCourses() {
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        List courses = new ArrayList();
        try {
            // Lists this user's finished enrollments (finishSum=1), most recent finishDate first.
            // The mapping is title, finishDate, message=zipSavePath, lastUpdate=courseId,
            // totalBytes=c.size and code=period.
            Cursor rs = database.rawQuery("SELECT  c.title,r.finishDate, r.zipSavePath ,c.courseId ,c.size,c.period from " +
                    "  learn_enroll r ,implement_class_relation c where c.courseId = r.courseId and r.finishSum=1 and userid=?  order by r.finishDate desc ", new String[]{String.valueOf(app.getCurrentUser().getId())});
            while (rs.moveToNext()) {
                DownloadProgress delegate = new DownloadProgress();
                delegate.setTitle(rs.getString(0));
                delegate.setFinishDate(rs.getString(1));
                delegate.setMessage(rs.getString(2));
                delegate.setLastUpdate(rs.getLong(3));
                delegate.setTotalBytes(rs.getInt(4));
                delegate.setCode(rs.getString(5));

                courses.add(delegate);
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courses;
    }

    /**
     * 根据课件标题查询课程
     */
    public List searchFinishedCourses(String course) {
        // A null argument is concatenated as the text null, giving the pattern %null%.
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();


        List courses = new ArrayList();
        try {
            // The search text is wrapped as %text%, so it matches anywhere in the title, and any %
            // or _ the user types also acts as a wildcard. SQLite's LIKE ignores case for ASCII
            // letters.
            Cursor rs = database.rawQuery("SELECT  " +
                    "c.courseId,c.imagepath,c.savePath,c.title,c.decribe,c.cobject,c.ctarget,c.cNum,c.classroomid,c.period,c.level,c.sortName,c.stime,c.etime,c.hits,c.isElectives,r.ltimes,r.selected,c.rcoid " +
                    " from  learn_enroll  r ,implement_class_relation c where c.courseId = r.courseId " +
                    "and c.title like ?  and r.finishSum=1 and r.userid=?  order by r.finishDate desc ", new String[]{"%" + course + "%", String.valueOf(app.getCurrentUser().getId())});
            while (rs.moveToNext()) {
                CourseInfo info = new CourseInfo();
                info.setId(rs.getLong(0));
                info.setImageUrl(rs.getString(1));
                info.setSavePath(rs.getString(2));
                info.setTitle(rs.getString(3));
                info.setDescribe(rs.getString(4));
                info.setCobject(rs.getString(5));
                info.setCtarget(rs.getString(6));
                info.setCNum(rs.getString(7));
                info.setClassroomId(rs.getString(8));
                info.setPeriod(rs.getString(9));
                info.setLevel(rs.getString(10));
                info.setCategory(rs.getString(11));
                info.setStartDate(rs.getString(12));
                info.setEndDate(rs.getString(13));
                info.setHits(rs.getString(14));
                info.setIsElectives(rs.getInt(15));
                // Positions 16 to 18 here are ltimes, selected and rcoid. getCompletedCourses
                // reads rcoid at 17 and selected at 19, so the two mappings cannot be copied
                // between methods.
                info.setLtimes(rs.getString(16));
                info.setSelected(rs.getString(17));
                info.setRcoId(rs.getLong(18));
                courses.add(info);
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courses;
    }


    public List getCompletedCourses() {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();

        List courses = new ArrayList();
        try {
            // Uses the same finished-course filter and ordering as getFinishedCourses, but returns
            // full CourseInfo objects that include states and selected.
            Cursor rs = database.rawQuery("SELECT  " +
                    "c.courseId,c.imagepath,c.savePath,c.title,c.decribe,c.cobject,c.ctarget,c.cNum,c.classroomid,c.period,c.level,c.sortName,c.stime,c.etime,c.hits,c.isElectives,r.ltimes,c.rcoid,r.states,r.selected " +
                    "from  learn_enroll  r ,implement_class_relation c where c.courseId = r.courseId " +
                    "and r.finishSum=1 and r.userid=?  order by r.finishDate desc ", new String[]{String.valueOf(app.getCurrentUser().getId())});
            while (rs.moveToNext()) {
                CourseInfo info = new CourseInfo();
                info.setId(rs.getLong(0));
                info.setImageUrl(rs.getString(1));
                info.setSavePath(rs.getString(2));
                info.setTitle(rs.getString(3));
                info.setDescribe(rs.getString(4));
                info.setCobject(rs.getString(5));
                info.setCtarget(rs.getString(6));
                info.setCNum(rs.getString(7));
                info.setClassroomId(rs.getString(8));
                info.setPeriod(rs.getString(9));
                info.setLevel(rs.getString(10));
                info.setCategory(rs.getString(11));
                info.setStartDate(rs.getString(12));
                info.setEndDate(rs.getString(13));
                info.setHits(rs.getString(14));
                info.setIsElectives(rs.getInt(15));
                info.setLtimes(rs.getString(16));
                info.setRcoId(rs.getLong(17));
                info.setStates(rs.getString(18));
                info.setSelected(rs.getString(19));
                courses.add(info);
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courses;
    }

    //更新课程下载状态
    public void updateCourseDownloadState(int downloadState, long courseId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            // Writes the same learn_enroll.downloadState column as
            // EnrollDao.updateEnrollDownloadState, but inside a transaction, and it prints errors
            // instead of throwing them.
            database.execSQL("UPDATE learn_enroll  SET downloadState=? WHERE courseId=?  and userid=? "
                    , new Object[]{downloadState, courseId + "", String.valueOf(app.getCurrentUser().getId())});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.endTransaction();

    }


    public void close() {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }


    /**
     * 清除记录
     *
     * @param courseId
     */
    public void clearDownloadInfo(long courseId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            // Deletes the same rows as deleteDownloadInfo without first running its SUM query.
            database.execSQL("DELETE FROM downloadinfo WHERE courseId=? and userid=? "
                    , new Object[]{courseId, String.valueOf(app.getCurrentUser().getId())});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.endTransaction();
    }


}
