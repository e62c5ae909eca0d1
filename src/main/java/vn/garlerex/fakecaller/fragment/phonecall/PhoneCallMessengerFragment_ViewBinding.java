/*
 * Looks up the five views that PhoneCallMessengerFragment needs in a given root and stores them in
 * the fragment: its name, timer, cancel button and two image views. unbind reverses this by
 * setting each field and the target reference to null.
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

public class PhoneCallMessengerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind reads it once, then clears it before setting
   * the fragment's fields to null.
   */
  private PhoneCallMessengerFragment target;

  @UiThread
  public PhoneCallMessengerFragment_ViewBinding(PhoneCallMessengerFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.time, "field 'mChronometer'", Chronometer.class);
    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mImgCancel'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
    // R.id.circleImage must exist in the root as an ImageView, or this lookup throws.
    target.mCircleImage = Utils.findRequiredViewAsType(source, R.id.circleImage, "field 'mCircleImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCallMessengerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mChronometer = null;
    target.mImgCancel = null;
    target.mImgImage = null;
    target.mCircleImage = null;
  }
}
