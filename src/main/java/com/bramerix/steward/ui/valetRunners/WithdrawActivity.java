/*
 * Lists bank cards, lets one be checked by tapping, and asks the presenter to withdraw the typed
 * amount to the checked card. The check flag lives on the card beans themselves, which are shared
 * with the adapter, so the adapter redraws after each change.
 */
package com.bramerix.steward.ui.valetRunners;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.bramerix.steward.R;
import com.bramerix.steward.adapter.BankCardAdapter;
import com.bramerix.steward.base.BaseActivity;
import com.bramerix.steward.bean.BankCardListBena;
import com.bramerix.steward.pesenter.valetRunners.WithdrawPesenter;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.T;
import com.bramerix.steward.view.valetRunners.WithdrawView;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal: tap a bank card to choose it, give the amount in yuan.
 */
public class WithdrawActivity extends BaseActivity implements WithdrawView {
    private WithdrawPesenter presenter;
    private final List<BankCardListBena.ListBean> cards = new ArrayList<>();
    private BankCardAdapter adapter;
    private EditText amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        presenter = new WithdrawPesenter(this);
        amount = findViewById(R.id.amount);
        adapter = new BankCardAdapter(this, cards);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Compares by reference with the tapped item, so only that bean ends up checked.
            for (BankCardListBena.ListBean card : cards) {
                card.setCheck(card == adapter.getItem(position));
            }
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.withdraw_btn).setOnClickListener(v -> {
            // Stays null when no card is checked; if several are checked, the last in list order
            // wins.
            String walletId = null;
            for (BankCardListBena.ListBean card : cards) {
                if (card.isCheck()) {
                    walletId = card.getId();
                }
            }
            // An empty amount sends nothing; any other text goes as typed, with no number check
            // here.
            if (!CheckUtils.isEmpty(amount.getText().toString())) {
                presenter.tradeAuditapply(amount.getText().toString(), walletId);
            }
        });
        presenter.bankCardList();
    }

    @Override
    public void bankCardListSucceed(List<BankCardListBena.ListBean> data) {
        cards.clear();
        cards.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void withdrawSucceed(String amount, String message) {
        // The parameter shadows the field, hence this.amount; the typed amount is cleared after
        // success.
        this.amount.setText("");
        T.show(message);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
