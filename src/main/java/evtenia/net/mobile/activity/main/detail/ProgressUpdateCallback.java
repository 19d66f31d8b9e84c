/*
 * Applies the server's answer to a progress update. On flag 1 it shows the rounded completion
 * percentage, increments the course's ltimes count, displays it and saves it through
 * progressStore. Flag 10 is ignored silently; any other flag, a network error or a parse failure
 * shows a failure toast.
 */
package evtenia.net.mobile.activity.main.detail;

import android.widget.Toast;

import evtenia.net.course.proto.Progress;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.utils.ResponseListener;

final class ProgressUpdateCallback implements ResponseListener {
    
    final MyDetailActivity activity;
    
    ProgressUpdateCallback(MyDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel() {
    }
    
    @Override
    public final void onError() {
        Toast.makeText(this.activity, "学习进度更新失败", Toast.LENGTH_LONG).show();
    }
    
    @Override
    public final void onFinish(byte[] responseBody) {
        try {
            // Malformed bytes make parseFrom throw, which lands in the catch below.
            Progress progress = Progress.parseFrom(responseBody);
            ResultHeader resultHeader = progress.getDetail();
            
            if (resultHeader.getFlag() == 1) {
                // Stays 0 when the ratio is empty, so the bar and text then show 0%.
                int prg = 0;
                
                // The ratio is stored as the course progress and rounded: '66.6' shows as 67%. A
                // non-numeric ratio throws in parseFloat and ends in the failure toast before the
                // display changes.
                if (!"".equals(progress.getRatio())) {
                    activity.course.setProgress(String.valueOf(progress.getRatio()));
                    if (!"".equals(activity.course.getProgress())) {
                        // 百分比
                        prg = Math.round(Float
                            .parseFloat(activity.course.getProgress()));
                    }
                }
                // The percentage is displayed before ltimes is parsed, so it stays on screen even
                // when that parse fails.
                activity.progressTextView.setText(prg + "%");
                activity.progressBar.setProgress(prg);
                // ltimes must hold an integer string; if parsing throws, the catch below shows
                // the failure message and the remaining updates are skipped.
                activity.course.setLtimes(String.valueOf(Integer.parseInt(activity.course.getLtimes()) + 1));
                activity.timesView.setText(activity.course.getLtimes());
                
                // 保存学习次数
                activity.progressStore
                    .setLtimes(activity.course.getLtimes(), activity.course.getId());
            } else if (resultHeader.getFlag() != 10) {
                // Flag 10 skips this toast and changes nothing; every other flag except 1 reports
                // failure.
                Toast.makeText(activity, "学习进度更新失败", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(activity, "学习进度更新失败", Toast.LENGTH_LONG).show();
        }
    }
}
