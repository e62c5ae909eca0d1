/*
 * ButterKnife binding for CallLineFragment. The constructor looks up the name, accept, reject and
 * picture views in the root and assigns them to the fragment, and unbind nulls them again. Each
 * binding can be cleared only once.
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

public class CallLineFragment_ViewBinding implements Unbinder {
  private CallLineFragment target;

  @UiThread
  public CallLineFragment_ViewBinding(CallLineFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the message names the quoted
    // field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mImgAccept = Utils.findRequiredViewAsType(source, R.id.imgAccept, "field 'mImgAccept'", ImageView.class);
    target.mImgReject = Utils.findRequiredViewAsType(source, R.id.imgReject, "field 'mImgReject'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a second unbind throw instead of
    // running again.
    this.target = null;

    target.mTvName = null;
    target.mImgAccept = null;
    target.mImgReject = null;
    target.mImgImage = null;
  }
}
