/*
 * Binds the fragment's four views by id and clears them again. The picture is requested as
 * CircleImageView.class, so the layout view with id image has to be one, or findRequiredViewAsType
 * throws and names the field. The ids must match the fragment's @BindView annotations. unbind
 * clears target first, so unbinding twice throws.
 */
package vn.garlerex.fakecaller.fragment.videocall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.garlerex.fakecaller.R;

public class VideoCallWhatsAppFragment_ViewBinding implements Unbinder {
  private VideoCallWhatsAppFragment target;

  @UiThread
  public VideoCallWhatsAppFragment_ViewBinding(VideoCallWhatsAppFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mImgAccept = Utils.findRequiredViewAsType(source, R.id.imgAccept, "field 'mImgAccept'", ImageView.class);
    target.mImgReject = Utils.findRequiredViewAsType(source, R.id.imgReject, "field 'mImgReject'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallWhatsAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind call ends in the IllegalStateException above.
    this.target = null;

    target.mTvName = null;
    target.mImgAccept = null;
    target.mImgReject = null;
    target.mImgImage = null;
  }
}
