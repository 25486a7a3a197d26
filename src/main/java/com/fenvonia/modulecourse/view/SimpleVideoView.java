/*
 * Wraps one MediaPlayer at a time behind a SurfaceView. setVideoUri releases any earlier player,
 * builds a new one with the stored listeners and, if present, the surface, then prepares it in the
 * background. The surface callbacks track the holder, so the display is attached whichever of
 * player and surface exists first.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * A plain video surface around one MediaPlayer: setVideoUri creates the player and prepares it
 * asynchronously; the listeners given before or after are passed on to it.
 */
public class SimpleVideoView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Null before the first setVideoUri and after stopPlayback; each control method checks it and
     * does nothing when it is null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set only between surfaceCreated and surfaceDestroyed.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * The four listeners are kept so every new player built in setVideoUri gets them; any of them
     * may be null.
     */
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    private MediaPlayer.OnErrorListener onErrorListener;

    public SimpleVideoView(Context context) {
        this(context, null);
    }

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this view for the surface callbacks that set and clear surfaceHolder.
        getHolder().addCallback(this);
    }

    public void setVideoUri(Uri uri) {
        // Releases and clears the previous player before a new one replaces it.
        stopPlayback();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPreparedListener);
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        mediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
        mediaPlayer.setOnErrorListener(onErrorListener);
        // Without a surface yet, surfaceCreated attaches it later.
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            // Returns at once; start is valid only after the prepared listener has run.
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // An unreadable source leaves the player unprepared; the error listener is told.
            if (onErrorListener != null) {
                // The failed player is kept in the field, so stopPlayback or the next setVideoUri
                // still releases it.
                onErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        // Stored as well as forwarded, so a player created later gets the same listener.
        onPreparedListener = listener;
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(listener);
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(listener);
        }
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
        if (mediaPlayer != null) {
            mediaPlayer.setOnBufferingUpdateListener(listener);
        }
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
        if (mediaPlayer != null) {
            mediaPlayer.setOnErrorListener(listener);
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        // The isPlaying check makes pause do nothing on a player that is not playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // not prepared yet or already released
            }
            // Release runs even when stop threw; clearing the field turns later control calls into
            // no-ops.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is kept but loses its display; the next surfaceCreated attaches the new
        // holder.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
