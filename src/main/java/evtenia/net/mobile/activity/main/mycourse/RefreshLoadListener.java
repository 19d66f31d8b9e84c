/*
 * Decides what a refresh trigger from the course list does. Once total is positive and no greater
 * than courses.size(), everything is loaded and only the footer is updated; for example, a total
 * of 25 with 25 rows just refreshes the footer. Otherwise offline mode reloads the downloaded
 * courses, and online mode requests the next page with the current keyword, but only when no
 * request is running.
 */
package evtenia.net.mobile.activity.main.mycourse;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.view.ActionCallback;

final class RefreshLoadListener implements ActionCallback
{
   final MyCourseActivity activity;

   RefreshLoadListener( MyCourseActivity activity )
   {
      this.activity = activity;
   }

   @Override
   public final void onTrigger()
   {
      if ( MlsApplication.isOffline )
      {
         if ( activity.total <= activity.courses.size() && activity.total > 0 )
         {
            MyCourseActivity.refreshListView.updateFooterState();
         }
         else
         {
            activity.loadDownloadedCourses();
         }
      }
      else if ( !activity.loading )
      {
         if ( activity.total <= activity.courses.size() && activity.total > 0 )
         {
            MyCourseActivity.refreshListView.updateFooterState();
         }
         else
         {
            activity.requestCourses( ApiConfig.clientType, activity.keyword );
         }
      }
   }
};
