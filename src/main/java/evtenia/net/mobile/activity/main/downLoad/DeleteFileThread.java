package evtenia.net.mobile.activity.main.downLoad;

import java.io.File;

//删除文件的线程
  final class DeleteFileThread extends Thread {
	final DeleteConfirmListener confirmListener;
    private final String path;

    DeleteFileThread(DeleteConfirmListener deleteconfirmlistener, String filePath) {
    	
        super();
        confirmListener = deleteconfirmlistener;
        path = filePath;
    }

    @Override
    public final void run() {
    	// Database rows and the course folder are cleared before the single file is deleted.
    	confirmListener.clickListener.adapter.removeItemData();//清除所选课程的所有下载信息
      File f = new File(path);
      // Only a regular file is deleted; a missing path or a directory is skipped.
      if (f.isFile())
        f.delete();
    }
  }
