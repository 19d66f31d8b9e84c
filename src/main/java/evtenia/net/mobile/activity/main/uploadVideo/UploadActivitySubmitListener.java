/*
 * Click handler that fills the activity's uploadInfo from the form and validates it. On success it
 * opens the chosen file, reads one chunk at the sentChunks offset and hands it to uploadChunk,
 * then shows dialog 1.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * 上传开始：1、验证输入，不合法时提示 2、合法时开始上传。
 */
final class UploadActivitySubmitListener implements View.OnClickListener {
	final UploadActivity activity;

	UploadActivitySubmitListener(UploadActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {

		if (activity.titleEdit == null
				|| activity.titleEdit.getText().toString().equals(""))
			activity.uploadInfo.setTitle("uplaodVideo");
		else
			activity.uploadInfo.setTitle(activity.titleEdit.getText()
					.toString());

		if (activity.contentEdit == null
				|| activity.contentEdit.getText().toString().equals(""))
		{
			activity.uploadInfo.setAuthor("uploadtest");
		}
		else
			activity.uploadInfo.setAuthor(activity.contentEdit.getText()
					.toString());

		activity.uploadInfo.setCount(1);

		// checkInput returns 0 when the input is valid; any other value is passed to Toast as a
		// string resource id.
		int i = activity.checkInput();

		if (i != 0)
			// 校验输入
			Toast.makeText(activity, i, Toast.LENGTH_SHORT).show();
        else{
			String filePath = activity.pathView.getText().toString();
			String fileName = activity.fileName;
			// The extension is the lowercased text after the last dot: "clip.MP4" gives "mp4", and
			// a name without a dot gives the whole name.
			String ext = fileName.substring(fileName.lastIndexOf(".") + 1,
					fileName.length()).toLowerCase();
			
			activity.uploadInfo.setNote(fileName);
			activity.uploadInfo.setLink(ext);

			File file1 = new File(filePath);
			try {
				activity.uploadFile = new RandomAccessFile(file1, "r");
				activity.fileLength = activity.uploadFile.length();
				// With chunkSize 100000 and a 250000-byte file, totalChunks is 2 and progressStep
				// is 100/3 = 33. The +1 counts the partial last chunk and keeps the divisor above
				// zero.
				activity.totalChunks = (int) (activity.fileLength / activity.chunkSize);
				activity.progressStep = 100 / (activity.totalChunks + 1);
				activity.uploadFile.seek(activity.sentChunks * activity.chunkSize);
				byte[] bytes = new byte[activity.chunkSize];

				// A file shorter than one chunk shrinks chunkSize to its length. The buffer was
				// already allocated at the old size, so only its first fileLength bytes are
				// filled.
				if (activity.totalChunks == 0) {
					activity.chunkSize = (int) activity.fileLength;
				}

				activity.uploadFile.read(bytes, 0, activity.chunkSize);
				activity.uploadChunk(activity.sentChunks, bytes, activity.fileLength);
				activity.uploadInfo.setRank(activity.sentChunks);
				activity.showDialog(1);
			} catch (Exception e) {
				e.printStackTrace();
			}
       }
	}
}
