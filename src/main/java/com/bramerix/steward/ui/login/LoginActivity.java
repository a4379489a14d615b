/*
 * Reads the phone and password, lets PassLoginPesenter send them, and opens the home once the
 * presenter reports success. The presenter lives from onCreate to onDestroy.
 */
package com.bramerix.steward.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.bramerix.steward.R;
import com.bramerix.steward.base.BaseActivity;
import com.bramerix.steward.bean.LoginBean;
import com.bramerix.steward.pesenter.logistics.PassLoginPesenter;
import com.bramerix.steward.ui.HomeActivity;
import com.bramerix.steward.view.logistics.PassLoginView;

/**
 * The launcher: phone and password; a good login opens the home.
 */
public class LoginActivity extends BaseActivity implements PassLoginView {
    private PassLoginPesenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Created after setContentView; its constructor attaches this screen as the view.
        presenter = new PassLoginPesenter(this);
        EditText phone = findViewById(R.id.phone);
        EditText password = findViewById(R.id.password);
        // The fields are read on each tap, not at creation, so the latest text is sent. Empty text
        // is passed on unchecked.
        findViewById(R.id.login_btn).setOnClickListener(v ->
                presenter.login(phone.getText().toString(), password.getText().toString()));
    }

    @Override
    public void loadloginSucceed(LoginBean data) {
        // finish() takes login off the back stack, so Back from the home does not return here.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching first drops the view reference and cancels any login still in flight, so its
        // answer does not reach a destroyed screen.
        presenter.detachView();
        super.onDestroy();
    }
}
