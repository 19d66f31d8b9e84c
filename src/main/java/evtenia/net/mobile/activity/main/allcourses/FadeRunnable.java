/*
 * Raises the target's alpha by 15 for each step, every 20 ms, until the image is fully opaque.
 */
package evtenia.net.mobile.activity.main.allcourses;

final class FadeRunnable implements Runnable {
	
	final FadeInImageListener listener;

	FadeRunnable(FadeInImageListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// From the starting step of 4 this runs for steps 5 to 17, giving alpha 75 up to 255. Step
		// 17 gives exactly 255, and the runnable stops reposting itself.
		listener.alphaStep++;
		int alpha = 15 * listener.alphaStep;
		if (alpha > 255) {
			alpha = 255;
		}
		listener.target.setAlpha(alpha);
		if(listener.alphaStep < 17) {
			listener.handler.postDelayed(this, 20);
		}
	}

}
