/*
 * Simulated incoming video call screen that shows one picture in two views. initAction loads
 * mFake's image URL into both the large image view and circleImage, sets the name, starts a
 * looping ringtone and wires the buttons. Accept finishes the activity and opens the call activity
 * with mFake as the "Fake" extra. Reject only finishes the activity. The player created here is
 * released in onDestroyView.
 */
package vn.garlerex.fakecaller.fragment.videocall;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.activity.video.WechatVideoCallActivity;
import vn.garlerex.fakecaller.base.CallBaseFragment;

public class VideoCallWechatFragment extends CallBaseFragment {

    @BindView(R.id.name)
    TextView mTvName;

    @BindView(R.id.imgAccept)
    ImageView mImgAccept;

    @BindView(R.id.imgReject)
    ImageView mImgReject;

    @BindView(R.id.image)
    ImageView mImgImage;


    /**
     * The second view for the same caller picture, loaded in initAction without a thumbnail.
     */
    @BindView(R.id.circleImage)
    ImageView circleImage;
    MediaPlayer mPlayer2;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_call_wechat;
    }

    public static VideoCallWechatFragment newInstance() {
        return new VideoCallWechatFragment();
    }

    @Override
    protected void initAction() {
        if(mFake == null){
            Log.d("CallDebug","CallDebug: Fake is null");
        }
        Log.d("CallDebug","CallDebug: Fake:" + mFake.getUrlImage());
        // thumbnail(0.5f) has Glide load the same image at half size to show while the full-size
        // load is still running.
        Glide.with(mActivity).load(mFake.getUrlImage()).thumbnail(0.5f).into(mImgImage);
        // This is a separate request for the same URL into the second view, at full size only.
        Glide.with(mActivity).load(mFake.getUrlImage()).into(circleImage);
        mTvName.setText(mFake.name);

        mImgAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is finished before the call activity starts; the finish is deferred,
                // so startActivity still runs from here.
                mActivity.finish();
                Intent intent = new Intent(mActivity,WechatVideoCallActivity.class);
                intent.putExtra("Fake",mFake);
                mActivity.startActivity(intent);
            }
        });
        mImgReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        mPlayer2 = MediaPlayer.create(mActivity, R.raw.call_wechat);
        mPlayer2.setLooping(true);
        mPlayer2.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPlayer2.release();
    }
}
