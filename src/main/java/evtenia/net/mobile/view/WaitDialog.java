/*
 * Dialog that hides its title and shows content inflated from dialog_wait_layout, whose message
 * TextView is filled through setMessage.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import evtenia.net.mobile.R;

public final class WaitDialog extends CustomDialog {
    private TextView messageView;

    public WaitDialog(Context context) {
        super(context);

        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.dialog_wait_layout, null);

        // Kept so setMessage can update the text after the dialog has been built.
        messageView = (TextView) layout.findViewById(R.id.message);

        // this.layout is CustomDialog's DialogLayout, while the local layout is the inflated
        // content that goes into it.
        this.layout.addContentView(layout);
        // Hidden explicitly here, though a later setTitle call would show it again.
        this.layout.titleView.setVisibility(View.GONE);
    }

    public final void setMessage(String message) {
        messageView.setText(message);
    }

}
