package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Stand-in for ExoMedia's VideoView (the library is not served in a form this app can use): the
 * members the app calls, playing through the platform's MediaPlayer onto this view's surface.
 * Like ExoMedia it also plays file:///android_asset/ URIs, which the platform player cannot open.
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener {
    private static final String ASSET_PATH = "/android_asset/";
    private final MediaPlayer mPlayer = new MediaPlayer();
    private OnPreparedListener mOnPreparedListener;
    private boolean mRepeat;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        mPlayer.setOnPreparedListener(this);
    }

    /**
     * Replaces any earlier video and prepares this one in the background.
     */
    public void setVideoURI(Uri uri) {
        mPlayer.reset();
        try {
            String path = uri.getPath();
            if ("file".equals(uri.getScheme()) && path != null && path.startsWith(ASSET_PATH)) {
                AssetFileDescriptor descriptor = getContext().getAssets().openFd(path.substring(ASSET_PATH.length()));
                mPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
            } else {
                mPlayer.setDataSource(getContext(), uri);
            }
            mPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("VideoView", "Cannot play " + uri, e);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /**
     * 0 plays the video once; any other value loops it.
     */
    public void setRepeatMode(int repeatMode) {
        mRepeat = repeatMode != 0;
    }

    public void start() {
        mPlayer.start();
    }

    /**
     * Drops the current video.
     */
    public void reset() {
        mPlayer.reset();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(mRepeat);
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mPlayer.setDisplay(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPlayer.release();
    }
}
