/*
 * Handles replies to the search request sent by CourseListFragment2.loadCoursesForSearch, writing
 * straight into the fragment's fields. Its parsing mirrors the fragment's onFinish: a header flag
 * of 1 appends mapped courses to fragment.courses and advances pageNo after a non-empty page,
 * while anything else shows a load failure. Unlike onFinish it sets no category, ignores the sort
 * list, never asks for a new login, and stores the downloadable flag as "true" or "false".
 */
package evtenia.net.mobile.activity.main.allcourses;

import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;

final class CoursesCallback  implements ResponseListener{
    final CourseListFragment2 fragment;

    CoursesCallback(CourseListFragment2 t ) {
        fragment = t;
    }

    @Override
    public final void onCancel()
    {
        // Only clears the loading flag; the footer is left as it is.
        fragment.loading = false;
    }

    @Override
    public final void onError()
    {
        // Shows the network error in the footer, with no toast.
        fragment.loading = false;
        fragment.listView.showNetworkError();
    }

    @Override
    public final  void onFinish(byte abyte0[])
    {
        fragment.loading = false;
        if (abyte0 != null)
            try
            {
                SectionSummary summary = SectionSummary.parseFrom(abyte0);
                ResultHeader resultheader = summary.getHeader();
                if (resultheader.getFlag() == 1)
                {
                    // A first page replaces the list: rows and cached images are cleared before
                    // appending.
                    if (fragment.pageNo == 1)
                    {
                        fragment.courseAdapter.imageLoader.clearCache();
                        fragment.courseAdapter.clear();
                        fragment.totalCount = 0;
                        fragment.courseAdapter.notifyDataSetChanged();
                    }
                    fragment.totalCount = summary.getTotal();
                    fragment.listView.setTotalCount(fragment.totalCount);


                    List<Course> llist= summary.getCourseList();
                    Iterator iterator = llist.iterator();
                    do
                    {
                        if (!iterator.hasNext())
                            break;
                        Course course = (Course)iterator.next();
                        CourseInfo courseinfo = new CourseInfo();
                        courseinfo.setTitle(course.getTitle());
                        courseinfo.setCourseType(course.isRequired() ? 1 : 0);
                        courseinfo.setId(course.getId());
                        courseinfo.setImageUrl((new StringBuilder(String.valueOf(ApiConfig.portalUrl))).append(course.getImagePath()).toString());
                        courseinfo.setTimestamp(Long.valueOf(course.getStartTime()));
                        courseinfo.setStartDate(course.getStartDate());
                        // Score is truncated to an int, so 3.9 becomes "3"; an empty course code
                        // becomes price "0".
                        courseinfo.setLevel(String.valueOf((int)(course.getScore())));
                        String s = "0";
                        if (!"".equals(course.getCode()))
                            s = String.valueOf(course.getCode());
                        courseinfo.setPrice(s);
                        courseinfo.setSubtitle(String.valueOf(course.isDownloadable()));
                        courseinfo.setPeriod(course.getTeacher());
                        courseinfo.setCredit(String.valueOf(course.getCredit()));
                        courseinfo.setLtimes(String.valueOf(course.getLearnCount()));
                        courseinfo.setProgress(course.isFinished() ? "1" : "0");
                        courseinfo.normalize();
                        fragment.courses.add(courseinfo);
                    } while (true);
                    // With, say, 10 results on page 1, pageNo becomes 2 and the next search sends
                    // page number courses.size() + 1, here 11.
                    if (llist!= null && llist.size() > 0)
                    {
                        if (fragment.pageNo == 1)
                            fragment.courseAdapter.imageLoader.clearCache();
                        fragment.pageNo = 1+ fragment.pageNo;
                    }
                    fragment.listView.updateFooterState();
                    return;
                }
                // Any flag other than 1 ends here in a load failure.
                resultheader.getFlag();
                fragment.listView.showLoadFailure();
                return;
            }
            catch (Exception exception)
            {
                fragment.listView.showLoadFailure();
                exception.printStackTrace();
                return;
            }
        else
            fragment.listView.showLoadFailure();
    }
}
