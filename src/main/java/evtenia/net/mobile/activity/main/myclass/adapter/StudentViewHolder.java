/*
 * Holds the identifier and name views of one student row for reuse by StudentAdapter.
 */
package evtenia.net.mobile.activity.main.myclass.adapter;

import android.widget.TextView;

public final class StudentViewHolder
{
   final StudentAdapter adapter;
   public TextView identifier;
   public TextView name;

   public StudentViewHolder( StudentAdapter adapter )
   {
      this.adapter = adapter;
   }
}
