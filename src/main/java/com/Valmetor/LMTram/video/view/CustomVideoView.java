/*
 * A SurfaceView that owns a MediaPlayer and draws video onto its own surface. setup resets or
 * recreates the player and loads a path or Uri, recording success in sourceLoaded; player then
 * prepares asynchronously and, once prepared, scales the surface to the screen width, loops and
 * starts. The surface callbacks attach the display when the surface appears and release the player
 * when it goes, as reset also does, and the next setup builds a fresh player. Position, seek and
 * time-string methods read the live player and fall back to 0 or "00:00" while it is null.
 */
package com.Valmetor.LMTram.video.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CustomVideoView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Created with the view; it is set to null after every release, and that null is what the
     * other methods test for.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private SurfaceHolder surfaceHolder;
    private int screenWidth;
    private int screenHeight;
    private int videoWidth;
    private int videoHeight;
    /**
     * Gates player(): it is true only after setDataSource succeeds, and it is cleared wherever the
     * player is released.
     */
    private boolean sourceLoaded;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Of the four constructors, only this one keeps the holder and registers for surface
        // callbacks, which surfaceCreated, surfaceDestroyed and the display reattachment in
        // createPlayerIfReleased depend on.
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setup(String videoResource, int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        createPlayerIfReleased();
        if (mediaPlayer != null) {
            // Returns the player to idle so that a new data source can be set even if one was
            // loaded before.
            mediaPlayer.reset();
            sourceLoaded = false;
            try {
                mediaPlayer.setDataSource(videoResource);
                sourceLoaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setup(Context context, Uri videoResource, int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        createPlayerIfReleased();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            // Cleared before the attempt, so an IOException leaves player() doing nothing.
            sourceLoaded = false;
            try {
                mediaPlayer.setDataSource(context, videoResource);
                sourceLoaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void createPlayerIfReleased() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // A surface that already exists gets no second surfaceCreated, so the new player is
            // given it here.
            if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid())
                mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Is null after a release; the next setup then attaches the surface through
        // createPlayerIfReleased.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * 当销毁SurfaceView时调用
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Once this is null, the null-checked methods do nothing or return 0 or "00:00", and
            // the next setup creates a new player.
            mediaPlayer = null;
            sourceLoaded = false;
        }
    }

    /**
     * 播放
     */
    public void player() {
        // sourceLoaded is cleared at each place the player is nulled, so this check also keeps the
        // calls below off a released player.
        if (!sourceLoaded)
            return;
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                // screenWidth / videoWidth is float division. For example, 1080 / 720 gives 1.5,
                // so 1.5 × (720 × 480) sets the size to 1080 × 720.
                if (videoWidth > 0) {
                    float scaleWidth = (float) screenWidth / videoWidth;
                    // Both sides use the width factor, which keeps the video's aspect ratio.
                    // Adding 0.5 before the int cast rounds instead of truncating, so 359.6
                    // becomes 360.
                    getHolder().setFixedSize((int) (videoWidth * scaleWidth + 0.5), (int) (videoHeight * scaleWidth + 0.5));
                }
                mp.setLooping(true);
                mp.start();
            }
        });
    }

    /**
     * 暂停或播放
     */
    public void playOrPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
            else
                mediaPlayer.start();
        }
    }

    public void jin() {
        if (mediaPlayer != null) {
            // Moves 3000 ms forward from the current position.
            int progress = mediaPlayer.getCurrentPosition() + 3000;
            mediaPlayer.seekTo(progress);
        }
    }

    public void tui() {
        if (mediaPlayer != null) {
            // Moves 3000 ms back, and the result can go below zero: at 1000 ms the target passed
            // to seekTo is -2000.
            int progress = mediaPlayer.getCurrentPosition() - 3000;
            mediaPlayer.seekTo(progress);
        }
    }

    public int getCurrentPosition() {
        if (mediaPlayer != null)
            return mediaPlayer.getCurrentPosition();

        return 0;
    }

    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public boolean isPlayed() {
        // Also true when the player is null, because both getters then return 0.
        return getDuration() == getCurrentPosition();
    }

    public void seekTo(int progress) {
        if (mediaPlayer != null)
            mediaPlayer.seekTo(progress);
    }

    public String getCurrentStr() {
        if (mediaPlayer != null) {
            // Integer division drops the milliseconds. For example, 125400 ms gives 125 s, which
            // is 2 min 5 s, and both get a leading zero to give "02:05".
            int total = mediaPlayer.getCurrentPosition() / 1000;
            int minutes = total / 60;//分
            int seconds = total % 60;//秒
            if (minutes < 10 && seconds < 10)
                return "0" + minutes + ":" + "0" + seconds;
            else if (minutes < 10)
                return "0" + minutes + ":" + seconds;
            else if (seconds < 10)
                return minutes + ":" + "0" + seconds;
            else
                return minutes + ":" + seconds;
        }
        return "00:00";
    }

    public String getDurationStr() {
        if (mediaPlayer != null) {
            int totalSeconds = mediaPlayer.getDuration() / 1000;
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            // Same padding as getCurrentStr. A duration of 3700 s is 61 min 40 s, which fails all
            // four tests and falls through to "00:00".
            if (minutes < 10 && seconds < 10)
                return "0" + minutes + ":" + "0" + seconds;
            else if (minutes < 10 && seconds > 9)
                return "0" + minutes + ":" + seconds;
            else if (minutes > 9 && seconds < 10)
                return minutes + ":" + "0" + seconds;
            else if (minutes < 60 && seconds < 60)
                return minutes + ":" + seconds;
        }

        return "00:00";
    }

    public void reset() {
        if (mediaPlayer != null){
            // Releases the player instead of calling MediaPlayer.reset, so the next setup creates
            // a new player and reattaches a surface that is still valid.
            mediaPlayer.release();
            mediaPlayer = null;
            sourceLoaded = false;
        }
    }
}
