package com.branedex.yuetudriver.menu.person.params;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 个人资料修改参数 (no present code reads or fills its fields).
 */
public class PersonParams extends BaseBean {
}
