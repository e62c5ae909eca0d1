/*
 * Shows an ongoing-call screen with the picture and name from the inherited mFake, a running call
 * timer, and a cancel button that finishes the host activity. initAction first runs the base class
 * setup, then fills the views and starts the timer. It also starts the inherited mPlayer2 when it
 * is set.
 */
package vn.garlerex.fakecaller.fragment.phonecall;

import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.CallBaseFragment;

public class PhoneCallAndroidFragment extends CallBaseFragment {
    @BindView(R.id.name)
    TextView mTvName;
    @BindView(R.id.time)
    Chronometer mChronometer;
    @BindView(R.id.cancel)
    ImageView mImgCancel;
    @BindView(R.id.image)
    ImageView mImgImage;

    public static PhoneCallAndroidFragment newInstance() {
        return new PhoneCallAndroidFragment();
    }

    @Override
    protected void initAction() {
        super.initAction();
        Glide.with(mActivity).load(mFake.getUrlImage()).into(mImgImage);
        mTvName.setText(mFake.name);
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // Setting the base to now makes the timer count from zero, so 65 seconds later it reads
        // 01:05.
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();

        if (mPlayer2 != null)
            mPlayer2.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_call_android;
    }
}
