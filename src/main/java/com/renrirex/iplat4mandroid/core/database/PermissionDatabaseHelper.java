/*
 * Opens and versions the SQLite file that stores permissions, their data and a single metadata
 * row, through the platform's SQLiteOpenHelper. The path and the last writable handle live in
 * static fields, so every instance shares them and the most recently constructed helper decides
 * the path; getDatabase returns null until openWritable has run. On first open onCreate builds
 * three tables and seeds row 1 of t_metadata with a JSON-serialized Database holding default
 * parameters, sync timestamps and lookup tables. onUpgrade drops all three tables and rebuilds
 * them the same way, so any version change erases stored data.
 */
package com.renrirex.iplat4mandroid.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.renrirex.iplat4mandroid.core.ei.data.Column;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Schema;
import com.renrirex.iplat4mandroid.core.util.json.EiJsonWriter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class PermissionDatabaseHelper extends SQLiteOpenHelper
{
    /**
     * Shared handle set by openWritable; callers of getDatabase see null before that call and the
     * handle of whichever instance opened last afterwards.
     */
    private static SQLiteDatabase database;
    public static String databasePath;
    
    public PermissionDatabaseHelper(final Context context, final String databasePath) {
        // Schema version 6; when an existing file carries a lower version, the first
        // getWritableDatabase call runs onUpgrade, which wipes every table.
        super(context, databasePath, null, 6);
        // Written to the static field so the static databaseExists can probe the same file; a
        // later instance with another path replaces it for all instances.
        PermissionDatabaseHelper.databasePath = databasePath;
    }
    
    public static SQLiteDatabase getDatabase() {
        return PermissionDatabaseHelper.database;
    }
    
    /**
     * Probes the file by opening it and returns true only when that open succeeds.
     */
    private static boolean databaseExists() {
        SQLiteDatabase db = null;
        try {
            // Flag 1 is SQLiteDatabase.OPEN_READONLY; a missing or unreadable file throws
            // SQLiteException, which leaves db null and yields false.
            db = SQLiteDatabase.openDatabase(PermissionDatabaseHelper.databasePath, null, 1);
        }
        catch (SQLiteException ex) {}
        if (db != null) {
            // Closed right away, since the handle only serves as proof that the file opens.
            db.close();
        }
        return db != null;
    }
    
    public final boolean openWritable() {
    	// The first call creates or upgrades the file through onCreate or onUpgrade before
    	// returning, and the result is kept statically for getDatabase.
    	PermissionDatabaseHelper.database = this.getWritableDatabase();
        return PermissionDatabaseHelper.database != null;
    }
    
    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
            // The table is named t_permision here and in onUpgrade's DROP; the two names must stay
            // identical, or an upgrade leaves the old table in place and this CREATE fails.
            sqLiteDatabase.execSQL("create table t_permision(_id INTEGER PRIMARY KEY AUTOINCREMENT, permission_id TEXT,permission_type TEXT, permision_type_name TEXT, is_read TEXT,permission_form_id TEXT,target_state_code TEXT,final_state_code TEXT,update_time TEXT, is_transfer_finished TEXT, permission_title TEXT, permission_info0 TEXT,permission_info1 TEXT, permission_info2 TEXT, permission_info3 TEXT,permission_info4 TEXT,permission_info5 TEXT,permission_info6 TEXT,permission_info7 TEXT,permission_info8 TEXT,permission_info9 TEXT)");
            sqLiteDatabase.execSQL("create table t_permission_data(_id INTEGER primary key,permission_data TEXT,permission_data_to_server TEXT)");
            sqLiteDatabase.execSQL("create table t_metadata(_id INTEGER PRIMARY KEY, metadata_value TEXT not null)");
        // The seed metadata is assembled in memory as a Database and stored as one JSON string
        // rather than as separate rows.
        final Database database = new Database();
        database.setVersion("Metadata");
        database.put3("parameter.userid", "admin");
        database.put3("parameter.password", "admin");
        database.put3("parameter.deviceid", "android");
        database.put3("parameter.clienttypeid", "android");
        database.put3("parameter.clienidtversion", Integer.valueOf(1));
        final Calendar instance = Calendar.getInstance();
        // Field 5 is Calendar.DATE, so the clock moves back seven days; all three sync timestamps
        // below start one week before the file was created, so a file created at 09:30 gets 09:30
        // seven days earlier.
        instance.add(5, -7);
        // Formatted with the default locale and time zone, so readers of these values must parse
        // the same pattern.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        database.put3("last_permission_download", simpleDateFormat.format(instance.getTime()));
        database.put3("last_permission_sync_time_key", simpleDateFormat.format(instance.getTime()));
        database.put3("last_report_download_time_key", simpleDateFormat.format(instance.getTime()));
        // Stored as the text "true" rather than as a Boolean object.
        database.put3("is_deffrent_sync_time_key", Boolean.TRUE.toString());
        database.put3("normal_sync_interval", Integer.valueOf(1));
        database.put3("night_sync_interval", Integer.valueOf(2));
        // Each lookup table first receives a schema with its columns and then rows keyed by those
        // column names; rows are added through getTable after getOrCreateTable has made the table
        // exist.
        final Schema schema = new Schema();
        schema.addColumn(new Column("code"));
        schema.addColumn(new Column("name"));
        database.getOrCreateTable("nextstep").mergeSchema(schema);
        final Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("code", "Office-r1");
        hashMap.put("name", "送办公室");
        database.getTable("nextstep").addRow(hashMap);
        final Map<String, String> hashMap2 = new HashMap<String, String>();
        hashMap2.put("code", "Leader-r1");
        hashMap2.put("name", "阅件");
        database.getTable("nextstep").addRow(hashMap2);
        final Map<String, String> hashMap3 = new HashMap<String, String>();
        hashMap3.put("code", "Leader-r2");
        hashMap3.put("name", "批件");
        database.getTable("nextstep").addRow(hashMap3);
        final Map<String, String> hashMap4 = new HashMap<String, String>();
        hashMap4.put("code", "Leader-r3");
        hashMap4.put("name", "抄报领导");
        database.getTable("nextstep").addRow(hashMap4);
        final Schema schema2 = new Schema();
        schema2.addColumn(new Column("code"));
        schema2.addColumn(new Column("name"));
        // The person table uses the same code and name layout as nextstep and is seeded with ten
        // rows.
        database.getOrCreateTable("person").mergeSchema(schema2);
        final Map<String, String> hashMap5 = new HashMap<String, String>();
        hashMap5.put("code", "029550");
        hashMap5.put("name", "示例甲  同志");
        database.getTable("person").addRow(hashMap5);
        final Map<String, String> hashMap6 = new HashMap<String, String>();
        hashMap6.put("code", "046231");
        hashMap6.put("name", "示例乙  同志");
        database.getTable("person").addRow(hashMap6);
        final Map<String, String> hashMap7 = new HashMap<String, String>();
        hashMap7.put("code", "013537");
        hashMap7.put("name", "示例丙  同志");
        database.getTable("person").addRow(hashMap7);
        final Map<String, String> hashMap8 = new HashMap<String, String>();
        hashMap8.put("code", "045300");
        hashMap8.put("name", "示例丁  同志");
        database.getTable("person").addRow(hashMap8);
        final Map<String, String> hashMap9 = new HashMap<String, String>();
        hashMap9.put("code", "029739");
        hashMap9.put("name", "示例戊  同志");
        database.getTable("person").addRow(hashMap9);
        final Map<String, String> hashMap10 = new HashMap<String, String>();
        hashMap10.put("code", "011843");
        hashMap10.put("name", "示例己  同志");
        database.getTable("person").addRow(hashMap10);
        final Map<String, String> hashMap11 = new HashMap<String, String>();
        hashMap11.put("code", "045639");
        hashMap11.put("name", "示例庚  同志");
        database.getTable("person").addRow(hashMap11);
        final Map<String, String> hashMap12 = new HashMap<String, String>();
        hashMap12.put("code", "100047");
        hashMap12.put("name", "示例辛  同志");
        database.getTable("person").addRow(hashMap12);
        final Map<String, String> hashMap13 = new HashMap<String, String>();
        hashMap13.put("code", "047723");
        hashMap13.put("name", "示例壬  同志");
        database.getTable("person").addRow(hashMap13);
        final Map<String, String> hashMap14 = new HashMap<String, String>();
        hashMap14.put("code", "047381");
        hashMap14.put("name", "示例癸  同志");
        database.getTable("person").addRow(hashMap14);
        final Schema schema3 = new Schema();
        schema3.addColumn(new Column("name"));
        // commonlanguage and commonviews carry only a name column.
        database.getOrCreateTable("commonlanguage").mergeSchema(schema3);
        final Map<String, String> hashMap15 = new HashMap<String, String>();
        hashMap15.put("name", "请");
        database.getTable("commonlanguage").addRow(hashMap15);
        final Schema schema4 = new Schema();
        schema4.addColumn(new Column("name"));
        database.getOrCreateTable("commonviews").mergeSchema(schema4);
        final Map<String, String> hashMap16 = new HashMap<String, String>();
        hashMap16.put("name", "圈阅");
        database.getTable("commonviews").addRow(hashMap16);
        final Map<String, String> hashMap17 = new HashMap<String, String>();
        hashMap17.put("name", "拟同意");
        database.getTable("commonviews").addRow(hashMap17);
        final Map<String, String> hashMap18 = new HashMap<String, String>();
        hashMap18.put("name", "同意");
        database.getTable("commonviews").addRow(hashMap18);
        final Map<String, String> hashMap19 = new HashMap<String, String>();
        hashMap19.put("name", "阅知");
        database.getTable("commonviews").addRow(hashMap19);
        final Map<String, String> hashMap20 = new HashMap<String, String>();
        hashMap20.put("name", "阅办");
        database.getTable("commonviews").addRow(hashMap20);
        final Map<String, String> hashMap21 = new HashMap<String, String>();
        hashMap21.put("name", "阅研");
        database.getTable("commonviews").addRow(hashMap21);
        final Map<String, String> hashMap22 = new HashMap<String, String>();
        hashMap22.put("name", "安排参加");
        database.getTable("commonviews").addRow(hashMap22);
        final Map<String, String> hashMap23 = new HashMap<String, String>();
        hashMap23.put("name", "修改后报出");
        database.getTable("commonviews").addRow(hashMap23);
        // The whole structure, values and all four tables, becomes one JSON string.
        final String toJSON = EiJsonWriter.write(database);
        final ContentValues contentValues = new ContentValues();
        // Fixed id 1 keeps the metadata in a single known row; a second insert with the same id
        // would conflict on the primary key.
        contentValues.put("_id", "1");
        contentValues.put("metadata_value", toJSON);
        sqLiteDatabase.insert("t_metadata", null, contentValues);
    }
    
    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        this.getClass().getName();
        final String message = "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data";
        // Tables are dropped before onCreate because its CREATE TABLE statements fail while the
        // tables still exist; all stored permissions and metadata are lost.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS t_permision");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS t_permission_data");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS t_metadata");
        this.onCreate(sqLiteDatabase);
    }
    
    static {
        PermissionDatabaseHelper.database = null;
        PermissionDatabaseHelper.databasePath = null;
    }
}
