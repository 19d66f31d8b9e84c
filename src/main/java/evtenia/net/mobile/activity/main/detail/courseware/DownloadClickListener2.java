/*
 * Handles a tap on a courseware row's download button. It reads the tapped chapter from the view
 * tag and records it as the course's current chapter. If external storage is mounted, it points
 * the course's save path into the ILearning cache folder and hands the whole course to
 * DownloadService with flag 0; otherwise it only shows a short toast.
 */
package evtenia.net.mobile.activity.main.detail.courseware;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import evtenia.net.mobile.model.chapter.ChapterInfo;

final class DownloadClickListener2 implements View.OnClickListener {
    final ResourceListCallback owner;

    DownloadClickListener2(ResourceListCallback resourceListCallback) {
        owner = resourceListCallback;
    }

    @Override
    public void onClick(View v) {
        ChapterInfo info = (ChapterInfo) v.getTag();
        String sdStatus = Environment.getExternalStorageState();
        // This runs before the storage check, so the course's current chapter changes even when no
        // download is started.
        owner.course.setCurrentChapter(info);

        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(
                    owner.activity,
                    "内存卡不可用,无法下载", Toast.LENGTH_SHORT).show();
        } else {
            String vurl = owner.course.getDownloadUrl();
            String file = "";

            if (vurl != null && vurl.length() != 0) {
                // The file name is the text after the last slash, e.g. ".../docs/a.pdf" gives
                // "a.pdf"; a null or empty URL leaves it empty, so the save path ends at the cache
                // folder itself.
                file = vurl.substring(vurl.lastIndexOf("/") + 1);
            }

            owner.course.setSavePath(Environment.getExternalStorageDirectory()
                    .getPath()
                    + "/ILearning/cache/" + file);
            Intent intent = new Intent("evtenia.net.mls.service.DownloadService");
            intent.setClass(owner.activity, evtenia.net.mobile.service.DownloadService.class);
            intent.putExtra("flag", 0);

            Bundle bundle = new Bundle();
            // The course goes to the service as a Serializable extra, so it carries the save path
            // and current chapter set above.
            bundle.putSerializable("course", owner.course);

            intent.putExtras(bundle);
            owner.activity.startService(intent);
        }
    }
}
