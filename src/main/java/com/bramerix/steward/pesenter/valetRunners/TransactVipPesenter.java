/*
 * Builds a three-level province, city and area picker from province.json read through
 * GetJsonDataUtil, and sends requests to list the user's cards, open a card and look a user up by
 * phone. The picker data is rebuilt into three parallel lists kept in fields, where index i is a
 * province and index c is a city within it, and those lists are passed to cityDataSucceed. Network
 * calls put the saved access token in a string map and wrap it with Constant.createParameter. A
 * body httpCode of 200 goes to the view, and other codes are shown as errors.
 */
package com.bramerix.steward.pesenter.valetRunners;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bramerix.steward.base.BasePresenter;
import com.bramerix.steward.bean.SearchUserBean;
import com.bramerix.steward.bean.StringBean;
import com.bramerix.steward.bean.VipCardListBean;
import com.bramerix.steward.bean.addressBean;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.retrofit.ApiCallback;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.GetJsonDataUtil;
import com.bramerix.steward.util.T;
import com.bramerix.steward.view.valetRunners.TransactVipView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactVipPesenter extends BasePresenter<TransactVipView> {
    /**
     * Province beans as parsed, forming the first picker level; after loading, this is the same
     * list object as the parsed result.
     */
    private ArrayList<addressBean> options1Items = new ArrayList<>();
    /**
     * City labels per province: entry i lists the cities of province i in JSON order.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area labels per city: entry [i][c] lists the areas of city c in province i, or a single
     * empty string when that city has none.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public TransactVipPesenter(TransactVipView view) {
        attachView(view);
    }

    /**
     * 获取省市区的数据
     */
    public void getAddressProvinceData(Context mActivity) {
        String JsonData = new GetJsonDataUtil().getJson(mActivity, "province.json");
        Gson gson = new Gson();
        // The TypeToken gives Gson the generic List type, so the JSON array parses into
        // addressBean objects rather than maps.
        ArrayList<addressBean> jsonBean = gson.fromJson(JsonData, new TypeToken<List<addressBean>>() {
        }.getType());
        options1Items = jsonBean;
        // New lists are made on every call, so loading twice replaces the old picker data instead
        // of appending to it.
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getChildren().get(c).getLabel();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if ((jsonBean.get(i).getChildren().get(c).getChildren()) == null
                        || (jsonBean.get(i).getChildren().get(c).getChildren()).size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                        addressBean.ChildrenBeanX.ChildrenBean AreaName = jsonBean.get(i).getChildren().get(c).getChildren().get(d);
                        City_AreaList.add(AreaName.getLabel());//添加该城市所有地区数据
                    }
                }
                // Example: a province with cities A (areas x, y) and B (no areas) yields CityList
                // [A, B] and Province_AreaList [[x, y], [""]], so every level has one entry per
                // item of the level above.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // With no view attached, the lists are still built and stored in the fields, but nothing
        // is reported.
        if (CheckUtils.isNull(mvpView)) {
            return;
        }
        // jsonBean and options1Items are the same list here, passed in two argument slots.
        mvpView.cityDataSucceed(jsonBean, options1Items, options2Items, options3Items);
    }

    /**
     * 查询用户卡列表
     */
    public void searchVipCard(final boolean ishowDialog) {
        // The flag gates only showLoading. hideLoading still runs in onFinish either way, and the
        // flag is also passed on to vipCardSucceed.
        if (ishowDialog) {
            mvpView.showLoading();
        }

        HashMap<String, String> hash = new HashMap<>();
        hash.put("accessToken", SaveParamets.getToken());
        addSubscription(apiStores.userCard(Constant.createParameter(hash)), new ApiCallback<VipCardListBean>() {
            @Override
            public void onSuccess(VipCardListBean mData) {

                if (mData.getHttpCode() == 200) {
                    mvpView.vipCardSucceed(mData.getData(), ishowDialog);
                } else {
                    mvpView.showError(mData.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 办卡
     */
    public void addUserInfo(HashMap<String, String> mparameter) {
        mvpView.showLoading();
        HashMap<String, String> hash = new HashMap<>();
        hash.put("accessToken", SaveParamets.getToken());
        // putAll runs after the token is stored, so an accessToken key in the caller's map
        // replaces the saved token.
        hash.putAll(mparameter);

        // The request is the caller's map together with the access token.
        addSubscription(apiStores.addUserInfo(Constant.createParameter(hash)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {

                if (model.getHttpCode() == 200) {
                    mvpView.addUserInfoSucceed(model.getMsg());
                } else {
                    mvpView.showError(model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 根据手机号查询信息
     */
    public void queryKeyword(String phone) {
        mvpView.showLoading();
        HashMap<String, String> hash = new HashMap<>();
        hash.put("keyword", phone);
        hash.put("accessToken", SaveParamets.getToken());

        // A non-200 message goes to T.show rather than the view's showError.
        addSubscription(apiStores.queryKeywordUse(Constant.createParameter(hash)), new ApiCallback<SearchUserBean>() {
            @Override
            public void onSuccess(SearchUserBean model) {

                if (model.getHttpCode() == 200) {
                    SearchUserBean mUserBean = model.getData();
                    // 未注册的用户不回调
                    if (mUserBean.getIsRegister() != 0) {

                        mvpView.queryKeyword(mUserBean);
                    }
                } else {
                    T.show(model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
