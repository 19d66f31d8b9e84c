/*
 * Closes the search box: it empties the text, hides the box and the back button, and restores the
 * idle search icon, without reloading the list.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.view.View;

import evtenia.net.mobile.R;

final class SearchCloseListener
  implements View.OnClickListener
{
  final MyFavouriteActivity activity;

  SearchCloseListener(MyFavouriteActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Emptying the text means later refresh or paging loads use an empty keyword.
    this.activity.searchEdit.setText("");
    this.activity.backButton.setVisibility(View.GONE);
    this.activity.searchEdit.setVisibility(View.GONE);
    this.activity.searchButton.setBackgroundResource(R.drawable.bsteel_searchbtn1);
  }
}
