/*
 * Collects the fields for issuing a member card and submits them as a string map. Card types
 * arrive through vipCardSucceed and the address tree through cityDataSucceed. The pickers read
 * both by index, with province and city held as positions into the nested lists. Choosing a
 * province resets and enables the city button and disables the area button until a city is picked.
 * Submit sends whatever text the card, province, city and area controls show at that moment.
 */
package com.bramerix.steward.ui.valetRunners;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.bramerix.steward.R;
import com.bramerix.steward.adapter.AddressIdAdapter;
import com.bramerix.steward.base.BaseActivity;
import com.bramerix.steward.bean.SearchUserBean;
import com.bramerix.steward.bean.VipCardListBean;
import com.bramerix.steward.bean.addressBean;
import com.bramerix.steward.pesenter.valetRunners.TransactVipPesenter;
import com.bramerix.steward.util.T;
import com.bramerix.steward.view.valetRunners.TransactVipView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Issuing a member card: look the user up by phone, choose the card type and the province, city
 * and area, then submit.
 */
public class TransactVipActivity extends BaseActivity implements TransactVipView {
    private TransactVipPesenter presenter;
    private AddressIdAdapter adapter;
    private EditText phone;
    private EditText name;
    private Button cardBtn;
    private Button provinceBtn;
    private Button cityBtn;
    private Button areaBtn;
    /**
     * Replaced wholesale by vipCardSucceed. The card picker builds its names in this list's order,
     * so a picked position indexes straight into it.
     */
    private List<VipCardListBean> cardTypes = new ArrayList<>();
    private VipCardListBean card;
    /**
     * cities.get(p) holds the city names of province p; areas.get(p).get(c) holds the area names
     * of city c within that province.
     */
    private ArrayList<ArrayList<String>> cities;
    private ArrayList<ArrayList<ArrayList<String>>> areas;
    /**
     * Positions chosen in the pickers, -1 until chosen; the city and area handlers index the
     * nested lists with them.
     */
    private int province = -1;
    private int city = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transact_vip);
        presenter = new TransactVipPesenter(this);
        phone = findViewById(R.id.phone);
        name = findViewById(R.id.name);
        cardBtn = findViewById(R.id.card_btn);
        provinceBtn = findViewById(R.id.province_btn);
        cityBtn = findViewById(R.id.city_btn);
        areaBtn = findViewById(R.id.area_btn);
        adapter = new AddressIdAdapter(this, new ArrayList<>());
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        findViewById(R.id.query_btn).setOnClickListener(v -> presenter.queryKeyword(phone.getText().toString()));
        cardBtn.setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            for (VipCardListBean type : cardTypes) {
                names.add(type.getName());
            }
            pick("会员卡", names, which -> {
                card = cardTypes.get(which);
                cardBtn.setText(card.getName());
            });
        });
        // Uses province from the last province pick; choosing a city resets the area label and
        // enables the area button.
        cityBtn.setOnClickListener(v -> pick("市", cities.get(province), which -> {
            city = which;
            cityBtn.setText(cities.get(province).get(city));
            areaBtn.setText("区");
            areaBtn.setEnabled(true);
        }));
        areaBtn.setOnClickListener(v -> pick("区", areas.get(province).get(city), which ->
                areaBtn.setText(areas.get(province).get(city).get(which))));
        findViewById(R.id.submit_btn).setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone.getText().toString());
            map.put("name", name.getText().toString());
            // An empty id is sent when no card was picked.
            map.put("cardId", card == null ? "" : card.getId());
            // Button texts are sent as they stand, so a label such as 市, set after a province
            // change, goes as the value if no city was picked.
            map.put("province", provinceBtn.getText().toString());
            map.put("city", cityBtn.getText().toString());
            map.put("area", areaBtn.getText().toString());
            presenter.addUserInfo(map);
        });
        // Both loads start on opening; the province button gets its listener only when the address
        // data arrives.
        presenter.getAddressProvinceData(this);
        presenter.searchVipCard(true);
    }

    @Override
    public void queryKeyword(SearchUserBean data) {
        name.setText(data.getName());
        adapter.setDataList(data.getAddressList());
    }

    @Override
    public void addUserInfoSucceed(String data) {
        T.show(data);
    }

    @Override
    public void vipCardSucceed(List<VipCardListBean> data, boolean isLoad) {
        // The isLoad flag is not used here.
        cardTypes = data;
    }

    @Override
    public void cityDataSucceed(ArrayList<addressBean> jsonBean, ArrayList<addressBean> options1Items,
                                ArrayList<ArrayList<String>> options2Items,
                                ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        cities = options2Items;
        areas = options3Items;
        List<String> provinces = new ArrayList<>();
        for (addressBean bean : options1Items) {
            provinces.add(bean.getLabel());
        }
        // Set here rather than in onCreate because the province names exist only once the address
        // data is in. Each call replaces the previous listener.
        provinceBtn.setOnClickListener(v -> pick("省", provinces, which -> {
            province = which;
            provinceBtn.setText(provinces.get(province));
            cityBtn.setText("市");
            cityBtn.setEnabled(true);
            areaBtn.setText("区");
            areaBtn.setEnabled(false);
        }));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
