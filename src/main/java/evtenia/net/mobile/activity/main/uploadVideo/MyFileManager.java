/*
 * Lets the user browse the file system starting at /mnt/ and pick one file to send back to the
 * caller. showDirectory fills two parallel lists, display names and full paths, and hands them to
 * an UploadFileAdapter; a tapped row is looked up by the same index in paths. A tapped directory
 * opens in place. A file is accepted only if its extension marks it as video, office or pdf, and
 * then its path and name go back with result code 2 and the activity finishes.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.R;

public class MyFileManager extends ListActivity
{

	/**
	 * names and paths grow in pairs, so one list position indexes both lists.
	 */
	private List names = null;

	private List paths = null;

	private TextView pathView;
	
	private String rootPath="/mnt/";
	
	private String currentPath="/";

    private void showDirectory(String path)
	{
		pathView.setText(path);

		names = new java.util.ArrayList();
		paths = new java.util.ArrayList();

		File file = new File(path);
		File[] files = file.listFiles();
		// Below the root, two extra rows come first: b1 jumps back to rootPath and b2 goes to the
		// parent directory.
		if(!path.equals(rootPath)){
			names.add("b1");
			paths.add(rootPath);
			names.add("b2");
			paths.add(file.getParent());
		}
		// listFiles() returns null for directories that cannot be read
		if (files != null)
		{
			for ( int i = 0; i < files.length; i++ )
			{
				File f=files[i]; 
				names.add(f.getName());
				paths.add(f.getPath());
			}
		}

		setListAdapter(new UploadFileAdapter(MyFileManager.this, names, paths ) );
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.upload_fileselect);
        
		pathView = (TextView)this.findViewById(R.id.mPath);
		
		showDirectory(rootPath);
    }
    
	@Override
	protected void onListItemClick(ListView l, View v, int postion, long id)
	{
		final File file = new File((String)paths.get(postion));

		if (file.isDirectory())
		{
			currentPath=(String)paths.get(postion);
			showDirectory((String)paths.get(postion));
		}
		else
		{
			currentPath=(String)paths.get(postion);
			String fileName = file.getName();
			// Takes the text after the last dot and lowercases it, so Clip.MP4 gives mp4. For a
			// name without a dot, lastIndexOf returns -1, so the whole name becomes the extension
			// and the file ends up as type *.
			String ext = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
			String type = "*";
			if(ext.equals("m4a") || ext.equals("mp3") || ext.equals("mid") ||
					ext.equals("xmf")|| ext.equals("ogg") || ext.equals("wav")){
				type = "audio";
			}else if(ext.equals("3gp") || ext.equals("mp4")) {
				type = "video";
			}else if(ext.equals("docx")||ext.equals("doc")||ext.equals("pptx")||ext.equals("ppt")||ext.equals("xls")||ext.equals("xlsx")){
				type="office";
			}else if(ext.equals("pdf")){
				type="pdf";
			}else if(ext.equals("jpg") || ext.equals("gif") || ext.equals("png") ||
					ext.equals("jpeg")|| ext.equals("bmp")) {
				type = "image";
			}
			
			// Audio and image files are classified above but rejected here, the same as unknown
			// types.
			if(type.equals("video")||type.equals("office")||type.equals("pdf")){
				Intent intent=new Intent(MyFileManager.this,UploadVideoActivity.class);
				Bundle b=new Bundle();
				b.putString("file", currentPath);
				b.putString("fileName", file.getName());
				intent.putExtras(b);
				MyFileManager.this.setResult(2,intent);//返回选取的文件信息
				finish();
			}else{
				Toast.makeText(this, "请选择视频或office或pdf文件！", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
