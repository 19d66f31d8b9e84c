/*
 * Keeps the title and icon views of one resource row, so FileAdapter can reuse them from the row's
 * tag.
 */
package evtenia.net.mobile.activity.main.myclass.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class FileViewHolder
{
   final FileAdapter adapter;
   public TextView title;
   public ImageView icon;

   public FileViewHolder( FileAdapter adapter )
   {
      this.adapter = adapter;
   }
}
