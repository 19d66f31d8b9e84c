/*
 * Lists class members in a ListView, reading each one from an Article: its summary fills the
 * identifier view and its title fills the name view. Rows are recycled through StudentViewHolder
 * kept in the view's tag. setItems replaces the list that getCount and getView read, then redraws.
 */
package evtenia.net.mobile.activity.main.myclass.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.article.Article;

/**
 * 班级学员列表适配器
 */
public final class StudentAdapter extends ArrayAdapter
{
   private BaseActivity activity;
   private List items;
   private LayoutInflater inflater;

   public StudentAdapter( BaseActivity activity, List items )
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
   public final long getItemId( int position )
   {
      // Every row returns id 0.
      return 0;
   }

   @Override
   public final View getView( int position, View convertView, ViewGroup parent )
   {
      StudentViewHolder holder = null;
      // Inflation and view lookup happen only for a new row; a recycled row gets its holder back
      // from the tag, and both texts are set on every call, so old values never remain.
      if ( convertView == null )
      {
         holder = new StudentViewHolder( this );
         convertView = inflater.inflate( R.layout.myclass_detail_studentlist_item, null );
         holder.identifier = (TextView) convertView.findViewById( R.id.myclass_student_identifier );
         holder.name = (TextView) convertView.findViewById( R.id.myclass_student_name );
         convertView.setTag( holder );
      }
      else
      {
         holder = (StudentViewHolder) convertView.getTag();
      }
      Article information = (Article) this.items.get( position );
      holder.identifier.setText( information.getSummary() );
      holder.name.setText( information.getTitle() );
      return convertView;
   }
}
