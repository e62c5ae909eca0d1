/*
 * Binds the fragment's four views to its annotated fields and clears them again. The constructor
 * finds each view in source by id and casts it to the field's type. findRequiredViewAsType throws
 * if an id is missing or the view has another type, and the message names the field. These ids
 * must stay in step with the fragment's @BindView annotations.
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

public class VideoCallAndroidFragment_ViewBinding implements Unbinder {
  private VideoCallAndroidFragment target;

  @UiThread
  public VideoCallAndroidFragment_ViewBinding(VideoCallAndroidFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mImgAccept = Utils.findRequiredViewAsType(source, R.id.imgAccept, "field 'mImgAccept'", ImageView.class);
    target.mImgReject = Utils.findRequiredViewAsType(source, R.id.imgReject, "field 'mImgReject'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallAndroidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind call throws instead of nulling
    // the fields twice.
    this.target = null;

    target.mTvName = null;
    target.mImgAccept = null;
    target.mImgReject = null;
    target.mImgImage = null;
  }
}
