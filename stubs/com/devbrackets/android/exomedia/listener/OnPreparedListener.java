package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for ExoMedia's listener of the same name (the library is not served in a form this app
 * can use): told once a video is ready to play.
 */
public interface OnPreparedListener {
    void onPrepared();
}
