/*
 * List adapter for a course's chapter tree. setItems copies TreeElement nodes into the adapter's
 * own list. getView builds a row per node, indented by level and coloured by chapter state; a row
 * whose chapter has a save path also gets a file-type icon, a tag and, when clickable, click
 * listeners. Chapters are opened through the static helpers: showPlayOnlineDialog puts the same
 * arguments behind a confirm button, and openChapter sends the chapter id, URL and a file path to
 * the adapter's handler.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.mycourse.MyCourseDetailActivity;
import evtenia.net.mobile.db.ChapterDao2;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.tree.TreeElement;
import evtenia.net.mobile.utils.XorFileUtil;
import evtenia.net.mobile.utils.events.IntPairListener;

public final class ChapterListAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    /**
     * Rows actually shown; getCount and getItem read this list, not the one given to the
     * superclass.
     */
    private ArrayList items = new ArrayList();
    /**
     * The list passed to the constructor, which is also handed to ArrayAdapter.
     */
    private ArrayList sourceItems = new ArrayList();
    MyCourseDetailActivity activity;
    MlsApplication app;
    CourseInfo course;
    String url;
    EnrollDao chapterRepository;
    ChapterDao2 courseRepository;
    IntPairListener downloader;
    /**
     * Receives the messages built by openChapter.
     */
    Handler handler = new ChapterOpenHandler(this);
    @SuppressWarnings("unused")
    private final String logTag = "MyCourseLearnListAdapter---->";
    /**
     * When false, rows with a save path still show their icon and tag but get no click listener.
     */
    private boolean clickable;
    private String secretKey;
    private static int counter = 1;
    ProgressDialog progressDialog;

    /**
     * getApplication is cast to MlsApplication, so the activity must run inside it; both DAOs
     * share its database helper.
     */
    public ChapterListAdapter(MyCourseDetailActivity activity, ArrayList sourceItems, CourseInfo course,
            String secretKey, boolean clickable) {
        super(activity, R.layout.detail_item, sourceItems);
        this.activity = activity;
        app = (MlsApplication) activity.getApplication();
        this.sourceItems = sourceItems;
        this.course = course;
        this.clickable = clickable;
        chapterRepository = new EnrollDao(app.getDbHelper(), app);
        courseRepository = new ChapterDao2(app.getDbHelper());
        this.secretKey = secretKey;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * 发送打开章节的消息；what 为 1 或 2 时直接使用保存路径，否则先解密文件
     */
    static void openChapter(ChapterListAdapter adapter, long chapterId, String chapterUrl, String savePath,
            int what) {
        // Any what other than 1 or 2 first makes a transformed temporary copy keyed by the course
        // id, so course 7 gives the key "mobileilearning7", and the message then carries the
        // temporary path in place of savePath.
        if (2 != what && 1 != what) {
            String decryptedPath = XorFileUtil.xorToTempFile(savePath,
                    "mobileilearning" + adapter.course.getId());
            // An empty returned path is treated as a failure: a toast is shown and no message is
            // sent.
            if ("".equals(decryptedPath)) {
                Toast.makeText(adapter.activity, "解密文件失败", Toast.LENGTH_SHORT).show();
            } else {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putLong("chapterId", chapterId);
                bundle.putString("chapterUrl", chapterUrl);
                bundle.putString("savePath", decryptedPath);
                msg.setData(bundle);
                msg.what = what;
                adapter.handler.sendMessage(msg);
            }
        } else {
            // With what 1 or 2, the stored save path is sent unchanged.
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putLong("chapterId", chapterId);
            bundle.putString("chapterUrl", chapterUrl);
            bundle.putString("savePath", savePath);
            msg.setData(bundle);
            msg.what = what;
            adapter.handler.sendMessage(msg);
        }
    }

    /**
     * Shows a prompt that back presses and outside touches cannot dismiss. Confirming hands all
     * five arguments to ConfirmOpenListener, and the negative button gets a CancelDialogListener.
     */
    static void showPlayOnlineDialog(ChapterListAdapter adapter, long chapterId, String chapterUrl,
            String savePath, int what) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        builder.setMessage("课件正在解压是否播放在线课程")
                .setCancelable(false)
                .setPositiveButton(R.string.confirm,
                        new ConfirmOpenListener(adapter, chapterId, chapterUrl, savePath, what))
                .setNegativeButton(R.string.cencel, new CancelDialogListener(adapter));
        builder.create().show();
    }

    public void setItems(List items) {
        // The elements are copied one by one, so later changes to the caller's list do not alter
        // the rows; each element must be a TreeElement or the cast fails.
        this.items.clear();
        for (TreeElement element : (List<TreeElement>) items) {
            this.items.add(element);
        }
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        // Each call inflates a new row rather than reusing convertview, so no listener, tag or
        // colour from a previous item carries over.
        View layout = inflater.inflate(R.layout.detail_item, null);
        ChapterViewHolder holder = new ChapterViewHolder(this);
        holder.textView = (TextView) layout.findViewById(R.id.detail_item_title);
        holder.textView.setText(((TreeElement) items.get(position)).getNodeName());
        ImageButton down = (ImageButton) layout.findViewById(R.id.detail_list_play_btn);
        int level = ((TreeElement) items.get(position)).getLevel();
        // The indent grows 25 px per level: level 0 gets 25 and level 2 gets 75.
        holder.textView.setPadding((level + 1) * 25, 0, 0, 0);
        ChapterInfo info = ((TreeElement) items.get(position)).getParent();
        String state = info.getState();
        // A null state keeps the layout's default colour; "N" or an empty state gives gray, and
        // any other value gives green.
        if (state != null) {
            if (!"N".equals(state) && !"".equals(state)) {
                holder.textView.setTextColor(activity.getResources().getColor(R.color.baostell_green));
            } else {
                holder.textView.setTextColor(activity.getResources().getColor(R.color.baostell_gray));
            }
        }
        // A detached ChapterInfo holding only the id, save path and, when a save path exists, the
        // URL and title becomes the tag that the click listeners read.
        ChapterInfo data = new ChapterInfo();
        String path = info.getUrl();
        data.setUrl("");
        data.setId(info.getId());
        data.setSavePath(info.getSavePath());
        if (info.getSavePath() != null && !info.getSavePath().equals("")) {
            data.setUrl(path);
            data.setTitle(info.getTitle());
            // This is the same view as holder.textView, so the node name set above is replaced by
            // two spaces plus the chapter title.
            TextView title = (TextView) layout.findViewById(R.id.detail_item_title);
            title.setText("  " + data.getTitle());
            down.setTag(data);
            title.setTag(data);
            String extension = data.getSavePath().lastIndexOf(".") < 0 ? ""
                    : data.getSavePath().substring(data.getSavePath().lastIndexOf(".")).toLowerCase();
            // When not clickable, no listener is attached, but the tags are still set.
            if (!clickable) {
                down.setClickable(false);
                title.setClickable(false);
            } else {
                title.setClickable(true);
                down.setClickable(true);
                down.setOnClickListener(new ChapterClickListener(this));
                title.setOnClickListener(new ChapterClickListener(this));
            }
            // Compound drawables are cleared and then set from the lowercased save-path extension,
            // e.g. "lesson.MP4" gives ".mp4" and the mp4_file drawable.
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (".pdf".equals(extension)) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        (BitmapDrawable) activity.getResources().getDrawable(R.drawable.pdf_file), null, null, null);
            } else if (".doc".equals(extension) || ".docx".equals(extension)) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        (BitmapDrawable) activity.getResources().getDrawable(R.drawable.word_file), null, null, null);
            } else if (".xls".equals(extension) || ".xlsx".equals(extension)) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        (BitmapDrawable) activity.getResources().getDrawable(R.drawable.exl_file), null, null, null);
            } else if (".ppt".equals(extension) || ".pptx".equals(extension)) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        (BitmapDrawable) activity.getResources().getDrawable(R.drawable.ppt_file), null, null, null);
            } else if (".txt".equals(extension)) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        (BitmapDrawable) activity.getResources().getDrawable(R.drawable.txt_file), null, null, null);
            } else if (".html".equals(extension) || ".htm".equals(extension)) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        (BitmapDrawable) activity.getResources().getDrawable(R.drawable.html_file), null, null, null);
            } else if(".mp4".equals(extension)){
                title.setCompoundDrawablesWithIntrinsicBounds(
                    (BitmapDrawable) activity.getResources().getDrawable(R.drawable.mp4_file), null, null, null);
            } else {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        (BitmapDrawable) activity.getResources().getDrawable(R.drawable.other_file), null, null, null);
            }
            // Only rows with a save path carry the chapter id as the row's tag.
            layout.setTag(Long.valueOf(data.getId()));
        } else {
            // Rows without a save path hide the play button and get no listener or tag.
            down.setVisibility(View.GONE);
        }
        return layout;
    }

}
