/*
 * Fills address rows from a list of search-result address entries, showing the phone, the name and
 * one combined address line.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.SearchUserBean;
import com.bramerix.steward.util.CheckUtils;

import java.util.List;

public class AddressIdAdapter extends ListBaseAdapter<SearchUserBean.AddressListBean> {
    public AddressIdAdapter(Context context, List<SearchUserBean.AddressListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView phone = holder.getView(R.id.phone);
        TextView name = holder.getView(R.id.name);
        TextView address = holder.getView(R.id.regionalDesc);
        SearchUserBean.AddressListBean bean = mDataList.get(position);
        phone.setText(bean.getPhone());
        name.setText(bean.getName());
        // The address line is the regional description followed directly by the detail
        // description, with no separator between them. Each part passes through
        // CheckUtils.isEmptyString before the two are joined.
        address.setText(CheckUtils.isEmptyString(bean.getRegionalDesc()) + CheckUtils.isEmptyString(bean.getDesc()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adapteraddressid;
    }
}
