/*
 * Single-method callback that reports a number of rows.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

public abstract interface RowCounter
{
  public abstract int getRowCount();
}
