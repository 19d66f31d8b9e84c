/*
 * Receives an app icon loaded in the background and puts it into the app's row map, with a badge
 * when the count is positive. It then refreshes that page's adapter and writes the icon as PNG to
 * the cache file that showApps checks, so later rebuilds read the icon from disk.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.renrirex.iplat4mandroid.core.util.io.StreamToFile;
import com.renrirex.iplat4mandroid.ui.Controls.image.DrawableCallback;
import com.renrirex.iplat4mandroid.ui.view.adapter.AppListAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

final class IconLoadCallback implements DrawableCallback {

    final PortalActivity activity;
    final int badgeCount;
    final Map appMap;
    final AppListAdapter adapter;
    final File iconFile;

    IconLoadCallback(PortalActivity pa,int b,Map map,AppListAdapter ad,File f) {
        this.activity = pa;
        this.badgeCount = b;
        this.appMap = map;
        this.adapter = ad;
        this.iconFile = f;
    }
    @Override
    public final void onDrawableLoaded(Drawable aDrawable) {
        // A null drawable changes nothing and writes no file, so the placeholder stays and the
        // next showApps tries the download again.
        if(aDrawable!=null){
            // A negative count keeps the placeholder icon.
            if(badgeCount>0) {
               activity.badge.attachBadge(aDrawable, badgeCount);
                appMap.put("icon",activity.badge.toDrawable());
            }else if(badgeCount==0){
                appMap.put("icon",aDrawable);
            }
            adapter.notifyDataSetChanged();
            // 将下载的图标以PNG格式写入缓存文件
            Bitmap bitmap = ((BitmapDrawable) aDrawable).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bytes = stream.toByteArray();
            System.out.println("........length......"+bytes);
            StreamToFile.copyStreamToFile(new ByteArrayInputStream(bytes),iconFile);
        }
    }
}
