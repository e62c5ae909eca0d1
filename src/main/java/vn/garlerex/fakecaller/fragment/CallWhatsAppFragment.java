/*
 * Shows an incoming-call screen with the picture and name held in the inherited mFake, and plays a
 * looping ringtone while it is visible. Tapping accept swaps the container for the in-call
 * PhoneCallWhatsAppFragment, and tapping reject finishes the host activity. initAction creates the
 * ringtone player and onDestroyView releases it, so for each view the two must run in that order.
 */
package vn.garlerex.fakecaller.fragment;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.CallBaseFragment;
import vn.garlerex.fakecaller.fragment.phonecall.PhoneCallWhatsAppFragment;
import vn.garlerex.fakecaller.utils.FragmentUtils;

public class CallWhatsAppFragment extends CallBaseFragment {
    @BindView(R.id.name)
    TextView mTvName;
    @BindView(R.id.imgAccept)
    ImageView mImgAccept;
    @BindView(R.id.imgReject)
    ImageView mImgReject;
    @BindView(R.id.image)
    ImageView mImgImage;
    /**
     * Ringtone player, created anew on each initAction and released when the view is destroyed.
     */
    MediaPlayer mPlayer2;
    @BindView(R.id.iconFull)
    ImageView iconFull;
    public static CallWhatsAppFragment newInstance() {
        return new CallWhatsAppFragment();
    }

    @Override
    protected void initAction() {
        if (mFake == null) Log.d("FakeCallerLog", "FakeCallerLog: Fake is null");
        Log.d("FakeCallerLog", "FakeCallerLog: Fake:" + mFake.getUrlImage());
        // The same image goes into both the main picture and the iconFull view.
        Glide.with(mActivity).load(mFake.getUrlImage()).into(mImgImage);
        Glide.with(mActivity).load(mFake.getUrlImage()).into(iconFull);
        mTvName.setText(mFake.name);
        mImgAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentUtils.replace(mActivity.getSupportFragmentManager(), PhoneCallWhatsAppFragment.newInstance(), R.id.container);
            }
        });

        mImgReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mPlayer2 = MediaPlayer.create(mActivity, R.raw.call_whatsapp);
        // Looping keeps the ringtone repeating until the release in onDestroyView stops it.
        mPlayer2.setLooping(true); // Set looping
        mPlayer2.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlayer2.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_whatsapp;
    }

}
