/*
 * Fills the video view, name label, chronometer and hang-up image of a video call screen, and
 * clears them on unbind. Its only constructor takes the view to search, so the caller must pass a
 * root that holds the activity_video_call layout.
 */
package vn.garlerex.fakecaller.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import vn.garlerex.fakecaller.R;

/**
 * Serves every VideoCallBaseActivity subclass: ButterKnife walks up to the first class that has a
 * binding.
 */
public class VideoCallBaseActivity_ViewBinding implements Unbinder {
  /**
   * Typed as the base class so one binding fits any subclass screen.
   */
  private VideoCallBaseActivity target;

  @UiThread
  public VideoCallBaseActivity_ViewBinding(VideoCallBaseActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.time, "field 'mChronometer'", Chronometer.class);
    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mImgCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallBaseActivity target = this.target;
    // Calling unbind a second time throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mTvName = null;
    target.mChronometer = null;
    target.mImgCancel = null;
  }
}
