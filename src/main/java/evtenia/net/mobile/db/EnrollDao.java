/*
 * Maintains the learn_enroll row that ties a course to the current user. That row holds the zip
 * save path, download state, finish flag and date, unzip state, ltimes, states and selected
 * values. saveEnrollment creates or resets the row, the update methods change individual columns,
 * and updateFinishDate marks the row finished, while the getters and isCourseFinished read these
 * values back. Each statement is scoped to courseId and app.getCurrentUser().getId().
 * saveEnrollment and the column updates hold a static lock shared by all instances, while the
 * synchronized methods lock the instance itself, which is a separate monitor.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import evtenia.net.mobile.MlsApplication;

public final class EnrollDao {

    final MlsApplication app;
    private DatabaseHelper dbHelper;

    /**
     * Static, so the lock-guarded writes of every EnrollDao instance run one at a time. It does
     * not exclude the synchronized methods, which hold the instance's monitor.
     */
    private static final byte[] lock = new byte[0];


    public EnrollDao(DatabaseHelper dbHelper, MlsApplication app) {
        this.dbHelper = dbHelper;
        this.app = app;
    }

    /**
     * Uses the database the caller passes and returns the zip save path of the first matching row.
     * It returns null when the user has no enrollment for the course, and query errors propagate.
     */
    public synchronized String getZipSavePath(SQLiteDatabase database, long courseId) {
        String zipUrl = null;
        Cursor rs = database.rawQuery("SELECT  c.zipSavePath  FROM learn_enroll c WHERE  c.courseId=?  and c.userid=?",
                new String[]{String.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
        if (rs.getCount() != 0) {
            rs.moveToFirst();
            zipUrl = rs.getString(0);
        }
        rs.close();
        return zipUrl;
    }

    public void close() {
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    /*
    finishUnzip:
    0: ready no unzip state
    1: finish unzip
    2: unzip error
     */


    public void updateEnrollDownloadState(int downloadState, long courseId) {
        // There is no try block, so an SQL error propagates to the caller after the lock is
        // released.
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("update learn_enroll set downloadState=? where courseId=? and userid=?"
                    , new Object[]{downloadState, Long.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
        }
    }

    /**
     * Works as an upsert: it counts existing rows for the course and user, then inserts or
     * updates. Both paths clear finishDate, set finishSum to 0, set downloadState to 5 and set
     * createDate to the current time in milliseconds, so re-enrolling a finished course makes it
     * unfinished again. finishUnzip is not written, so an existing row keeps its unzip state.
     * Errors are printed and swallowed.
     */
    public void saveEnrollment(SQLiteDatabase database, long courseId, String ltimes, String zipSavePath,
                               String states, String selected) {
        synchronized (lock) {
            try {
                long currentTime = System.currentTimeMillis();
                Cursor c = database.rawQuery("SELECT count(*)  FROM learn_enroll WHERE courseId=? and userid=?",
                        new String[]{String.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())}
                );
                c.moveToFirst();
                int isEnroll = c.getInt(0);
                c.close();
                if (isEnroll == 0) {
                    database.execSQL("INSERT INTO learn_enroll(courseId,userid ,finishDate,zipSavePath,createDate,finishSum ,ltimes" +
                                    ",downloadState,states,selected) " +
                                    "VALUES(?,?,?,?,?,?,?,?,?,?)",
                            new Object[]{courseId, app.getCurrentUser().getId(), null, zipSavePath, currentTime, 0, ltimes
                                    , 5, states, selected}
                    );
                } else {
                    database.execSQL("update learn_enroll set  finishDate=?,zipSavePath=?,createDate=?,finishSum=?,ltimes=?" +
                                    ",downloadState=?,states=?,selected=? WHERE courseId=? and userid=?"
                            ,
                            new Object[]{null, zipSavePath, currentTime, 0, ltimes
                                    , 5, states, selected, Long.valueOf(courseId),
                                    app.getCurrentUser().getId()
                            }
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets finishSum to 1, the flag that isCourseFinished, getFinishedZipSavePath and the
     * finished-course queries in DownloadDao select on.
     */
    public void updateFinishDate(String finishDate, long courseId) {
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("update learn_enroll set finishDate=? ,finishSum=1  where " +
                    "courseId=? and userid=? "
                    , new Object[]{finishDate, Long.valueOf(courseId),
                    String.valueOf(app.getCurrentUser().getId())
            });
        }
    }

    /**
     * Returns true only when finishSum reads exactly 1. A missing row leaves count at 0, and a
     * query error is printed; both give false.
     */
    public synchronized boolean isCourseFinished(long courseId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(
                    "SELECT  c.finishSum  FROM learn_enroll c WHERE  c.courseId=? and userid=? ",
                    new String[]{String.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }

            int isFinished = 1;

            if (isFinished == count) {
                cursor.close();
                return true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Returns null both when no enrollment exists and when the enrollment is not finished yet,
     * because the query itself requires finishSum=1.
     */
    public synchronized String getFinishedZipSavePath(long courseId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String finishedDir = null;
        Cursor cursor = database.rawQuery(
                "SELECT  c.zipSavePath  FROM learn_enroll c WHERE  c.courseId=? and c.userid=?  and finishSum=1",
                new String[]{String.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            finishedDir = cursor.getString(0);
        }
        cursor.close();

        return finishedDir;
    }


    /**
     * Unlike most setters here, errors are caught and printed, so the caller cannot tell whether
     * ltimes changed.
     */
    public void updateLtimes(String times, long courseId) {
        try {
            synchronized (lock) {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                db.execSQL("update learn_enroll set ltimes=? where " +
                                "courseId=? and userid=? "
                        , new Object[]{times, Long.valueOf(courseId),
                        String.valueOf(app.getCurrentUser().getId())
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes the enrollment inside a transaction. It runs only when the helper returns an open
     * database; otherwise nothing happens.
     */
    public synchronized void deleteEnroll(long courseId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db != null && db.isOpen()) {
            db.beginTransaction();
            try {
                db.execSQL("DELETE FROM learn_enroll   WHERE   courseId=?  and  userid=?", new String[]{String.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            }

            db.endTransaction();
        }

    }


    public void updateSelected(String selected, long courseId) {
        try {
            synchronized (lock) {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                db.execSQL("update learn_enroll set selected=? where " +
                                "courseId=? and userid=? "
                        , new Object[]{selected, Long.valueOf(courseId),
                        String.valueOf(app.getCurrentUser().getId())
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets finishUnzip to 1. markUnzipFailed writes 2 and resetUnzipState writes 0, following the
     * finishUnzip codes listed above.
     */
    public void markUnzipFinished(long courseId) {
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("update learn_enroll set finishUnzip=1 where courseId=? and userid=?"
                    , new Object[]{Long.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
        }
    }

    public void updateStates(String states, long courseId) {
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("update learn_enroll set states=? where courseId=? and userid=?"
                    , new Object[]{states, Long.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
        }
    }

    public void markUnzipFailed(long courseId) {
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("update learn_enroll set finishUnzip=2 where courseId=? and userid=?"
                    , new Object[]{Long.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())}
            );
        }
    }

    public void resetUnzipState(long courseId) {
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("update learn_enroll set finishUnzip=0 where courseId=? and userid=?"
                    , new Object[]{Long.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
        }
    }

    /**
     * Returns the stored finishUnzip code, or 0 when no row exists or the query fails, so a
     * missing enrollment looks the same as the ready state.
     */
    public int getUnzipState(long courseId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT  c.finishUnzip  FROM learn_enroll c WHERE  c.courseId=? and c.userid=?  ",
                    new String[]{String.valueOf(courseId), String.valueOf(app.getCurrentUser().getId())});
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
}
