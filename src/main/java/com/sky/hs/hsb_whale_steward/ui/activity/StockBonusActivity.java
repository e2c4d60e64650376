/*
 * Lists settlements for one year and one approval state, in a mode chosen by the TYPE extra: 1
 * shows personal dividend settlements, and any other value shows park settlements. getList calls
 * request1, which posts the year, approval type and paging values to the endpoint for the current
 * mode and adds the results to mDatas. The year picker and the status wheel update mYear or
 * approvaltype and reload the list. Tapping a row opens BonusDetailActivity, and a RESULT_OK
 * return from it triggers a refresh.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.time_library.OnConfirmeListener;
import com.shock.pms.R;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.Settlementlist;
import com.sky.hs.hsb_whale_steward.ui.base.BaseListActivity;
import com.sky.hs.hsb_whale_steward.ui.view.AlertView;
import com.sky.hs.hsb_whale_steward.ui.view.CalendarMonthView;
import com.sky.hs.hsb_whale_steward.utils.DateUtils;
import com.sky.hs.hsb_whale_steward.utils.DialogManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class StockBonusActivity extends BaseListActivity {

	private String industrialparkid = "";

	@BindView(R.id.tv_choose1)
	TextView tvChoose1;
	@BindView(R.id.tv_choose2)
	TextView tvChoose2;
	@BindView(R.id.tv_choose3)
	TextView tvChoose3;
	@BindView(R.id.tv_choose4)
	TextView tvChoose4;
	@BindView(R.id.tv_key_count1)
	TextView tvKeyCount1;
	@BindView(R.id.tv_key_count2)
	TextView tvKeyCount2;
	@BindView(R.id.tv_key_count3)
	TextView tvKeyCount3;
	@BindView(R.id.tv_key_count4)
	TextView tvKeyCount4;
	@BindView(R.id.tv_key_value1)
	TextView tvKeyValue1;
	@BindView(R.id.tv_key_value2)
	TextView tvKeyValue2;
	@BindView(R.id.tv_key_value3)
	TextView tvKeyValue3;
	@BindView(R.id.tv_key_value4)
	TextView tvKeyValue4;

	@BindView(R.id.et_search)
	EditText etSearch;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search)
	TextView tvSearch;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.tv_search_close)
	TextView tvSearchClose;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.ll_search)
	LinearLayout llSearch;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.tv_key_more)
	TextView tvKeyMore;
	@BindView(com.sky.hs.hsb_whale_steward.R.id.ll21)
	LinearLayout ll21;

	/**
	 * Read from the TYPE extra in getExtraData. It selects the title, the status labels and the
	 * endpoint.
	 */
	private int pageType = 1;// 1-分红结算  其他-园区结算

	/**
	 * Sent to the server as approvaltype. showDialog2 sets it to the wheel position plus one, so
	 * the first option gives 1 and the second gives 2.
	 */
	private int approvaltype = 1;// 状态

	/**
	 * Last position chosen on the wheel. It is passed back as the initial selection the next time
	 * the wheel opens.
	 */
	private int pagePosition = 0;

	/**
	 * Set in getExtraData according to pageType. They supply both the wheel options and the row
	 * status text.
	 */
	private String unApproval = "";
	private String Approval = "";
	private String reject = "已驳回";


	/**
	 * Both start at the current date in getExtraData. Only mYear is sent in the request.
	 */
	private int mYear = 0;// 年
	private int mMonth = 0;// 月

	/**
	 * Backing list shared with the adapter. The first page clears it, and later pages append to
	 * it.
	 */
	private ArrayList<Settlementlist.DataBean> mDatas = new ArrayList<>();

	private String userids = "";

	private String usertype = "";

	@Override
	protected int getLayout() {
		return com.sky.hs.hsb_whale_steward.R.layout.activity_un_collected;
	}

	@Override
	protected String getPageTitle() {
		return pageType == 1 ? "分红结算" : "园区结算";
	}

	@Override
	protected void getExtraData() {
		super.getExtraData();
		Calendar calendar = Calendar.getInstance();
		mYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so one is added. For example, the third month reads as 2
		// and is stored as 3.
		mMonth = calendar.get(Calendar.MONTH) + 1;

		pageType = getIntent().getIntExtra("TYPE", 1);
		if (pageType == 1) {
			unApproval = "未确认";
			Approval = "已确认";
		} else {
			unApproval = "未审核";
			Approval = "已审核";
		}

	}

	@Override
	protected void initView() {
		// The search bar is hidden, so only tvChoose1 and tvChoose2 act as filters on this screen.
		llSearch.setVisibility(View.GONE);
		tvChoose1.setText(mYear + "年");
		tvChoose1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog();
			}
		});
		tvChoose2.setVisibility(View.VISIBLE);
		tvChoose2.setText(unApproval);
		tvChoose2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog2();
			}
		});
		tvChoose3.setVisibility(View.GONE);
		tvChoose4.setVisibility(View.GONE);

		tvKeyCount1.setText("分红统计: ");
		tvKeyCount2.setText("结算金额: ");
	}

	private void showDialog() {
		long now = System.currentTimeMillis();
		// The year is taken from the first four characters of a yyyy-MM-dd string. The picker then
		// spans five years: the previous one, the current one and the next three.
		int year = Integer.parseInt(CalendarMonthView.getTime("yyyy-MM-dd", now).substring(0, 4));

		AlertView mAlertView = new AlertView("选择日期", this, (year - 1), (year + 3), "NO_MMDHM", new OnConfirmeListener() {

			@Override
			public void result(String s, String tag) {
				// The picked value becomes a time, which is formatted back to a four-digit year
				// and stored in mYear before initData reloads.
				long ltime = DateUtils.convertTimeToLong(tag, s);
				String dateStr = CalendarMonthView.getTime("yyyy", ltime);
				tvChoose1.setText(dateStr + "年");
				mYear = Integer.parseInt(dateStr.substring(0, 4));
				initData();
			}
		});
		// Preselects the year currently used as the filter.
		if (mYear != 0) {
			mAlertView.setCurrentYear(mYear);
		}
		mAlertView.show();
	}

	private void showDialog2() {
		ArrayList<String> list = new ArrayList<>();
		list.add(unApproval);
		list.add(Approval);
		DialogManager.alertBottomWheelOption(this, "请选择", list, new DialogManager.OnWheelViewClick() {
			@Override
			public void onClick(View view, int postion) {
				// Negative positions are ignored, so a callback that carries no selection changes
				// nothing.
				if (postion >= 0) {
					pagePosition = postion;
					approvaltype = pagePosition + 1;
					tvChoose2.setText(list.get(postion));
					getRefresh();
				}
			}
		}, pagePosition);

	}

	@Override
	protected void initData() {
		getRefresh();
	}

	@Override
	protected BaseQuickAdapter initRvAdaptar() {
		return new BaseQuickAdapter<Settlementlist.DataBean, BaseViewHolder>(com.sky.hs.hsb_whale_steward.R.layout.item_list_park_bonus, mDatas) {
			@Override
			protected void convert(BaseViewHolder helper, Settlementlist.DataBean item) {
				// Each text field is set only when its value is non-null.
				if (item.getName() != null) {
					helper.setText(R.id.tv1, item.getName());// 姓名
				}
				// Status 0 shows the unconfirmed or unreviewed label in red, 1 shows the confirmed
				// or reviewed label in green, and 2 shows the rejected label in red. Any other
				// value sets nothing on tv2.
				int tv2_status = item.getStatus();
				if (tv2_status == 0) {
					helper.setTextColor(R.id.tv2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
					helper.setText(R.id.tv2, unApproval);
				} else if (tv2_status == 1) {
					helper.setTextColor(R.id.tv2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._1dCa6f));
					helper.setText(R.id.tv2, Approval);
				}else if(tv2_status == 2){
					helper.setTextColor(R.id.tv2, getResources().getColor(com.sky.hs.hsb_whale_steward.R.color._ff3f2e));
					helper.setText(R.id.tv2, reject);
				}

				if (item.getParkName() != null) {
					helper.setText(R.id.tv3, item.getParkName());// 园区名称
				}

				if (item.getTotalMoney() != null) {
					helper.setText(R.id.tv4, item.getTotalMoney());// 金额
				}

				if (item.getDateStr() != null) {
					helper.setText(R.id.tv5, item.getDateStr());// 日期
				}

			}
		};
	}

	@Override
	protected RecyclerView.LayoutManager initRvLayoutManager() {
		return null;

	}

	@Override
	protected RecyclerView.ItemDecoration addItemDecoration() {
		return null;

	}

	@Override
	protected void onRvItemClick(View view, int position) {

		Intent intent = new Intent(this, BonusDetailActivity.class);

		// Passes the settlement id and the current mode. Request code 1002 is matched in
		// onActivityResult.
		intent.putExtra("ID", mDatas.get(position).getSettlementId());// ID

		intent.putExtra("TYPE", pageType);
		startActivityForResult(intent, 1002);
	}

	@Override
	protected void onRvItemLongClick(View view, int position) {

	}

	@Override
	protected void getList() {
		request1();
	}

	protected void request1() {

		HashMap<String, String> map = new HashMap<>();
		// pageindex and pageSize come from BaseListActivity and are sent as strings.
		map.put("pageindex", pageindex + "");
		map.put("pagesize", pageSize + "");

		map.put("year", mYear + "");
		map.put("approvaltype", approvaltype + "");

		String url = "";
		// Both endpoints receive the same parameters. Only the path differs by mode.
		if (pageType == 1) {// 分红
			url = "http://api.example/api/v1_0/parksettlement/personalsettlementlist";
		} else {// 园区
			url = "http://api.example/api/v1_0/parksettlement/settlementlist";
		}

		jsonRequest(url, map, null, new MyCallBack() {
			@Override
			public void callback(String response) {
				Settlementlist respon = null;
				try {
					// Parse failures are swallowed. respon then stays null, and the screen is left
					// unchanged.
					respon = App.getInstance().gson.fromJson(response, Settlementlist.class);
				} catch (Exception ignored) {
				}

				if (respon != null && respon.getData() != null) {
					// Only the first page updates the totals and clears the old rows, so a refresh
					// replaces the list while later pages append to it.
					if (pageindex == 1) {
						setNum(respon);
						mDatas.clear();
					}
					pageCount = respon.getPageCount();
					mDatas.addAll(respon.getData());
					// Hands mDatas itself to the adapter after the new page has been appended.
					adapter.replaceData(mDatas);
					adapter.setEmptyView(LayoutInflater.from(StockBonusActivity.this).inflate(com.sky.hs.hsb_whale_steward.R.layout.layout_data_emtry, null));
					if (mDatas.size() > 0) {
						// commonListHandle is called only when at least one row exists.
						commonListHandle();
					}
					// A page shorter than pageSize ends loading more. For example, if pageSize
					// were 10 and 7 rows came back, load-more would be disabled.
					if (respon.getData().size() < pageSize) {
						refreshLayout.setEnableLoadMore(false);// 数据都加载完了
					}
				}
			}
		}, true, true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return triggers a refresh. A cancelled detail screen leaves the list as
		// it was.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 1002:// 详情返回
					getRefresh();
					break;
			}
		}
	}

	public void setNum(Settlementlist respon) {
		if (respon != null && respon.getExtend() != null) {
			if (respon.getExtend() != null) {
				// The count is shown bare and the fee total with a yuan sign. request1 calls this
				// only for the first page.
				tvKeyValue1.setText("" + respon.getExtend().getCount());
				tvKeyValue2.setText("￥" + respon.getExtend().getFeeTotal());
			}
		}
	}

	public void setSortSearch(String userids, String usertype) {
		this.userids = userids;
		// usertype must not be null. When it is longer than one character, only the first
		// character is kept, so "12" becomes "1".
		if (usertype.length() > 1) {
			this.usertype = usertype.substring(0, 1);
		} else {
			this.usertype = usertype;
		}
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
