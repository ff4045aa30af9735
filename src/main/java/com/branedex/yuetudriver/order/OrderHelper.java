package com.branedex.yuetudriver.order;

import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.database.entity.CalFeeEntity;
import com.branedex.yuetudriver.database.entity.OrderLogEntity;
import com.branedex.yuetudriver.database.greendao.CalFeeEntityDao;
import com.branedex.yuetudriver.database.greendao.OrderLogEntityDao;
import com.branedex.yuetudriver.iflytek.TTSController;
import com.branedex.yuetudriver.order.bean.OrderBean;
import com.branedex.yuetudriver.order.params.OrderStatusParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 当前订单：进行中的订单保存在内存中，订单日志（每个状态的时间）和计费数据（每次定位的里程、时长）
 * 保存在本地数据库中。
 */
public class OrderHelper {
    /**
     * The one instance of this class, created on the first call to getInstance. It holds the
     * current orders and the distance flag for the whole process.
     */
    private static OrderHelper mInstance;
    /**
     * Current orders by id, in the order they were added.
     */
    private final LinkedHashMap<Integer, OrderBean> mOrders = new LinkedHashMap<>();
    /**
     * Whether location fixes add to the trip distance. On from the start of a trip until arrival.
     */
    private boolean mNeedCalDis = false;

    private OrderHelper() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static OrderHelper getInstance() {
        if (mInstance == null) {
            synchronized (OrderHelper.class) {
                if (mInstance == null) {
                    mInstance = new OrderHelper();
                }
            }
        }
        return mInstance;
    }

    public void setOrder(int id, OrderBean orderBean) {
        // An id that is already present gets its bean replaced but keeps its first place in the
        // iteration order.
        mOrders.put(id, orderBean);
    }

    public void removeOrder(int id) {
        mOrders.remove(id);
    }

    public void clearOrders() {
        mOrders.clear();
    }

    public OrderBean getOrderBeanById(int id) {
        // Null when no order with that id is held.
        return mOrders.get(id);
    }

    /**
     * A copy of the current ids, so callers may change the orders while they iterate.
     */
    public ArrayList<Integer> getmOrderIds() {
        return new ArrayList<>(mOrders.keySet());
    }

    public boolean isNeedCalDis() {
        return mNeedCalDis;
    }

    public void setNeedCalDis(boolean needCalDis) {
        mNeedCalDis = needCalDis;
    }

    /**
     * The app measures the distance itself except for taxi orders (the meter fee is typed in) and
     * intercity line orders (fixed seat price).
     */
    public boolean isNeedCalDisOrder(OrderBean orderBean) {
        // A null order counts as not metered.
        return orderBean != null && orderBean.getServiceType() != Constant.ServiceType.CZC && orderBean.getServiceType() != Constant.ServiceType.CJZX;
    }

    /**
     * The request body for updateOrder/orderPay: the order's id, its current status and company.
     * Callers then set the new status and their own fields.
     */
    public OrderStatusParams orderBean2StatusParams(OrderBean orderBean) {
        // orderBean must not be null. Its current status is copied unchanged, so a caller that
        // does not set the new status sends the old one.
        OrderStatusParams params = new OrderStatusParams();
        params.setId(orderBean.getId());
        params.setOrderStatus(orderBean.getOrderStatus());
        params.setCompanyId(orderBean.getCompanyId());
        params.setPaymentType(orderBean.getPaymentType());
        return params;
    }

    /**
     * 新订单语音播报
     */
    public void newOrderSpeak(OrderBean orderBean) {
        if (orderBean == null) return;
        StringBuilder sb = new StringBuilder();
        // StringBuilder appends a null name or address as the text "null", so that word is spoken.
        sb.append("来新的").append(orderBean.getServiceName()).append("订单了!")
                .append("从").append(orderBean.getReservationAddress())
                .append("到").append(orderBean.getDestinationAddress());
        TTSController.getInstance().startSpeaking(sb.toString(), null);
    }

    /**
     * 订单日志：订单在 time 时刻进入状态 action
     */
    public void insertOrderLogEntity(int orderId, long time, int action) {
        // Every call adds a row, so entering the same status twice keeps both times and
        // getOrderLogTime returns the newer one.
        DBHelper.getInstance().getDaoSession().getOrderLogEntityDao()
                .insert(new OrderLogEntity((long) orderId, time, (long) action));
    }

    /**
     * The latest time the order entered the given status, or 0 if it never did.
     */
    public long getOrderLogTime(int orderId, int action) {
        List<OrderLogEntity> list = DBHelper.getInstance().getDaoSession().getOrderLogEntityDao().queryBuilder()
                .where(OrderLogEntityDao.Properties.OrderId.eq((long) orderId),
                        OrderLogEntityDao.Properties.Action.eq((long) action))
                .orderDesc(OrderLogEntityDao.Properties.Time).limit(1).list();
        // A row with a null time is treated like no row and gives 0.
        if (list != null && list.size() > 0 && list.get(0).getTime() != null) {
            return list.get(0).getTime();
        }
        return 0;
    }

    public void insertCalFeeEntity(CalFeeEntity entity) {
        DBHelper.getInstance().getDaoSession().getCalFeeEntityDao().insert(entity);
    }

    /**
     * The order's latest metering row (the last one inserted), or null.
     */
    public CalFeeEntity getCalFeeEntity(int orderId) {
        List<CalFeeEntity> list = DBHelper.getInstance().getDaoSession().getCalFeeEntityDao().queryBuilder()
                .where(CalFeeEntityDao.Properties.OrderId.eq((long) orderId))
                .orderDesc(CalFeeEntityDao.Properties.Id).limit(1).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Rows stored with the device time because the server time could not be fetched (isPush 1).
     */
    public List<CalFeeEntity> getCalFeeGpsErrorEntity(int orderId) {
        // Returned oldest first, by row id.
        return DBHelper.getInstance().getDaoSession().getCalFeeEntityDao().queryBuilder()
                .where(CalFeeEntityDao.Properties.OrderId.eq((long) orderId),
                        CalFeeEntityDao.Properties.IsPush.eq(1))
                .orderAsc(CalFeeEntityDao.Properties.Id).list();
    }

    public void deleteCalFeeEntity(OrderBean orderBean) {
        // A null order deletes nothing.
        if (orderBean == null) return;
        // Deletes all of the order's metering rows in one statement. Entities already loaded in
        // the session are not detached.
        DBHelper.getInstance().getDaoSession().getCalFeeEntityDao().queryBuilder()
                .where(CalFeeEntityDao.Properties.OrderId.eq((long) orderBean.getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
