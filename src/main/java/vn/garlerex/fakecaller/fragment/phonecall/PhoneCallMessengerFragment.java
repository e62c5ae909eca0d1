/*
 * Drives the in-call screen for the fragment_phone_call_messenger layout. After the base class's
 * initAction, it loads mFake's image into two picture views and shows mFake's name. It also makes
 * cancel finish the host activity, starts a call timer from zero, and starts the inherited
 * mPlayer2 when one exists.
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

public class PhoneCallMessengerFragment extends CallBaseFragment {
    @BindView(R.id.name)
    TextView mTvName;
    @BindView(R.id.time)
    Chronometer mChronometer;
    @BindView(R.id.cancel)
    ImageView mImgCancel;
    @BindView(R.id.image)
    ImageView mImgImage;
    @BindView(R.id.circleImage)
    ImageView mCircleImage;
    public static PhoneCallMessengerFragment newInstance() {
        return new PhoneCallMessengerFragment();
    }

    @Override
    protected void initAction() {
        super.initAction();
        Glide.with(mActivity).load(mFake.getUrlImage()).into(mImgImage);
        // Both image views load the same URL, so one picture appears in two views.
        Glide.with(mActivity).load(mFake.getUrlImage()).into(mCircleImage);
        mTvName.setText(mFake.name);
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();

        if (mPlayer2 != null)
            mPlayer2.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_call_messenger;
    }
}
