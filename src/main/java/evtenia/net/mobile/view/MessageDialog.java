/*
 * Dialog that shows a plain text message as its content, below the optional title, in a padded
 * white 14sp TextView.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public final class MessageDialog extends CustomDialog {
    private TextView messageView;

    public MessageDialog(Context context) {
        super(context);

        messageView = new TextView(context);
        messageView.setPadding(20, 20, 20, 20);
        // -1 is opaque white, 0xFFFFFFFF.
        messageView.setTextColor(-1);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        layout.addContentView(messageView);
    }

    public final void setMessage(int messageId) {
        // Resolves a string resource id; Resources.getString throws NotFoundException for an
        // unknown id.
        CharSequence message = getContext().getResources().getString(messageId);
        messageView.setText(message);
    }

}
