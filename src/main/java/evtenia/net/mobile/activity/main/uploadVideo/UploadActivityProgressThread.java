/*
 * Polls once a second: it sends empty message 0 to the activity's handler, then stops once the
 * progress dialog reads 100 or after 101 rounds. At least one message is always sent.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

final class UploadActivityProgressThread extends Thread {
	final UploadActivity activity;

	UploadActivityProgressThread(UploadActivity activity) {
		this.activity = activity;
	}

	public void run() {

		int i;
		for (i = 0; i <= 100; i++) {
			activity.handler.sendEmptyMessage(0);

			if(activity.progressDialog.getProgress() >= 100){
				break;
			}

			try {
				sleep(1000L);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
		
	}
}
