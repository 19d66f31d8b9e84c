/*
 * Uploads a chosen file to the "upload" endpoint in chunks, one request at a time. uploadNextChunk
 * reads the chunk at currentChunk from videoFile, and uploadChunk prefixes it with a length header
 * and a serialized Packet and sends it through the shared HttpTask. onFinish advances currentChunk
 * and calls uploadNextChunk again, until the last chunk is acknowledged or cancelled is set. After
 * each acknowledged chunk, the next index and the status are saved in the "data"
 * SharedPreferences, and onCreate uses them to offer resuming an unfinished upload.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.RandomAccessFile;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.record2.Record;
import evtenia.net.mobile.proto.request.Packet;
import evtenia.net.mobile.proto.request.PacketBuilder;
import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.ByteUtil;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;

public class UploadVideoActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
	/**
	 * 选择文件
	 */
	private final static int SELECT_UPLOADFILE = 1;
	/**
	 * 选择按钮
	 */
	private Button selectButton = null;

	/**
	 * 上传按钮
	 */
	private Button uploadButton = null;

	/**
	 * 路径
	 */
	TextView pathView;

	/**
	 * 上传的文件
	 */
	RandomAccessFile videoFile;

	private ImageButton returnButton;
	private TextView titleText;

	// 文件名
	String fileName = "uptest2.mp4";
	// 文件总大小
	long fileLength;
	// 已分块数
	int totalChunks = 0;
	// 当前分块索引 每次循环自增
	int currentChunk = 0;
	private int pendingCount = 0;
	// 分块时按照首先设定一个值，再根据文件大小计算总的分快，最后一个快的大小等于文件大小减去前面所有块的大小总和。
	int chunkSize = 819200;

	/**
	 * 上传数据类
	 */
	Record uploadInfo;

	/**
	 * 输入标题
	 */
	EditText titleInput;
	/**
	 * 输入内容
	 */
	EditText contentInput;
	/**
	 * 上传状态
	 */
	private final int statusStart = 1;
	private final int statusPending = 2;
	private final int statusIdle = 0;

	ProgressDialog progressDialog = null;
	Handler handler = null;
	int progressStep = 0;
	/**
	 * A single HttpTask is reused for every chunk; the next chunk is sent only from onFinish,
	 * after the previous response has arrived.
	 */
	private HttpTask uploader = new HttpTask(ApiConfig.baseUrl + "upload", (byte) 0);

	// 是否取消标记
	boolean cancelled = false;

	/**
	 * Called by the listener classes; once cancelled is true, onFinish no longer sends further
	 * chunks.
	 */
	static void markCancelled(UploadVideoActivity activity) {
		activity.cancelled = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload);

		selectButton = (Button) findViewById(R.id.button_select);
		uploadButton = (Button) findViewById(R.id.button_upload);
		returnButton = (ImageButton) findViewById(R.id.return_btn);
		returnButton.setOnClickListener(new UploadVideoExitListener(this));

		titleText = (TextView) findViewById(R.id.text_title);
		pathView = (TextView) findViewById(R.id.text_path);
		pathView.setVisibility(View.GONE);

		pathView.setText("/sdcard-ext/pic/" + fileName);
		titleInput = (EditText) this.findViewById(R.id.up_title);
		contentInput = (EditText) this.findViewById(R.id.up_content);

		// This is the same view as returnButton, so this registration replaces the
		// UploadVideoExitListener and return clicks go to onClick.
		ImageButton returnButton = (ImageButton) findViewById(R.id.return_btn);
		returnButton.setOnClickListener(this);

		// 初始化对象
		uploadInfo = new Record();
		// upLoadCurTime holds the index of the next chunk to send, and 0 or absent means nothing
		// to resume. The Record carries the upload: title, author for the content, count for the
		// status, note for the file name, link for the extension and rank for the last chunk index
		// sent.
		SharedPreferences share = getSharedPreferences("data", Context.MODE_PRIVATE);
		int curTime = share.getInt("upLoadCurTime", 0);
		String uploadPath = share.getString("uploadPath", "");
		if (curTime != 0) {
			uploadInfo.setTitle(share.getString("upTitle", ""));
			uploadInfo.setAuthor(share.getString("upContent", ""));
			uploadInfo.setCount(share.getInt("upStatus", statusPending));
			fileName = share.getString("fileName", "");
			// The extension is the text after the last dot, lower-cased, so "clip.MP4" gives
			// "mp4"; a name with no dot yields the whole name, because lastIndexOf returns -1.
			String type = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
			uploadInfo.setNote(fileName);
			uploadInfo.setLink(type);

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("上传未完成，继续吗？");
			builder.setTitle("提示");
			builder.setPositiveButton("确认", new UploadVideoResumeListener(this, uploadPath, curTime));
			builder.setNegativeButton("取消", new UploadVideoClearTimeListener(this));
			builder.create().show();
		}

		selectButton.setOnClickListener(new UploadVideoFileSelectListener(this));
		/**
		 * 上传按钮事件
		 */
		uploadButton.setOnClickListener(new UploadVideoSubmitListener(this));
		handler = new Handler();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.return_btn:// 后退
			finish();
			break;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every back key event is consumed. On the first press the activity is removed through
		// ActivityStack, and cancelled is set so that a response still in flight does not send
		// another chunk.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {


				MlsApplication lms = (MlsApplication) getApplication();
				lms.getSessionManager();
				ActivityStack.finishActivity(this);
				cancelled = true;
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		if (SELECT_UPLOADFILE == requestCode && data != null) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				pathView.setText(bundle.getString("file"));
				fileName = bundle.getString("fileName");
			}
		}
	}

	/**
	 * 上传下一快文件
	 */
	protected final void uploadNextChunk() {
		try{
		    // Any exception from the seek or the read is only printed, so no request is sent and
		    // the chain of chunks stops there.
		    fileLength = videoFile.length();
		    
		    // The offset is computed in long arithmetic, so it stays exact for files above 2 GB.
		    videoFile.seek((long) currentChunk * chunkSize);
			byte[] chunkData = null;
			// From index totalChunks on, the buffer holds only the remaining bytes. For example,
			// fileLength 2,000,000 at currentChunk 2 gives 2,000,000 − 2 × 819,200 = 361,600
			// bytes.
			if (currentChunk >= totalChunks) { // 最后一块
				chunkData = new byte[(int) (fileLength - ((long) currentChunk * chunkSize))];
			} else {
				chunkData = new byte[chunkSize];
			}
			videoFile.read(chunkData);
			uploadChunk(currentChunk, chunkData, fileLength);
			uploadInfo.setRank(currentChunk);
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * 上传文件
	 * @param index 分块索引
	 * @param chunkData 块数据
	 * @param fileTotalBytes 文件总大小
	 */
	public final void uploadChunk(final int index, final byte[] chunkData, final long fileTotalBytes) {
		try {
			PacketBuilder builder = Packet.newBuilder();
			builder.setTitle(uploadInfo.getTitle()); // 标题
			builder.setContent(uploadInfo.getAuthor()); // 内容
			builder.setSize(chunkData.length); // 大小
			builder.setStatus(uploadInfo.getCount()); // 状态
			builder.setOffset((long) index * chunkSize); // 偏移量
			builder.setFileName(uploadInfo.getNote()); // 文件名
			builder.setFileType(uploadInfo.getLink()); // 扩展名
			builder.setTotalSize(fileTotalBytes); // 文件总大小
			
			Packet sendPack = builder.build();
			
			// The body is the Packet's length encoded by ByteUtil.shortToBytes, then the Packet
			// bytes, then the raw chunk; the length prefix marks where the metadata ends and the
			// file bytes begin.
			byte[] temp = ByteUtil.shortToBytes(sendPack.toByteArray().length);
			
			byte[] paramBytes = sendPack.toByteArray();
			
			// 长度头 + 参数 + 块数据
			byte[] newparamBytes = new byte[temp.length + paramBytes.length + chunkData.length];
			// With a header of h bytes and a Packet of p bytes, index i below h copies temp[i], i
			// below h+p copies paramBytes[i−h], and the rest copies chunkData[i−h−p].
			for(int i =0 ; i < newparamBytes.length; i++){
				
				if(i < temp.length){
					newparamBytes[i] = temp[i];
				}else if(i < paramBytes.length + temp.length){
					newparamBytes[i] = paramBytes[i - temp.length];
				}else{
					newparamBytes[i] = chunkData[i - temp.length - paramBytes.length];
				}
			}
			uploader.setBody(newparamBytes);
			uploader.resetRetryPolicy();
			uploader.setListener(this);
			uploader.startAsync(UploadVideoActivity.this);
		} catch (Exception e) {
			e.printStackTrace();
			dismissDialogs();
			Toast.makeText(this, "上传失败", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onFinish(byte[] responseBody) {
		// 返回成功后进行下一块的传送
		try {
			dismissDialogs();

			// A flag of 1 acknowledges the chunk. A flag of 10 shows the overtime message without
			// advancing. Any other value aborts the upload and closes the activity.
			ResultHeader resultHeader = PageHeader.parseFrom(responseBody).getHeader();
			
			if (resultHeader.getFlag() == 1) {
				currentChunk = currentChunk + 1;
				
				SharedPreferences preset = getSharedPreferences("data", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preset.edit();
				editor.putInt("upLoadCurTime", currentChunk);
				// The upStatus saved here is the status of the chunk just acknowledged, since the
				// status is updated further down.
				editor.putInt("upStatus", uploadInfo.getCount());
				progressDialog.incrementProgressBy(progressStep);
				
				
				if (progressDialog.getProgress() >= 100) {
					progressDialog.dismiss();
				}
				// The status lags one step behind the chunks. With totalChunks 2, the
				// acknowledgement of chunk 1 makes currentChunk 2 and sets status 3. Chunk 2, the
				// remainder, is then sent with status 3, and its acknowledgement lands here: the
				// file is closed, upLoadCurTime is removed and the activity finishes.
				if (uploadInfo.getCount() == 3) {
					videoFile.close();
					
					currentChunk = 0;
					editor.remove("upLoadCurTime");
					editor.commit();
					Thread.sleep(1000);
					progressDialog.dismiss();
					Toast.makeText(this, R.string.upload_ok, Toast.LENGTH_SHORT).show();
					finish();
					return;
				}
				// For an unfinished upload, the new upLoadCurTime is committed here, so a restart
				// resumes at the next chunk.
				editor.commit();
				// 还有文件没上传完 status置2
				if (currentChunk != 0 && currentChunk < totalChunks) {
					uploadInfo.setCount(2);
				}
				// 文件传送完毕 status置3
				else if (currentChunk >= totalChunks) {
					uploadInfo.setCount(3);
				}
				if (!cancelled) {
					uploadNextChunk();
				}
			} else if (resultHeader.getFlag() == (short)10) {
				progressDialog.dismiss();
				Toast.makeText(this, R.string.downloading_overtime, Toast.LENGTH_SHORT).show();

			}
			// 上传出错 清空上传状态
			else {
				currentChunk--;
				closeVideoFile();
				progressDialog.dismiss();
				Toast.makeText(this, "视频上传失败", Toast.LENGTH_LONG).show();
				finish();
			}
		} catch (Exception e) {

			e.printStackTrace();
			cancelled = true;
			closeVideoFile();
			dismissDialogs();
			Toast.makeText(this, "视频上传失败", Toast.LENGTH_LONG).show();
			finish();
		}
	}

	/**
	 * Prints rather than throws any close error, so the failure paths can call it even when no
	 * file was opened.
	 */
	private void closeVideoFile() {
		try {
			if (videoFile != null) {
				videoFile.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError() {
		cancelled = true;
		closeVideoFile();
		progressDialog.dismiss();
		Toast.makeText(this, "请求超时", Toast.LENGTH_LONG).show();
		finish();
	}

	@Override
	public void onCancel() {
		// 什么都不做
	}

	/**
	 * 验证输入内容
	 * @return 提示文字的资源id，输入有效时为0
	 */
	public final int validateInput() {
		// The title is checked before the content, so with both empty only please_input_title is
		// returned; whitespace-only text counts as empty.
		int result = 0;
		if (uploadInfo.getTitle() == null || uploadInfo.getTitle().trim().equals("")) {
			result = R.string.please_input_title;
		} else if (uploadInfo.getAuthor() == null || uploadInfo.getAuthor().trim().equals("")) {
			result = R.string.please_input_content;
		}
		return result;
	}

	@Override
	public Dialog onCreateDialog(int id) {
		// Only id 1 builds the dialog; any other id returns the current progressDialog, which is
		// null until id 1 has been created.
		switch (id) {
		case 1:
			progressDialog = new ProgressDialog(this);
			progressDialog.setMax(100);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			/* 设置ProgressDialog 标题 */
			progressDialog.setTitle("正在上传...");
			// 设置ProgressDialog 是否可以按退回按键取消
			progressDialog.setCancelable(false);
			// 设置ProgressDialog 的一个Button
			progressDialog
					.setButton("中止上传",
							new UploadVideoDialogFinishListener(this));

			return progressDialog;
		default:
			return progressDialog;
		}
	}

	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 1:
			// On a resumed upload the bar starts at currentChunk × progressStep, so 3 chunks with
			// a step of 10 add 30. At chunk 0, adding the negative of the current value resets the
			// bar to 0.
			if (currentChunk == 0) {
				progressDialog.incrementProgressBy(-progressDialog.getProgress());
			} else {
				progressDialog.incrementProgressBy(currentChunk * progressStep);
			}
			// 启动进度线程
			(new UploadVideoProgressThread(this)).start();
			break;
		}
	}
}
