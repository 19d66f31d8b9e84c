/*
 * Pulls calendar entries from a remote service every 30 seconds and inserts each one into the
 * device calendar provider as an event with a 30-minute reminder. runSyncLoop blocks its thread
 * forever. Each pass reads the first calendar's _id into calendarId, then sends a request carrying
 * a lower time bound and passes the reply to handleSyncResult, which writes rows under that
 * calendarId. lastSyncTime is shared between passes and advances only after a reply whose revision
 * is not -1. Toasts are posted through the context cast to Activity, so the context must be an
 * Activity.
 */
package com.renrirex.iplat4mandroid.calendar;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.format.Time;
import android.util.Log;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Table;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.login.UserSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

public final class CalendarSync {
	Context context;
	private Timer timer;
	private Date lastSyncTime;
	String calendarId = "";
	private static String calendarsUri = "";
	private static String eventsUri = "";
	private static String remindersUri = "";
	static {
		// Provider URIs are picked by API level: level 8 and above uses the com.android.calendar
		// authority, and older levels use the calendar authority.
		if(Integer.parseInt(Build.VERSION.SDK) >= 8) {
			calendarsUri = "content://com.android.calendar/calendars";
			eventsUri = "content://com.android.calendar/events";
			remindersUri = "content://com.android.calendar/reminders";
		} else {
			calendarsUri = "content://calendar/calendars";
			eventsUri = "content://calendar/events";
			remindersUri = "content://calendar/reminders";
		}
	}
	
	// Constructors -----------------------------------------------------------
	public CalendarSync(Context context) {
		this.context = context;
	}
	
	// Privates  -------------------------------------------------------------
	private void handleSyncResult(Database outInfo) {
		// A revision of -1 is treated as a failed call, and only the network warning toast is
		// shown.
		if (outInfo.getRevision() != -1) {
			// One ContentValues is reused for every row, and each row overwrites every key it
			// puts.
			ContentValues values = new ContentValues();
			Table entityData = outInfo
					.getTable("result");
			Time startTime = new Time(), endTime = new Time();
			int count = 0;
			try {
				count = entityData.getRowCount();
				if (count == 0) {
					return;
				}
				for (int i = 0; i < count; i++) {
					try {
					// 表 event 中的字段
					values.put("title",
							entityData.getStringAt(i, "title"));
					values.put("description", entityData
							.getStringAt(i, "description"));
					values.put("eventLocation", entityData
							.getStringAt(i, "eventLocation"));
					values.put("calendar_id", calendarId);

					// dtstart and dtend are cut at fixed positions: year 0–4, month 5–7, day 8–10,
					// hour 11–13, minute 14–16, second 17–19. A string that is shorter or laid out
					// differently throws, which skips only this row.
					int d_s = Integer
							.parseInt(entityData.getStringAt(i, "dtstart")
									.substring(17, 19));
					int d_e = Integer.parseInt(entityData.getStringAt(i, "dtend")
							.substring(17, 19));
					int min_s = Integer.parseInt(entityData.getStringAt(i, "dtstart")
							.substring(14, 16));
					int min_e = Integer.parseInt(entityData.getStringAt(i, "dtend")
							.substring(14, 16));
					int hour_s = Integer.parseInt(entityData.getStringAt(i, "dtstart")
							.substring(11, 13));
					int hour_e = Integer.parseInt(entityData.getStringAt(i, "dtend")
							.substring(11, 13));
					int day_s = Integer.parseInt(entityData.getStringAt(i, "dtstart")
							.substring(8, 10));
					int day_e = Integer.parseInt(entityData.getStringAt(i, "dtend")
							.substring(8, 10));
					// One is subtracted because Time and Calendar count months from zero, so "03"
					// becomes 2.
					int mon_s = Integer.parseInt(entityData.getStringAt(i, "dtstart")
							.substring(5, 7)) - 1;
					int mon_e = Integer.parseInt(entityData.getStringAt(i, "dtend")
							.substring(5, 7)) - 1;
					int year_s = Integer.parseInt(entityData.getStringAt(i, "dtstart")
							.substring(0, 4));
					int year_e = Integer.parseInt(entityData.getStringAt(i, "dtend")
							.substring(0, 4));

					int day_offset = day_e - day_s, mon_offset = mon_s - mon_e;
					int year_offset = year_s - year_e;
					// 起止日期不同时，结束日期顺延一天

					Calendar c = Calendar.getInstance();
					// When the start and end dates differ in day, month or year, the end day moves
					// one later. For example, start day 5 and end day 7 give an end day of 8.
					if (day_offset - 0 != 0 || mon_offset - 0 != 0 || year_offset - 0 != 0) {
						++day_e;

						try {

							c.set(year_e, mon_e, day_e);

						} catch (Exception e) {

							if (mon_e == 12) {
								++year_e;
								mon_e = 0;
							} else {
								++mon_e;
							}

							day_e = 1;
						}

					}
					// Time.set takes its arguments as second, minute, hour, day of month, month,
					// year, in that order.
					startTime.set(d_s, min_s, hour_s, day_s, mon_s, year_s);

					endTime.set(d_e, min_e, hour_e, day_e, mon_e, year_e);
					// toMillis normalizes its fields, so an end day pushed past the month's last
					// day rolls into the next month.
					values.put("dtstart", startTime.toMillis(true));
					values.put("dtend", endTime.toMillis(true));
					values.put("hasAlarm", 1); // 设置有闹钟提醒
					values
							.put("allDay", entityData.getStringAt(i, "isfull")); // 设置全天事件

					// insert returns the new event's URI, whose last path segment is the event id
					// that the reminder row needs.
					Uri uri = context.getContentResolver().insert(
							Uri.parse(eventsUri), values);
					// get the event ID that is the last element in the Uri
					long eventID = Long.parseLong(uri.getLastPathSegment());

					/***************** Event: Reminder(reminder table) *******************/
					ContentValues reminders = new ContentValues();

					reminders.put("event_id", eventID);
					reminders.put("minutes", 30);
					// the time before the event to remind, or you can say
					// advance time.
					context.getContentResolver().insert(
							Uri.parse(remindersUri), reminders);
					} catch (Exception e) {
						// A failed row is logged and the loop moves on to the next row.
						Log.e("CalendarSync", "setSync Exception: row " + i, e);
					}
				}
				// count is the number of rows in the reply, not the number inserted.
				showToast("已同步完成 " + count + " 条新的日程");
			} catch (Exception e1) {
				String errorMsg = "setSync Exception: " + e1.getMessage();
				Log.e("CalendarSync", errorMsg, e1);
				showToast("当前网络状况不佳！请稍候再试！");
			}

		} else {
			String errorMsg = "inInfo.getStatus() = -1  :  "
					+ outInfo.getTag();
			showToast("当前网络状况不佳！请稍候再试！");
		}
	}
	
