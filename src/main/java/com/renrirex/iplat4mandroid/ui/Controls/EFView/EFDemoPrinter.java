/*
 * Implements SelectionCallback by printing a fixed message to standard output each time a
 * selection is confirmed.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

/**
 * 专门打印“这是一个悲剧”的类
 */
final public class EFDemoPrinter implements SelectionCallback {

	@Override
	public void onSelectionConfirmed() {
		System.out.println("这是一个悲剧");
	}
}
