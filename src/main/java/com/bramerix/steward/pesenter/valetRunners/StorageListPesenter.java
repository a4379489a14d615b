/*
 * Turns each storage-list screen action into one request: the method builds a string map of its
 * arguments plus the saved access token, wraps it with Constant.createParameter, and subscribes to
 * the matching apiStores call. Every callback treats a body httpCode of 200 as success and hands
 * the data or item to a StorageListView method, while any other code sends the server message to
 * showError. Most methods show a loading indicator first and hide it in onFinish, but queryOrder
 * and unlockOrder show none. unlockOrder chains into payInfo with the same id once unlocking
 * succeeds.
 */
package com.bramerix.steward.pesenter.valetRunners;

import com.bramerix.steward.base.BasePresenter;
import com.bramerix.steward.bean.OrderInfoBean;
import com.bramerix.steward.bean.ReceiptBean;
import com.bramerix.steward.bean.StorageListBean;
import com.bramerix.steward.bean.StringBean;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.retrofit.ApiCallback;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.DecimalUtil;
import com.bramerix.steward.util.L;
import com.bramerix.steward.view.valetRunners.StorageListView;

import java.util.HashMap;

public class StorageListPesenter extends BasePresenter<StorageListView> {
    public StorageListPesenter(StorageListView view) {
        attachView(view);
    }

    /**
     * 查询代客湿存
     */
    public void queryOrder(String keywords, String storeId) {
        HashMap<String, String> hash = new HashMap<>();
        hash.put("keywords", keywords);
        // storeId is sent only when it is non-empty, so an empty filter leaves the key out
        // entirely. keywords is always put, even when null.
        if (!CheckUtils.isEmpty(storeId)) {
            hash.put("storeId", storeId);
        }
        hash.put("accessToken", SaveParamets.getToken());
        // The search shows no loading indicator. Instead, onFinish reports queryOrderFinish to the
        // view, and a successful body's data goes to queryOrderSuccceed.
        addSubscription(apiStores.queryOrder(Constant.createParameter(hash)), new ApiCallback<StorageListBean>() {
            @Override
            public void onSuccess(StorageListBean model) {
                // The 200 checked here is the httpCode field of the parsed body, not the transport
                // status. Any other value routes the body's msg to showError.
                if (model.getHttpCode() == 200) {
                    mvpView.queryOrderSuccceed(model.getData());
                } else {
                    mvpView.showError(model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.queryOrderFinish();
            }
        });
    }

    /**
     * 衣柜入库完成
     */
    public void stockInfinish(String id) {
        mvpView.showLoading();
        HashMap<String, String> hash = new HashMap<>();
        // Only the record id and the token are sent. Success carries no data, so
        // stockInfinishSucceed takes no arguments.
        hash.put("id", id);
        hash.put("accessToken", SaveParamets.getToken());
        addSubscription(apiStores.stockInfinish(Constant.createParameter(hash)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {
                if (model.getHttpCode() == 200) {
                    mvpView.stockInfinishSucceed();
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
     * 修改湿存费用
     */
    public void storageModifyPrice(String id, final String modifyPrice) {
        mvpView.showLoading();
        HashMap<String, String> hash = new HashMap<>();
        hash.put("id", id);
        // The server receives the value returned by the one-argument DecimalUtil.multiply, not the
        // typed string.
        hash.put("modifyPrice", DecimalUtil.multiply(modifyPrice));
        hash.put("accessToken", SaveParamets.getToken());
        addSubscription(apiStores.storageModifyPrice(Constant.createParameter(hash)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {
                if (model.getHttpCode() == 200) {
                    // The view is handed the two-argument multiply of the typed value with "1".
                    // This is a separate call from the one whose result was sent under
                    // modifyPrice.
                    mvpView.storageModifyPrice(DecimalUtil.multiply(modifyPrice, "1"));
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
     * 获取小票数据
     */
    public void printReceipt(String id) {
        mvpView.showLoading();
        HashMap<String, String> hash = new HashMap<>();
        // The id parameter goes under the key orderId, unlike the id key used by stockInfinish,
        // storageModifyPrice and delete.
        hash.put("orderId", id);
        hash.put("accessToken", SaveParamets.getToken());
        addSubscription(apiStores.printReceipt(Constant.createParameter(hash)), new ApiCallback<ReceiptBean>() {
            @Override
            public void onSuccess(ReceiptBean model) {
                if (model.getHttpCode() == 200) {
                    //打印小票 （只有请求成功 才打印）
                    mvpView.loadReceipt(model.getData());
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
     * 生成取件码
     */
    public void copy(String proId) {
        mvpView.showLoading();
        HashMap<String, String> hash = new HashMap<>();
        // Only proId and the token are sent. Success returns no data, and codeSucceed takes no
        // arguments.
        hash.put("proId", proId);
        hash.put("accessToken", SaveParamets.getToken());
        addSubscription(apiStores.copy(Constant.createParameter(hash)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {
                if (model.getHttpCode() == 200) {
                    mvpView.codeSucceed();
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
     * 删除湿存
     */
    public void delete(StorageListBean.ProListBean mItem) {
        mvpView.showLoading();
        HashMap<String, String> hash = new HashMap<>();
        // Only the item's id is sent, but the whole item is captured, so deleteSucceed receives
        // that same object back on success.
        hash.put("id", mItem.getId());
        hash.put("accessToken", SaveParamets.getToken());
        addSubscription(apiStores.delete(Constant.createParameter(hash)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {
                if (model.getHttpCode() == 200) {
                    mvpView.deleteSucceed(mItem);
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
     * 订单支付解锁
     */
    public void unlockOrder(final String id) {

        HashMap<String, String> hash = new HashMap<>();
        hash.put("orderId", id);
        hash.put("accessToken", SaveParamets.getToken());

        // Unlocking shows no loading indicator. On success it calls payInfo with the same order
        // id, and payInfo shows the indicator for the second request and hides it when that one
        // finishes. A failed unlock ends the chain at showError.
        addSubscription(apiStores.unlockOrder(Constant.createParameter(hash)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {

                if (model.getHttpCode() == 200) {
                    payInfo(id);

                } else {
                    mvpView.showError(model.getMsg());
                }
            }

            // Nothing to undo here, since the unlock step shows no loading indicator.
            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 查询订单信息
     */
    public void payInfo(String orderId) {
        // Also callable on its own. Here the order id goes under the key id, while unlockOrder
        // sent the same value as orderId. The parsed order info goes to payOrderInfoData.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("id", orderId);
        mHashMap.put("accessToken", SaveParamets.getToken());
        L.i("payInfo id=" + orderId);
        mvpView.showLoading();
        addSubscription(apiStores.payInfo(Constant.createParameter(mHashMap)),
                new ApiCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(OrderInfoBean model) {
                        if (model.getHttpCode() == 200) {
                            mvpView.payOrderInfoData(model.getData());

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
}
