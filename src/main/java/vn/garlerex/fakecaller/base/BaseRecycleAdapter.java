/*
 * Generic RecyclerView adapter. Every row is inflated from the subclass's getLayoutId.
 * onBindViewHolder first lets the subclass fill the row through initView, then attaches click and
 * long-click handlers that pass the position and item view to an optional ClickListener.
 * Subclasses read the list and context through the protected fields.
 */
package vn.garlerex.fakecaller.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleAdapter.BaseRecycleViewHolder> {
    /**
     * The list is held by reference, not copied, so changes to the caller's list show only after
     * the adapter is notified.
     */
    protected List<? extends Object> mData;
    protected Context mContext;
    /**
     * This stays null when the two-argument constructor is used; the row handlers then do nothing.
     */
    protected ClickListener mClickListener;

    protected abstract void initView(BaseRecycleViewHolder holder, int position);

    protected abstract int getLayoutId();

    public interface ClickListener {
        void onItemClick(int position, View view);

        void onItemLongClick(int position, View view);
    }

    public static class BaseRecycleViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public BaseRecycleViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public BaseRecycleAdapter(Context context, List<? extends Object> datas, ClickListener clickListener) {
        this.mData = datas;
        this.mContext = context;
        this.mClickListener = clickListener;
    }

    public BaseRecycleAdapter(Context context, List<? extends Object> datas) {
        this.mData = datas;
        this.mContext = context;
    }

    @NonNull
    public BaseRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row root's layout params are applied.
        return new BaseRecycleViewHolder(LayoutInflater.from(this.mContext).inflate(getLayoutId(), viewGroup, false));
    }

    public void onBindViewHolder(@NonNull BaseRecycleViewHolder holder, int position) {
        initView(holder, position);
        initClick(holder, position);
    }

    /**
     * Each handler captures the position at bind time and is replaced each time the holder is
     * bound again.
     */
    private void initClick(final BaseRecycleViewHolder holder, final int position) {
        holder.view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (BaseRecycleAdapter.this.mClickListener != null) {
                    BaseRecycleAdapter.this.mClickListener.onItemClick(position, holder.itemView);
                }
            }
        });
        holder.view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                if (BaseRecycleAdapter.this.mClickListener != null) {
                    BaseRecycleAdapter.this.mClickListener.onItemLongClick(position, holder.itemView);
                }
                // Returning false leaves the long press unconsumed, so a click may also be
                // delivered when the press is released.
                return false;
            }
        });
    }

    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return this.mData != null ? this.mData.size() : 0;
    }
}
