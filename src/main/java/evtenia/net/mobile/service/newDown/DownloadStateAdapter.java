/*
 * Converts the download state type for an INTEGER column: from a cursor's int, from a name (null
 * stays null), and back to an int, each through the state type's own methods.
 */
package evtenia.net.mobile.service.newDown;

import android.database.Cursor;

final class DownloadStateAdapter implements com.b.a.a.b.e {
	// 设置数据库的适配器类型
	final DownloadManager manager;

	DownloadStateAdapter(DownloadManager manager) {
		this.manager = manager;
	}

	@Override
	public String a() { // 表示这是int 类型的sql数据类型
		return "INTEGER";
	}

	// 由数据库中的int值转化成枚举
	@Override
	public Object a(Cursor cursor, int columnIndex) {
		return com.b.a.c.d.a(cursor.getInt(columnIndex));
	}

	// 由名称转化成枚举
	@Override
	public Object a(String state) {
		return state == null ? null : com.b.a.c.d.valueOf(state);
	}

	// 由Object转换成int
	@Override
	public Object a(Object o) {
		return ((com.b.a.c.d) o).a();
	}
}
