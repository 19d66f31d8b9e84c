/*
 * Fills the course detail page from a CourseItem2 protobuf response. On a success flag it copies
 * the description, target and audience into the shared CourseInfo and the three text views. Unless
 * the course type is 1, it also builds a ChapterInfo list and inflates one detail_item row per
 * chapter into detail_indexl. Each row gets a PlayClickListener for mp4, an OpenDocClickListener
 * when a save path is recorded, or a DownloadClickListener2 when nothing is saved yet; these
 * listeners read this object's package-visible activity, course and fileLocator fields. A non-null
 * response always ends with the course marked as detail-loaded and the dialogs dismissed.
 */
package evtenia.net.mobile.activity.main.detail.courseware;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.course.proto.CourseItem2;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.detail.DetailFlipperActivity;
import evtenia.net.mobile.db.CourseRelevanceDao;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

public final class ResourceListCallback implements ResponseListener {
    /**
     * These package-visible fields are read by the three click listeners when a row is tapped, so
     * they must stay set for as long as the rows exist.
     */
    DetailFlipperActivity activity;
    LinearLayout containerView;
    CourseInfo course;
    LayoutInflater inflater;
    /**
     * Assigned only in onFinish, so it is null until a response arrives.
     */
    LinearLayout listView;
    private String sdRoot;
    /**
     * Gives a chapter's local save path from the course id and chapter id; a null or empty result
     * is treated as "not downloaded yet".
     */
    CourseRelevanceDao fileLocator;// 课程资源保存路径

    public ResourceListCallback(DetailFlipperActivity activity,
            LinearLayout containerView, CourseInfo course,
            LayoutInflater inflater, CourseRelevanceDao fileLocator) {
        this.containerView = containerView;
        this.course = course;
        this.activity = activity;
        this.inflater = inflater;
        this.fileLocator = fileLocator;
        this.sdRoot = Environment.getExternalStorageDirectory().getPath();
    }

