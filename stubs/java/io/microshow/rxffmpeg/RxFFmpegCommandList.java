package io.microshow.rxffmpeg;

import java.util.ArrayList;

/** Stand-in for RxFFmpeg's RxFFmpegCommandList (not served): an FFmpeg command, word by word. */
public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList append(String word) {
        add(word);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
