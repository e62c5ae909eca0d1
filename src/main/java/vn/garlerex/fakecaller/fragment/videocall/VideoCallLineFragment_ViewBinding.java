/*
 * Binds the fragment's four views and clears them again. The picture is looked up as
 * CircleImageView.class, so the view with id image must be that type or the lookup throws. Every
 * other view is cast to the type its field declares. unbind clears target before the fields, so a
 * second call fails with "Bindings already cleared."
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

public class VideoCallLineFragment_ViewBinding implements Unbinder {
  private VideoCallLineFragment target;

  @UiThread
  public VideoCallLineFragment_ViewBinding(VideoCallLineFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvName'", TextView.class);
    target.mImgAccept = Utils.findRequiredViewAsType(source, R.id.imgAccept, "field 'mImgAccept'", ImageView.class);
    target.mImgReject = Utils.findRequiredViewAsType(source, R.id.imgReject, "field 'mImgReject'", ImageView.class);
    target.mImgImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImgImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields afterwards means the fragment keeps no views after unbinding.
    this.target = null;

    target.mTvName = null;
    target.mImgAccept = null;
    target.mImgReject = null;
    target.mImgImage = null;
  }
}
