/*
 * Reads and writes chapter rows in table rco. getChaptersByCourse joins rco with the icr_rco link
 * table to list a course's chapters as ChapterInfo objects, and insertChapters adds chapters that
 * are not stored yet. deleteChapters removes chapters by id inside one transaction, and
 * getChapterSavePath looks up one chapter's savePath. Every method except insertChapters opens its
 * database through the helper, while insertChapters uses the database the caller passes in. SQL
 * errors are printed and swallowed, so callers get empty or partial results instead of exceptions.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.utils.Logger;

/**
 * file chapter 专用类
 */
public final class ChapterDao2 {
    /**
     * Supplies the database for every method except insertChapters; close() closes it.
     */
    private DatabaseHelper dbHelper;

    public ChapterDao2(DatabaseHelper dbHelper) {
        this.dbHelper = dbHelper;
    }


    public List getChaptersByCourse(long courseId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        List list = new ArrayList();
        try {
            // Only chapters with a link row in icr_rco for this courseId are returned, one
            // ChapterInfo per link row. The setters below read columns by position, so the select
            // list order must stay in step with them.
            Cursor rs = database.rawQuery("SELECT  a.title,a.url,a.savePath,a.chapterId,a.parentId,a.level,a.state,a.type from rco a ,icr_rco c " +
                    "WHERE c.courseId=? and a.chapterId= c.chapterId  ", new String[]{String.valueOf(courseId)});
            while (rs.moveToNext()) {
                ChapterInfo chapterInfo = new ChapterInfo();
                chapterInfo.setTitle(rs.getString(0));
                chapterInfo.setUrl(rs.getString(1));
                chapterInfo.setSavePath(rs.getString(2));
                chapterInfo.setId(rs.getLong(3));
                chapterInfo.setParentId(rs.getLong(4));
                chapterInfo.setLevel(rs.getInt(5));
                chapterInfo.setState(rs.getString(6));
                chapterInfo.setType(rs.getString(7));
                list.add(chapterInfo);
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    public void close() {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    /**
     * Holds this instance's monitor but opens no transaction, so the caller decides whether the
     * inserts are atomic. Ids already present are skipped. A duplicate inside the list is inserted
     * once, because the second count query sees the first insert on the same database. An
     * exception ends the loop and leaves the earlier inserts in place.
     */
    public synchronized void insertChapters(SQLiteDatabase db, List list) {
        try {

            for (Iterator iter = list.iterator(); iter.hasNext(); ) {
                ChapterInfo chapterInfo = (ChapterInfo) iter.next();
                Logger.logDebug("插入chapter");
                Cursor cur = db.rawQuery("SELECT count(*)  from rco  WHERE chapterId=?", new String[]{String.valueOf(chapterInfo.getId())});
                if (cur != null) {
                    if ((cur.moveToFirst()) && (cur.getInt(0) == 0)) {
                        // Values follow the column list, e.g. getParentId goes to parentId and
                        // getState goes to state.
                        db.execSQL(
                                "INSERT INTO rco( chapterId,type,title,url,savePath,parentId,level,state) VALUES(?,?,?,?,?,?,?,?)"
                                , new Object[]{
                                chapterInfo.getId(), chapterInfo.getType(),
                                chapterInfo.getTitle(), chapterInfo.getUrl(),
                                chapterInfo.getSavePath(), chapterInfo.getParentId(), chapterInfo.getLevel()
                                , chapterInfo.getState()});
                    }
                    cur.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public synchronized void deleteChapters(List chapterList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db != null && db.isOpen()) {
            try {
                // If the first delete loop throws, the outer catch skips setTransactionSuccessful
                // and endTransaction rolls back every delete.
                db.beginTransaction();
                for (Iterator iterator = chapterList.iterator();
                     iterator.hasNext(); ) {
                    String chapterId = (String) iterator.next();
                    db.execSQL("DELETE FROM rco WHERE chapterId=? ", new Object[]{chapterId});
                }
                try {
                    for (Iterator iterator = chapterList.iterator();
                         iterator.hasNext(); ) {
                        String chapterId = (String) iterator.next();
                        db.execSQL("DELETE FROM rco WHERE chapterId=? ", new Object[]{chapterId});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            }
            db.endTransaction();
        }
    }

    /**
     * Returns the savePath of the first matching row. It returns the empty string when no row
     * matches or the query fails, and null when the stored value is null.
     */
    public String getChapterSavePath(long chapterId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String savepath = "";
        try {
            Cursor rs = database.rawQuery("SELECT   savePath   from rco  WHERE  chapterId=?", new String[]{String.valueOf(chapterId)});
            if (rs.getCount() != 0) {
                rs.moveToFirst();
                savepath = rs.getString(0);
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return savepath;
    }
}
