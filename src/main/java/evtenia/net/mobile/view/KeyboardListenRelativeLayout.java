/*
 * Watches its own layout passes to detect the bottom edge dropping below the tallest value seen,
 * and reports state codes to a SelectListener through onSelect. The first layout records the
 * bottom as the maximum and sends -1; each later layout raises the maximum if the bottom grew.
 * Every layout whose bottom sits below that maximum sends -3, so -3 can repeat, and the first
 * layout back at the maximum afterwards sends -2. A listener set after the first layout never
 * receives -1.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

// *****************************************************************************
// class KeyboardListenRelativeLayout
// *****************************************************************************
public class KeyboardListenRelativeLayout extends RelativeLayout {
		private static final String TAG = KeyboardListenRelativeLayout.class.getSimpleName();
		/**
		 * Largest bottom coordinate seen so far; it only grows, so each shrink is measured against
		 * it.
		 */
		private int maxHeight;
		private boolean laidOut = false;
		/**
		 * Set while shrunk so that -2 is sent once per return to full height, not on every
		 * full-height layout.
		 */
		private boolean keyboardShown = false;
		private SelectListener keyboardListener;

        // ************************************************************************
        // constructors
        // ************************************************************************
        public KeyboardListenRelativeLayout(Context context)
        {
                super(context);
        }

        // ************************************************************************
        public KeyboardListenRelativeLayout(Context context, AttributeSet attrs)
        {
                super(context, attrs);
        }

        // ************************************************************************
        public KeyboardListenRelativeLayout(Context context,
                AttributeSet attrs, int defStyle)
        {
                super(context, attrs, defStyle);
        }

        // ************************************************************************
        // public methods
        // ************************************************************************
        public final void setOnKeyboardStateListener(SelectListener keyboardListener)
        {
        	this.keyboardListener = keyboardListener;
        }

        // ************************************************************************
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        		
        		super.onLayout(changed, left, top, right, bottom);
        		
        		if (!this.laidOut) {
        			this.laidOut = true;
        			this.maxHeight = bottom;
        			if (this.keyboardListener != null) {
        				// 初始状态
        				this.keyboardListener.onSelect(-1);
    				}
        		} else {
        			// Example: a first bottom of 1200 followed by 700 keeps the maximum at 1200,
        			// sends -3 and marks shown; a later 1200 then sends -2.
        			this.maxHeight = this.maxHeight < bottom ? bottom : this.maxHeight;
        		}
        		
               //显示
        		if ((this.laidOut) && (this.maxHeight > bottom)) {
        			this.keyboardShown = true;
        			if (this.keyboardListener != null) {
           				this.keyboardListener.onSelect(-3);
        			}
        		}
        		
        		//隐藏
        		if ((this.laidOut) && (this.keyboardShown) && (this.maxHeight == bottom)) {
        			this.keyboardShown = false;
        			if (this.keyboardListener != null) {
        				this.keyboardListener.onSelect(-2);
        			}
        		}
        	}
}
