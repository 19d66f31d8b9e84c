/*
 * Callback contract that delivers two int values in a single call.
 */
package evtenia.net.mobile.utils.events;

public interface IntPairListener {
    public void onIntPair(int first, int second);
}
