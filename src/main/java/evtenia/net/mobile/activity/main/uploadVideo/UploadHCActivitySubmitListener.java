/*
 * Click handler that copies the form into uploadInfo and validates it. It then records the entry
 * through saveUploadRecord and starts a FileUploadTask, which sends the whole file in a single
 * request.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.view.View;
import android.widget.Toast;

/**
 * 上传开始：1、验证输入，不合法时提示 2、合法时开始上传。
 */
final class UploadHCActivitySubmitListener implements View.OnClickListener {

	final UploadHCActivity1 activity;
	
	UploadHCActivitySubmitListener(final UploadHCActivity1 activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		String[] s = new String[2];
		if (activity.titleEdit == null
				|| activity.titleEdit.getText().equals("")) {
			s[0] = "";
			activity.uploadInfo.setTitle("uplaodVideo");
		} else {
			activity.uploadInfo.setTitle(activity.titleEdit.getText()
					.toString());
			s[0] = activity.titleEdit.getText().toString();
		}

		if (activity.contentEdit == null
				|| activity.contentEdit.getText().equals("")) {
			activity.uploadInfo.setAuthor("uploadtest");
			s[1] = "";
		} else {
			activity.uploadInfo.setAuthor(activity.contentEdit.getText()
					.toString());
			s[1] = activity.contentEdit.getText().toString();
		}

		activity.uploadInfo.setCount(1);

		// A nonzero result is shown as a string resource id, and nothing is uploaded.
		int i = activity.checkInput();

		if (i != 0)
			// 校验输入
			Toast.makeText(activity, i, Toast.LENGTH_SHORT).show();
		else {

			// filePath is set on the activity before the task is built, because FileUploadTask's
			// constructor reads it to get the file length.
			activity.filePath = activity.pathView.getText().toString();
			String fileName = activity.fileName;
			String ext = fileName.substring(fileName.lastIndexOf(".") + 1,
					fileName.length()).toLowerCase();

			activity.uploadInfo.setNote(fileName);
			activity.uploadInfo.setLink(ext);

			String s1 = activity.titleEdit.getText().toString();
			String s2 = activity.contentEdit.getText().toString();

			// With an empty path, nothing is saved or sent and no message is shown.
			if (activity.filePath == null || activity.filePath.equals("")) {
			} else {
				activity.saveUploadRecord(s1, s2);
				final FileUploadTask uploadTask = new FileUploadTask(activity);
				uploadTask.execute();
			}
		}
	}
	
}
