/*
 * Search button handler with two states chosen by the box's visibility: a hidden box is shown
 * along with the back button and an active icon, and a visible box starts a search.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.view.View;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;

final class SearchToggleListener
  implements View.OnClickListener
{
  final MyFavouriteActivity activity;

  SearchToggleListener(MyFavouriteActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The first click only opens the search box. Once the box is
    // visible, a click searches from page 1.
    if (this.activity.searchEdit.getVisibility() == View.VISIBLE)
    {
      // A search empties the adapter and courses and resets page to 1, so the results replace the
      // list; searchPending lets onFinish show a toast when nothing matches.
      this.activity.adapter.clear();
      this.activity.page = 1;
      this.activity.courses.clear();
      this.activity.searchPending = true;
      MyFavouriteActivity target = this.activity;
      String.valueOf(this.activity.page);
      target.loadCourses(ApiConfig.clientType, this.activity.searchEdit.getText().toString().trim());
      return;
    }
    this.activity.backButton.setVisibility(View.VISIBLE);
    this.activity.searchEdit.setVisibility(View.VISIBLE);
    this.activity.searchButton.setBackgroundResource(R.drawable.search_btn_active);
  }
}
