/*
 * Click handler that copies the form into uploadInfo and validates it. It then saves the path,
 * title, author and file name to the private "data" preferences, opens the file, sends the chunk
 * at currentChunk through uploadChunk and shows dialog 1. If opening or reading fails, it closes
 * the file, clears videoFile and shows an upload-failed toast.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 上传开始：1、验证输入，不合法时提示 2、保存上传信息并开始上传。
 */
final class UploadVideoSubmitListener implements View.OnClickListener {

	final UploadVideoActivity activity;
	
	UploadVideoSubmitListener(final UploadVideoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {

		if (activity.titleInput == null
				|| activity.titleInput.getText().toString().equals("")) {
			activity.uploadInfo.setTitle("uplaodVideo");
		} else {
			activity.uploadInfo.setTitle(activity.titleInput.getText()
					.toString());
		}

		if (activity.contentInput == null
				|| activity.contentInput.getText().toString().equals("")) {
			activity.uploadInfo.setAuthor("uploadtest");
		} else {
			activity.uploadInfo.setAuthor(activity.contentInput.getText()
					.toString());
		}

		activity.uploadInfo.setCount(1);

		// validateInput returns 0 when the input is valid. Any other value is shown as a string
		// resource id, and nothing is saved or opened.
		int i = activity.validateInput();

		if (i != 0)
			// 校验输入
			Toast.makeText(activity, i, Toast.LENGTH_SHORT).show();
		else {

			// 选取的文件路径
			String filePath = activity.pathView.getText().toString();
			String fileName = activity.fileName;
			// 文件扩展名
			String ext = fileName.substring(fileName.lastIndexOf(".") + 1,
					fileName.length()).toLowerCase();

			// The note holds the file name and the link holds the lowercase extension; for
			// example, "Trip.MOV" gives "mov".
			activity.uploadInfo.setNote(fileName);
			activity.uploadInfo.setLink(ext);

			String temp = activity.fileName;
			SharedPreferences settings = activity.getSharedPreferences("data",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// 保存上传路径和上传的视频信息到本地
			editor.putString("uploadPath", filePath);
			// The preferences are committed before the file is opened, so they are stored even
			// when opening fails.
			editor.putString("upTitle", activity.uploadInfo.getTitle());
			editor.putString("upContent", activity.uploadInfo.getAuthor());
			editor.putString("fileName", activity.fileName);
			editor.commit();

			File file1 = new File(filePath);
			try {

				activity.videoFile = new RandomAccessFile(file1, "r");

				activity.fileLength = activity.videoFile.length();

				// Integer division counts only full chunks. A 250000-byte file with chunkSize
				// 100000 gives 2, and progressStep is 100/(2+1) = 33; the +1 also keeps the
				// divisor nonzero.
				activity.totalChunks = (int) (activity.fileLength / activity.chunkSize);

				activity.progressStep = 100 / (activity.totalChunks + 1);

				// Seeks to the start of currentChunk, so a nonzero index already held by the
				// activity starts the read mid-file.
				activity.videoFile.seek(activity.currentChunk * activity.chunkSize);

				byte[] bytes = new byte[activity.chunkSize];

				// A file smaller than one chunk makes chunkSize its length and the buffer that size.
				if (activity.totalChunks == 0) {
					activity.chunkSize = (int) activity.fileLength;
					bytes = new byte[activity.chunkSize];
				}

				activity.videoFile.read(bytes);
				activity.uploadChunk(activity.currentChunk, bytes, activity.fileLength);
				// rank records the chunk index just passed to uploadChunk.
				activity.uploadInfo.setRank(activity.currentChunk);

				activity.showDialog(1);
			} catch (Exception e) {
				e.printStackTrace();
				// Closing and nulling videoFile leaves no open handle after a failed start; an
				// IOException from close is ignored.
				if (activity.videoFile != null) {
					try {
						activity.videoFile.close();
					} catch (IOException ignored) {
					}
					activity.videoFile = null;
				}
				Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
			}

		}
	}
	
}
