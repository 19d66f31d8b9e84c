/*
 * Binds course resource items into a list, one row per ResourceItem showing its name and a
 * file-type icon. Row views are recycled through FileViewHolder kept in each view's tag. The icon
 * is chosen from the extension at the end of the item's cover string, with a generic icon for
 * anything not recognised. setItems swaps the list that getCount, getItem and getView all read,
 * then redraws.
 */
package evtenia.net.mobile.activity.main.myclass.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.resource.ResourceItem;

/**
 * 课程资源列表适配器
 */
public final class FileAdapter extends ArrayAdapter
{
   private BaseActivity activity;
   private List items;
   private LayoutInflater inflater;

   public FileAdapter( BaseActivity activity, List items )
   {
      super( activity, 0, items );
      this.activity = activity;
      this.items = items;
      this.inflater = LayoutInflater.from( this.activity );
   }

   public final void setItems( List items )
   {
      this.items = items;
      this.notifyDataSetChanged();
   }

   @Override
   public final int getCount()
   {
      return this.items.size();
   }

   @Override
   public final Object getItem( int position )
   {
      // Reads from this adapter's own list, so the position must be below the size of the list
      // last set, or List.get throws IndexOutOfBoundsException.
      return this.items.get( position );
   }

   @Override
   public final long getItemId( int position )
   {
      // All rows share id 0.
      return 0;
   }

   @Override
   public final View getView( int position, View convertView, ViewGroup parent )
   {
      FileViewHolder holder = null;
      // Inflation and findViewById run only when no recycled view is given; after that the holder
      // comes back from the tag.
      if ( convertView == null )
      {
         holder = new FileViewHolder( this );
         convertView = inflater.inflate( R.layout.myclass_detail_data_item, null );
         holder.title = (TextView) convertView.findViewById( R.id.myclass_data_listitem_title );
         holder.icon = (ImageView) convertView.findViewById( R.id.myclass_data_list_icon );
         convertView.setTag( holder );
      }
      else
      {
         holder = (FileViewHolder) convertView.getTag();
      }
      ResourceItem item = (ResourceItem) this.items.get( position );
      holder.title.setText( item.getName() );
      // 判断是否需要显示文档类型的图标
      String cover = item.getCover();
      // The icon starts as the generic one, so an empty or null cover shows it on every row.
      holder.icon.setImageResource( R.drawable.other_file );
      // The reset matters because rows are recycled: without it, a view that showed a PDF icon for
      // an earlier item would keep that icon for an item with no cover.
      if ( cover != null && !( "".equals( cover ) ) )
      {
         cover = item.getCover();
         ImageView imageView = holder.icon;
         try
         {
            // The extension keeps its dot and is lowercased: "a/b.DOCX" gives ".docx". With no dot,
            // the whole name is taken, matches nothing and gets the generic icon.
            String file_Type = cover.substring( Math.max( 0, cover.lastIndexOf( "." ) ) ).toLowerCase();
            // All forms match the lowercased extension, so ".PDF" gets the PDF icon and ".DOCX"
            // gets the Word icon.
            if ( ".pdf".equals( file_Type ) )
            {
               imageView.setImageResource( R.drawable.pdf_file );
            }
            else if ( ".doc".equals( file_Type ) || ".docx".equals( file_Type.toLowerCase() ) )
            {
               imageView.setImageResource( R.drawable.word_file );
            }
            else if ( ".xls".equals( file_Type ) || ".xlsx".equals( file_Type.toLowerCase() ) )
            {
               imageView.setImageResource( R.drawable.exl_file );
            }
            else if ( ".ppt".equals( file_Type ) || ".pptx".equals( file_Type.toLowerCase() ) )
            {
               imageView.setImageResource( R.drawable.ppt_file );
            }
            else if ( ".txt".equals( file_Type ) || ".txt".equals( file_Type.toLowerCase() ) )
            {
               imageView.setImageResource( R.drawable.txt_file );
            }
            else if ( ".htm".equals( file_Type ) || ".html".equals( file_Type.toLowerCase() ) )
            {
               // ".htm" and ".html" both give the HTML icon, while ".txt" is the only extension
               // that gives the text icon.
               imageView.setImageResource( R.drawable.html_file );
            }
            else
            {
               // Any other extension, such as ".zip" or ".jpg", keeps the generic icon.
               imageView.setImageResource( R.drawable.other_file );
            }
         }
         catch ( Exception e )
         {
            // Any exception while choosing the icon shows a short toast and leaves whichever icon
            // was set before it was thrown; the row is still returned.
            Toast.makeText( this.activity, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT ).show();
            e.printStackTrace();
         }

      }
      return convertView;
   }
}
