/*
 * Connects AddActivity's view fields to views found by id. The constructor looks up each view
 * under a root view and assigns it, and the lookup fails if a view is missing or has the wrong
 * type. unbind clears the same fields.
 */
package vn.garlerex.fakecaller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import vn.garlerex.fakecaller.R;

public class AddActivity_ViewBinding implements Unbinder {
  private AddActivity target;

  @UiThread
  public AddActivity_ViewBinding(AddActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActivity_ViewBinding(AddActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imageBack'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'edtPhone'", EditText.class);
    target.imgSave = Utils.findRequiredViewAsType(source, R.id.imgSave, "field 'imgSave'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mAddVideo = Utils.findRequiredViewAsType(source, R.id.addVideo, "field 'mAddVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imageBack = null;
    target.edtName = null;
    target.edtPhone = null;
    target.imgSave = null;
    target.mImage = null;
    target.mAddVideo = null;
  }
}
