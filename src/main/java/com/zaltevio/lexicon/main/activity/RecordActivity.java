/*
 * Lists saved records from the local database and lets the user delete one or open it in
 * DetailActivity. initView loads the list and attaches the adapter; initListener wires the back
 * button and the per-row delete and content clicks. Because initListener registers on
 * recordAdapter, the adapter has to exist before it runs.
 */
package com.zaltevio.lexicon.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.db.entity.Records;
import com.zaltevio.lexicon.comm.utils.DBUtil;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivityRecordBinding;
import com.zaltevio.lexicon.main.adapter.RecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {
    private ActivityRecordBinding binding;
    /**
     * The adapter is built over this same list object, so the list is changed in place with clear
     * and addAll and never replaced.
     */
    private List<Records> mList = new ArrayList<>();
    private RecordAdapter recordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void getBinding() {
        binding = (ActivityRecordBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> supportFinishAfterTransition());

        recordAdapter.addChildClickViewIds(R.id.btn_del, R.id.content_container);
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_del:
                    // After deleting by id, the whole list is reloaded from the database instead
                    // of removing one row, so positions match the stored records again; the
                    // adapter notify and the empty-view update follow.
                    DBUtil.del(mList.get(position).getId());
                    mList.clear();
                    mList.addAll(DBUtil.list());
                    recordAdapter.notifyDataSetChanged();
                    binding.emptyContainer.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
                case R.id.content_container:
                    Intent intent = new Intent(this, DetailActivity.class);
                    // Only the record id is passed, under the extra name vid.
                    intent.putExtra("vid", mList.get(position).getId());
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    protected void initView() {
        mList.addAll(DBUtil.list());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordAdapter = new RecordAdapter(R.layout.item_record, mList);
        binding.recordList.setLayoutManager(layoutManager);
        binding.recordList.setAdapter(recordAdapter);
        binding.recordList.setFocusable(false);
        binding.recordList.setNestedScrollingEnabled(false);

        // The empty view is chosen from the records loaded at start, and again after each delete.
        if (mList.size() == 0) {
            binding.emptyContainer.setVisibility(View.VISIBLE);
        } else {
            binding.emptyContainer.setVisibility(View.GONE);
        }
    }
}
