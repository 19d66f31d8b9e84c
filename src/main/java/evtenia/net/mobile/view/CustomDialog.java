/*
 * Base dialog that builds a DialogLayout in its constructor and installs it as the content view
 * when the dialog is created. Subclasses add their content through the protected layout field.
 * setTitle and setOnConfirm fill in the title and OK button and make them visible.
 */
package evtenia.net.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import evtenia.net.mobile.R;

public class CustomDialog extends Dialog {

    protected DialogLayout layout;
    /**
     * Self-reference, set to this in the constructor.
     */
    protected CustomDialog dialog;

    public final void setOnConfirm(ConfirmCallback callback) {
        String ok = getContext().getResources().getString(R.string.confirm);
        layout.okButton.setText(ok);
        layout.okButton.setVisibility(View.VISIBLE);
        // Replaces any earlier OK listener, and the callback may be null.
        layout.okButton.setOnClickListener(new ConfirmClickListener(this, callback));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -2 is WRAP_CONTENT for both width and height.
        setContentView(layout, new LinearLayout.LayoutParams(-2, -2));
    }

    public CustomDialog(Context context) {
        super(context, R.style.Theme_dialog);
        // The layout is built before onCreate, so subclass constructors and setters can use it at
        // once.
        layout = new DialogLayout(this, getContext());
        dialog = this;
    }

    public void setTitle(int resId) {
        layout.titleView.setText(resId);
        layout.titleView.setVisibility(View.VISIBLE);
    }

    public void setTitle(CharSequence title) {
        layout.titleView.setText(title);
        layout.titleView.setVisibility(View.VISIBLE);
    }

}
