/*
 * Binds a PhoneCallLineFragment's name, timer, cancel and image fields to views looked up in the
 * source root. unbind sets those four fields and its own target back to null. The assignments
 * depend on the fragment's fields being package-visible.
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

public class PhoneCallLineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there turns a repeated unbind into an exception.
   */
  private PhoneCallLineFragment target;

  @UiThread
  public PhoneCallLineFragment_ViewBinding(PhoneCallLineFragment target, View source) {
    this.target = target;

    // Fails with an exception naming field 'mTvName' if the id is missing or is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.time, "field 'mChronometer'", Chronometer.class);
    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mImgCancel'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCallLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mChronometer = null;
    target.mImgCancel = null;
    target.mImgImage = null;
  }
}
