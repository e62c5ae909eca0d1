/*
 * Binds the five views used by PhoneCallWechatFragment to its fields from a supplied root view,
 * and clears them on unbind. Each field is set on its own, so the order of the lookups does not
 * change the result.
 */
package vn.garlerex.fakecaller.fragment.phonecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.garlerex.fakecaller.R;

public class PhoneCallWechatFragment_ViewBinding implements Unbinder {
  /**
   * The only link to the fragment; setting it to null in unbind makes a second unbind throw.
   */
  private PhoneCallWechatFragment target;

  @UiThread
  public PhoneCallWechatFragment_ViewBinding(PhoneCallWechatFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    // The timer must be a Chronometer in the layout; any other view type under R.id.time throws
    // here.
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.time, "field 'mChronometer'", Chronometer.class);
    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mImgCancel'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
    target.mCircleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'mCircleImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCallWechatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mChronometer = null;
    target.mImgCancel = null;
    target.mImgImage = null;
    target.mCircleImage = null;
  }
}
