/*
 * Callback that receives the position of a selected item.
 */
package evtenia.net.mobile.view;

public interface SelectListener {

    void onSelect(int position);

}
