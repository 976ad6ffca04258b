/*
 * Callback through which an adapter hands a tapped customer to its host.
 */
package com.daltavia.adapter;

import com.daltavia.shop.CustomerDataModel;

public interface AdapterCallback {
    void onCustomerItemClicked(CustomerDataModel customer);

}
