/*
 * Base fragment whose subclasses report which layout resource they inflate.
 */
package vn.garlerex.fakecaller.base;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

}
