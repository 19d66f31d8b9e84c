/*
 * Single-method callback that ConfirmClickListener runs when a dialog's OK button is clicked.
 */
package evtenia.net.mobile.view;

public interface ConfirmCallback {

    void onConfirm();
}
