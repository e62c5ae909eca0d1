/*
 * Shows the saved callers in a vertical list and routes taps to the other screens. onResume loads
 * every Fake and builds a new MainAdapter each time, and mFakes is that same list, so a row
 * position maps straight to the caller shown in it. The add button opens AddActivity and the back
 * button closes the list.
 */
package vn.garlerex.fakecaller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.List;

import vn.garlerex.fakecaller.R;
import vn.garlerex.fakecaller.adapter.MainAdapter;
import vn.garlerex.fakecaller.base.BaseActivity;
import vn.garlerex.fakecaller.base.BaseRecycleAdapter;
import vn.garlerex.fakecaller.model.Fake;

/**
 * Lists every saved Fake. A tap shows that caller on DetailsActivity, a long press edits it, and
 * the list is read again on every resume so added and edited callers show on return.
 */
public class MainActivity extends BaseActivity implements BaseRecycleAdapter.ClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imgAdd)
    ImageView mAdd;
    @BindView(R.id.imgBack)
    ImageView mBack;
    /**
     * Reloaded in each onResume; the click handlers read it by adapter position, so it must stay
     * the list the adapter was built from.
     */
    private List<Fake> mFakes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AddActivity.class));
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFakes = Fake.getAll();
        // A fresh adapter rather than an update of the old one, so any caller saved by AddActivity
        // or EditActivity while the list was hidden shows on return.
        mRecyclerView.setAdapter(new MainAdapter(this, mFakes, this));
    }

    /**
     * Like the rows' call buttons, choosing a caller closes the list.
     */
    @Override
    public void onItemClick(int position, View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra(DetailsActivity.KEY_FAKE, mFakes.get(position));
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemLongClick(int position, View view) {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra(DetailsActivity.KEY_FAKE, mFakes.get(position));
        // The list stays open under the editor, so the next onResume reads the edited caller.
        startActivity(intent);
    }
}
