/*
 * Lists the user's bank cards in a paged list with pull-to-refresh. getListData takes what=0 for a
 * refresh, which resets page to 1 and replaces the list, and what=1 for load-more, where page was
 * already raised and results are appended. The shared BankCardListPost callback tells the two
 * apart by what. Tapping a card either hands it back over EventBus and closes, when opened with
 * isCash, or opens its details. Adding a card elsewhere posts a BankCardEvent that reloads from
 * page 1.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.adapter.basequick.BandCardAdapter;
import com.lc.fantaxiapp.conn.BankCardListPost;
import com.lc.fantaxiapp.entity.BankCardResult;
import com.lc.fantaxiapp.eventbus.BankCardEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BankCardActivity extends BaseActivity {

  @BindView(R.id.bank_recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.add_band_tv)
  TextView addBandTv;
  @BindView(R.id.bank_smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  private Gson gson;
  /**
   * Read once from the intent; it decides whether a tap returns the card or opens its details.
   */
  private boolean isCash;

  /**
   * Starts at 1; onLoadMore raises it before the request and failures on load-more lower it again.
   */
  private int page = 1;

  private BandCardAdapter bandCardAdapter;
  private View emptyView;
  private ImageView emptyIv;
  private TextView emptyTv;

  private int pos;

  private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
    @Override
    public void onSuccess(String toast, int what, BankCardResult bankCardResult) throws Exception {
      if (bankCardResult.code == 0) {
        // Example: total 25, current_page 2, per_page 10 gives 25 > 20, so load-more stays on; on
        // page 3, 25 > 30 is false and it turns off.
        if (bankCardResult.result.total > bankCardResult.result.current_page * bankCardResult.result.per_page) {
          smartRefreshLayout.setEnableLoadMore(true);
        } else {
          smartRefreshLayout.setEnableLoadMore(false);
        }
        if (what == 0) {
          bandCardAdapter.setNewData(bankCardResult.result.data);
        } else {
          bandCardAdapter.addData(bankCardResult.result.data);
        }
      } else if (what == 1) {
        // the page that was not loaded is asked for again by the next load more
        page--;
      }
    }

    @Override
    public void onFail(String toast, int what) throws Exception {
      // A transport failure gets the same rollback; a failed refresh leaves page at 1.
      if (what == 1) page--;
    }

    @Override
    public void onEnd(String toast, int what) throws Exception {
      // Both indicators are finished because this callback does not track which gesture started
      // the request.
      smartRefreshLayout.finishLoadMore();
      smartRefreshLayout.finishRefresh();
      if (bandCardAdapter.getData().size() == 0) {
        // Clearing the data first lets the adapter show the empty view in place of an empty list.
        bandCardAdapter.setNewData(null);
        bandCardAdapter.setEmptyView(emptyView);
      }
    }
  });

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewAsy(R.layout.activity_bank_card_layout);
  }

  @Override
  public void onAsyLayoutInit(Bundle savedInstanceState) {
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    setTitleName(getResources().getString(R.string.bankcard));

    gson = new Gson();
    isCash = getIntent().getBooleanExtra("isCash", false);

    // Inflated once and reused each time the list comes back empty.
    emptyView = View.inflate(context, R.layout.empty_data_layout, null);
    emptyIv = emptyView.findViewById(R.id.empty_data_iv);
    emptyTv = emptyView.findViewById(R.id.empty_data_tv);
    emptyIv.setImageResource(R.mipmap.img_empty_bank);
    emptyTv.setText("暂无银行卡");

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    bandCardAdapter = new BandCardAdapter(context, new ArrayList<>());
    recyclerView.setAdapter(bandCardAdapter);
    bandCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isCash) {
          // Posts the tapped list item itself, so subscribers receive the adapter's item type.
          EventBus.getDefault().post(bandCardAdapter.getData().get(position));
          finish();
        }else{
          startActivity(new Intent(context, BankCardDetailsActivity.class).putExtra("card_item", bandCardAdapter.getData().get(position)));
        }
      }
    });

    // Stays off until a response shows that more pages exist.
    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so getListData sends the next page number.
        page++;
        getListData(1, false);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getListData(0, false);
      }
    });

    getListData(0, true);

  }

  public void getListData(int what, boolean isShow) {
    if (what == 0)
      page = 1;
    bankCardListPost.page = page;
    // isShow is true for the first load and for event reloads; pull gestures pass false.
    bankCardListPost.execute(what, isShow);
  }

  private String cardNum = "";

  @OnClick(R.id.add_band_tv)
  public void onViewClicked() {
    startActivity(new Intent(context, AddBankCardActivity.class));

  }

  @Subscribe
  public void onCardEvent(BankCardEvent event) {
    // Keeps the event's card number, then reloads from page 1 so a newly added card shows up.
    cardNum = event.cardNumber;
    getListData(0, true);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

}
