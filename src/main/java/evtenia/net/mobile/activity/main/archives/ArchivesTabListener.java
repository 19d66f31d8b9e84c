/*
 * Switches the archives screen between its course and training-class tabs when the radio selection
 * changes. It also puts the keyword remembered for that tab into the shared search box. Outside
 * offline mode it tags the newly shown tab activity with its archive kind.
 */
package evtenia.net.mobile.activity.main.archives;

import android.widget.RadioGroup;

import evtenia.net.mobile.R;

/**
 * 档案切换tab的点击事件
 * 
 */
final class ArchivesTabListener implements RadioGroup.OnCheckedChangeListener {

	final ArchivesActivity archivesActivity;

	ArchivesTabListener(ArchivesActivity archivesactivity) {
		this.archivesActivity = archivesactivity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radiogroup, int i) {
		switch (i) {
		case R.id.course_radio_button:
			this.archivesActivity.tabHost.setCurrentTabByTag("courseArchives");
			// 课程档案
			this.archivesActivity.searchEdit.setHint("请输入标题名称");
			this.archivesActivity.searchEdit.setText(this.archivesActivity.courseKeyword);
			// The cast relies on getCurrentActivity returning the tab selected just above, so
			// setCurrentTabByTag must run first; with a non-empty offlineLogin nothing is cast or
			// tagged.
			if (!"".equals(this.archivesActivity.offlineLogin)) {
				// 是离线模式
			} else {
				((CourseArchivesActivity) this.archivesActivity
						.getCurrentActivity()).setKeyword("CourseArchives");
			}
			break;

		case R.id.trainclass_radio_button:
			this.archivesActivity.tabHost.setCurrentTabByTag("trainClass");
			// 培训班档案
			this.archivesActivity.searchEdit.setHint("请输入标题名称");
			this.archivesActivity.searchEdit.setText(this.archivesActivity.trainKeyword);
			if (!"".equals(this.archivesActivity.offlineLogin)) {
				// 是离线模式
			} else {
				((TrainClassActivity) this.archivesActivity
						.getCurrentActivity()).setListTag("TrainClass");
			}
			break;

		default:
			break;
		}
	}
}
