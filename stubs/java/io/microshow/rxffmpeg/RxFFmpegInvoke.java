package io.microshow.rxffmpeg;

import io.reactivex.Flowable;

/**
 * Stand-in for RxFFmpeg (not served; the real one runs FFmpeg's native code, which this machine
 * lacks): a command runs no FFmpeg, it reports itself done (100 %) and completes.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.just(new RxFFmpegProgress(100, 0));
    }
}
