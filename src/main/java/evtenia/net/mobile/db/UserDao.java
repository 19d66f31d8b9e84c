/*
 * Caches users in the local user table so they can be looked up by user name, stored password
 * value and site name. saveUser counts rows for the user name and session key, then updates the
 * existing row or inserts a new one, and findUser reads the same columns back into a User. Columns
 * and User fields pair up by position rather than by name, and both methods follow the same
 * pairing, so a change on one side must be made on the other.
 */
package evtenia.net.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.model.login.User;

/**
 * <p>Description: 用户信息数据表 </p>
 */
public final class UserDao {
	private DatabaseHelper dbHelper = null;
	/**
	 * 上下文环境
	 */
	final MlsApplication app;

	public UserDao(DatabaseHelper dbHelper, MlsApplication app) {
		this.dbHelper = dbHelper;
		this.app  = app;
	}
	
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * <p>
	 * Discription:根据用户名和用户密码，查询本地用户表
	 * </p>
	 * 
	 * @param userName
	 *            用户名
	 * @param userpassword
	 *            用户密码
	 * @param siteName
	 *            站点名称
	 * @return 用户信息类
	 */
	public final User findUser(String userName, String userpassword,String siteName) {
		User u = null;
		SQLiteDatabase sqLiteDatabase = this.dbHelper.getWritableDatabase();
		// Returns null when the database or cursor is null or no row matches.
		if (sqLiteDatabase != null) {
			Cursor cursor = sqLiteDatabase
					.rawQuery("SELECT userid, siteid, name ,department ,lastlogintime  from user where username=? and password=? and siteName=?",
							new String[] { userName, userpassword,siteName });
			if (cursor != null) {
				if (cursor.moveToNext()) {
					u = new User();
					// Pairing shared with saveUser: siteid holds lastLogin, department holds
					// email, lastlogintime holds avatar, and the user name comes from the argument
					// rather than the row.
					u.setId(cursor.getInt(0));
					u.setLastLogin(cursor.getInt(1));
					u.setUserId(userName);
					u.setNickName(cursor.getString(2));
					u.setEmail(cursor.getString(3));
					u.setAvatar(cursor.getString(4));
				}
				cursor.close();
			}
		}

		return u;
	}
	
	/** 
	 * <p>Discription: 更新或插入用户信息</p>
	 * @param user 用户信息
	 */
	public final void saveUser(User user) {
		SQLiteDatabase sqLiteDatabase = null;
		try {
			sqLiteDatabase = this.dbHelper.getWritableDatabase();
			Cursor cursor = sqLiteDatabase.rawQuery("SELECT    count(*)  "
					+ " from user WHERE  username=? and siteName=?",
					new String[] { user.getUserId(), user.getSessionKey() });
			// count(*) always yields one row, even when nothing matches, so column 0 is present.
			cursor.moveToFirst();
			int n = cursor.getInt(0);
			
			cursor.close();
			if (n != 0) {
				sqLiteDatabase
						.execSQL(
								"update user set userid=? , siteid=? ,password=? , name=?  ,department=?  ,lastlogintime=?  where userid=?",
								new Object[] { user.getId(),
										user.getLastLogin(),
										user.getMaskedMobile(),
										user.getNickName(), user.getEmail(),
										user.getAvatar(), user.getId() });
			} else {
				// The password column receives getMaskedMobile() and siteName receives
				// getSessionKey(); findUser matches against these stored values.
				sqLiteDatabase.execSQL("INSERT INTO user(userid ,"
						+ "siteid ,username , password  , "
						+ "name ,department ,lastlogintime ,siteName"
						+ ") VALUES(?,?,?,?,?,?,?,?)",
						new Object[] { 
						user.getId(),
						user.getLastLogin(),
						user.getUserId(),
						user.getMaskedMobile(),
						user.getNickName(),
						user.getEmail(),
						user.getAvatar(),
						user.getSessionKey()
						});

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			 // Closed in finally, also when the query or write throws.
			 if(sqLiteDatabase!=null)
				 sqLiteDatabase.close();
		}

	}
	
	/** 
	 * <p>Discription: 判断数据库中是否有用户数据</p>
	 * @return 用户数据存在true 不存在false
	 */
	public final boolean hasUsers() {
		SQLiteDatabase sqLiteDatabase = null;
		try {
			// Returns true when the table holds at least one row, and false when it is empty or
			// the query throws.
			sqLiteDatabase = this.dbHelper.getWritableDatabase();
			Cursor cursor = sqLiteDatabase.rawQuery("SELECT    count(*)  "
					+ " from user" , null);
			cursor.moveToFirst();
			int n = cursor.getInt(0);
			cursor.close();
			if (n != 0)
				return true;
			else
				return false;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(sqLiteDatabase!=null)
				sqLiteDatabase.close();
		}

		return false;
	}
}
