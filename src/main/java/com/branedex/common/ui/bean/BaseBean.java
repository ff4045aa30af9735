package com.branedex.common.ui.bean;

import android.databinding.BaseObservable;

/**
 * Base of the beans and request params: observable, so bindings can register on it.
 */
public class BaseBean extends BaseObservable {
}
