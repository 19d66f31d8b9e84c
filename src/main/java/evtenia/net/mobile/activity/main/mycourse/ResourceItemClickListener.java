/*
 * Opens a course resource when its row is tapped. Resources ending in .html, .htm or .txt open
 * their URL in DataWebViewAcitvity. Other types are looked up under the temp download folder: if
 * present they are decoded to a temporary file and opened, and if not they are downloaded there.
 * Items with an empty URL are ignored.
 */
package evtenia.net.mobile.activity.main.mycourse;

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

final class ResourceItemClickListener implements AdapterView.OnItemClickListener {

	final MyCourseDetailActivity activity;

	ResourceItemClickListener(MyCourseDetailActivity myCourseDetailActivity) {
		this.activity = myCourseDetailActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item comes from activity.dataItems by position, so the list's rows must line up with
		// that list.
		ResourceItem detailItem = (ResourceItem) activity.dataItems.get(position);
		if (!"".equals(detailItem.getUrl())) {
			String baseDir = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/temp/";
			String fileName = baseDir + detailItem.getCover();
			// The suffix comes from the last "." in the cover name. A name with no dot gives an
			// empty suffix. "Intro.PDF" gives ".pdf".
			int dot = detailItem.getCover().lastIndexOf(".");
			String suffix = dot < 0 ? "" : detailItem.getCover().substring(dot).toLowerCase();
			if (!".html".equals(suffix) && !".htm".equals(suffix)
					&& !".txt".equals(suffix)) {
				// Covers that resolve outside the temp folder, such as "../x.pdf", are dropped
				// silently before any file access.
				if (!isInsideDir(baseDir, fileName)) {
					return;
				}
				boolean isExist = FileUtils.exists2(fileName);
				if (isExist) {
					// XorFileUtil returns an empty path on failure. A good path is kept in
					// cacheFilePath before the file is opened.
					String filePath = XorFileUtil.xorToTempFile(fileName,
							"mobileilearning123");
					if ("".equals(filePath)) {
						Toast.makeText(activity, "解密文件失败", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					MyCourseDetailActivity.cacheFilePath = filePath;
					MyCourseDetailActivity.openCourseFile(activity, filePath);
				} else {
					activity.downloadResource(detailItem.getUrl(), fileName);
				}
			} else {
				Intent intent = new Intent();
				intent.putExtra("url", detailItem.getUrl());
				intent.setClass(activity, DataWebViewAcitvity.class);
				activity.startActivity(intent);
			}
		}
	}

	/**
	 * Both paths are made canonical so ".." and symbolic links resolve first. The target must
	 * begin with the base plus a separator, so the base folder itself fails. An IOException counts
	 * as outside.
	 */
	private static boolean isInsideDir(String baseDir, String path) {
		try {
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
}
