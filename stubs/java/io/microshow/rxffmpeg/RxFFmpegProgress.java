package io.microshow.rxffmpeg;

/** Stand-in for RxFFmpeg's RxFFmpegProgress (not served): percent done and media time (µs). */
public class RxFFmpegProgress {
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
