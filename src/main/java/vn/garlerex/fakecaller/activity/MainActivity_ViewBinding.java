/*
 * Fills MainActivity's list, add and back fields from its layout when ButterKnife binds the
 * activity, and clears them on unbind.
 */
package vn.garlerex.fakecaller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.garlerex.fakecaller.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the search root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'mAdd'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; the cleared target marks a binding already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAdd = null;
    target.mBack = null;
  }
}
