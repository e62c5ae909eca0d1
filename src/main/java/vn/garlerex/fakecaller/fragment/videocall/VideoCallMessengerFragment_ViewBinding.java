/*
 * Binds four views onto the fragment and clears them again. The picture field takes the view with
 * id circleImage, which matches its @BindView. If a view is missing or has the wrong type,
 * findRequiredViewAsType throws and names the field. unbind nulls target first, so calling it
 * twice throws instead of clearing twice.
 */
package vn.garlerex.fakecaller.fragment.videocall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.garlerex.fakecaller.R;

public class VideoCallMessengerFragment_ViewBinding implements Unbinder {
  private VideoCallMessengerFragment target;

  @UiThread
  public VideoCallMessengerFragment_ViewBinding(VideoCallMessengerFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mImgAccept = Utils.findRequiredViewAsType(source, R.id.imgAccept, "field 'mImgAccept'", ImageView.class);
    target.mImgReject = Utils.findRequiredViewAsType(source, R.id.imgReject, "field 'mImgReject'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'mImgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallMessengerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target gone, later unbind calls reach the exception above.
    this.target = null;

    target.mTvName = null;
    target.mImgAccept = null;
    target.mImgReject = null;
    target.mImgImage = null;
  }
}
