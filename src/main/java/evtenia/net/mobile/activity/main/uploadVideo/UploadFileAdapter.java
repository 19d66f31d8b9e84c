/*
 * Binds the rows of a file-browser list in which items and paths are parallel lists read at the
 * same row position. Each row gets a label and one of four bitmaps, all decoded once in the
 * constructor. Items equal to "b1" or "b2" become the fixed back-to-root and up-one-level rows.
 * Every other row shows the last name segment of its path, with a folder or document icon
 * depending on whether that path is a directory.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import evtenia.net.mobile.R;

public final class UploadFileAdapter extends BaseAdapter {

	/**
	 * 列表项
	 */
	private List items;

	/**
	 * 所在的路径
	 */
	private List paths;

	/**
	 * 文件夹的icon
	 */
	private Bitmap folderIcon;

	/**
	 * 文件的icon
	 */
	private Bitmap fileIcon;

	private LayoutInflater inflater;

	/**
	 * 返回根目录icon
	 */
	private Bitmap backIcon;
	
	/**
	 * 返回上层icon
	 */
	private Bitmap parentIcon;
	

	/**
	 * Both lists are stored by reference and must stay the same length, because getView reads
	 * paths at every position, including the "b1"/"b2" rows.
	 */
	public UploadFileAdapter(Context context, List it, List paths) {

		inflater = LayoutInflater.from(context);

		items = it;

		this.paths = paths;

		backIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.back01);
		parentIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.back02);
		folderIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.folder);
		fileIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.doc);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row already carries its ViewHolder in its tag, so findViewById runs only when
		// a new row is inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.upload_file_row, null);

			holder = new ViewHolder(this, (byte) 0);
			holder.textView = (TextView) convertView.findViewById(R.id.text);
			holder.imageView = (ImageView) convertView.findViewById(R.id.icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		File file = new File(paths.get(position).toString());

		if (items.get(position).toString().equals("b1")) {
			holder.textView.setText("返回根目录..");
			holder.imageView.setImageBitmap(backIcon);
		} else if (items.get(position).toString().equals("b2")) {
			holder.textView.setText("返回上一层..");
			holder.imageView.setImageBitmap(parentIcon);
		} else {
			holder.textView.setText(file.getName());
			// isDirectory queries the file system on every bind; a path that does not exist
			// returns false and gets the document icon.
			if (file.isDirectory()) {

				holder.imageView.setImageBitmap(folderIcon);
			} else {

				holder.imageView.setImageBitmap(fileIcon);
			}
		}

		return convertView;
	}
}
