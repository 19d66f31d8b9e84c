/*
 * Sends a user's free-text feedback to the server and closes the screen once the server accepts
 * it. Tapping send checks the offline flag and blank input, shows a progress message, encodes the
 * text as a FeedbackRequest and posts it asynchronously with this activity as the listener. The
 * reply arrives in onFinish, which dismisses the progress dialog, reads the result flag and then
 * either finishes with a success toast or shows a failure toast. onError only dismisses the
 * dialog.
 */
package evtenia.net.mobile.activity.main.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import evtenia.net.mobile.proto.request.FeedbackRequest;
import evtenia.net.mobile.proto.request.FeedbackRequestBuilder;
import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;

public class Feedback extends BaseActivity implements View.OnClickListener, ResponseListener {
    private Button sendButton = null;
    private EditText contentInput;
    private Button returnButton;

    public void onCancel() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.return_btn:
                finish();
                break;
            case R.id.send_btn:
                // Offline mode is checked first, so nothing is built or sent while offline.
                if (MlsApplication.isOffline) {
                    Toast.makeText(this, R.string.feedback_offline, Toast.LENGTH_SHORT).show();
                } else {
                    // Only the trimmed text is tested, so input made only of spaces or newlines
                    // counts as empty.
                    if ("".equals(contentInput.getText().toString().trim())) {
                        Toast.makeText(this, R.string.feedback_isNull, Toast.LENGTH_LONG).show();
                    } else {
                        showMessage(R.string.submit_data);
                        // The text is sent untrimmed: input "  hi " passes the check above and
                        // goes out with its spaces.
                        String content = contentInput.getText().toString();
                        try {
                            FeedbackRequest exFeedbackRequest;
                            FeedbackRequestBuilder exBuilder = FeedbackRequest.newBuilder();
                            String type = "A";
                            exBuilder.setType(type);
                            exBuilder.setContent(content);
                            exFeedbackRequest = exBuilder.build();
                            // The second constructor argument is null here; the body set below
                            // carries the whole request.
                            HttpTask exSubmitRequest = new HttpTask(ApiConfig.feedbackUrl, null);
                            //将反馈内容转变为二进制数据发送
                            exSubmitRequest.setBody(exFeedbackRequest.toByteArray());
                            exSubmitRequest.setListener(this);
                            //启动异步
                            exSubmitRequest.startAsync(this);
                        } catch (Exception e) {
                            // Without this, a failure while building or starting the request would
                            // leave the progress message from showMessage on screen.
                            dismissDialogs();
                            Toast toast = Toast.makeText(this, "意见反馈发送失败", Toast.LENGTH_LONG);
                            toast.show();
                        }

                    }

                }


                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feedback);

        sendButton = (Button) this.findViewById(R.id.send_btn);
        sendButton.setOnClickListener(this);

        contentInput = (EditText) this.findViewById(R.id.feedback_content);

        returnButton = (Button) this.findViewById(R.id.return_btn);
        returnButton.setOnClickListener(this);

    }

    @Override
    public void onError() {
        // No toast is shown on a network error. The user stays on the screen with the text still
        // in the box and can send again.
        dismissDialogs();
    }

    @Override
    public void onFinish(byte[] result) {
        try {
            dismissDialogs();
            // An unparsable reply throws and falls into the catch below, which shows the same
            // failure toast.
            ResultHeader exHeader = PageHeader.parseFrom(result).getHeader();
            if (exHeader.getFlag() == 1) {         //请求成功
                Toast.makeText(this, R.string.feedback_ok, Toast.LENGTH_SHORT).show();
                // Because the screen finishes only on flag 1, the typed text stays available to
                // resend after any other result.
                this.finish();
            } else if (exHeader.getFlag() == 10) {
            } else {

                Toast toast = Toast.makeText(this, "意见反馈发送失败", Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Exception e) {
            dismissDialogs();
            Toast toast = Toast.makeText(this, "意见反馈发送失败", Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
