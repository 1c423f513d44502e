/*
 * Counts down once per second on a background thread and hands each remaining value to a callback
 * on the thread that called Therd. Therd must run on a thread with a Looper, such as the main
 * thread, because the no-argument Handler binds to it.
 */
package com.Valmetor.LMTram.login.utils;

import android.os.Handler;
import android.os.Message;

public class ThendTimeUtil {
    public static void Therd(final int time, final TimeBack timeBack) {
        //在handler中更新UI
        final Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                timeBack.back(msg.what, msg.what == 0 ? true : false);
            }

        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = time;
                // For time 3 the callback gets 3, 2, 1, 0 about one second apart, and only the 0
                // call passes isCanClick as true.
                while (i != -1) {
                    //子线程不能直接操作UI
                    try {
                        Message message = new Message();
                        message.what = i;
                        handler.sendMessage(message);
                        Thread.sleep(1000);
                        i--;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();
    }


    public interface TimeBack {
        void back(int time_s, boolean isCanClick);

    }

}
