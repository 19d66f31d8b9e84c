/*
 * Handles a tap on a course chapter row. It looks up the chapter in the activity's list and skips
 * rows with an empty URL or no cover name. HTML and text chapters open by URL in a web view. Any
 * other chapter is treated as a file in the temp download folder: if the file is already there, it
 * is decrypted into a temporary file and opened; if not, the activity is asked to download it.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import evtenia.net.mobile.activity.main.DataWebViewAcitvity;
import evtenia.net.mobile.model.resource.ResourceItem;
import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.XorFileUtil;

//课程选择activity 课程章节列表单击
final class CourseItemClickListener implements AdapterView.OnItemClickListener {
	
	final CourseListActivity activity;
	
	CourseItemClickListener(CourseListActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is not a chapter row here: position 1 maps to index 0 of the activity's
        // course list.
        ResourceItem resItem = (ResourceItem) activity.myCourseList.get(position-1);
        //判断课程章节是否有内容
        if("".equals(resItem.getUrl()))
        {
            return;
        }

        if(resItem.getCover() == null)
        {
            return;
        }

        final String saveDir = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/temp/";
        final String savePath = saveDir + resItem.getCover();

        // The cover name is appended to the folder path, so a name such as ../x.pdf would resolve
        // outside the folder; such a name is rejected and nothing opens.
        if (!isInsideFolder(saveDir, savePath))
        {
            return;
        }

        // The extension keeps its dot and is lowercased, e.g. Notes.HTM gives .htm. A name without
        // a dot gives an empty extension and takes the download branch.
        int dotIndex = resItem.getCover().lastIndexOf(".");
        String extendStr = dotIndex < 0 ? "" : resItem.getCover().substring(
                dotIndex).toLowerCase();

        if (".html".equals(extendStr) || ".htm".equals(extendStr) || ".txt".equals(extendStr))
        {
            //如果是html
            Intent intent = new Intent();
            intent.putExtra("url", resItem.getUrl());
            intent.setClass(activity, DataWebViewAcitvity.class);
            activity.startActivity(intent);
        }
        else
        {
            //需要下载后打开
            //判断文件是否已下载到本地
            if(FileUtils.exists2(savePath))
            {
                // Decrypts the local download into a temporary file. An empty returned path is
                // treated as failure and only shows a toast.
                final String decodeFilePath = XorFileUtil.xorToTempFile(savePath, "YOUR_FILE_KEY");
                if ("".equals(decodeFilePath)) {
                    Toast.makeText(activity, "解密文件失败", Toast.LENGTH_SHORT).show();
                } else {
                    // The decrypted path is kept in a static field of the activity before the file
                    // is opened.
                    CourseListActivity.pendingFilePath = decodeFilePath;
                    CourseListActivity.openCourseFile(activity, decodeFilePath);
                }
            }
            else
            {
                //开始下载
                activity.startDownload(resItem.getUrl(), savePath);
            }
        }
    }

    /**
     * Resolves both paths canonically, which removes .. segments and follows links. The file must
     * then start with the folder plus a separator, so a sibling such as temp2 does not match. An
     * I/O error counts as outside.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