	/**
	 * ToastTask is run on the UI thread, so this can be called from the sync loop's thread.
	 */
	private void showToast(String msg) {
		((Activity)context).runOnUiThread(new ToastTask(this, msg));
	}
	
	// Publics ---------------------------------------------------------------
	public final void runSyncLoop() {
        
        // The loop's only exit is an interrupt during the sleep.
        while(true) {
			boolean isReceived = false;
			Cursor cursor = null;
			// With no session, no calendar lookup and no request happen on this pass.
			if(UserSession.getInstance() != null) {
				cursor = context.getContentResolver().query(
						Uri.parse(calendarsUri.toString()), null, null,
						null, null);

				if (cursor == null) {
					showToast("获取帐户失败！请确认您的移动设备支持Google帐户设置！");
				} else {
					int count = cursor.getCount();
					if (count > 0) {
						isReceived = true;
						cursor.moveToFirst();
						// Only the first calendar row's _id is used as the target calendar.
						calendarId = cursor.getString(cursor
								.getColumnIndex("_id"));
					}
					cursor.close();
				}
			}
			
			if(isReceived) {
	        	// 创建请求
				Database inInfo = new Database();

				// 请求详单参数
				inInfo.put3("projectName", "spesmobile");
				inInfo.put3("serviceName", "SMPOCalInfoMobileClient");
				inInfo.put3("methodName", "getCalInfo");

				// On the first pass the lower bound is one month before now, keeping the current
				// time of day.
				Calendar date1 = Calendar.getInstance();
				date1.add(Calendar.MONTH, -1);
				Date dt = new Date();

				int year = date1.get(Calendar.YEAR);
				int month = date1.get(Calendar.MONTH);
				int day = date1.get(Calendar.DAY_OF_MONTH);

				// Date.setYear 需要的是减去 1900 后的年份
				dt.setYear(year - 1900);
				dt.setMonth(month);
				dt.setDate(day);

				if (lastSyncTime != null) {
					dt = lastSyncTime;
				}
				// The request time is taken before the call, so entries changed while the call
				// runs fall inside the next request's bound.
				Date requestTime = new Date();

				// SSSSSS fills in milliseconds padded to six digits, so 45 ms formats as 000045.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss.SSSSSS");
				String resString = sdf.format(dt);

				// 请求参数
				inInfo.put3("lastUpdateTime ", resString.toString());
				// 请求参数
				inInfo.put3("userid ", UserSession.getInstance().getUserId());
				inInfo.put3("parameter_compressdata", "true");
				inInfo.put3("parameter_encryptdata", "true");
				if (EiService.getInstance().getStateManager() != null) {
					final Database outInfo = (Database) EiService.getInstance()
							.getStateManager().execute(inInfo);
					handleSyncResult(outInfo);
					// lastSyncTime advances on any reply that is not -1, even if some row inserts
					// failed.
					if (outInfo.getRevision() != -1) {
						lastSyncTime = requestTime;
					}
				} else {
					showToast("当前网络状况不佳！请稍候再试！");
				}
			}
				
			// 无论本轮是否取得日历，都等待30秒再试
			try {
				// The interrupt flag is restored before returning, so the caller can still see the
				// interrupt.
				Thread.sleep(30000L);
			} catch (InterruptedException e) {
				e.getMessage();
				Thread.currentThread().interrupt();
				return;
			}
        }
	}
	
}
