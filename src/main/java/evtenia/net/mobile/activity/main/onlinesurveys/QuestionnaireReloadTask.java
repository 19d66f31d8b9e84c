/*
 * Runnable that reloads questionnaires. Its run body matches QuestionnaireLoadTask's, calling
 * QuestionnaireActivity.loadQuestionnaires with the activity and ApiConfig.clientType.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import evtenia.net.mobile.ApiConfig;

final class QuestionnaireReloadTask
  implements Runnable
{
  @Override
  public final void run() {
	  String.valueOf(activity.pageIndex);
      QuestionnaireActivity.loadQuestionnaires(activity, ApiConfig.clientType);
    }
  
  
  QuestionnaireReloadTask(QuestionnaireActivity questionnaireActivity)
  {
    activity = questionnaireActivity;
  }

  final QuestionnaireActivity activity;
  }
