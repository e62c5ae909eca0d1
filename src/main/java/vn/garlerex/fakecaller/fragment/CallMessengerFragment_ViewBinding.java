/*
 * ButterKnife binding for CallMessengerFragment. It fills five view fields, including the circular
 * picture, from the given root, and unbind nulls the same five. A second unbind throws.
 */
package vn.garlerex.fakecaller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.garlerex.fakecaller.R;

public class CallMessengerFragment_ViewBinding implements Unbinder {
  private CallMessengerFragment target;

  @UiThread
  public CallMessengerFragment_ViewBinding(CallMessengerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view cannot be cast
    // to the requested class. The quoted field name is used in that message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mImgAccept = Utils.findRequiredViewAsType(source, R.id.imgAccept, "field 'mImgAccept'", ImageView.class);
    target.mImgReject = Utils.findRequiredViewAsType(source, R.id.imgReject, "field 'mImgReject'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
    // The circular view is bound as a CircleImageView, so the layout must use that class under
    // this id.
    target.circleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'circleImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallMessengerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.mTvName = null;
    target.mImgAccept = null;
    target.mImgReject = null;
    target.mImgImage = null;
    target.circleImage = null;
  }
}
