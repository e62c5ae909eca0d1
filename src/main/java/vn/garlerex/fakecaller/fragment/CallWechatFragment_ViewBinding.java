/*
 * Connects a CallWechatFragment to the views in its layout and later disconnects it. The
 * constructor looks up five views in the source view and stores them in the fragment's fields, and
 * unbind clears those fields and the held reference.
 */
package vn.garlerex.fakecaller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.garlerex.fakecaller.R;

public class CallWechatFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the bindings are already cleared.
   */
  private CallWechatFragment target;

  @UiThread
  public CallWechatFragment_ViewBinding(CallWechatFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or is not of the given type, quoting the
    // field description.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mImgAccept = Utils.findRequiredViewAsType(source, R.id.imgAccept, "field 'mImgAccept'", ImageView.class);
    target.mImgReject = Utils.findRequiredViewAsType(source, R.id.imgReject, "field 'mImgReject'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
    target.circleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'circleImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallWechatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mImgAccept = null;
    target.mImgReject = null;
    target.mImgImage = null;
    target.circleImage = null;
  }
}
