/*
 * Holds the child views of one favorites row, stored as that row's tag, so FavoriteAdapter.getView
 * can rebind a recycled row without looking its views up again.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

//ViewHolder类，保存列表元素的视图

public final class ViewHolder
{
  public ImageView thumbnail;
  public ImageView electivesIcon;
  public ImageView languageIcon;
  public ImageView selectedIcon;
  public TextView titleText;
  public TextView periodText;
  public TextView sortText;
  public ImageButton selectButton;
  public ImageButton addButton;
  public ImageButton evaluateButton;
  /**
   * The row's two panels; the course's expanded flag decides which one shows.
   */
  public ViewGroup container1;
  public ViewGroup container2;
  final FavoriteAdapter adapter;
  
  public ViewHolder(FavoriteAdapter adapter) 
  {
	  this.adapter = adapter;
  }
}
