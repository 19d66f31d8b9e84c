/*
 * Feeds ZipUtil progress into UnzipTask: the first int becomes the task's progress, used as the
 * dialog maximum, and the second is published as the current value.
 */
package evtenia.net.mobile.activity.main.detail;

import evtenia.net.mobile.utils.events.IntPairListener;

final class UnzipProgressListener implements IntPairListener {
    final UnzipTask task;

    UnzipProgressListener(UnzipTask unziptask) {
        task = unziptask;
    }

    @Override
    public final void onIntPair(int i, int j) {
        task.progress = i;
        task.postProgress(new Integer[] {Integer.valueOf(j)});
    }
}
