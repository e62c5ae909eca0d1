/*
 * Fills a CallWhatsAppFragment's five view fields from its inflated layout and clears them again
 * on unbind. The fragment's field names and types must match what is assigned here, and a binding
 * may be unbound only once.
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

public class CallWhatsAppFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null, any further unbind throws.
   */
  private CallWhatsAppFragment target;

  @UiThread
  public CallWhatsAppFragment_ViewBinding(CallWhatsAppFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the quoted field description names
    // the field involved.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mImgAccept = Utils.findRequiredViewAsType(source, R.id.imgAccept, "field 'mImgAccept'", ImageView.class);
    target.mImgReject = Utils.findRequiredViewAsType(source, R.id.imgReject, "field 'mImgReject'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
    target.iconFull = Utils.findRequiredViewAsType(source, R.id.iconFull, "field 'iconFull'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallWhatsAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mImgAccept = null;
    target.mImgReject = null;
    target.mImgImage = null;
    target.iconFull = null;
  }
}
