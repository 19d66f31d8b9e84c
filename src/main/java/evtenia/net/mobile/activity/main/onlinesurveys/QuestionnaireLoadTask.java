/*
 * Runnable that loads questionnaires for its QuestionnaireActivity by calling the static
 * loadQuestionnaires with the activity and ApiConfig.clientType.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import evtenia.net.mobile.ApiConfig;

final class QuestionnaireLoadTask
  implements Runnable
{
  @Override
  public final void run() {
	  String.valueOf(activity.pageIndex);
      QuestionnaireActivity.loadQuestionnaires(activity, ApiConfig.clientType);
    }
  
  
  QuestionnaireLoadTask(QuestionnaireActivity sActivity)
  {
    activity = sActivity;
  }

  final QuestionnaireActivity activity;
  }
