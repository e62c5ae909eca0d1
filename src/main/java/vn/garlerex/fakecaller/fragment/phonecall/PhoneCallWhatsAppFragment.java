/*
 * Shows the screen reached by accepting a call in CallWhatsAppFragment: the picture and name from
 * the inherited mFake, a timer started at zero, and a cancel button that finishes the host
 * activity. It runs the base class's initAction before filling its own views.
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

public class PhoneCallWhatsAppFragment extends CallBaseFragment {
    @BindView(R.id.name)
    TextView mTvName;
    @BindView(R.id.time)
    Chronometer mChronometer;
    @BindView(R.id.cancel)
    ImageView mImgCancel;
    @BindView(R.id.image)
    ImageView mImgImage;

    public static PhoneCallWhatsAppFragment newInstance() {
        return new PhoneCallWhatsAppFragment();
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
        // The timer's base is the current elapsed-realtime clock, so it starts at 00:00 and reads
        // 02:30 after 150 seconds.
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();

        if (mPlayer2 != null)
            mPlayer2.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_call_whatsapp;
    }
}
