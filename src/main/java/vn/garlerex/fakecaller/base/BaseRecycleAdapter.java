package vn.garlerex.fakecaller.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Generic list adapter. Subclasses supply the row layout and fill each row in initView, while this
 * class wires whole-row clicks to ClickListener.
 */
public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleAdapter.BaseRecycleViewHolder> {
    protected List<? extends Object> mData;
    protected Context mContext;
    protected ClickListener mClickListener;

    protected abstract void initView(BaseRecycleViewHolder baseRecycleViewHolder, int i);

    protected abstract int getLayoutId();

    public interface ClickListener {
        void onItemClick(int i, View view);

        void onItemLongClick(int i, View view);
    }

    public static class BaseRecycleViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public BaseRecycleViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public BaseRecycleAdapter(Context context, List<? extends Object> datas, ClickListener onItemClick) {
        this.mData = datas;
        this.mContext = context;
        this.mClickListener = onItemClick;
    }

    /**
     * Without a listener, row taps and long presses do nothing because initClick checks for null.
     */
    public BaseRecycleAdapter(Context context, List<? extends Object> datas) {
        this.mData = datas;
        this.mContext = context;
    }

    @NonNull
    public BaseRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BaseRecycleViewHolder(LayoutInflater.from(this.mContext).inflate(getLayoutId(), viewGroup, false));
    }

    /**
     * initView runs before initClick, so any click listener a subclass sets on holder.view itself
     * is replaced.
     */
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder baseRecycleViewHolder, int i) {
        initView(baseRecycleViewHolder, i);
        initClick(baseRecycleViewHolder, i);
    }

    /**
     * Listeners are replaced on every rebind. The index they report is the position at bind time.
     */
    private void initClick(final BaseRecycleViewHolder baseRecycleViewHolder, final int i) {
        baseRecycleViewHolder.view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (BaseRecycleAdapter.this.mClickListener != null) {
                    BaseRecycleAdapter.this.mClickListener.onItemClick(i, baseRecycleViewHolder.itemView);
                }
            }
        });
        baseRecycleViewHolder.view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                if (BaseRecycleAdapter.this.mClickListener != null) {
                    BaseRecycleAdapter.this.mClickListener.onItemLongClick(i, baseRecycleViewHolder.itemView);
                }
                // Returning false leaves the long press unconsumed, so the view can still deliver
                // a normal click afterwards.
                return false;
            }
        });
    }

    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return this.mData != null ? this.mData.size() : 0;
    }
}
