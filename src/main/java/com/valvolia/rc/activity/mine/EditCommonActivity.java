/*
 * A reusable single-field editor whose behaviour is chosen by the "title" extra the caller passes.
 * For the password title it masks the input and, when the login password check is on, enforces a
 * minimum length and a letter-and-digit rule before returning the text. For note titles it saves
 * the note through the presenter and closes from onAddOrModifySuccessData; any other title just
 * returns the text as "content". With the showNote extra set it also shows preset notes, loaded by
 * onChooseNoteClick and delivered to setData, that can be tapped to fill the field.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.RecommendedReasonsAdapter;
import com.valvolia.rc.bean.RecommendedReasonsBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.RecommendedReasonsPresenter;
import com.valvolia.rc.presenter.RecommendedReasonsPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.RecommendedReasonsView;

import java.util.ArrayList;

/**
 * 编辑的通用界面
 */

public class EditCommonActivity extends BaseActivity implements RecommendedReasonsView{

    private MineTitleRightHaveImgView mTitleView;
    public EditText mContentText;
    private RelativeLayout mRightRL;
    private RecommendedReasonsAdapter adapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private RecommendedReasonsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_common_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mContentText = (EditText) findViewById(R.id.mContentText);
        mRightRL = (RelativeLayout) findViewById(R.id.mRightRL);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mTitleView.setTitleString(getIntent().getStringExtra("title"));
        // The "title" extra is required: it is dereferenced here and again in the save handler.
        if (getIntent().getStringExtra("title").equals("编辑密码")) {
            // The password title switches the field to masked input shown in the default typeface.
            mContentText.setTypeface(Typeface.DEFAULT);
            mContentText.setTransformationMethod(new PasswordTransformationMethod());
        }
        if (!Utils.isNull(getIntent().getStringExtra("content"))) {
            mContentText.setText(getIntent().getStringExtra("content"));
            // Puts the cursor after the existing text so typing continues at the end.
            mContentText.setSelection(getIntent().getStringExtra("content").length());
        }else{
            mContentText.setHint(getIntent().getStringExtra("hint"));
        }

        // The preset list, its adapter and the presenter are only created when showNote is true;
        // otherwise this whole block is skipped.
        if (getIntent().hasExtra("showNote") && getIntent().getBooleanExtra("showNote", false)) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRightRL.setVisibility(View.VISIBLE);
            manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            adapter = new RecommendedReasonsAdapter(this);
            mRecyclerView.setAdapter(adapter);

            presenter = new RecommendedReasonsPresenterImpl(this);

            adapter.setMonItemClickListener(new RecommendedReasonsAdapter.onItemClickListener() {
                @Override
                public void onItemClickListener(int position, RecommendedReasonsBean bean) {
                    // A tapped preset replaces the whole text, and the list closes until
                    // onChooseNoteClick opens it again.
                    mContentText.setText(bean.getMemo());
                    if (!Utils.isNull(bean.getMemo())){
                        mContentText.setSelection(bean.getMemo().length());
                    }
                    mRecyclerView.setVisibility(View.GONE);
                }
            });
        }
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                if (getIntent().getStringExtra("title").equals("编辑密码")) {//修改密码
                    // Length and letter-digit checks run only when the user setting
                    // "is_login_check_pwd" is "1"; otherwise any password is returned.
                    if (RCApplication.getUserData("is_login_check_pwd").equals("1")){//开启密码校验，那就校验密码强度
                        int pwdLength = 8;
                        // Minimum length defaults to 8 and is replaced by the configured value
                        // when Utils.isNullNumber does not report it empty; with "10", a
                        // 9-character password is refused.
                        if (!Utils.isNullNumber(RCApplication.getUserData("is_login_check_pwd_3"))){
                            pwdLength = Integer.valueOf(RCApplication.getUserData("is_login_check_pwd_3"));
                        }
                        int length = mContentText.getText().toString().trim().length();
                        if (length < pwdLength){
                            ToastUtils.showTextToast(EditCommonActivity.this, "新密码长度不能小于"+pwdLength+"位");
                            return;
                        }
                        // Both checks measure the trimmed text, while the content returned below
                        // is the text as typed.
                        if (!Utils.isLetterDigit(mContentText.getText().toString().trim())){
                            ToastUtils.showTextToast(EditCommonActivity.this, "新密码强度太低，必须由数字＋字母＋英文字符组成");
                            return;
                        }
                    }
                } else if(getIntent().getStringExtra("title").equals("新增店长备忘") ||
                        getIntent().getStringExtra("title").equals("新增公开备忘")){
                    // Note saves return early: the screen finishes only when the presenter reports
                    // success in onAddOrModifySuccessData. onErrorData just shows a toast and
                    // leaves the screen open, so the user can edit and try again.
                    presenter = new RecommendedReasonsPresenterImpl(EditCommonActivity.this);
                    presenter.loadAddNewNoteData(EditCommonActivity.this, mContentText.getText().toString().trim());
                    return;
                } else if(getIntent().getStringExtra("title").equals("修改备忘")){
                    presenter = new RecommendedReasonsPresenterImpl(EditCommonActivity.this);
                    presenter.loadModifyNoteData(EditCommonActivity.this, mContentText.getText().toString().trim());
                    return;
                }
                // Reached for the password title after its checks pass and for every title not
                // handled above.
                Intent intent = new Intent();
                intent.putExtra("content", mContentText.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // This has to come after the listener is set: when the extra is present and false, the
        // right label is cleared and the listener removed, leaving the screen read-only. If the
        // extra is absent, saving stays allowed.
        if (getIntent().hasExtra("isCanModify_TheMemoActivity")){//假如是备忘模块过来的
            if (!getIntent().getBooleanExtra("isCanModify_TheMemoActivity", false)){
                mTitleView.setRightString("");
                mTitleView.setmOnRightClickListener(null);
            }
        }
    }

    public void onChooseNoteClick(View view){
        // presenter exists only after the showNote setup or a note save; before that the tap does
        // nothing.
        if (presenter != null){
            mRecyclerView.setVisibility(View.VISIBLE);
            presenter.loadData(this);
        }
    }

    @Override
    public void setData(ArrayList<RecommendedReasonsBean> datas) {
        // Replaces the preset list with the loaded notes.
        adapter.fillList(datas);
    }

    @Override
    public void onAddOrModifySuccessData(String data, boolean isModify) {
        // When isModify is true, the trimmed text is returned as "note". Otherwise RESULT_OK is sent
        // without data. The screen finishes either way.
        if (isModify){
            Intent intent = new Intent();
            intent.putExtra("note", mContentText.getText().toString().trim());
            setResult(RESULT_OK, intent);
        }else{
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onErrorData(String info) {
        ToastUtils.showTextToast(this, info);
    }
}
