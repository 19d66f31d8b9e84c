/*
 * Handles the reply to a paged student-list request for MyClassDetailActivity. It parses the
 * UserData bytes, copies each returned user into an Article in the activity's students list, and
 * updates the refresh list view. It shares isLoading, pageIndex, pageOffset, students and
 * studentAdapter with the listeners that start loads. Each callback clears isLoading so that a new
 * load can begin.
 */
package evtenia.net.mobile.activity.main.myclass;

import java.util.List;

import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.UserData;
import evtenia.net.course.proto.User2;
import evtenia.net.mobile.model.article.Article;
import evtenia.net.mobile.utils.ResponseListener;

final class ClassListCallback implements ResponseListener {

    final MyClassDetailActivity activity;

    ClassListCallback(final MyClassDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onFinish(byte[] data) {
        // Cleared first, so the listeners that skip loading while this is true can fire again even
        // when parsing fails.
        activity.isLoading = false;
        if (data != null) {
            try {
                UserData response = UserData
                      .parseFrom(data);
                ResultHeader header = response.getHeader();
                // Flag 1 is the only success case; any other flag, a parse exception or null data
                // shows the load-failure footer instead.
                if (0x01 == header.getFlag()) {
                    // Page 1 means a refresh: old rows are dropped from both the list and the
                    // adapter so the new page is not appended to stale data.
                    if (activity.pageIndex == 1) {
                        activity.students.clear();
                        activity.studentAdapter.clear();
                        activity.pageOffset = 0;
                        activity.studentAdapter.notifyDataSetChanged();
                    }
                    final int total = response.getTotal();
                    // pageOffset holds the server's total count, not a row offset;
                    // LoadMoreListener compares it with students.size(), so a total of 25 with 25
                    // rows held stops further requests.
                    activity.pageOffset = total;
                    activity.studentRefreshListView.setTotalCount(activity.pageOffset);
                    final List<User2> users = response
                            .getUserList();
                    Article article;
                    for (User2 t : users) {
                        article = new Article();
                        article.setId(t.getId());
                        article.setTitle(t.getName());
                        article.setAuthor(t.getAuthor());
                        article.setCreateTime(t.getCreateTime());
                        article.setImageUrl(t.getImageUrl());
                        article.setUpdateTime(t.getUpdateTime());
                        article.setSummary(t.getSummary());
                        article.setFileSize(t.getFileSize());
                        activity.students.add(article);
                    }
                    if (activity.students != null && activity.students.size() > 0) {
                        // Only on page 1 is the adapter given the students list; later pages just
                        // append to that same list.
                        if (activity.pageIndex == 1) {
                            activity.studentAdapter.setItems(activity.students);
                        }
                        // Advanced only when rows are held, so an empty reply requests the same
                        // page again next time.
                        activity.pageIndex++;
                    }
                    activity.studentRefreshListView.updateFooterState();

                    if (0 == activity.students.size()){
                        MyClassDetailActivity.showNoStudentHint(activity);
                    }
                } else {

                    header.getFlag();
                    activity.studentRefreshListView.showLoadFailure();
                }

            } catch (Exception e) {
                activity.studentRefreshListView.showLoadFailure();
                e.printStackTrace();
            }
        } else {
            activity.studentRefreshListView.showLoadFailure();
        }

    }

    @Override
    public final void onError() {
        activity.isLoading = false;
        // A network error shows its own state, distinct from the load-failure footer used for bad
        // replies.
        activity.studentRefreshListView.showNetworkError();

    }

    @Override
    public final void onCancel() {
        activity.isLoading = false;
        // A cancelled request only restores the footer; no error is shown.
        activity.studentRefreshListView.updateFooterState();

    }
}
