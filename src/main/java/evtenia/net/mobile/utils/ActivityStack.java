/*
 * Keeps one process-wide static stack of activities so that any code can finish one activity, find
 * the top activity or close them all. pushActivity creates the stack on its first call, and until
 * then the other methods treat the stack as empty. finishAll keeps finishing whatever is on top
 * until nothing is left.
 */
package evtenia.net.mobile.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

import evtenia.net.mobile.activity.login.LoginActivity;

public final class ActivityStack {
	private static ActivityStack instance = null;
	private static Stack	activityStack = null;
	
	private ActivityStack(){
		
	}
	
	public static ActivityStack getInstance(){
		if(instance == null) {
			instance = new ActivityStack();
		}
		
		return instance;
	}
	
    /**
     * Calls finish even on an activity that was never pushed; the removal only has an effect on
     * entries that were pushed.
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            if (activityStack != null)
                activityStack.remove(activity);
        }
    }
    
    public static Activity getTopActivity() {
        if (activityStack != null && !activityStack.empty()) {
            return (Activity) activityStack.lastElement();
        }
        
        return null;
    }
    
    /**
     * Compares classes, not instances, so another instance of the same activity class counts as
     * present.
     */
    public static boolean containsActivity(Activity activity){
    	if(activityStack == null)
    		return false;
    	
    	for(Iterator pushedActivity = activityStack.iterator(); pushedActivity.hasNext(); ){
    		if(((Activity)pushedActivity.next()).getClass().toString().equals(activity.getClass().toString()))
    			return true;
    	}
    	
    	return false;
    }
    
    /**
     * Ends because each finishActivity call removes the current top entry, so the stack loses one
     * element per pass.
     */
    public static void finishAll() {
        while (true) {
            Activity activity = getTopActivity();
            if (activity == null) {
                break;
            }
           
            finishActivity(activity);
        }
    }
	
    /**
     * Duplicates are not filtered, so an instance pushed twice stays on the stack until two
     * removals.
     */
    public static void pushActivity(Activity activity){
    	if(activityStack == null){
    		activityStack = new Stack();
    	}

    	/*
    	 * 不需要返回到登录界面，所以此处限制，LoginActivity不需要入栈
    	 */
    	if(!(activity instanceof LoginActivity))
    		activityStack.add(activity);
    	
    	String activityStackSize = "activityStack Size:" + activityStack.size();
    }

}
