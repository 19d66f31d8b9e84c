/*
 * Uploads a chosen file to the upload endpoint as a chain of chunks, one request at a time.
 * uploadChunk wraps a chunk in a Packet header built from uploadInfo and starts the shared
 * HttpTask with this activity as listener. onFinish handles each reply: it advances sentChunks,
 * moves the progress dialog, sets the packet status, and reads and sends the next chunk from
 * uploadFile. The chain stops once cancelled is set, on a reply flag other than 1, or after the
 * final-status chunk is acknowledged and the activity finishes.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.RandomAccessFile;

import evtenia.net.mobile.proto.request.Packet;
import evtenia.net.mobile.proto.request.PacketBuilder;
import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.record2.Record;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.ByteUtil;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;

public class UploadActivity extends BaseActivity implements View.OnClickListener ,ResponseListener{

	private Button selectButton = null;
	private Button uploadButton = null;
	String fileName = "uptest2.mp4";
	int totalChunks = 0;
	int sentChunks = 0;
	private int progressValue = 0;
	/**
	 * 819200 bytes is 800 KiB; the offset sent in each header and the seek position are both
	 * multiples of it.
	 */
	int chunkSize = 819200;
	/**
	 * One HttpTask is reused for every chunk; uploadChunk replaces its body and listener before
	 * each start.
	 */
	private HttpTask uploader = new HttpTask(
			ApiConfig.baseUrl + "upload", (byte) 0);
	Record uploadInfo;
	EditText titleEdit;
	EditText contentEdit;
	private ImageView selectedImage;
	RandomAccessFile uploadFile;
	long fileLength;
	private ImageButton returnButton;
	private TextView titleView;
	TextView pathView;
	boolean cancelled = false;

	/**
	 * Lets the listeners stop the chain: onFinish reads no further chunk once this flag is set.
	 */
	static void releaseResources(UploadActivity activity) {
		activity.cancelled = true;
	}
	private final int stateStart = 1;
	private final int stateMiddle = 2;
	private final int stateNone = 0;

    ProgressDialog progressDialog = null;
    Handler handler = null;
	/**
	 * Progress units added for each acknowledged chunk on the dialog's 0 to 100 scale. For
	 * example, a step of 25 reaches 100 after four chunks, and onFinish then dismisses the dialog.
	 */
	int progressStep = 0;
    

	public final void uploadChunk(int chunkID, byte[] body, long length) {
		try {

			PacketBuilder packetBuilder = Packet.newBuilder();
			packetBuilder.setTitle(uploadInfo.getTitle());
			packetBuilder.setContent(uploadInfo.getAuthor());
			packetBuilder.setSize(body.length);
			// The status comes from uploadInfo's count, which onFinish sets to 2 for middle chunks
			// and to 3 for the last one.
			packetBuilder.setStatus(uploadInfo.getCount());
			// The offset is the chunk's byte position, so chunk 3 starts at 3 × 819200 = 2457600;
			// the long cast keeps large products from overflowing int.
			packetBuilder.setOffset((long) chunkSize * chunkID);
			packetBuilder.setFileName(uploadInfo.getNote());
			packetBuilder.setFileType(uploadInfo.getLink());
			packetBuilder.setTotalSize(length);
			Packet packet = packetBuilder.build();

			// request = header length + header + body
			byte[] headerInfo = ByteUtil.shortToBytes(packet.toByteArray().length);
			byte[] headerContent = packet.toByteArray();

			byte[] requestContent = new byte[headerInfo.length
					+ headerContent.length + body.length];
			// Copies three segments in order: the length prefix, the header, then the body. With a
			// p-byte prefix and an h-byte header, position i ≥ p + h takes body[i − p − h].
			for (int i = 0; i < requestContent.length; i++) {
				if (i < headerInfo.length) {
					requestContent[i] = headerInfo[i];
				} else if (i < headerContent.length + headerInfo.length) {
					requestContent[i] = headerContent[i - headerInfo.length];
				} else {
					requestContent[i] = body[i - headerInfo.length
							- headerContent.length];
				}
			}

			uploader.setBody(requestContent);
			uploader.resetRetryPolicy();
			uploader.setListener(this);
			uploader.startAsync(this);

		} catch (Exception e1) {
			e1.printStackTrace();
			dismissDialogs();
			Toast.makeText(UploadActivity.this, "上传失败", Toast.LENGTH_LONG).show();
			return;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back is always consumed, so the default back handling never runs. Only the first
		// key-down finishes the activity and sets cancelled, so a reply still in flight starts no
		// further chunk.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				MlsApplication app = (MlsApplication)getApplication();
				app.getSessionManager();
				ActivityStack.finishActivity(this);
				cancelled = true;
			}
			return true;
		}
		
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Returns the string resource of the first missing field, checking title before content, or 0
	 * when both hold non-blank text.
	 */
	public final int checkInput() {
		if (uploadInfo.getTitle() == null
				|| uploadInfo.getTitle().trim().equals("")) {
			return R.string.please_input_title;
		}
		if (uploadInfo.getAuthor() == null
				|| uploadInfo.getAuthor().trim().equals("")) {
			return R.string.please_input_content;
		}
		return 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_upload);
		selectButton = (Button) findViewById(R.id.button_select);
		uploadButton = (Button) findViewById(R.id.button_upload);
		selectedImage = (ImageView) findViewById(R.id.upload_selected);
		returnButton = (ImageButton) findViewById(R.id.return_btn);
		returnButton.setOnClickListener(new UploadActivityExitListener(
				this));
		titleView = (TextView) findViewById(R.id.text_title);
        pathView = (TextView) findViewById(R.id.text_path);
        pathView.setVisibility(View.GONE);
        pathView.setText("/sdcard-ext/pic/" + fileName);
		titleEdit = (EditText) findViewById(R.id.up_title);
		contentEdit = (EditText) findViewById(R.id.up_content);
		// Setting a listener on the same return button again replaces UploadActivityExitListener,
		// so return clicks reach onClick below.
		ImageButton returnBtn = (ImageButton) findViewById(R.id.return_btn);
		returnBtn.setOnClickListener(this);

		uploadInfo = new Record();

		selectButton.setOnClickListener(new UploadActivityFileSelectListener(
				this));
		uploadButton.setOnClickListener(new UploadActivitySubmitListener(
				this));
		handler = new Handler();
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the file picker; MyFileManager returns the full path under file and
		// the name under fileName.
		if(1 == requestCode){
	        if(data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					selectedImage.setVisibility(View.VISIBLE);
					pathView.setText(bundle.getString("file"));
					fileName = bundle.getString("fileName");
				}
	        }
		}
	}
	@Override
	public void onCancel() {
	}

	@Override
	public void onError() {
		cancelled = true;
		progressDialog.dismiss();
		Toast.makeText(this, "请求超时", Toast.LENGTH_LONG).show();
		finish();
	}

	@Override
	public void onFinish(byte[] data) {
		try {
			dismissDialogs();
			PageHeader rp = PageHeader
					.parseFrom(data);
			ResultHeader header = rp.getHeader();
			// Flag 1 means the chunk was accepted. Flag 10 is reported as a timeout and leaves the
			// activity open. Any other flag takes back the count and closes the screen.
			if (header.getFlag() == 1) {
				sentChunks++;
				progressDialog.incrementProgressBy(progressStep);
				if (progressDialog.getProgress() >= 100) {
					progressDialog.dismiss();
				}
				// Status 3 went out with the chunk just acknowledged, so the file is done: it is
				// closed, the counter is reset, and the activity finishes after a one-second
				// pause.
				if (uploadInfo.getCount() == 3) {
					uploadFile.close();
					sentChunks = 0;
					Thread.sleep(1000);
					progressDialog.dismiss();
					Toast.makeText(UploadActivity.this, R.string.upload_ok, Toast.LENGTH_SHORT)
							.show();
					finish();
				}
				// middle packet
				if (sentChunks != 0 && sentChunks < totalChunks) {
					uploadInfo.setCount(2);
				} else if(sentChunks >= totalChunks){
					uploadInfo.setCount(3);
				}

				if (!cancelled)
				{
					try {
						byte[] buffer = null;
						fileLength = uploadFile.length();
						uploadFile.seek((long) sentChunks * chunkSize);
						// The last read takes only the remainder. For example, a 2,000,000-byte
						// file with totalChunks 2 reads 2,000,000 − 2 × 819200 = 361600 bytes at
						// offset 1638400; every earlier read takes a full chunk.
						if (sentChunks == totalChunks) {
							buffer = new byte[(int) (fileLength - (long) sentChunks
									* chunkSize)];
						} else {
							buffer = new byte[chunkSize];
						}
						uploadFile.read(buffer);
						uploadChunk(sentChunks, buffer, fileLength);
						uploadInfo.setRank(sentChunks);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if(header.getFlag() == 10){
				progressDialog.dismiss();
				Toast.makeText(UploadActivity.this, R.string.downloading_overtime, Toast.LENGTH_SHORT)
				.show();
				
			} else {
				sentChunks--;
				progressDialog.dismiss();
				Toast.makeText(UploadActivity.this, "上传失败", Toast.LENGTH_LONG)
						.show();
				finish();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_btn:
			UploadActivity.this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public Dialog onCreateDialog(int id) {
		// Only id 1 builds a dialog: a non-cancelable horizontal bar from 0 to 100 whose button is
		// handled by UploadActivityDialogFinishListener. Any other id returns whatever
		// progressDialog already holds.
		switch(id) {
			case 1:			
			    progressDialog = new ProgressDialog(this);   
			    progressDialog.setMax(100);
			    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);   
			    progressDialog.setTitle("正在上传...");
			    progressDialog.setCancelable(false);
			    progressDialog.setButton("中止上传", new UploadActivityDialogFinishListener(this));
			break;
		}
		return progressDialog;
	}

	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		switch(id) {
			case 1:
				// Runs on every showDialog(1). When nothing has been sent, the bar is reset by
				// adding the negative of its progress; otherwise it adds sentChunks ×
				// progressStep. Each showing starts a new UploadActivityProgressThread.
				if(sentChunks == 0) {
					progressDialog.incrementProgressBy(-progressDialog.getProgress());
				}else {
					progressDialog.incrementProgressBy(sentChunks * progressStep);
				}
				new UploadActivityProgressThread(this).start();
			break;
		}
	}
}
