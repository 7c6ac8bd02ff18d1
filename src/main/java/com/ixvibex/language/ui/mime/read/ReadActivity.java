/*
 * Screen that lists reading articles and opens one on tap. It builds an empty adapter first and
 * then starts the presenter. The presenter later calls queryData with the fetched list, which
 * fills the adapter. Tapping a row passes that ArticleBean to ReadDetailsActivity under the "data"
 * extra. The back button in the toolbar closes the screen.
 */
package com.ixvibex.language.ui.mime.read;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hxql.dkydk.R;
import com.ixvibex.language.databinding.ActivityReadBinding;
import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ReadActivity extends BaseActivity<ActivityReadBinding, ArticlePresenter> implements ArticleView {
    ReadListAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("阅读专项");
        // The adapter starts empty and is filled only when queryData arrives.
        adapter = new ReadListAdapter(this, new ArrayList<>(), R.layout.item_read_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.dataRecycle.setAdapter(adapter);
        adapter.setOnItemClickLitener((view, position, data) -> {
            Intent intent = new Intent(ReadActivity.this, ReadDetailsActivity.class);
            // The bean travels as a Serializable extra under the key "data", which
            // ReadDetailsActivity reads back with the same key.
            intent.putExtra("data", adapter.getItem(position));
            startActivity(intent);
        });
        // The presenter is created after the adapter is attached, because its result goes to
        // queryData, which uses the adapter.
        createPresenter(new ArticlePresenterImpl(this));
        presenter.loadData();
        CoreManager.getInstance().attachToContainer(this, binding.container);
        CoreManager.getInstance().attachToActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局ID
        setDataBindingLayout(R.layout.activity_read);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void queryData(List<ArticleBean> list) {
        // Replaces the whole list with the fetched articles instead of appending.
        adapter.addAllAndClear(list);
    }
}
