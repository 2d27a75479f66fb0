/*
 * Shows each selected store's top-N style numbers or article numbers, either by sales or by
 * inventory, using the date range, shops, year, season, category and top_n extras from the
 * launching intent. onCreate sets up a single-page pull-to-refresh list, chooses sales or
 * inventory mode from the "from" extra, restores the saved style/article toggle and then calls
 * onGetData, which sends the query through the presenter. Results come back through setData,
 * setSoldOutRateData or setExportData. The fields type, is_paragraph and type3 are shared by the
 * query, search, row-click and export paths, so a toggle or a new result changes what the next
 * export or drill-down sends.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ManyStoresSellTheTopNumberAdapter;
import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ManyStoresSellTheTopNumberPresenter;
import com.valvolia.rc.presenter.ManyStoresSellTheTopNumberPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ManyStoresSellTheNumberView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 各店铺销售（库存）前多少的款号
 */
public class ManyStoresSellTheTopNumberActivity extends BaseActivity implements ManyStoresSellTheTopNumberAdapter.OnItemClickListener, ManyStoresSellTheNumberView {
    private LinearLayout mManyStoreLL;
    private XRecyclerView mRecyclerView;
    private RelativeLayout mBottomRL;
    /**
     * Created anew on each onGetData call; onCreate calls onGetData last, so the presenter is
     * assigned before the search and export listeners registered earlier can fire.
     */
    private ManyStoresSellTheTopNumberPresenter presenter;
    private ManyStoresSellTheTopNumberAdapter adapter;
    private LinearLayoutManager layoutManager;
    private MineTitleRightHaveImgView mTitleView;
    /**
     * Holds the string returned with the last normal list in setData. Case 3 of
     * OnItemClickListener sends it back unchanged as the "data" parameter of the customer
     * out-of-stock-rate request.
     */
    private String data = "";
    private TextView mDoModelNoText, mDoTheArticleNumberText;
    private TextView mStoreHotNumText;
    private EditText mSearchEdit;
    /**
     * Query granularity: "1" for style number, "2" for article number. onGetData saves it
     * separately for each mode, onCreate restores it, and the search path forces it back to "1".
     */
    private String is_paragraph = "1";
    private LinearLayout mSearchLL;
    /**
     * Mode code: "1" for sales, "2" for inventory. It is fixed in onCreate from the "from" extra
     * and sent as the search "type" and as the export "type1".
     */
    private String type = "";
    /**
     * Each normal load or search resets this to "2"; only setSoldOutRateData sets it to "1", so an
     * export always describes the list currently shown.
     */
    private String type3 = "2"; //导出参数：1=顾客缺货率列表；2=正常列表
    private TextView mRightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_many_stores_sell_the_top_number_layout);
        mManyStoreLL = findViewById(R.id.mManyStoreLL);
        mBottomRL = findViewById(R.id.mBottomRL);
        mTitleView = findViewById(R.id.mTitleView);
        mDoModelNoText = findViewById(R.id.mDoModelNoText);//按款号
        mStoreHotNumText = findViewById(R.id.mStoreHotNumText);//各店前n大爆款
        mDoTheArticleNumberText = findViewById(R.id.mDoTheArticleNumberText);//按货号
        mSearchLL = findViewById(R.id.mSearchLL);
        mSearchEdit = findViewById(R.id.mSearchEdit);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRightText = findViewById(R.id.mRightText);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh reruns the full query. The list has only one page, so load-more is
        // acknowledged and the list is immediately marked as exhausted.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        mSearchLL.setVisibility(View.VISIBLE);
        mBottomRL.setVisibility(View.VISIBLE);
        mStoreHotNumText.setVisibility(View.GONE);
        mManyStoreLL.setVisibility(View.VISIBLE);

        adapter = new ManyStoresSellTheTopNumberAdapter(this);
        adapter.setmOnItemClickListener(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);

        mTitleView.setRightImg(R.mipmap.white_export);
        // The launching intent must carry a "from" extra. "onInventory" selects inventory mode and
        // any other value selects sales mode. Each mode keeps its own saved toggle under a
        // separate user-data key and falls back to "1" when nothing is stored.
        if (getIntent().getStringExtra("from").equals("onInventory")) {
            mTitleView.setTitleString("库存前" + getIntent().getStringExtra("top_n") + "大");
            type = "2";
            if (Utils.isNull(RCApplication.getUserData("ManyStoresSellTheTopNumberActivity_k_is_paragraph"))) {
                is_paragraph = "1";
            } else {
                is_paragraph = RCApplication.getUserData("ManyStoresSellTheTopNumberActivity_k_is_paragraph");
            }
        } else {
            mTitleView.setTitleString("销售前" + getIntent().getStringExtra("top_n") + "大");
            type = "1";
            if (Utils.isNull(RCApplication.getUserData("ManyStoresSellTheTopNumberActivity_s_is_paragraph"))) {
                is_paragraph = "1";
            } else {
                is_paragraph = RCApplication.getUserData("ManyStoresSellTheTopNumberActivity_s_is_paragraph");
            }
            // Only sales mode turns on the adapter's sales view.
            adapter.setShowSalesView(true);
        }
        // The selected granularity is shown in orange and the other in white.
        if (is_paragraph.equals("1")) {//1-按款号查询；2-按货号查询；
            mDoModelNoText.setTextColor(getResources().getColor(R.color.orange_D9A145));
            mDoTheArticleNumberText.setTextColor(getResources().getColor(R.color.white));
        } else {
            mDoModelNoText.setTextColor(getResources().getColor(R.color.white));
            mDoTheArticleNumberText.setTextColor(getResources().getColor(R.color.orange_D9A145));
        }
        // Searches when the keyboard sends IME_ACTION_SEND or an Enter key event arrives. A search
        // always queries by style number, so it resets the toggle to the style side and type3 to
        // the normal list, then sends the trimmed text as "items" with the intent's date range,
        // shops and the current mode.
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (!Utils.isNull(mSearchEdit.getText().toString() )){
                    mDoModelNoText.setTextColor(getResources().getColor(R.color.orange_D9A145));
                    mDoTheArticleNumberText.setTextColor(getResources().getColor(R.color.white));
                    is_paragraph = "1";
                    type3 = "2";
                    HashMap<String, String> map = new HashMap<>();
                    map.put("sday", getIntent().getStringExtra("sday"));
                    map.put("eday", getIntent().getStringExtra("eday"));
                    map.put("shops", getIntent().getStringExtra("shops"));
                    map.put("items", mSearchEdit.getText().toString().trim());
                    map.put("type", type);
                    presenter.loadSearchData(this, map);
                }else {
                    // Empty input only shows a toast; no request is sent.
                    ToastUtils.showTextToast(this, "请输入款号");
                }

            }
            // Returning false leaves the editor's default action handling in place.
            return false;
        });
        // Export sends the mode as type1, the granularity as type2 and the list kind as type3. It
        // also sends a JSON object whose "data" is the adapter's current rows serialized by
        // GsonUtils and whose "count" is their number as a string, so the export matches the rows
        // on screen.
        mTitleView.setmOnRightClickListener(()->{
            HashMap<String, String> map=new HashMap<>();
            map.put("type1", type);
            map.put("type2", is_paragraph);
            map.put("type3", type3);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("data", GsonUtils.GsonString(adapter.getDataList()));
                jsonObject.put("count", adapter.getDataListSize() + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("data", jsonObject + "");
            presenter.loadExportData(this, map);
        });
        onGetData();
    }

    /**
     * Builds the full top-N query from the intent extras and the current is_paragraph. It saves
     * is_paragraph for the active mode so the next visit opens on the same toggle, resets type3 to
     * the normal list and sends the request through a new presenter.
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", getIntent().getStringExtra("sday"));
        map.put("eday", getIntent().getStringExtra("eday"));
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("year", getIntent().getStringExtra("year"));
        map.put("season", getIntent().getStringExtra("season"));
        map.put("category", getIntent().getStringExtra("category"));
        map.put("top", getIntent().getStringExtra("top_n"));//取店铺销售前多少名的款号
        map.put("is_paragraph", is_paragraph);//1-款号，2-货号；
        if (getIntent().getStringExtra("from").equals("onInventory")) {
            RCApplication.setUserData("ManyStoresSellTheTopNumberActivity_k_is_paragraph", is_paragraph);
        } else {
            RCApplication.setUserData("ManyStoresSellTheTopNumberActivity_s_is_paragraph", is_paragraph);
        }
        // style is sent only when the intent has that extra; a value that Utils.isNull rejects is
        // replaced by an empty string.
        if (getIntent().hasExtra("style")) {
            map.put("style", Utils.isNull(getIntent().getStringExtra("style")) ? "" : getIntent().getStringExtra("style"));
        }
        type3="2";
        presenter = new ManyStoresSellTheTopNumberPresenterImpl(this);
        presenter.loadData(this, map);
    }

    /**
     * Switches to style-number granularity, clears any search text and reloads; onGetData also
     * saves the new choice.
     */
    public void onDoModelNoClick(View view) {
        mDoModelNoText.setTextColor(getResources().getColor(R.color.orange_D9A145));
        mDoTheArticleNumberText.setTextColor(getResources().getColor(R.color.white));
        is_paragraph = "1";
        mSearchEdit.setText("");
        onGetData();
    }

    /**
     * Same as onDoModelNoClick, but for article-number granularity ("2").
     */
    public void onDoTheArticleNumberClick(View view) {
        mDoTheArticleNumberText.setTextColor(getResources().getColor(R.color.orange_D9A145));
        mDoModelNoText.setTextColor(getResources().getColor(R.color.white));
        is_paragraph = "2";
        mSearchEdit.setText("");
        onGetData();
    }

    /**
     * Dispatches row actions by the adapter's action code: 3 requests the out-of-stock-rate list,
     * 1 opens item details, 4 opens the sales trend and 2 opens the area ranking. Inside this
     * method, type is the action code and shadows the mode field.
     */
    @Override
    public void OnItemClickListener(int postion, final int type, ManyStoresSellTheTopNumberBean bean) {
        switch (type) {
            case 3://顾客缺货率
                HashMap<String, String> map = new HashMap<>();
                map.put("sday", getIntent().getStringExtra("sday"));
                map.put("eday", getIntent().getStringExtra("eday"));
                map.put("shops", getIntent().getStringExtra("shops"));
                // This is the string from the most recent setData; until the first result arrives
                // it still holds its initial value.
                map.put("data", data);
                map.put("is_paragraph", is_paragraph);//1-款号，2-货号；
                presenter.loadSoldOutRateData(this, map);
                break;
            case 1://款号明细
                Intent intent = new Intent(this, ItemDetailsActivity.class);
                intent.putExtra("color_desc", Utils.isNull(bean.getColorDesc()) ? "" : bean.getColorDesc());
                intent.putExtra("color_id", Utils.isNull(bean.getColorId()) ? "" : bean.getColorId());
                intent.putExtra("item_id", bean.getItemId());
                startActivity(intent);
                break;
            case 4://销售趋势
                Intent intent2 = new Intent(this, SalesTrendsActivity.class);
                intent2.putExtra("shops", getIntent().getStringExtra("shops"));
                intent2.putExtra("item_id", bean.getItemId());//款号
                startActivity(intent2);
                break;
            case 2://销售区域排名

                Intent intent1 = new Intent(this, ProductSalesAreaRankingActivity.class);
                intent1.putExtra("sday", getIntent().getStringExtra("sday"));
                intent1.putExtra("eday", getIntent().getStringExtra("eday"));
                intent1.putExtra("shops", getIntent().getStringExtra("shops"));
                intent1.putExtra("item_id", bean.getItemId());//款号
                intent1.putExtra("color_id", Utils.isNull(bean.getColorId()) ? "" : bean.getColorId());
                intent1.putExtra("is_top", "Y");//从Top_N进入为Y
                intent1.putExtra("from", getIntent().getStringExtra("from"));
                intent1.putExtra("color_desc", Utils.isNull(bean.getColorDesc()) ? "" : bean.getColorDesc());
                intent1.putExtra("is_paragraph", is_paragraph);//按款号，还是货号查询：1-款号，2-货号；
                // f_type combines mode and granularity: sales by style gives "1", sales by article
                // "2", inventory by style "3" and inventory by article "4". For example,
                // from="onInventory" with is_paragraph="2" sends "4".
                if (getIntent().getStringExtra("from").equals("onInventory")) {//库存
                    //1-款号，2-货号
                    if (is_paragraph.equals("1")) {
                        intent1.putExtra("f_type", "3");
                    } else {
                        intent1.putExtra("f_type", "4");
                    }
                } else {
                    if (is_paragraph.equals("1")) {
                        intent1.putExtra("f_type", "1");
                    } else {
                        intent1.putExtra("f_type", "2");
                    }
                }
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void setData(ArrayList<ManyStoresSellTheTopNumberBean> arrayList, String data, String skcNum, String saleMoney, String contributionRate, String storeNum) {
        mRecyclerView.refreshComplete();
        this.data = data;
        adapter.setIs_paragraph(is_paragraph);
        adapter.fillList(arrayList);
    }

    @Override
    public void setSoldOutRateData(ArrayList<ManyStoresSellTheTopNumberBean> arrayList) {
        type3="1";//这里如果是1代表从顾客缺货率点击进入的商品停销款列表
        mRecyclerView.refreshComplete();
        adapter.setIs_paragraph(is_paragraph);
        adapter.fillList(arrayList);
    }

    @Override
    public void setExportData(String url) {
        ShowOutputSuccessPathDialogFragment dialogFragment = new ShowOutputSuccessPathDialogFragment();
        dialogFragment.setContentText(result-> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(result);
            Toast.makeText(ManyStoresSellTheTopNumberActivity.this.getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
        }, url);
        dialogFragment.show(getSupportFragmentManager(), "ManyStoresSellTheTopNumberActivity");
        // show() only commits the fragment transaction. Executing pending transactions creates the
        // dialog now, so getDialog() on the next line returns it.
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
