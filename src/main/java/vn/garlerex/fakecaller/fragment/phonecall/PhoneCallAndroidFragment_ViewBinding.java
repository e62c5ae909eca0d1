/*
 * Assigns the four views that a PhoneCallAndroidFragment uses, including its Chronometer, from the
 * layout root passed in, and sets them to null on unbind. A binding can be unbound only once; a
 * later call throws.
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

public class PhoneCallAndroidFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, so the binding no longer holds the fragment.
   */
  private PhoneCallAndroidFragment target;

  @UiThread
  public PhoneCallAndroidFragment_ViewBinding(PhoneCallAndroidFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    // Throws if R.id.time is missing from source or is not a Chronometer.
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.time, "field 'mChronometer'", Chronometer.class);
    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mImgCancel'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCallAndroidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mChronometer = null;
    target.mImgCancel = null;
    target.mImgImage = null;
  }
}
