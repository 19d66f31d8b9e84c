/*
 * Deferred task that starts the score request with the item id and type that SubstrategyActivity
 * read from its intent.
 */
package evtenia.net.mobile.activity.main.archives;

final class SubstrategyLoadRunnable implements Runnable {

	final SubstrategyActivity activity;

	SubstrategyLoadRunnable(SubstrategyActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void run() {
		activity.loadScores(activity.itemId, activity.itemType);
	}
}
