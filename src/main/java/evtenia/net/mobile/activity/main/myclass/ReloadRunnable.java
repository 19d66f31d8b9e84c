/*
 * Calls loadStudents for the activity without resetting pageIndex or checking isLoading.
 */
package evtenia.net.mobile.activity.main.myclass;

final class ReloadRunnable implements Runnable {

    final MyClassDetailActivity activity;

    ReloadRunnable(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MyClassDetailActivity.loadStudents(activity);
    }
}
