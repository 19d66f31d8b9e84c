/*
 * Caches the six widgets of a training class row so TrainClassAdapter can rebind a recycled view;
 * the adapter fills them when it inflates the row.
 */
package evtenia.net.mobile.activity.main.archives;

import android.widget.TextView;

final class TrainClassViewHolder
{
  TextView title;
  TextView startTime;
  TextView endTime;
  TextView principal;
  TextView state;
  TextView score;
  final TrainClassAdapter adapter;

  private TrainClassViewHolder(TrainClassAdapter adapter)
  {
    this.adapter = adapter;
  }

  TrainClassViewHolder(TrainClassAdapter adapter, byte unused)
  {
    this(adapter);
  }
}
