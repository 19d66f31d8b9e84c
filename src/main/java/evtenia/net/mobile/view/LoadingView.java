/*
 * Animates an image by cycling through frame resources: run, on whichever thread executes it,
 * advances the frame index every 400 ms and posts an invalidate, and onDraw then shows the
 * resource at that index. Detaching from the window sets the stop flag so the loop ends.
 */
package evtenia.net.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LoadingView extends ImageView implements Runnable {

        /**
         * Volatile because it is written on the UI thread in onDetachedFromWindow and read by the
         * loop in run.
         */
        private volatile boolean stopped = false;

        private int frameIndex = 0;
        private int frameCount = 1;
        private int[] frames;

        public LoadingView(Context context, AttributeSet attr) {
                super(context, attr);
        }

        @Override
        protected void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                this.stopped = true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                if (null != this.frames && this.frames.length > 0) {
                        this.setImageResource(this.frames[this.frameIndex]);
                }
        }

        @Override
        public void run() {
                while (!this.stopped) {
                        this.frameIndex = (++this.frameIndex) % this.frameCount;
                        this.postInvalidate();
                        try {
                                Thread.sleep(400);
                        } catch (InterruptedException e) {
                                e.printStackTrace();
                        }
                }
        }

}
