/*
 * Binds five views onto the fragment and clears them again. The two picture fields come from the
 * ids image and circleImage, and both are cast to ImageView. findRequiredViewAsType throws if any
 * id is absent or the view has another type, and the message names the field. unbind nulls target
 * first, so a second call throws "Bindings already cleared."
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

public class VideoCallWechatFragment_ViewBinding implements Unbinder {
  private VideoCallWechatFragment target;

  @UiThread
  public VideoCallWechatFragment_ViewBinding(VideoCallWechatFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mImgAccept = Utils.findRequiredViewAsType(source, R.id.imgAccept, "field 'mImgAccept'", ImageView.class);
    target.mImgReject = Utils.findRequiredViewAsType(source, R.id.imgReject, "field 'mImgReject'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
    target.circleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'circleImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallWechatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mImgAccept = null;
    target.mImgReject = null;
    target.mImgImage = null;
    // Every bound field is nulled here, including circleImage, so the fragment keeps no view
    // references once unbinding is done.
    target.circleImage = null;
  }
}
