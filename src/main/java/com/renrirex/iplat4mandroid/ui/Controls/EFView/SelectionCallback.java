/*
 * Called by ConfirmClickListener after EFMultiComboBox's selectedItems is rebuilt from the checked
 * rows.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

public abstract interface SelectionCallback
{
  public abstract void onSelectionConfirmed();
}
