/*
 * Shows the comment text and pictures of a tour-store record passed as the "bean" extra, and lets
 * the user change them when "isCanEdit" is true. The presenter fills the screen through
 * setImgList, while newly picked photos are added to the grid locally in onActivityResult. The
 * title's right button hands the grid list to the presenter, which answers through setUpImgList.
 * That callback returns the URL string and the comment text to the caller and finishes the
 * activity.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.AddImageViewAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.TourStoreContentBean;
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CruiseShopCommentsPresenter;
import com.valvolia.rc.presenter.CruiseShopCommentsPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.CruiseShopCommentsView;
import com.yuyh.library.imgsel.common.Constant;

import java.util.ArrayList;

public class CruiseShopCommentsActivity extends BaseActivity implements CruiseShopCommentsView {

    private CruiseShopCommentsPresenter presenter;
    private EditText mContentEdit;
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private AddImageViewAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cruise_shop_comments_layout);
        mContentEdit = findViewById(R.id.mContentEdit);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new AddImageViewAdapter(this);
        mRecyclerView.setAdapter(adapter);

        presenter = new CruiseShopCommentsPresenterImpl(this);
        presenter.loadData(this, (TourStoreContentBean) getIntent().getSerializableExtra("bean"));
        // The right button shows the confirm text only in edit mode, but the click listener below
        // is set in both modes.
        mTitleView.setRightString(getIntent().getBooleanExtra("isCanEdit", false) ? getString(R.string.sure) : "");
        mTitleView.setmOnRightClickListener(() -> {
            presenter.loadUpImgData(CruiseShopCommentsActivity.this, (ArrayList<AddImageViewBean>) adapter.getDataList());
        });
        adapter.setmOnItemClickListener((context, position, bean) -> {
            // Same limit rule as the add slot: nine minus the pictures shown, so 8 pictures plus
            // the slot allow one more.
            if (Utils.isNull(bean.getUrl()) && position < 9) {
                AndPermissionUtils.setAndPermissionPhoto(CruiseShopCommentsActivity.this, 9 - (adapter.getDataList().size() - 1), 1001);
            } else {
                ArrayList<String> urls = new ArrayList<>();

                // In edit mode the last entry, when it is the empty add slot, is left out of the viewer list.
                for (int i = 0; i < (getIntent().getBooleanExtra("isCanEdit", false) && Utils.isNull(adapter.getDataList().get(adapter.getDataList().size() - 1).getUrl()) ? adapter.getDataList().size() - 1 : adapter.getDataList().size()); i++) {
                    urls.add(adapter.getDataList().get(i).getUrl());
                }
                // Outside edit mode every entry is passed to the pager, since no add slot is left
                // out.
                ImagePagerActivity.startImagePagerActivity(context, urls, position);
            }
        });
        adapter.setmOnLongClickListener((context, position, bean) -> {
            // The dialog is created only in edit mode; otherwise it stays null and every long
            // press returns early.
            if (filtrateDialogFragment == null && getIntent().getBooleanExtra("isCanEdit", false)) {
                filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
            }
            // not editable: no delete dialog
            if (filtrateDialogFragment == null) {
                return;
            }
            filtrateDialogFragment.setmOnDialogListenerCallback(position1 -> {
                if (adapter.getDataList().size() > position1) {
                    adapter.getDataList().remove(position1);
                    // When nine pictures drop to eight, the add slot comes back at the end.
                    if (adapter.getDataList().size() == 8 && !Utils.isNull(adapter.getDataList().get(adapter.getDataList().size() - 1).getUrl())) {
                        adapter.getDataList().add(new AddImageViewBean());
                    }
                    adapter.notifyDataSetChanged();
                }
            }, position);
            filtrateDialogFragment.show(getSupportFragmentManager(), "CruiseShopCommentsActivity");

            // Runs the queued show so getDialog() returns the created dialog.
            getSupportFragmentManager().executePendingTransactions();
            filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            ArrayList<String> backPics = data.getStringArrayListExtra("result");
            Constant.imageList.clear();
            if (backPics != null && backPics.size() > 0) {
                // Picked items are added as local paths ahead of the add slot: the slot is
                // removed, the pictures appended, and the slot re-added while fewer than nine
                // remain. Example: 2 pictures plus slot (size 3), pick 3, giving 2, then 5, then 6
                // with the slot last.
                if (Utils.isNull(adapter.getDataList().get(adapter.getDataList().size() - 1).getUrl())) {
                    adapter.getDataList().remove(adapter.getDataList().size() - 1);
                }
                for (int i = 0; i < backPics.size(); i++) {
                    AddImageViewBean bean = new AddImageViewBean();
                    bean.setUrl(backPics.get(i));
                    adapter.getDataList().add(bean);
                }
                if (adapter.getDataList().size() < 9) {
                    adapter.getDataList().add(new AddImageViewBean());
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setImgList(ArrayList<AddImageViewBean> list, String content, boolean canEdit) {
        adapter.fillList(list);
        mContentEdit.setText(content);
        // The presenter's canEdit flag also decides whether the comment text can be edited.
        mContentEdit.setEnabled(canEdit);
    }

    @Override
    public void setUpImgList(String urls) {
        Intent intent = new Intent();
        // Returns the trimmed comment as "erd_comment" and the presenter's URL string as "erd_pic"
        // with RESULT_OK, then closes.
        intent.putExtra("erd_comment", mContentEdit.getText().toString().trim());
        intent.putExtra("erd_pic", urls);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setError(String str) {
        // Errors appear only as a toast; the screen stays open so the user can retry.
        ToastUtils.showTextToast(this, str);
    }
}
