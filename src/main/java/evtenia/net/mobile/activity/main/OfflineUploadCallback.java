/*
 * Handles the server reply to an offline learning-record upload. onFinish parses the bytes as a
 * PageHeader. A header flag of 1 resets the offline counters through courseSyncHelper and shows a
 * success toast.
 */
package evtenia.net.mobile.activity.main;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.utils.ToastUtil;

final class OfflineUploadCallback
  implements ResponseListener
{
  final MainActivity activity;
  
  OfflineUploadCallback(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onCancel() {}
  
  @Override
  public final void onError() {}
  
  @Override
  public final void onFinish(byte[] data)
  {
    // Null data, cancel and error give no feedback at all; a flag other than 1 or a parse
    // exception shows the failure toast.
    if (data != null) {
      try
      {
        if (PageHeader.parseFrom(data).getHeader().getFlag() == 1)
        {
          this.activity.courseSyncHelper.resetOfflineTimes();
          ToastUtil.showToast("离线学习记录上传成功！");
          return;
        }
        ToastUtil.showToast("离线学习记录上传失败！");
        return;
      }
      catch (Exception exception)
      {
        ToastUtil.showToast("离线学习记录上传失败！");
        exception.printStackTrace();
      }
    }
  }
}
