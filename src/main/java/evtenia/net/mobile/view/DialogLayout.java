/*
 * Root view of CustomDialog that inflates the dialog_layout resource and keeps handles to its
 * title, OK and cancel views. Extra content goes into the container with id content inside that
 * inflated layout. The title starts hidden, and CustomDialog.setTitle reveals it. Two
 * top-to-bottom linear gradient drawables are also built in the constructor.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import evtenia.net.mobile.R;

public final class DialogLayout extends LinearLayout {
    final CustomDialog dialog;
    private GradientDrawable gradientTop = null;
    private GradientDrawable gradientBottom = null;

    public TextView titleView;
    public Button okButton;
    public Button cancelButton;

    public DialogLayout(final CustomDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;

        // Clears the will-not-draw flag so onDraw is called for this layout.
        this.setWillNotDraw(false);

        LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.dialog_layout, null);

        titleView = (TextView) dialogLayout.findViewById(R.id.title);
        // Hidden by default, so a dialog without a title takes no space for it.
        titleView.setVisibility(View.GONE);

        okButton = (Button) dialogLayout.findViewById(R.id.btn_ok);
        cancelButton = (Button) dialogLayout.findViewById(R.id.btn_cancel);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the inflated layout spans the
        // dialog's width.
        this.addView(dialogLayout, new LinearLayout.LayoutParams(-1, -2));

        // Opaque ARGB colors, blended from the first at the top to the second at the bottom.
        gradientTop = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xFF2D5878,
                0xFF0D4665 });
        gradientTop.setShape(GradientDrawable.RECTANGLE);
        gradientTop.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        final int color = 0xFF0F3854;
        final int color1 = 0xFF082554;
        gradientBottom = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { color, color1 });
        gradientBottom.setShape(GradientDrawable.RECTANGLE);
        gradientBottom.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    /**
     * Adds the content at full width and wrapped height and returns the content container; a null
     * content adds nothing and returns null.
     */
    public final LinearLayout addContentView(View content) {
        LinearLayout layout = null;

        if (content != null) {
            layout = (LinearLayout) this.findViewById(R.id.content);
            layout.addView(content, new LinearLayout.LayoutParams(-1, -2));
        }
        return layout;
    }

    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
