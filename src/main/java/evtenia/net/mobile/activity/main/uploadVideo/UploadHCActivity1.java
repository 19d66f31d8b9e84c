/*
 * Collects a title, a content text and a chosen file for an upload to the uploadvideo address, and
 * leaves the transfer itself to its listener classes. onCreate wires the return, select and submit
 * buttons to UploadHCActivityExitListener, UploadHCActivityFileSelectListener and
 * UploadHCActivitySubmitListener. The state those helpers work with sits in package-visible fields
 * such as uploadInfo, fileName, filePath, uploadRecord and cancelled. onActivityResult takes the
 * picked file, checkInput validates the form, and saveUploadRecord keeps a summary of the upload.
 * The ResponseListener callbacks and onClick do nothing in this class.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.record2.Record;
import evtenia.net.mobile.utils.ResponseListener;

public class UploadHCActivity1 extends BaseActivity implements View.OnClickListener, ResponseListener{

	private Button selectButton = null;
	private Button uploadButton = null;
	String fileName = "";
	/**
	 * The chunk size is 819200 bytes, which is 800 KiB, the same as in UploadActivity.
	 */
	int chunkSize = 819200;
	String uploadUrl = ApiConfig.baseUrl + "uploadvideo";
	Record uploadInfo;
	EditText titleEdit;
	EditText contentEdit;
	private ImageView selectedImage;
	private ImageButton returnButton;
	private TextView titleView;
	TextView pathView;
	boolean cancelled = false;

	/**
	 * Lets the listeners stop the upload: FileUploadTask writes no further bytes once this flag is set.
	 */
	static void releaseResources(UploadHCActivity1 activity) {
		activity.cancelled = true;
	}
	Map uploadRecord;
	String filePath = "";
	

	// keeps title, content and the current time for the upload
	void saveUploadRecord(String title, String content) {
		uploadRecord = new HashMap();
		// The pattern gives a two-digit year, then month and day, then 24-hour hour and minute, in
		// the device's default time zone.
		String uploadTime = new SimpleDateFormat("yy-MM-dd HH:mm").format(new Date());
		uploadRecord.put("title", title);
		uploadRecord.put("content", content);
		uploadRecord.put("uploadTime", uploadTime);
	}

	/**
	 * Checks title, then content, then the picked file name, and returns the first missing field's
	 * string resource or 0. fileName starts empty, so if no file has been picked yet the result is
	 * please_input_path.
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
		if (fileName.trim().equals("")) {
			return R.string.please_input_path;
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
		// Here the return button has id upload_return_btn and gets only the exit listener.
		returnButton = (ImageButton) findViewById(R.id.upload_return_btn);
		returnButton.setOnClickListener(new UploadHCActivityExitListener(
				this));
		titleView = (TextView) findViewById(R.id.text_title);
        pathView = (TextView) findViewById(R.id.text_path);
        pathView.setVisibility(View.GONE);
        pathView.setText("/sdcard-ext/pic/" + fileName);
		titleEdit = (EditText) findViewById(R.id.up_title);
		contentEdit = (EditText) findViewById(R.id.up_content);

		uploadInfo = new Record();

		selectButton.setOnClickListener(new UploadHCActivityFileSelectListener(
				this));
		uploadButton.setOnClickListener(new UploadHCActivitySubmitListener(
				this));
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Follows the same picker contract as UploadActivity: request code 1, with the extras file
		// and fileName.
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
	}

	@Override
	public void onFinish(byte[] data) {
	}

	@Override
	public void onClick(View v) {
	}
}
