/*
 * Base for fragments shown inside CallActivity. onCreate takes the activity's Fake and a typed
 * reference to the activity. onCreateView inflates the subclass layout and binds its views, and
 * onViewCreated then runs initAction. By default initAction prepares a looping player from the
 * asset named by the Fake's sound field. That player is released when the view is destroyed.
 */
package vn.garlerex.fakecaller.base;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import vn.garlerex.fakecaller.activity.CallActivity;
import vn.garlerex.fakecaller.model.Fake;

public class CallBaseFragment extends BaseFragment {

    protected MediaPlayer mPlayer2 = new MediaPlayer();
    protected View view;
    protected Fake mFake;
    protected CallActivity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment can only be attached to a CallActivity, and onCreate must
        // run before initAction reads mFake.
        mFake = ((CallActivity) getActivity()).mFake;
        mActivity = ((CallActivity) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAction();
    }

    public void playBeep() {
        try {
            // A player that is already playing is stopped, released and replaced before it is
            // given a new data source.
            if (mPlayer2.isPlaying()) {
                mPlayer2.stop();
                mPlayer2.release();
                mPlayer2 = new MediaPlayer();
            }
            AssetFileDescriptor descriptor = getActivity().getAssets().openFd(mFake.sound);
            mPlayer2.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // MediaPlayer keeps its own hold on the file once setDataSource returns, so the
            // descriptor can be closed here.
            descriptor.close();
            mPlayer2.prepare();
            mPlayer2.setLooping(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void initAction() {
        playBeep();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPlayer2 != null) {
            mPlayer2.release();
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
