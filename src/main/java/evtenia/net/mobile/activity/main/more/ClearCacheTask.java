/*
 * Deletes a cache directory on a background thread through MoreInfo.deleteRecursively, then shows
 * MoreInfo's cache-cleared toast on the UI thread once deletion returns.
 */
package evtenia.net.mobile.activity.main.more;

import android.os.AsyncTask;

import java.io.File;

final class ClearCacheTask extends AsyncTask<Object, Object, Object> {

    final MoreInfo moreInfo;

    private final File cacheDir;

    ClearCacheTask(MoreInfo moreInfo, File cacheDir) {
        this.moreInfo = moreInfo;
        this.cacheDir = cacheDir;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        moreInfo.deleteRecursively(cacheDir);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Runs after doInBackground returns, even if some entries could not be deleted.
        moreInfo.showCacheClearedToast();
    }

}
