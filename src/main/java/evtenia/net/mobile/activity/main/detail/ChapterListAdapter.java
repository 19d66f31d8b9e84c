/*
 * Drives the chapter list of the course detail screen: updateChapters keeps only the top-level
 * tree nodes as visible rows, and getView draws each row, inserts an expandable row's children
 * right after it, and picks an icon and click listener from the saved file's extension. Opening a
 * chapter goes through a Message rather than a direct launch. sendChapterMessage packs the chapter
 * id, URL and file path for the handler, first decrypting non-web, non-video files into a
 * temporary copy. showOnlinePlayDialog asks the user before passing the same values to a confirm
 * listener. Listeners created here receive the adapter and reach the shared activity, course, DAOs
 * and handler through it.
 */
package evtenia.net.mobile.activity.main.detail;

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
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.db.ChapterDao2;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.tree.TreeElement;
import evtenia.net.mobile.utils.XorFileUtil;
import evtenia.net.mobile.utils.events.IntPairListener;

public final class ChapterListAdapter extends ArrayAdapter {
    
    /**
     * Rows actually shown; getCount, getItem and getView index into this list rather than the
     * array handed to the superclass.
     */
    private ArrayList visibleItems = new ArrayList();
    /**
     * Full flattened chapter tree; getView searches it for the children of an expandable row.
     */
    private ArrayList allItems = new ArrayList();
    private static int viewMode = 1;

    private LayoutInflater inflater;
    MlsApplication app;
    MyDetailFlipperActivity flipperActivity;
    CourseInfo course;
    EnrollDao progressStore;
    private String courseKey;

    ChapterDao2 chapterStore;

    /**
     * Created during field initialization with a reference back to this adapter, so it binds to
     * the Looper of the thread that constructs the adapter; sendChapterMessage posts to it.
     */
    Handler handler = new ChapterMessageHandler(this);

    ProgressDialog progressDialog;
    IntPairListener downloader;

    public ChapterListAdapter(MyDetailFlipperActivity activity, ArrayList _allItems, CourseInfo course, EnrollDao progessSqlite, String key) {
        // The superclass receives the full list, but the getCount and getItem overrides below make
        // the adapter show only visibleItems.
        super(activity, R.layout.detail_item, _allItems);
        this.flipperActivity = activity;
        app = (MlsApplication) activity.getApplication();
        this.allItems = _allItems;
        this.course = course;
        this.progressStore = progessSqlite;
        // Chapter DAO built on the application's shared database helper.
        this.chapterStore = new ChapterDao2(app.getDbHelper());
        courseKey = key;
        inflater = LayoutInflater.from(flipperActivity);
    }

    // 打开网页或视频时直接发送；其他类型先解密文件再发送
    static void sendChapterMessage(ChapterListAdapter adapter, long chapterId, String chapterUrl, String savePath, int what) {
        // Values match the cases of ChapterMessageHandler: 1 opens the web view, 2 the video
        // player, and 3 to 6 the Word, PDF, Excel and PowerPoint openers.
        if (2 != what && 1 != what) {
            // The XOR key joins a fixed prefix with the course id, so each course uses its own
            // key; the return value is the path of the temporary decrypted copy.
            String decryptedPath = XorFileUtil.xorToTempFile(savePath, "mobileilearning" + adapter.course.getId());
            // An empty path signals failed decryption; the user gets a toast and no message is
            // sent, so nothing opens.
            if ("".equals(decryptedPath)) {
                Toast.makeText(adapter.flipperActivity, "解密文件失败", Toast.LENGTH_SHORT).show();
            } else {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putLong("chapterId", chapterId);
                bundle.putString("chapterUrl", chapterUrl);
                // The handler opens this temporary copy, and for documents stores it as
                // tempFilePath.
                bundle.putString("savePath", decryptedPath);
                message.setData(bundle);
                message.what = what;
                adapter.handler.sendMessage(message);
            }
        } else {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putLong("chapterId", chapterId);
            bundle.putString("chapterUrl", chapterUrl);
            // Web and video entries pass the stored path unchanged; for video the handler falls
            // back to chapterUrl when this path is empty.
            bundle.putString("savePath", savePath);
            message.setData(bundle);
            message.what = what;
            adapter.handler.sendMessage(message);
        }
    }

