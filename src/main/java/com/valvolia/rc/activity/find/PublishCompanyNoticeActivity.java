/*
 * Edits a company notice with a title, content, link, chosen readers and up to nine images, then
 * submits it through the presenter. The image grid is backed by list, whose last entry is an empty
 * placeholder that acts as the add tile whenever fewer than nine entries are present; picking,
 * deleting and loading all keep that rule. On submit, images that already have an http URL on a
 * loaded notice are reused. Local ones are uploaded on worker threads, and a filled counter
 * guarded by the activity's monitor tells when the JSON array is complete, after which handler
 * runs onGetData on the main thread. For a new notice, leaving the screen queues a message that
 * saves a draft through RCApplication.setUserData, and a successful publish clears it.
 */
package com.valvolia.rc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AddImageViewAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.CompanyNoticeDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.LoadingProgressDialog;
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.presenter.PublishCompanyNoticePresenter;
import com.valvolia.rc.presenter.PublishCompanyNoticePresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.PublishCompanyNoticeView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布公司通知
 */
public class PublishCompanyNoticeActivity extends BaseActivity implements PublishCompanyNoticeView {

    private EditText mNameEdit, mContentEdit, mCompanyUrlEdit;//标题输入框、内容输入框、公司网址输入框

    private TextView mReadPersonText;//阅读权限

    private RecyclerView mRecyclerView;
    private AddImageViewAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Backing list for the image grid, read by the click, long-click and submit paths; an entry
     * with an empty URL is the add placeholder, not an image.
     */
    private ArrayList<AddImageViewBean> list;

    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;//长按出现删除图片框

    private PublishCompanyNoticePresenter presenter;


    /**
     * Reader selection returned by DistributedObjectActivity; submit is refused while it is empty,
     * and it is sent back to that screen each time it is opened.
     */
    private String users = "";//阅读权限id
    /**
     * Empty or "0" marks a new notice: only then are drafts saved on leaving and cleared after
     * publishing; otherwise it is added to the submit parameters.
     */
    private String memo_id="";//通知id
    /**
     * Set only by setBackToTheSideData; onSure treats http image URLs as already uploaded only
     * when this is non-null.
     */
    private CompanyNoticeDetailsBean bean;//详情接收返回值

    private LoadingProgressDialog loadingProgressDialog;//多图上传加载图

    /**
     * Rebuilt on each submit; filled counts the entries written so far and is only changed inside
     * blocks synchronized on the activity, because uploads finish on separate threads.
     */
    private JSONArray imgJSONArray = null;//多图上传参数
    private int filled;//imgJSONArray中已填入的图片数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_company_notice_layout);

        mNameEdit = (EditText) findViewById(R.id.mNameEdit);
        mContentEdit = (EditText) findViewById(R.id.mContentEdit);
        mCompanyUrlEdit = (EditText) findViewById(R.id.mCompanyUrlEdit);

