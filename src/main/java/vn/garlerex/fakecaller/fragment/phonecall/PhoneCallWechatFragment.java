/*
 * Shows the in-call screen from the fragment_phone_call_wechat layout after the base class's
 * initAction has run. It logs the image URL of the inherited mFake, loads that image into two
 * image views, and shows the name. It also lets cancel finish the host activity, starts a timer
 * from zero, and starts the inherited mPlayer2 when it is set.
 */
package vn.garlerex.fakecaller.fragment.phonecall;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.CallBaseFragment;

public class PhoneCallWechatFragment extends CallBaseFragment {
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

    public static PhoneCallWechatFragment newInstance() {
        return new PhoneCallWechatFragment();
    }

    @Override
    protected void initAction() {
        super.initAction();
        if (mFake == null) Log.d("FakeCallerLog", "FakeCallerLog: Fake is null");
        Log.d("FakeCallerLog", "FakeCallerLog: Fake:" + mFake.getUrlImage());
        // thumbnail(0.5f) first shows a copy at half the target size, then swaps in the full image
        // once it has loaded.
        Glide.with(mActivity).load(mFake.getUrlImage()).thumbnail(0.5f).into(mImgImage);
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
        return R.layout.fragment_phone_call_wechat;
    }
}
