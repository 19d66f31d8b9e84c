/*
 * Single-method callback with no arguments, run when an action is triggered.
 */
package evtenia.net.mobile.view;

public interface ActionCallback {

    void onTrigger();
}
