/*
 * Presents the in-call screen with the fragment_phone_call_line layout. The picture and name come
 * from the inherited mFake, a Chronometer counts the call length, and cancel finishes the host
 * activity. The base class's initAction runs before any view is filled here.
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

public class PhoneCallLineFragment extends CallBaseFragment {
    @BindView(R.id.name)
    TextView mTvName;
    @BindView(R.id.time)
    Chronometer mChronometer;
    @BindView(R.id.cancel)
    ImageView mImgCancel;
    @BindView(R.id.image)
    ImageView mImgImage;

    public static PhoneCallLineFragment newInstance() {
        return new PhoneCallLineFragment();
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
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();

        // mPlayer2 is inherited and can be null; in that case the guard skips playback instead of
        // failing.
        if (mPlayer2 != null)
            mPlayer2.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_call_line;
    }
}
