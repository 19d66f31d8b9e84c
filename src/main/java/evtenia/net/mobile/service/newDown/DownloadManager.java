/*
 * Keeps one process-wide list of DownloadInfo records, loaded through the dao when the singleton
 * is created and passed back to the dao after every add, remove, pause, resume and refresh. Each
 * add or resume builds a fresh downloader set to threadCount (1) with a ChainedDownloadListener,
 * then stores the returned task object and its a() state on the record. Positions given to getTask
 * and resumeTask index this list, so they must lie in 0..getCount()-1.
 */
package evtenia.net.mobile.service.newDown;

import android.content.Context;

import com.b.a.a_2;
import com.b.a.e_2;

import java.util.ArrayList;
import java.util.List;

public final class DownloadManager {
	private static DownloadManager instance;
	private Context context;
	private List tasks;
	a_2 dao;
	private int threadCount = 1;

	private DownloadManager(Context context) {
		// The adapter for the state type is registered first, before the load below reads any
		// stored records.
		com.b.a.a.b.f.a(com.b.a.c.d.class, new DownloadStateAdapter(this)); // 参数一表示枚举类型，参数二适配器
		this.context = context;
		this.dao = a_2.a(this.context);

		try {
			// 获取全部记录
			this.tasks = (List) this.dao.b(com.b.a.a.c.f.a(DownloadInfo.class));
		} catch (com.b.a.b.b e) {
			e.getMessage();
			com.b.a.d.c.c();
		}
		// A load that throws or returns null leaves an empty list, so tasks is never null after
		// construction.
		if (this.tasks == null)
			this.tasks = new ArrayList();
	}

	public static DownloadManager getInstance(Context context) {
		// This is not synchronized, and only the first context passed is kept; later context
		// arguments are ignored.
		if (instance == null) {
			instance = new DownloadManager(context);
		}
		return instance;
	}

	public final int getCount() { // 获取任务数
		return this.tasks.size();
	}

	public final DownloadInfo getTask(int position) { // 返回某一条任务
		return (DownloadInfo) this.tasks.get(position);
	}

	// 添加任务
	public final void addTask(String url, String name, String savePath, long courseId, String imagePath, String period)
			throws com.b.a.b.b {

		DownloadInfo info = new DownloadInfo();
		info.setUrl(url);
		info.setCourseId(courseId);
		info.setImagePath(imagePath);
		info.setPeriod(period);
		info.resetCancelled();
		info.setFinished();
		info.setName(name);
		info.setSavePath(savePath); // 设置保存路径
		// 创建新下载任务
		e_2 downloader = new e_2(30000);
		downloader.a(threadCount);

		// addTask passes the literals true and false here, while resumeTask passes isFinished()
		// and isCancelled() in the same positions, which addTask has set to true and false.
		com.b.a.c.c downloadTask = downloader.a(url, savePath, true, false,
				new ChainedDownloadListener(this, info, (byte) 0));

		info.setTask(downloadTask);
		info.setState(downloadTask.a());
		this.tasks.add(info);
		this.dao.b(info);
	}

	// 删除任务
	public final void removeTask(DownloadInfo info) throws com.b.a.b.b {
		com.b.a.c.c task = info.getTask();
		if (task != null && !task.c()) {
			task.b();
		}

		// The list removes the record by DownloadInfo.equals, that is, by taskId.
		this.tasks.remove(info);

		this.dao.c(info);
	}

	// 是否存在任务
	public final boolean hasTask(String url) {
		boolean result = false;
		int size = this.tasks.size();
		for (int i = 0; i < size; i++) {
			DownloadInfo task = (DownloadInfo) this.tasks.get(i);
			if (task != null && task.getUrl().equals(url)) {
				result = true;
				break;
			}
		}
		return result;
	}

	// 暂停所有任务
	public final void pauseAll() throws com.b.a.b.b {
		for (DownloadInfo info : (List<DownloadInfo>)this.tasks) {
			com.b.a.c.c task = info.getTask();
			// Records with no task, or whose task reports c() as true, are marked STOPPED
			// directly; the whole list then goes to the dao.
			if (task != null && !task.c())
				task.b();
			else
				info.setState(com.b.a.c.d.STOPPED);
		}

		this.dao.a(this.tasks);
	}

	// 恢复任务
	public final void resumeTask(int position) throws com.b.a.b.b {
		DownloadInfo info = (DownloadInfo) this.tasks.get(position);
		// 创建新下载任务
		e_2 downloader = new e_2();
		downloader.a(threadCount);

		com.b.a.c.c downloadTask = downloader.a(info.getUrl(), info
				.getSavePath(), info.isFinished(), info.isCancelled(),
				new ChainedDownloadListener(this, info, (byte) 0));

		info.setTask(downloadTask);
		info.setState(downloadTask.a());

		this.dao.a(info);
	}

	// 刷新所有任务
	public final void refreshTasks() throws com.b.a.b.b {
		for (DownloadInfo info : (List<DownloadInfo>)this.tasks) {
			com.b.a.c.c task = info.getTask();
			if (task != null) {
				info.setState(task.a());
			}
		}
		this.dao.a(this.tasks);
	}
}