    static void showOnlinePlayDialog(ChapterListAdapter adapter, long chapterId, String chapterUrl, String savePath, int what) {
        // setCancelable(false) blocks dismissal by back or outside touch, so the user must pick a
        // button; the confirm listener receives the same chapter arguments.
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.flipperActivity);
        builder.setMessage("课件正在解压是否播放在线课程")
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, new DownloadConfirmListener(adapter, chapterId, chapterUrl, savePath, what))
                .setNegativeButton(R.string.cencel, new DialogCancelListener(adapter));
        builder.create().show();
    }

    public final void updateChapters(List items) {
        // Rebuilds the visible rows from scratch with only level-0 nodes; getView adds children
        // back when their parent row is drawn. An empty input leaves an empty list.
        visibleItems.clear();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            TreeElement treeelement = (TreeElement) iterator.next();
            if (treeelement.getLevel() == 0) {
                visibleItems.add(treeelement);
            }
        }
        // Makes the ListView re-query getCount and redraw.
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return visibleItems.size();
    }

    @Override
    public final Object getItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are row positions, so they shift whenever expansion inserts rows.
        return (long) position;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // chapter view
        View view = inflater.inflate(R.layout.detail_item, null);
        String height = "--------------------" + view.getHeight();
        ItemViewHolder holder = new ItemViewHolder(this);
        holder.label = (TextView) view.findViewById(R.id.detail_item_title);
        holder.label.setText(((TreeElement) visibleItems.get(position)).getNodeName());

        ImageButton btnDownload = (ImageButton) view.findViewById(R.id.detail_list_download_btn);
        ImageButton btnPlayback = (ImageButton) view.findViewById(R.id.detail_list_play_btn);
        
        // 根据Level设置padding的值
        int level = ((TreeElement) visibleItems.get(position)).getLevel();
        // Indent grows 25 px per level: level 0 gets 25, a level-1 child gets 50.
        holder.label.setPadding((level + 1) * 25, 0, 0, 0);
        
        // Expansion inserts the row's direct children from allItems right after it. Because
        // allItems is walked backwards and each child goes to position + 1, children keep their
        // original order: A, B, C are inserted as C, then B before it, then A, giving A, B, C.
        if (((TreeElement) visibleItems.get(position)).hasChild()) {
            boolean added = false;
            for (int i = allItems.size() - 1; i >= 0; i--) {
                TreeElement element = (TreeElement) allItems.get(i);
                // Skips elements that are not children of this row, the row itself, and anything
                // already visible, so redrawing the same row inserts no duplicates.
                if (!element.getUpNodeId().equals(((TreeElement) visibleItems.get(position)).getId())
                        || element.getId().equals(((TreeElement) visibleItems.get(position)).getId())
                        || visibleItems.contains(element)) {
                    continue;
                }
                // Inserted children start collapsed.
                element.setExpanded(false);
                visibleItems.add(position + 1, element);
                added = true;
            }
            // The list grew during getView, so the ListView must re-query or the new rows would
            // not appear; skipping the call when nothing was added keeps one redraw from
            // triggering another.
            if (added) {
                notifyDataSetChanged();
            }
        }
        
        ChapterInfo chapterInfo = ((TreeElement) visibleItems.get(position)).getParent();
        String status = chapterInfo.getState();
        if (status != null) {
            if ("C".equals(status)) {
                holder.label.setTextColor(this.flipperActivity.getResources().getColor(R.color.detailgray));
            } else if ("I".equals(status)) {
                holder.label.setTextColor(this.flipperActivity.getResources().getColor(R.color.detailgreen));
            } else if ("N".equals(status)|| "".equals(status)) {
                holder.label.setTextColor(this.flipperActivity.getResources().getColor(R.color.detailblue));
            }
        }
        
        // A fresh ChapterInfo with an empty URL carries the id, save path, name and title that the
        // play listeners later read from the button tag.
        ChapterInfo chapter = new ChapterInfo();
        String name = chapterInfo.getName();
        chapter.setUrl("");
        chapter.setId(chapterInfo.getId());
        chapter.setSavePath(chapterInfo.getSavePath());
        
        // Only chapters with a non-empty save path get an icon and a play action; the rest have
        // both buttons hidden.
        if ((chapterInfo.getSavePath() != null)
                && (!chapterInfo.getSavePath().equals(""))) {
            chapter.setName(name);
            chapter.setTitle(chapterInfo.getTitle());
            TextView childTitleView = (TextView) view.findViewById(R.id.detail_item_title);
            childTitleView.setText(chapter.getTitle());
            // Listeners read this copy back from the tag. The extension taken next keeps the dot
            // and its case, so '.MP4' is lowercased to '.mp4' for matching; a path without a dot
            // gives '', which falls into the document branch with no icon.
            btnPlayback.setTag(chapter);
            //获得下载包的后缀名
            String ext = chapter.getSavePath().lastIndexOf(".") < 0 ? "" : chapter.getSavePath().substring(
                    chapter.getSavePath().lastIndexOf("."));
            this.progressStore.getFinishedZipSavePath(chapter.getId());
            btnDownload.setVisibility(View.GONE);

            // 根据后缀名设置图标
            if (".html".equals(ext.toLowerCase()) || ".htm".equals(ext.toLowerCase())) {
                childTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                childTitleView
                        .setCompoundDrawablesWithIntrinsicBounds((BitmapDrawable) flipperActivity
                                .getResources().getDrawable(R.drawable.html_file),
                                null, null, null);
                // Matching ignores case, so '.HTM' or '.Html' also take this branch.
                btnPlayback.setOnClickListener(new CourseItemClickListener(this));
                btnDownload.setVisibility(View.GONE);
            } else if (".mp4".equals(ext.toLowerCase())) {
                childTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                childTitleView
                        .setCompoundDrawablesWithIntrinsicBounds((BitmapDrawable) flipperActivity
                                .getResources().getDrawable(R.drawable.mp4_file),
                                null, null, null);
                // Video rows keep the download button hidden and play through
                // VideoItemClickListener.
                btnPlayback.setOnClickListener(new VideoItemClickListener(this));
            } else {
                btnDownload.setVisibility(View.GONE);
                btnDownload.setBackgroundResource(R.drawable.download_disable);
                // Every other extension, including unknown ones and '', uses the document
                // listener; the branches below only choose an icon, and unmatched extensions get
                // none.
                btnPlayback.setOnClickListener(new DocumentItemClickListener(this));
                childTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (".pdf".equals(ext.toLowerCase())) {
                    childTitleView.setCompoundDrawablesWithIntrinsicBounds((BitmapDrawable) flipperActivity
                            .getResources().getDrawable(R.drawable.pdf_file),
                            null, null, null);
                } else if (".doc".equals(ext.toLowerCase()) || ".docx".equals(ext.toLowerCase())) {
                    childTitleView
                            .setCompoundDrawablesWithIntrinsicBounds((BitmapDrawable) flipperActivity
                                    .getResources().getDrawable(R.drawable.word_file),
                                    null, null, null);
                } else if (".xls".equals(ext.toLowerCase()) || ".xlsx".equals(ext.toLowerCase())) {
                    childTitleView.setCompoundDrawablesWithIntrinsicBounds((BitmapDrawable) flipperActivity
                            .getResources().getDrawable(R.drawable.exl_file),
                            null, null, null);
                } else if (".ppt".equals(ext.toLowerCase()) || ".PPT".equals(ext.toLowerCase())) {
                    childTitleView.setCompoundDrawablesWithIntrinsicBounds((BitmapDrawable) flipperActivity
                            .getResources().getDrawable(R.drawable.ppt_file),
                            null, null, null);
                }
            }
            // The row view is tagged with the chapter id as a Long.
            view.setTag(Long.valueOf(chapter.getId()));
        } else {
            btnPlayback.setVisibility(View.GONE);
            btnDownload.setVisibility(View.GONE);
        }
        
        return view;
    }

}
