/*
 * Holds a row's icon and title views so AttachmentAdapter can refill a reused row without looking
 * them up again.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class AttachmentViewHolder {
	final AttachmentAdapter adapter;
	public ImageView icon;
	public TextView title;

	public AttachmentViewHolder(AttachmentAdapter adapter) {
		this.adapter = adapter;
	}
}
