/*
 * Bridge from the unzip routine's progress callback to UnzipTask: the first number becomes the
 * dialog maximum and the second is published as current progress.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import evtenia.net.mobile.utils.events.IntPairListener;

final class UnzipProgressListener
           implements IntPairListener
       {
        final UnzipTask task;

                UnzipProgressListener(UnzipTask task){
                     super();
                     this.task = task;
                }

                @Override
                public final void onIntPair(int what, int what2)
                {
                    // max is stored before publishing, so onProgressUpdate reads the new bound.
                    task.max = what;
                    task.reportProgress(new Integer[] {
                        Integer.valueOf(what2)
                    });
                }
       }
