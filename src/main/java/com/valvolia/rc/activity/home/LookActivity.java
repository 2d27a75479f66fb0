/*
 * Shows one shared post with its images, author, time, text, like, comment and share counts, liker
 * names and comment list, and lets the user like, comment, share, report, copy the text or open
 * its link. Each onResume asks LookPresenterImpl for data, and the presenter answers through the
 * LookView callbacks. setData fills the views and stores is_love, url, share_type_text and imgList
 * for the click handlers to read later. When the intent's types extra is "21" or "22", loading,
 * liking, sharing and commenting go to the presenter's MainGuideOrTheDisplayCase methods;
 * otherwise requests carry the share_id extra in a map. A successful comment or like toggle
 * reloads the whole post.
 */
package com.valvolia.rc.activity.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.ComplaintsActivity;
import com.valvolia.rc.activity.find.EvaluationActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.ReviewRecordsAdapter;
import com.valvolia.rc.bean.LookBean;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.bean.ReviewRecordsBean;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.LookPresenterImpl;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.LookView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * 查看图文、引导、陈列
 */
public class LookActivity extends BaseActivity implements LookView {

    private MineTitleRightHaveImgView mTitleView;//标题
    private MultiImageView mMultiImageView;//图片显示
    private TextView mTimeText, mNameText, mContentText, mLoveNumberText, mShareNumText, mCommentNumText, mGoodNameText, mComplaintText;//评论时间,昵称,内容，点赞人数，分享人数,评论数
    private EditText mCommentEdit;//评论
    private RecyclerView mRecyclerView;//评论列表
    private LinearLayoutManager manager;//评论列表布局
    private ReviewRecordsAdapter adapter;//评论列表适配器
    private MLImageView mHeadImg;//头像
    private LookPresenterImpl presenter;
    private ArrayList<PhotoInfo> imgList = null;//图片地址
    private RelativeLayout mBottomRL;//底部评论内容
    private ImageView mLoveImg;//点赞按钮
    private LinearLayout mUrlLL;//链接
    /**
     * is_love holds the liked flag from the last setData, where "1" means liked, and decides
     * whether onLove likes or unlikes. url and share_type_text are reused by the link, modify and
     * share handlers; all three stay at their initial values until data arrives.
     */
    private String is_love = "0", url = "", share_type_text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mMultiImageView = (MultiImageView) findViewById(R.id.mMultiImageView);
        mCommentEdit = (EditText) findViewById(R.id.mCommentEdit);
        mBottomRL = (RelativeLayout) findViewById(R.id.mBottomRL);
        mUrlLL = (LinearLayout) findViewById(R.id.mUrlLL);
        mComplaintText = (TextView) findViewById(R.id.mComplaintText);
        mHeadImg = (MLImageView) findViewById(R.id.mHeadImg);
        mNameText = (TextView) findViewById(R.id.mNameText);
        mTimeText = (TextView) findViewById(R.id.mTimeText);
        mShareNumText = (TextView) findViewById(R.id.mShareNumText);
        mCommentNumText = (TextView) findViewById(R.id.mCommentNumText);
        mContentText = (TextView) findViewById(R.id.mContentText);
        mLoveNumberText = (TextView) findViewById(R.id.mLoveNumberText);
        mLoveImg = (ImageView) findViewById(R.id.mLoveImg);
        mGoodNameText = (TextView) findViewById(R.id.mGoodNameText);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Nested scrolling is off and the list cannot take focus; setHasFixedSize tells
        // RecyclerView that item changes do not change its own size.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new ReviewRecordsAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        // Starting with an empty list means the image click handler never reads null before
        // setData replaces it with the post's images.
        imgList = new ArrayList<>();
        // Tapping an image opens the pager with every image URL in list order plus the tapped
        // position, so the pager can start on that image.
        mMultiImageView.setOnItemClickListener((view, position) -> {
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                strings.add(imgList.get(i).url);
            }
            Intent i = new Intent(getApplicationContext(), ImagePagerActivity.class);
            i.putStringArrayListExtra("imgurls", new ArrayList<String>(strings));
            i.putExtra("position", position);
            startActivity(i);
        });
        // types "3" only changes the title; loading and actions stay on the share_id path.
        if (getIntent().hasExtra("types") && getIntent().getStringExtra("types").equals("3")) {
            mTitleView.setTitleString(getString(R.string.collocation_details));
        }
        // Any change in scroll state hides the comment input bar that onComment opened.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mBottomRL.setVisibility(View.GONE);
            }
        });
        // A long press copies the trimmed post text to the clipboard and shows a toast; returning
        // false leaves the long click unconsumed.
        mContentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", mContentText.getText().toString().trim());
                clip.setPrimaryClip(clipData);
                ToastUtils.showTextToast(LookActivity.this, "复制成功");
                return false;
            }
        });
        // The link row becomes visible only when setData finds a share URL; the click passes the
        // url field stored there.
        mUrlLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LookActivity.this, CompanyNoticeUrlDetailsActivity.class);
                intent.putExtra("title", getString(R.string.link_for_details));
                intent.putExtra("content", mContentText.getText().toString().trim());
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        // The presenter is created last, and the first load happens in onResume, which runs after
        // onCreate.
        presenter = new LookPresenterImpl(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes text and counts after returning from the modify,
        // report or evaluation screens.
        onGetData();
    }

    private void onGetData() {
        // For types "21" or "22" the report text is hidden and the post is loaded by the wpg_id
        // extra; every other case loads by share_id, sent as an empty string when the extra is
        // absent.
        if (getIntent().hasExtra("types") && (getIntent().getStringExtra("types").equals("21") || getIntent().getStringExtra("types").equals("22"))) {
            mComplaintText.setVisibility(View.GONE);
            presenter.loadMainGuideOrTheDisplayCaseData(this, getIntent().getStringExtra("wpg_id"));
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("share_id", getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "");
            presenter.loadData(this, map);
        }
    }

    //评论
    public void onComment(View view) {
        // Shows the input bar and opens the keyboard; onSend later reads what was typed.
        mBottomRL.setVisibility(View.VISIBLE);
        CommonUtils.showSoftInput(this, view);
    }

    //点赞
    public void onLove(View view) {
        if (getIntent().hasExtra("types") && (getIntent().getStringExtra("types").equals("21") || getIntent().getStringExtra("types").equals("22"))) {
            presenter.onMainGuideOrTheDisplayCaseGoodOrNotGoodData(this, is_love);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("share_id", getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "");
            // Toggles the like: when is_love is "1" the request type is "2", and any other value
            // gives "1". onGoodOrNotGoodSuccess then reloads, which refreshes is_love for the next
            // tap.
            map.put("type", is_love.equals("1") ? "2" : "1");
            presenter.onGoodOrNotGoodData(this, map);
        }
    }

    //分享
    public void onShare(View view) {
        if (getIntent().hasExtra("types") && (getIntent().getStringExtra("types").equals("21") || getIntent().getStringExtra("types").equals("22"))) {
            // For types "21" or "22" sharing is left to the presenter with the text and share
            // type; otherwise the Umeng share panel opens with WeChat and WeChat Moments.
            presenter.onMainGuideOrTheDisplayCaseShareData(this, mContentText.getText().toString().trim(), share_type_text);
        } else {
            // The shared link comes from Utils.getShareUrl, built from share_type_text, the
            // share_id extra and the trimmed post text.
            new ShareAction(this).withText(mContentText.getText().toString().trim()).withMedia(Utils.getShareUrl(share_type_text, getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "", mContentText.getText().toString().trim())).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
                //分享开始的回调
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                //分享成功的回调
                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // A successful share is reported with state "1"; the presenter's answer
                    // reaches onShareSuccess with the new forward count.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("share_id", getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "");
                    map.put("state", "1");
                    presenter.loadShareData(LookActivity.this, map);
                }

                //分享失败的回调
                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    // When the error message contains the not-installed text, only a toast asks
                    // the user to install WeChat and nothing is reported. Any other error,
                    // including a null throwable or an empty message, is reported with state "0".
                    if (throwable != null && !Utils.isNull(throwable.getMessage())) {
                        if (throwable.getMessage().contains("没有安装应用")) {
                            ToastUtils.showTextToast(LookActivity.this, "请先安装微信应用,再使用");
                        } else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("share_id", getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "");
                            map.put("state", "0");
                            presenter.loadShareData(LookActivity.this, map);
                        }
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("share_id", getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "");
                        map.put("state", "0");
                        presenter.loadShareData(LookActivity.this, map);
                    }
                }

                //分享取消的回调
                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            }).open();
        }
    }

    //发送评论
    public void onSend(View view) {
        // Empty or whitespace-only input is rejected with a toast. For types "21" or "22" only the
        // trimmed text is sent; otherwise the text goes with the share_id.
        if (!Utils.isNull(mCommentEdit.getText().toString().trim())) {
            if (getIntent().hasExtra("types") && (getIntent().getStringExtra("types").equals("21") || getIntent().getStringExtra("types").equals("22"))) {
                presenter.onMainGuideOrTheDisplayCaseCommentData(this, mCommentEdit.getText().toString().trim());
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("content", mCommentEdit.getText().toString().trim());
                map.put("share_id", getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "");
                presenter.loadCommonData(this, map);
            }
        } else {
            ToastUtils.showTextToast(this, "评论内容不能为空");
        }
    }


    //举报
    public void onComplaint(View view) {
        // Opens the report screen for the current share_id, empty when the extra is absent.
        Intent intent = new Intent(this, ComplaintsActivity.class);
        intent.putExtra("share_id", getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "");
        startActivity(intent);
    }

    @Override
    public void setData(LookBean bean, String likerNames, ArrayList<ReviewRecordsBean> list, boolean isModify) {
        // The title's right button is chosen in steps. isModify gives a modify button. Otherwise
        // an evaluation button appears only when the from extra is FindFragmentModelImpl, the
        // stored is_accepter is "1" and isShowRightTop is true; in all other cases the button is
        // cleared. The wp_state check further down can still replace the result.
        if (isModify) {
            mTitleView.setRightString(getString(R.string.modify_the));//设修改
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    // The modify screen gets the image URLs as JSON array text from getImaArray;
                    // the share type defaults to "4" when the bean's type is empty.
                    String remark_pic = getImaArray(bean.getImgList());
                    Intent i = new Intent(LookActivity.this, ModifyShareActivity.class);
                    i.putExtra("type", Utils.isNull(bean.getShare_type()) ? "4" : bean.getShare_type());
                    i.putExtra("content", mContentText.getText().toString().trim());
                    i.putExtra("share_url", Utils.isNull(url) ? "" : url);
                    i.putExtra("remark_pic", remark_pic);
                    i.putExtra("share_id", getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "");
                    startActivity(i);
                }
            });
        } else {
            if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("FindFragmentModelImpl") && RCApplication.getUserData("is_accepter").equals("1") && (getIntent().hasExtra("isShowRightTop") && getIntent().getBooleanExtra("isShowRightTop", false))) {
                mTitleView.setRightString(getString(R.string.evaluation));//评价
                mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                    @Override
                    public void onRightClickListener() {
                        Intent intent = new Intent(LookActivity.this, EvaluationActivity.class);
                        intent.putExtra("share_id", getIntent().hasExtra("share_id") ? getIntent().getStringExtra("share_id") : "");
                        // Request code 1 is the value onActivityResult checks before finishing
                        // this page.
                        startActivityForResult(intent, 1);
                    }
                });
            } else {
                mTitleView.setRightString("");
                mTitleView.setmOnRightClickListener(null);
            }
        }
        // Each load replaces the whole comment list instead of appending to it.
        adapter.fillList(list);
        // Joins the liker names and the like count into one line, e.g. names X and count 5 give
        // "X等5人觉得很赞".
        mGoodNameText.setText(likerNames + "等" + bean.getShare_liked_count() + "人觉得很赞");
        if (bean != null) {
            // This only makes the link row visible; nothing here hides it again.
            if (!Utils.isNull(bean.getShare_url())) {
                mUrlLL.setVisibility(View.VISIBLE);
            }
            share_type_text = bean.getShare_type_value();
            url = bean.getShare_url();
            imgList = bean.getImgList();
            mMultiImageView.setList(bean.getImgList());
            mNameText.setText(bean.getUser_name());
            mTimeText.setText(bean.getShare_add_date());
            mContentText.setText(bean.getShare_content());
            mCommentNumText.setText(bean.getShare_comment_count());
            mLoveNumberText.setText(bean.getShare_liked_count());
            mShareNumText.setText(bean.getShare_forward_count());
            // is_love is kept for the next onLove; the icon is orange when the flag is "1" and
            // gray for any other value.
            is_love = bean.getIs_liked();
            if (bean.getIs_liked().equals("1")) {
                //已点赞
                mLoveImg.setImageResource(R.mipmap.orange_solid_good);
            } else {
                //未点赞
                mLoveImg.setImageResource(R.mipmap.gray_good_find);
            }
            ImageUtils.setHeadImageLoader(this, mHeadImg, bean.getUser_pic());
        }

        // When a wp_state extra is present and is not "3", and the post's user id equals the
        // stored user, this modify button replaces whichever button was set above. It passes the
        // types extra as the type, along with the bean's wp_id and share_id.
        if (getIntent().hasExtra("wp_state") && !getIntent().getStringExtra("wp_state").equals("3") && bean.getUser_id().equals(RCApplication.getUserData("user"))) {
            mTitleView.setRightString("修改");//设修改
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    String remark_pic = getImaArray(bean.getImgList());
                    Intent i = new Intent(LookActivity.this, ModifyShareActivity.class);
                    i.putExtra("type", getIntent().getStringExtra("types"));
                    i.putExtra("content", mContentText.getText().toString().trim());
                    i.putExtra("wp_id", bean.getWp_id());
                    i.putExtra("share_url", Utils.isNull(url) ? "" : url);
                    i.putExtra("remark_pic", remark_pic);
                    i.putExtra("share_id", bean.getShare_id());
                    startActivity(i);
                }
            });
        }


    }


    @Override
    public void onCommonSuccess(String response) {
        // After a comment is sent, the bar is hidden and the input cleared, and the reload shows
        // the new comment.
        mBottomRL.setVisibility(View.GONE);
        mCommentEdit.setText("");
        onGetData();
    }

    @Override
    public void onShareSuccess(String forwardCount) {
        // Only the share counter is updated; no reload happens.
        mShareNumText.setText(forwardCount);
    }

    @Override
    public void onGoodOrNotGoodSuccess(String response) {
        onGetData();
    }

    /**
     * Builds JSON array text from the images' URLs in order, e.g. URLs a and b give ["a","b"]; a
     * null or empty list gives "[]".
     */
    public String getImaArray(ArrayList<PhotoInfo> imgList) {
        JSONArray array = new JSONArray();
        if (imgList != null && imgList.size() > 0) {
            for (PhotoInfo bean : imgList) {
                array.put(bean.url);
            }
        }
        return "" + array;
    }

    //评价返回后带结果结束本页
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with non-null data counts. This page then returns RESULT_OK with an
        // "a" extra and closes, so the screen that opened it learns that the evaluation was done.
        if (requestCode == 1 && data != null) {
            Intent intent = new Intent();
            intent.putExtra("a", "a");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
