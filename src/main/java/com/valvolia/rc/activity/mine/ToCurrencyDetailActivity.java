/*
 * Shows one user's query and share coin totals for a date range, and opens the matching detail
 * list when the user taps either count. onCreate fills the dates, name, avatar and level badge
 * from intent extras, then asks the presenter for the area/shop name and for the detail data. The
 * presenter answers through setShowMineAreaShopNameTextData and setData. setData stores the two
 * lists that onMineViewClickListener later hands to the detail screens. onGetData reads the date
 * range from the two date text views that the pickers are given, and onRefreshData runs it again.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.ToCurrencyDetailBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ToCurrencyDetailPresenter;
import com.valvolia.rc.presenter.ToCurrencyDetailPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ToCurrencyDetailView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能描述:单币详细信息页面
 */
public class ToCurrencyDetailActivity extends BaseActivity implements
		MineTitleRightHaveImgView.onMineViewClickListener, ToCurrencyDetailView {

	private ImageView mMineLevelImg;//等级
	private MLImageView mHeadImg;//头像
	private TextView mNameText;//姓名

	private MineTitleRightHaveImgView mTitleView;
	private MineTitleRightHaveImgView mNumberOfQueriesText;//查询次数
	private MineTitleRightHaveImgView mQueryToCurrencyText;//查询单币金额
	private MineTitleRightHaveImgView mNumberOfShareText;//分享次数
	private MineTitleRightHaveImgView mShareToCurrencyText;//分享单币金额

	private TextView mMineAreaShopNameText;//区域门店名称
	private TextView mStartTimeText;//开始时间
	private TextView mEndTimeText;//结束时间

	private ToCurrencyDetailPresenter presenter;

	/**
	 * Both lists stay null until setData runs, so a tap on either count before then passes a null
	 * extra.
	 */
	private ArrayList<ToCurrencyDetailBean.SelectDataBean.DataBean> selectList;//查询数据
	private ArrayList<ToCurrencyDetailBean.ShareDataBean.DataBeanX> shareList;//分享数据

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_to_currency_detail_layout);

		mMineLevelImg = findViewById(R.id.mMineLevelImg);
		mHeadImg = findViewById(R.id.mHeadImg);
		mNameText = findViewById(R.id.mNameText);

		mMineAreaShopNameText = findViewById(R.id.mMineAreaShopNameText);

		mTitleView = findViewById(R.id.mTitleView);
		mNumberOfQueriesText = findViewById(R.id.mNumberOfQueriesText);
		mQueryToCurrencyText = findViewById(R.id.mQueryToCurrencyText);
		mNumberOfShareText = findViewById(R.id.mNumberOfShareText);
		mShareToCurrencyText = findViewById(R.id.mShareToCurrencyText);

		mStartTimeText = findViewById(R.id.mStartTimeText);
		mEndTimeText = findViewById(R.id.mEndTimeText);

		mNumberOfQueriesText.setOnMineViewClickListener(this);//查询次数
		mNumberOfShareText.setOnMineViewClickListener(this);//分享次数


		// The dates must be on the text views before onGetData runs below, because the request
		// reads its range back from these views rather than from the intent.
		mEndTimeText.setText(getIntent().getStringExtra("eday"));
		mStartTimeText.setText(getIntent().getStringExtra("sday"));

		mNameText.setText(getIntent().getStringExtra("name"));

		// A head_path that contains "http" is used as is; any other value is treated as relative
		// and prefixed with Common.Img_path. For example, "u/1.png" becomes Common.Img_path +
		// "u/1.png".
		if (!Utils.isNull(getIntent().getStringExtra("head_path"))) {
			ImageUtils.setHeadImageLoader(this, mHeadImg, getIntent().getStringExtra("head_path").contains("http") ? getIntent().getStringExtra("head_path") : Common.Img_path + getIntent().getStringExtra("head_path"));
		}

		// The presenter has to exist before the two load calls that follow.
		presenter = new ToCurrencyDetailPresenterImpl(this);

		presenter.loadShowMineAreaShopNameTextData(this);
		onGetData();

		// Switching on a String needs the Level_id extra to be present, because a null value
		// throws NullPointerException. Any value other than "2" to "9", including "1", falls to
		// the default level-one badge.
		switch (getIntent().getStringExtra("Level_id")) {
			default:
				mMineLevelImg.setBackgroundResource(R.mipmap.level_light_one);
				break;
			case "2":
				mMineLevelImg.setBackgroundResource(R.mipmap.level_light_two);
				break;
			case "3":
				mMineLevelImg.setBackgroundResource(R.mipmap.level_light_three);
				break;
			case "4":
				mMineLevelImg.setBackgroundResource(R.mipmap.level_light_four);
				break;
			case "5":
				mMineLevelImg.setBackgroundResource(R.mipmap.level_light_five);
				break;
			case "6":
				mMineLevelImg.setBackgroundResource(R.mipmap.level_light_six);
				break;
			case "7":
				mMineLevelImg.setBackgroundResource(R.mipmap.level_light_seven);
				break;
			case "8":
				mMineLevelImg.setBackgroundResource(R.mipmap.level_light_eight);
				break;
			case "9":
				mMineLevelImg.setBackgroundResource(R.mipmap.level_light_nine);
				break;
		}
	}

	/**
	 * 获取当前页面数据
	 */
	private void onGetData() {
		// Builds the request from the trimmed date texts and a user id. The id comes from the
		// "user" extra when the caller supplied one; otherwise the logged-in user's id from
		// RCApplication is used.
		HashMap<String, Object> object = new HashMap<>();
		object.put("sday", mStartTimeText.getText().toString().trim());
		object.put("eday", mEndTimeText.getText().toString().trim());
		object.put("user", getIntent().hasExtra("user") ? getIntent().getStringExtra("user") : RCApplication.getUserData("user"));

		presenter.loadData(this, object);
	}

	public void onChooseStartDate(View view) {
		DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 50, "yyyy-MM-dd", null);
	}

	public void onChooseEndDate(View view) {
		DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 50, "yyyy-MM-dd", null);
	}

	/**
	 * Reloads using whatever dates the two text views show at the moment of the tap.
	 */
	public void onRefreshData(View view) {
		onGetData();
	}

	/**
	 * 查询次数，分享次数item点击事件
	 *
	 * @param title 标题
	 */
	@Override
	public void onMineViewClickListener(String title) {
		// The title strings must match the titles these two views report exactly; any other title
		// is ignored.
		switch (title) {
			case "查询次数":
				Intent nbqIntent = new Intent(this, NumberOfQueriesActivity.class);
				nbqIntent.putExtra("selectList", selectList);
				startActivity(nbqIntent);
				break;
			case "分享次数":
				Intent smIntent = new Intent(this, NumberOfShareActivity.class);
				smIntent.putExtra("shareList", shareList);
				startActivity(smIntent);
				break;
		}
	}

	@Override
	public void setData(ToCurrencyDetailBean data) {
		// Amounts are shown exactly as the bean returns them, followed by the coin unit.
		mQueryToCurrencyText.setRightString(data.getSelect_money()+"币");
		mShareToCurrencyText.setRightString(data.getShare_money()+"币");
		// The casts require getData to return an actual ArrayList at run time, or a
		// ClassCastException is thrown. ArrayList is used because putExtra takes the list as a
		// Serializable.
		selectList = (ArrayList<ToCurrencyDetailBean.SelectDataBean.DataBean>) data.getSelect_data().getData();
		shareList = (ArrayList<ToCurrencyDetailBean.ShareDataBean.DataBeanX>) data.getShare_data().getData();

	}

	@Override
	public void setShowMineAreaShopNameTextData(String str) {
		mMineAreaShopNameText.setText(str);

	}

}