        mReadPersonText = (TextView) findViewById(R.id.mReadPersonText);

        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        gridLayoutManager = new GridLayoutManager(PublishCompanyNoticeActivity.this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new AddImageViewAdapter(PublishCompanyNoticeActivity.this);
        list=new ArrayList<>();
        mRecyclerView.setAdapter(adapter);

        adapter.setmOnItemClickListener(new AddImageViewAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int layoutPosition, AddImageViewBean bean) {
                //显示图片
                if (Utils.isNull(bean.getUrl()) && (layoutPosition < 9)) {//动态增加图片
                    if (bean != null) {
                        // The picker cap is 10 minus the list size because the list includes the
                        // placeholder: 4 images plus placeholder gives 10 - 5 = 5 more, reaching
                        // 9. Request code 1001 is handled in onActivityResult.
                        AndPermissionUtils.setAndPermissionPhoto(PublishCompanyNoticeActivity.this, 10- (list.size() ), 1001);
                    } else {
                        AndPermissionUtils.setAndPermissionPhoto(PublishCompanyNoticeActivity.this, 9, 1001);
                    }
                } else {//显示单张图片
                    // A tap on a real image opens the pager over all image URLs in list order, so
                    // layoutPosition points at the same image in list1.
                    ArrayList<String> list1 = new ArrayList<>();
                    // The last entry is left out when it is the empty placeholder.
                    for (int i=0;i<(Utils.isNull(list.get(list.size()-1).getUrl())?list.size()-1:list.size());i++) {
                        list1.add(list.get(i).getUrl());
                    }
                    ImagePagerActivity.startImagePagerActivity(context, list1, layoutPosition);
                }
            }
        });

        adapter.setmOnLongClickListener(new AddImageViewAdapter.onLongClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, AddImageViewBean bean) {
                if (filtrateDialogFragment == null) {
                    filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
                }
                filtrateDialogFragment.setmOnDialogListenerCallback(new LongClickListenerDeleteImgDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(int position) {
                        // The size check skips a position that is no longer in the list. Removing
                        // one of nine images leaves eight with no placeholder, so one is appended
                        // to bring the add tile back; with fewer images a placeholder is already
                        // at the end.
                        if (list.size() > position) {
                            list.remove(position);
                            if (list.size() == 8) {
                                if (!Utils.isNull(list.get(list.size()-1).getUrl())) {
                                    list.add(new AddImageViewBean());
                                }
                            }
                            adapter.fillList(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, position);
                // executePendingTransactions makes the fragment create its dialog now, so
                // getDialog on the next line does not return null.
                filtrateDialogFragment.show(getSupportFragmentManager(), "NewCollocationActivity");
                getSupportFragmentManager().executePendingTransactions();
                filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });

        presenter=new PublishCompanyNoticePresenterImpl(this);

        /*获取详情*/
        HashMap<String,String> params=new HashMap<>();

        // Requests the notice details with no parameters; the result comes back through
        // setBackToTheSideData, which fills the fields and the image list.
        presenter.loadBackToTheSideData(PublishCompanyNoticeActivity.this,params);
    }

    /**
     * 阅读权限设置
     * @param view
     */
    public void onReadPersonSetting(View view){
        // Request code 2 brings the chosen readers back through onActivityResult into users.
        Intent intent=new Intent(PublishCompanyNoticeActivity.this,DistributedObjectActivity.class);
        intent.putExtra("users",users);
        intent.putExtra("from","PublishCompanyNoticeActivity");
        intent.putExtra("isShowDelete",true);
        intent.putExtra("title","阅读人员");
        startActivityForResult(intent,2);
    }

    /**
     * 确定
     * @param view
     */
    public void onSure(View view){
        // The whole submit runs only when Utils.isFastClick returns true.
        if (Utils.isFastClick()) {
            if (Utils.isNull(users)) {//判断阅读人员是否为空
                ToastUtils.showTextToast(PublishCompanyNoticeActivity.this, "请选择阅读人员");
            }else{
                // Fewer than nine entries always end with the placeholder, so a size of 1 is the
                // placeholder alone; that case, and an empty list, go straight to onGetData
                // without rebuilding imgJSONArray.
                if (list.size() > 1) {
                    imgJSONArray = new JSONArray();
                    filled = 0;
                    // This is the number of images to send. An empty last entry is the
                    // placeholder, so 4 images plus it means 4.
                    final int count = Utils.isNull(list.get(list.size() - 1).getUrl()) ? list.size() - 1 : list.size();
                    for (int i = 0; i < count; i++) {
                        // On a loaded notice an http URL is already on the server: the
                        // Common.Img_path prefix added in setBackToTheSideData is stripped and the
                        // rest appended. Whichever entry brings filled up to count sends the
                        // submit message.
                        if (bean!=null && ((list.get(i).getUrl().contains("http")) || (list.get(i).getUrl().contains("https")))) {
                            synchronized (this) {
                                imgJSONArray.put(list.get(i).getUrl().replace(Common.Img_path,""));
                                if (++filled == count) {
                                    Message message = new Message();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            }
                        }else{
                            // Each local image shows the shared loading dialog and uploads on its
                            // own thread, which reads list by its captured index.
                            if (loadingProgressDialog == null) {
                                loadingProgressDialog = LoadingProgressDialog.createDialog(PublishCompanyNoticeActivity.this);
                            }
                            loadingProgressDialog.show();
                            final int finalI = i;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The upload reply is split on "#" and only data[0] is
                                        // stored; a reply with fewer than two parts is not counted
                                        // toward filled.
                                        String[] data = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, list.get(finalI).getUrl(), "11","").split("#");
                                        if (data != null && data.length > 1) {
                                            synchronized (PublishCompanyNoticeActivity.this) {
                                                // The path is stored at the image's own index, so the
                                                // array order follows the list order. That put pads the
                                                // gaps before it with nulls, so the count of filled
                                                // entries, not the length, says when all are in.
                                                imgJSONArray.put(finalI, data[0]);
                                                // Only the thread that fills the last slot dismisses
                                                // the dialog and sends message 1, so onGetData runs
                                                // once, on the main thread where handler was
                                                // created.
                                                if (++filled == count) {
                                                    if (loadingProgressDialog != null && loadingProgressDialog.isShowing()) {
                                                        loadingProgressDialog.dismiss();
                                                    }
                                                    Message message = new Message();
                                                    message.what = 1;
                                                    handler.sendMessage(message);
                                                }
                                            }
                                        }
                                    } catch (IOException | JSONException e) {
                                        e.printStackTrace();
                                        // On an upload or JSON error the dialog is closed and a
                                        // toast is shown on the UI thread; filled is not advanced,
                                        // so this submit does not reach onGetData.
                                        runOnUiThread(() -> {
                                            loadingProgressDialog.dismiss();
                                            ToastUtils.showTextToast(PublishCompanyNoticeActivity.this, "图片上传失败");
                                        });
                                    }
                                }
                            }).start();
                        }
                    }
                }else{
                    onGetData();
                }
            }
        }
    }

    private void onGetData(){
        // Sends the form through the presenter: blank fields go as empty strings, memo_id only for
        // an existing notice, and url as the JSON text of imgJSONArray (e.g. ["a.jpg","b.jpg"]) or
        // empty when it is null. The reply arrives in setNewCompanyNoticeData.
        HashMap<String,String>params=new HashMap<>();
        params.put("subject",Utils.isNull(mNameEdit.getText().toString().trim())?"":mNameEdit.getText().toString().trim());
        params.put("text",Utils.isNull(mContentEdit.getText().toString().trim())?"":mContentEdit.getText().toString().trim());
        params.put("memo_url",Utils.isNull(mCompanyUrlEdit.getText().toString().trim())?"":mCompanyUrlEdit.getText().toString().trim());
        params.put("users",users);
        if (!Utils.isNull(memo_id)) {
            params.put("memo_id", memo_id);
        }
        params.put("url", imgJSONArray!=null ? imgJSONArray+"" : "");
        presenter.loadNewCompanyNoticeData(PublishCompanyNoticeActivity.this,params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {//相册选择
                ArrayList<String> imgList=data.getStringArrayListExtra("result");
                // Constant.imageList is static selection state in the picker library and is
                // cleared after every successful return from the picker.
                Constant.imageList.clear();
                if (imgList != null && imgList.size() > 0) {
                    // The placeholder is removed first so that new images follow the existing
                    // ones, then re-added if room remains: 3 images plus placeholder, with 2
                    // picked, gives 5 images plus placeholder.
                    if (Utils.isNull(list.get(list.size()-1).getUrl())) {
                        list.remove(list.size()-1);
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        AddImageViewBean bean=new AddImageViewBean();
                        bean.setUrl(imgList.get(i));
                        list.add(bean);
                    }
                    if (list.size() < 9) {
                        list.add(new AddImageViewBean());
                    }
                    adapter.fillList(list);
                }
            }else if(requestCode==2){//阅读人员选择
                users=data.getStringExtra("users");
            }
        }
    }

    /**
     * 详情返回值
     * @param bean
     */
    @Override
    public void setBackToTheSideData(CompanyNoticeDetailsBean bean) {
        // Replaces the form and image list with the loaded notice. With no memo_id the image
        // strings are used as stored; with one, paths without http get Common.Img_path in front,
        // and blank paths become entries without a URL.
        if (bean != null) {
            this.bean = bean;
            list.clear();
            users=bean.getUsers();
            memo_id=bean.getMemo_id();
            mNameEdit.setText(bean.getMemo_subject()+"");
            mContentEdit.setText(bean.getMemo_text());
            mCompanyUrlEdit.setText(bean.getMemo_url());
            if (bean.getData_img().getData() != null) {
                for (int i = 0; i < bean.getData_img().getData().size(); i++) {
                    AddImageViewBean bean1=new AddImageViewBean();
                    if (Utils.isNull(memo_id)) {
                        bean1.setUrl(bean.getData_img().getData().get(i));
                    }else{
                        if (!Utils.isNull(bean.getData_img().getData().get(i))) {
                            bean1.setUrl(bean.getData_img().getData().get(i).contains("http") ? bean.getData_img().getData().get(i) : Common.Img_path + bean.getData_img().getData().get(i));
                        }
                    }

                    list.add(bean1);
                }
            }
            // Adds the add tile only when fewer than nine entries are present, matching the rule
            // used by the picker and delete paths.
            if (list.size() < 9) {
                list.add(new AddImageViewBean());
            }
            adapter.fillList(list);
        }
    }

    /**
     * 发布返回值
     * @param msg
     */
    @Override
    public void setNewCompanyNoticeData(String msg) {
        // Only a new notice has a draft, so only then is the draft key cleared before the toast
        // and finish.
        if (Utils.isNull(memo_id) || memo_id.equals("0")) {
            //发布成功后清除缓存
            RCApplication.setUserData("PublishCompanyNoticeActivity_data", "");
        }
        ToastUtils.showTextToast(PublishCompanyNoticeActivity.this,msg);
        finish();
    }

    /**
     * Created on the main thread while the activity is constructed; message 1 submits the form and
     * message 2 saves a draft. Upload threads use it to get back to the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    onGetData();
                    break;
                case 2:
                    onSaveData();
                    break;
                default:
                    break;
            }
        }
    };



    @Override
    public void onBack(View view) {
        // For a new notice a draft save is queued, but only when the current activity is this
        // screen; the queued message is handled after finish has been called. Finish is called on
        // whatever Utils.getCurrentActivity returns.
        if (Utils.isNull(memo_id) || memo_id.equals("0")) {
            if (Utils.getCurrentActivity().getLocalClassName().equals("activity.find.PublishCompanyNoticeActivity")) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        }
        Utils.getSystemHideSoftInputFromWindow(PublishCompanyNoticeActivity.this);
        Utils.getCurrentActivity().finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) is handled here: it queues the draft save for
        // a new notice, finishes, and returns false instead of passing the event on to the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (Utils.isNull(memo_id) || memo_id.equals("0")) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
            Utils.getSystemHideSoftInputFromWindow(PublishCompanyNoticeActivity.this);
            Utils.getCurrentActivity().finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * 保存数据
     */
    public void onSaveData() {
        // Writes the form as a draft JSON under the key that setNewCompanyNoticeData clears, using
        // the same field names as the details getters (memo_subject, memo_text, memo_url, users,
        // data_img.data) and an empty memo_id; entries without a URL, such as the placeholder, are
        // left out.
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("memo_id", "");
            jsonobject.put("memo_subject", mNameEdit.getText().toString().trim());
            jsonobject.put("memo_text", mContentEdit.getText().toString().trim());
            jsonobject.put("memo_url", mCompanyUrlEdit.getText().toString().trim());
            jsonobject.put("users", users);

            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            if (list != null && list.size() > 0) {
                for (AddImageViewBean item : list) {
                    if (!Utils.isNull(item.getUrl())) {
                        jsonArray.put(item.getUrl());
                    }
                }
            }
            jsonObject.put("data", jsonArray);
            jsonobject.put("data_img", jsonObject);
            RCApplication.setUserData("PublishCompanyNoticeActivity_data", jsonobject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
