/*
 * Shows income and order count for a date. The date field defaults to today as yyyy-MM-dd. The day
 * and month buttons send the field's current text to the presenter with "1" or "2". The result
 * callback writes both figures, with income converted from fen, so 1250 shows as 12.5.
 */
package com.bramerix.steward.ui.valetRunners;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.BaseActivity;
import com.bramerix.steward.bean.TodayEarningBean;
import com.bramerix.steward.pesenter.valetRunners.TodayEarningsPesenter;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.MyDateUtils;
import com.bramerix.steward.view.valetRunners.TodayEarningsView;

/**
 * Income and order count of the day, or of the month, of the date given.
 */
public class TodayEarningsActivity extends BaseActivity implements TodayEarningsView {
    private TodayEarningsPesenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_earnings);
        presenter = new TodayEarningsPesenter(this);
        EditText date = findViewById(R.id.date);
        date.setText(MyDateUtils.formatDate(System.currentTimeMillis()));
        // The text is read at click time, so an edited date is the one sent.
        findViewById(R.id.day_btn).setOnClickListener(v -> presenter.myIncome(date.getText().toString(), "1"));
        findViewById(R.id.month_btn).setOnClickListener(v -> presenter.myIncome(date.getText().toString(), "2"));
    }

    @Override
    public void todayEarningSucceed(TodayEarningBean data) {
        ((TextView) findViewById(R.id.income)).setText("收益：￥" + CheckUtils.isEmptyNumber(data.getIncome()));
        ((TextView) findViewById(R.id.order_count)).setText("订单：" + data.getOrderCount() + "单");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
