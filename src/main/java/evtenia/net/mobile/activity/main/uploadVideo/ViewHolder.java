/*
 * Holds one list row's image and text views for UploadFileAdapter. The constructor that takes a
 * byte ignores that value and only forwards to the private constructor.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
	final UploadFileAdapter owner;
    ImageView imageView;
    TextView textView;

    private ViewHolder(UploadFileAdapter uploadfileadapter)
    {
        super();
        owner=uploadfileadapter;
    }

    ViewHolder(UploadFileAdapter uploadfileadapter, byte byte0)
    {
        this(uploadfileadapter);
    }
}
