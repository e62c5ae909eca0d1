/*
 * Incoming-call screen. initAction shows the caller's picture and name from the activity's Fake,
 * starts a looping ringtone from a raw resource, and wires the two buttons. Accept swaps
 * PhoneCallAndroidFragment into R.id.container, and reject finishes the activity. The ringtone
 * player is released in onDestroyView, which also runs when accept replaces this fragment.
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
import vn.garlerex.fakecaller.fragment.phonecall.PhoneCallAndroidFragment;
import vn.garlerex.fakecaller.utils.FragmentUtils;

public class CallAndroidFragment extends CallBaseFragment {

    @BindView(R.id.image)
    ImageView mImgImage;
    @BindView(R.id.imgReject)
    ImageView mImgReject;
    @BindView(R.id.imgAccept)
    ImageView mImgAccept;
    @BindView(R.id.name)
    TextView mTvName;

    /**
     * This field hides the base class's mPlayer2, so the ringtone plays here while the base class
     * keeps a separate player.
     */
    MediaPlayer mPlayer2;

    public static CallAndroidFragment newInstance() {
        return new CallAndroidFragment();
    }

    protected int getLayoutId() {
        return R.layout.fragment_call_android;
    }

    @Override
    protected void initAction() {
        if (mFake == null) {
            Log.d("DevLog", "DevLog: Fake is null");
        }
        Log.d("DevLog", "DevLog: Fake:" + mFake.getUrlImage());
        Glide.with(mActivity).load(mFake.getUrlImage()).into(mImgImage);
        mTvName.setText(mFake.name);
        mImgAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentUtils.replace(mActivity.getSupportFragmentManager(), PhoneCallAndroidFragment.newInstance(), R.id.container);
            }
        });
        mImgReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        // MediaPlayer.create returns a player that is already prepared, so start can follow at
        // once; the sound loops until the view is destroyed.
        mPlayer2 = MediaPlayer.create(mActivity, R.raw.call_hangouts);
        mPlayer2.setLooping(true);
        mPlayer2.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The super call releases the base class's player first; this line then releases the
        // ringtone.
        mPlayer2.release();
    }

}