    @Override
    public final void onFinish(byte[] data) {
        // A null response is ignored entirely: the course is not marked as loaded and the dialogs
        // stay up.
        if (data != null) {
            // 获取描述目标对象对应文本框
            TextView v1 = (TextView) containerView
                    .findViewById(R.id.detail_decribe);
            TextView v2 = (TextView) containerView
                    .findViewById(R.id.detail_cobject);
            TextView v3 = (TextView) containerView
                    .findViewById(R.id.detail_ctarget);

            listView = (LinearLayout) containerView
                    .findViewById(R.id.detail_indexl);

            // Parse or view failures are caught here, and any rows already added stay on screen.
            // The dialogs are dismissed in the catch and again after the block.
            try {
                CourseItem2 item = CourseItem2.parseFrom(data);
                ResultHeader detail = item.getHeader();
                // 1 表示成功
                if (detail.getFlag() == 1) {
                    List<evtenia.net.course.proto.CourseInfo> chapters = item
                            .getChapterList();
                    course.setDescribe(item.getDescribe());
                    course.setCtarget(item.getTarget());
                    course.setCobject(item.getCobject());

                    // 课程描述、目标、对象
                    v1.setText(course.getDescribe());
                    v2.setText(course.getCobject());
                    v3.setText(course.getCtarget());

                    // A course of type 1 gets no chapter rows, and no chapter list is set on it.
                    if (1 != course.getCourseType()) {
                        List<ChapterInfo> infos = new ArrayList<ChapterInfo>();
                        for (int i = 0; i < chapters.size(); i++) {
                            evtenia.net.course.proto.CourseInfo obj = chapters
                                    .get(i);
                            ChapterInfo info = new ChapterInfo();
                            info.setTitle(obj.getTitle());

                            String url = "";
                            String rpath = obj.getFileUrl();

                            info.setUrl(url);
                            info.setUrl(rpath);

                            info.setId(obj.getId());
                            info.setState(obj.getStatus());
                            infos.add(info);

                            RelativeLayout item1 = (RelativeLayout) inflater
                                    .inflate(R.layout.detail_item, null);
                            item1.setTag(Long.valueOf(info.getId()));
                            TextView title = (TextView) item1
                                    .findViewById(R.id.detail_item_title);
                            ImageButton down = (ImageButton) item1
                                    .findViewById(R.id.detail_list_download_btn);
                            ImageButton play = (ImageButton) item1
                                    .findViewById(R.id.detail_list_play_btn);

                            // This uses the same extension rule as the listeners: from the last
                            // dot onward, compared lower-cased, e.g. "intro.MP4" gives ".MP4". No
                            // dot gives "", which falls into the document branch.
                            int dot = info.getUrl().lastIndexOf(".");
                            String extName = dot < 0 ? "" : info.getUrl()
                                    .substring(dot);

                            // The path is looked up for every row but only consulted for non-mp4
                            // chapters.
                            String savePath = fileLocator
                                    .findSavePathByChapter(course.getId()
                                            .longValue(), info.getId());
                            // Video rows always hide the download button and use play, whatever is
                            // saved locally.
                            if (".mp4".equals(extName.toLowerCase())) {
                                BitmapDrawable bd = (BitmapDrawable) activity
                                        .getResources().getDrawable(
                                                R.drawable.mp4_file);
                                title.setCompoundDrawablesWithIntrinsicBounds(
                                        bd, null, null, null);

                                down.setVisibility(View.GONE);
                                play.setTag(info);
                                play.setOnClickListener(new PlayClickListener(
                                        this));
                            } else {
                                title.setCompoundDrawablesWithIntrinsicBounds(
                                        null, null, null, null);

                                // 已下载则打开，否则下载
                                if (savePath != null && !"".equals(savePath)) {
                                    down.setVisibility(View.GONE);
                                    play.setTag(info);
                                    play.setOnClickListener(new OpenDocClickListener(
                                            this));
                                } else {
                                    play.setVisibility(View.GONE);
                                    down.setTag(info);
                                    down.setOnClickListener(new DownloadClickListener2(
                                            this));
                                }

                                // The icon is chosen separately from the listener; an extension
                                // matched by none of these checks keeps the icon cleared above.
                                if (".pdf".equals(extName.toLowerCase())) {
                                    BitmapDrawable bd = (BitmapDrawable) activity
                                            .getResources().getDrawable(
                                                    R.drawable.pdf_file);
                                    title.setCompoundDrawablesWithIntrinsicBounds(
                                            bd, null, null, null);
                                } else if (".doc".equals(extName.toLowerCase())
                                        || ".docx".equals(extName.toLowerCase())) {
                                    BitmapDrawable bd = (BitmapDrawable) activity
                                            .getResources().getDrawable(
                                                    R.drawable.word_file);
                                    title.setCompoundDrawablesWithIntrinsicBounds(
                                            bd, null, null, null);
                                } else if (".xls".equals(extName.toLowerCase())
                                        || ".xlsx".equals(extName.toLowerCase())) {
                                    BitmapDrawable bd = (BitmapDrawable) activity
                                            .getResources().getDrawable(
                                                    R.drawable.exl_file);
                                    title.setCompoundDrawablesWithIntrinsicBounds(
                                            bd, null, null, null);
                                } else if (".ppt".equals(extName.toLowerCase())) {
                                    BitmapDrawable bd = (BitmapDrawable) activity
                                            .getResources().getDrawable(
                                                    R.drawable.ppt_file);
                                    title.setCompoundDrawablesWithIntrinsicBounds(
                                            bd, null, null, null);
                                }
                            }
                            title.setText(info.getTitle());
                            item1.setTag(Long.valueOf(info.getId()));
                            listView.addView(item1);
                        }
                        // The course keeps the same ChapterInfo objects that were set as button
                        // tags, so the listeners and the course share one set of instances.
                        course.setChapters(infos);
                    }

                } else if (detail.getFlag() == 10) {
                    activity.dismissDialogs();
                }
            } catch (Exception e) {
                activity.dismissDialogs();
                e.printStackTrace();
            }
            course.markDetailLoaded();
            activity.dismissDialogs();
        }
    }

    /**
     * Errors and cancellation do nothing, so this callback leaves any dialog shown for the request
     * open in those cases.
     */
    @Override
    public final void onError() {
    }

    @Override
    public final void onCancel() {
    }

}
