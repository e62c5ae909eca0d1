/*
 * Binds each Fake in the list to a main_item row, showing its picture through Glide and its name.
 * Two buttons in the row close the hosting Activity and then pass the row's Fake to
 * AlarmManagerManager.setAlarm: the video_call button passes true and the phone button passes
 * false. BaseRecycleAdapter inflates the rows, attaches the whole-row click handlers and calls
 * initView for each bound position.
 */
package vn.garlerex.fakecaller.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.garlerex.fakecaller.AlarmManagerManager;
import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.base.BaseRecycleAdapter;
import vn.garlerex.fakecaller.model.Fake;

public class MainAdapter extends BaseRecycleAdapter {

    public MainAdapter(Context context, List<Fake> datas, ClickListener clickListener) {
        super(context, datas, clickListener);
    }

    @Override
    protected void initView(BaseRecycleViewHolder holder, int position) {
        Log.d("DevLog", "DevLog: ImageUrl: " + Uri.parse(((Fake) mData.get(position)).getUrlImage()));
        // The same string that is logged above is parsed to a Uri and loaded into the row's image
        // view.
        Glide.with(mContext).load(Uri.parse(((Fake) mData.get(position)).getUrlImage())).into((ImageView) holder.view.findViewById(R.id.image));
        ((TextView) holder.view.findViewById(R.id.name)).setText(((Fake) mData.get(position)).getName());
        holder.view.findViewById(R.id.video_call).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((Activity) MainAdapter.this.mContext).finish();
                AlarmManagerManager.getInstance().setAlarm(MainAdapter.this.mContext, true, (Fake) MainAdapter.this.mData.get(position));
            }
        });
        holder.view.findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((Activity) MainAdapter.this.mContext).finish();
                // Same order as the video button, but the flag passed is false.
                AlarmManagerManager.getInstance().setAlarm(MainAdapter.this.mContext, false, (Fake) MainAdapter.this.mData.get(position));
            }
        });
    }

    public int getLayoutId() {
        return R.layout.main_item;
    }
}
