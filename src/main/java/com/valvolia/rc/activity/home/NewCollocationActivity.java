/*
 * Lets the user collect up to 9 images for a new collocation in a 3-column grid. An empty
 * AddImageViewBean at the end of the list works as the "add" tile: tapping it opens the picker for
 * up to 9 images under request code 1001. Tapping an image opens a pager over all images, and a
 * long press opens a delete dialog. The list shared by these handlers always ends with the empty
 * tile while it holds fewer than 9 images.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.AddImageViewAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.Utils;
import com.yuyh.library.imgsel.common.Constant;

import java.util.ArrayList;

/**
 * Describe:新增搭配图
 */
public class NewCollocationActivity extends BaseActivity {

    private MineTitleRightHaveImgView mTitleView;
    private TextView mNoteText;
    private EditText mContentEdit;
    private RecyclerView mRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private AddImageViewAdapter adapter;
    private ArrayList<AddImageViewBean> list;
    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_collocation_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mContentEdit = (EditText) findViewById(R.id.mContentEdit);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        gridLayoutManager = new GridLayoutManager(NewCollocationActivity.this,3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AddImageViewAdapter(NewCollocationActivity.this);
        list = new ArrayList<>();
        // Starts with only the empty add tile.
        list.add(new AddImageViewBean());
        adapter.fillList(list);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new AddImageViewAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, AddImageViewBean mAddImageViewBean) {
                // An empty tile below index 9 opens the picker; e.g. with 3 images the tile sits
                // at index 3. Any other tap shows the images.
                if(Utils.isNull(mAddImageViewBean.getUrl()) && position<9){
                    AndPermissionUtils.setAndPermissionPhoto(NewCollocationActivity.this,9,1001);
                }else{
                    ArrayList<String> images = new ArrayList<String>();
                    // 跳过末尾用于添加图片的空占位项
                    for (int i = 0; i < list.size(); i++) {
                        if (!Utils.isNull(list.get(i).getUrl())) {
                            images.add(list.get(i).getUrl());
                        }
                    }
                    // Because the add tile is always last, a tapped image's list index is also its
                    // index in images.
                    ImagePagerActivity.startImagePagerActivity(context, images, position);
                }

            }
        });
        adapter.setmOnLongClickListener(new AddImageViewAdapter.onLongClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, AddImageViewBean mAddImageViewBean) {
                // One dialog fragment is reused; its callback is replaced on every long press so
                // it removes the row just pressed.
                if (filtrateDialogFragment == null) {
                    filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
                }
                filtrateDialogFragment.setmOnDialogListenerCallback(new LongClickListenerDeleteImgDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(int position) {
                        // Skips positions that no longer exist. After removal a new add tile is
                        // appended when the list is empty or ends with an image, e.g. deleting one
                        // of 9 images leaves 8 and gets a tile back. Removing the tile itself is
                        // undone the same way.
                        if(list.size()>position){
                            list.remove(position);
                            if(list.isEmpty() || !Utils.isNull(list.get(list.size()-1).getUrl())){
                                list.add(new AddImageViewBean());
                            }
                            adapter.fillList(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                },position);
                filtrateDialogFragment.show(getSupportFragmentManager(), NewCollocationActivity.class.getSimpleName());
                getSupportFragmentManager().executePendingTransactions();
                filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's 1001 request is handled.
        if(resultCode == RESULT_OK && requestCode == 1001){
            ArrayList<String> url = data.getStringArrayListExtra("result");
            // Empties the image library's static imageList after each picker result.
            Constant.imageList.clear();
            // The returned paths replace the whole list rather than adding to it. A tile is
            // appended only below 9: 4 paths give 5 items, and 9 give no add tile.
            if(url != null && url.size() > 0){
                list.clear();
                for (int i = 0; i < url.size(); i++) {
                    AddImageViewBean mAddImageViewBean = new AddImageViewBean();
                    mAddImageViewBean.setUrl(url.get(i));
                    list.add(mAddImageViewBean);
                }
                if(list.size() < 9){
                    list.add(new AddImageViewBean());
                }
                adapter.fillList(list);
            }
        }

    }

    public void onSure(View view) {

    }
}
