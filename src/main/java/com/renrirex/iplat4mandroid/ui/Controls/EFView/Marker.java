package com.renrirex.iplat4mandroid.ui.Controls.EFView;

/**
 * 功能说明：标识对象。<br>
 * 这个接口没有任何方法。<br>
 */
public interface Marker {

}
