/*
 * Counts one second per tick of the timer started by WebViewAcitvity.startElapsedTimer, and closes
 * an online "C" page once ten ticks have passed.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import java.util.TimerTask;

import evtenia.net.mobile.MlsApplication;

final class IdleTimeoutTask extends TimerTask
{
  	final WebViewAcitvity activity;
	
    IdleTimeoutTask(WebViewAcitvity activity){
    	this.activity =activity;
    }
    
    @Override
    public final void run() {
    	activity.elapsedSeconds = (1 + activity.elapsedSeconds);
    	// The equality test is true on the tenth tick only; stopElapsedTimer then cancels this
    	// task and resets the count to 0.
    	if ((activity.elapsedSeconds==10) 
    			&& ("C".equals(activity.type))
                && (!MlsApplication.isOffline)) {
          activity.finish();
          activity.stopElapsedTimer();
          activity.stopLoadTimer();
        }
      }
  }
