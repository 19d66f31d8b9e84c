/*
 * Main-thread handler for DownloadThread messages: 100 is failure, 0 sets the bar maximum in KB,
 * and 1 sets progress in KB. Any other code, such as 10, is completion. On completion the
 * downloaded file is XOR-decoded into a temp file and opened in an app chosen by the download
 * URL's extension.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.FileOpener;
import evtenia.net.mobile.utils.XorFileUtil;

final class MyDownloadHandler extends Handler {
    final MyDetailFlipperActivity owner;

    MyDownloadHandler(MyDetailFlipperActivity activity) {
        owner = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 100)
        {
            owner.progressDialog.cancel();
            Toast.makeText(owner, "\u66f4\u65b0\u5931\u8d25\uff0c\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38", Toast.LENGTH_SHORT).show();
        } else
        if (msg.what == 0)
        {
            // fileLen is in KB, the same unit as the later sum updates.
            Integer integer = Integer.valueOf(msg.getData().getInt("fileLen"));
            owner.progressDialog.setMax(integer);
        } else
        if (msg.what == 1)
        {
            Integer integer1 = Integer.valueOf(msg.getData().getInt("sum"));
            owner.progressDialog.setProgress(integer1);
        } else
        {
            // The completion branch runs for every code other than 100, 0 and 1.
            owner.progressDialog.setProgress(owner.progressDialog.getMax());
            owner.progressDialog.cancel();
            // The extension comes from downloadUrl, not from the saved file name; a URL without a
            // dot throws here.
            String s1 = owner.downloadUrl.substring(owner.downloadUrl.lastIndexOf(".")).toLowerCase();
            // The key is built as in DownloadThread, so XOR restores the original bytes; an empty
            // returned path means decoding failed.
            String s2 = XorFileUtil.xorToTempFile(owner.downloadTitle, "mobileilearning" + owner.course.getId());
            if ("".equals(s2))
            {
                Toast.makeText(owner, "\u89e3\u5bc6\u6587\u4ef6\u5931\u8d25", Toast.LENGTH_SHORT).show();
            } else
            {
                // The decoded temp path is kept in a static field after a successful decode.
                MyDetailFlipperActivity.tempFilePath = s2;
                try
                {
                    // .pptx is accepted here along with .ppt; an unmatched extension opens
                    // nothing.
                    if (".pdf".equals(s1))
                    {
                        Intent intent1 = FileOpener.getPdfFileIntent(s2);
                        owner.startActivity(intent1);
                    } else
                    if (".doc".equals(s1) || ".docx".equals(s1.toLowerCase()))
                    {
                        Intent intent2 = FileOpener.getWordFileIntent(s2);
                        owner.startActivity(intent2);
                    } else
                    if (".xls".equals(s1) || ".xlsx".equals(s1.toLowerCase()))
                    {
                        Intent intent3 = FileOpener.getExcelFileIntent(s2);
                        owner.startActivity(intent3);
                    } else
                    if (".ppt".equals(s1) || ".pptx".equals(s1.toLowerCase()))
                    {
                        Intent intent4 = FileOpener.getPptFileIntent(s2);
                        owner.startActivity(intent4);
                    }
                }
                catch (Exception exception)
                {
                    // startActivity throws when no installed app can handle the intent, which
                    // shows the tool-not-found message.
                    Toast.makeText(owner, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                    exception.printStackTrace();
                }
            }
        }
        super.handleMessage(msg);
    }
}
