/*
 * Callback that returns a Table of rows when asked.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import com.renrirex.iplat4mandroid.core.ei.data.Table;

public abstract interface DataSource
{
  public abstract Table getRows();
}
