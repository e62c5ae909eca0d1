/*
 * Hands its layout and a non-full-screen flag to BaseActivity through the two overrides, then
 * wires the bound back image to finish().
 */
package vn.garlerex.fakecaller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.BaseActivity;

/**
 * Shows the privacy policy text; back closes it.
 */
public class PolicyActivity extends BaseActivity {
    @BindView(R.id.imgBack)
    ImageView imageBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing returns to whichever screen started the policy.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
