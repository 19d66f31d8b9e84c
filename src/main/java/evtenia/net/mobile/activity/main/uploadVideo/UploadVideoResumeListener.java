/*
 * Dialog handler that resumes a chunked upload at a saved chunk index. It reopens the file,
 * recomputes the chunk counts, marks the stage in uploadInfo's count and calls uploadNextChunk,
 * then shows dialog 1.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.DialogInterface;

import java.io.File;
import java.io.RandomAccessFile;

final class UploadVideoResumeListener implements DialogInterface.OnClickListener {

	private final String path;
    private final int position;
    final UploadVideoActivity activity;

    UploadVideoResumeListener(final UploadVideoActivity activity,final String path,final int position) {
		this.activity = activity;
        this.path = path;
        this.position = position;
    }
	
    /**
     * Reopens the saved file and resumes at position. If opening fails, the upload is not
     * resumed.
     */
    public void onClick(DialogInterface dialoginterface, int i){
		String filePath = path;
		File file1 = new File(filePath);
		try {

			activity.videoFile = new RandomAccessFile(file1, "r");

			activity.fileLength = activity.videoFile.length();

		} catch (Exception e) {
			e.printStackTrace();
			dialoginterface.dismiss();
			return;
		}

		// With a 250000-byte file and chunkSize 100000, totalChunks is 2 and progressStep is 100/3
		// = 33.
		activity.totalChunks = (int) (activity.fileLength / activity.chunkSize);

		activity.progressStep = 100 / (activity.totalChunks + 1);
		activity.currentChunk = position;

		// Count 1 means starting at chunk 0, 2 means a middle chunk, and 3 means a position at or
		// past totalChunks. In the example above, position 1 gives 2 and position 2 gives 3.
		if (activity.currentChunk == 0) {
			activity.uploadInfo.setCount(1);
		} else if (activity.currentChunk != 0 && activity.currentChunk < activity.totalChunks) {
			activity.uploadInfo.setCount(2);
		} else if (activity.currentChunk >= activity.totalChunks) {
			activity.uploadInfo.setCount(3);
		}

		activity.uploadNextChunk();

		dialoginterface.dismiss();

		activity.showDialog(1);
	}
    
}
