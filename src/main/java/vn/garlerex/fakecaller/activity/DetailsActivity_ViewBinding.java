/*
 * Butter Knife binding for DetailsActivity: the constructor looks up each layout view by id under
 * a root view and assigns it to the activity's matching package-private field, and unbind sets all
 * those fields back to null. findRequiredViewAsType throws when a view is missing or of another
 * type, so a layout without one of these ids fails at binding time rather than on later use.
 */
package vn.garlerex.fakecaller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.garlerex.fakecaller.R;

/**
 * Returned as an Unbinder; the holder of that object is responsible for calling unbind once.
 */
public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private DetailsActivity target;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    // For an activity the window's decor view is the root, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the exception raised when the id is missing or the
    // view has the wrong type.
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.imgMenu, "field 'mMenu'", ImageView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'mEdit'", ImageView.class);
    target.mDelayTime = Utils.findRequiredViewAsType(source, R.id.delayTime, "field 'mDelayTime'", EditText.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", ImageView.class);
    target.mVideoCall = Utils.findRequiredViewAsType(source, R.id.videoCall, "field 'mVideoCall'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.radioAndroid = Utils.findRequiredViewAsType(source, R.id.radioAndroid, "field 'radioAndroid'", RadioButton.class);
    target.radioMessage = Utils.findRequiredViewAsType(source, R.id.radioMessage, "field 'radioMessage'", RadioButton.class);
    target.radioLine = Utils.findRequiredViewAsType(source, R.id.radioLine, "field 'radioLine'", RadioButton.class);
    target.radioWechat = Utils.findRequiredViewAsType(source, R.id.radioWechat, "field 'radioWechat'", RadioButton.class);
    target.radioSetting = Utils.findRequiredViewAsType(source, R.id.radioSetting, "field 'radioSetting'", RadioButton.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", RelativeLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mPolicy = Utils.findRequiredViewAsType(source, R.id.rlPolicy, "field 'mPolicy'", LinearLayout.class);
    target.mSupport = Utils.findRequiredViewAsType(source, R.id.rlSupport, "field 'mSupport'", LinearLayout.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.rlShareApp, "field 'mShare'", LinearLayout.class);
    target.mHome = Utils.findRequiredViewAsType(source, R.id.rlHome, "field 'mHome'", LinearLayout.class);
    target.mLayoutUnlock = Utils.findRequiredViewAsType(source, R.id.llUnlock, "field 'mLayoutUnlock'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to its views; code using these fields afterwards
    // gets null.
    target.mMenu = null;
    target.mEdit = null;
    target.mDelayTime = null;
    target.mImage = null;
    target.mPhone = null;
    target.mVideoCall = null;
    target.mName = null;
    target.radioAndroid = null;
    target.radioMessage = null;
    target.radioLine = null;
    target.radioWechat = null;
    target.radioSetting = null;
    target.mProgressBar = null;
    target.mDrawerLayout = null;
    target.mPolicy = null;
    target.mSupport = null;
    target.mShare = null;
    target.mHome = null;
    target.mLayoutUnlock = null;
  }
}
