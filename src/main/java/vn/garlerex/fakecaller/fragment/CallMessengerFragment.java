/*
 * Incoming-call screen that shows the caller's picture twice: blurred as the background and sharp
 * in a circular view. initAction also sets the name and plays a looping raw ringtone. Accept loads
 * PhoneCallMessengerFragment into R.id.container, and reject finishes the activity. As in the
 * other call screens, the ringtone uses this class's own mPlayer2 and is released in
 * onDestroyView.
 */
package vn.garlerex.fakecaller.fragment;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.blurry.Blurry;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.CallBaseFragment;
import vn.garlerex.fakecaller.fragment.phonecall.PhoneCallMessengerFragment;
import vn.garlerex.fakecaller.utils.FragmentUtils;

public class CallMessengerFragment extends CallBaseFragment {

    @BindView(R.id.image)
    ImageView mImgImage;
    @BindView(R.id.imgReject)
    ImageView mImgReject;
    @BindView(R.id.imgAccept)
    ImageView mImgAccept;
    @BindView(R.id.circleImage)
    CircleImageView circleImage;
    @BindView(R.id.name)
    TextView mTvName;

    /**
     * This field hides the base class's mPlayer2; only this one holds the ringtone.
     */
    MediaPlayer mPlayer2;

    public static CallMessengerFragment newInstance() {
        return new CallMessengerFragment();
    }

    protected int getLayoutId() {
        return R.layout.fragment_call_messenger;
    }

    @Override
    protected void initAction() {
        if (mFake == null) {
            Log.d("DevLog", "DevLog: Fake is null");
        }
        Log.d("DevLog", "DevLog: Fake:" + mFake.getUrlImage());
        // The picture is requested as a Bitmap so the target gets the decoded pixels. Because
        // onResourceReady is overridden without calling super, Glide never sets the unblurred
        // bitmap into mImgImage. Blurry's async mode does the blur off the main thread and sets
        // the result when it is done.
        Glide.with(mActivity).asBitmap().load(mFake.getUrlImage()).into(new BitmapImageViewTarget(mImgImage) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Blurs the loaded picture and shows the result in mImgImage. circleImage keeps
                // the sharp picture.
                Blurry.with(mActivity)
                        .async()
                        .from(resource)
                        .into(mImgImage);
            }
        });
        // A second, separate request loads the same URL into the circle view without any blur.
        Glide.with(mActivity).load(mFake.getUrlImage()).into(circleImage);
        mTvName.setText(mFake.name);
        mImgAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentUtils.replace(mActivity.getSupportFragmentManager(), PhoneCallMessengerFragment.newInstance(), R.id.container);
            }
        });
        mImgReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        // The ringtone starts only after both buttons are wired, and it loops until onDestroyView.
        mPlayer2 = MediaPlayer.create(mActivity, R.raw.call_messenger);
        mPlayer2.setLooping(true);
        mPlayer2.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The base class's player is released by the super call; this releases the ringtone
        // player.
        mPlayer2.release();
    }

}
