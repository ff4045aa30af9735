/*
 * Connects the CJZX order layout to a NaviEntity and a CJZXOrderViewModel through Android data
 * binding. Setters and entity property-change callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and copies only the affected entity
 * strings into their TextViews. Three click listeners are attached on a full rebind and route taps
 * on the navigation row, the close button and the locate button to view-model methods, looking the
 * model up at tap time. The static inflate and bind helpers build the object and reject a root
 * view whose layout tag does not match.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.navi.view.NextTurnTipView;
import com.branedex.common.amap.MapNaviWidgt;
import com.branedex.common.ui.widget.SlideView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.cjzx.order.CJZXOrderViewModel;
import com.branedex.yuetudriver.order.bean.NaviEntity;

public class ActivityCjzxOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slots 16 to 29 of the bindings array to views that are found by id and carry no
     * binding expression; slots 0 to 15 are filled from the views' layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per pending update: 0x1 means the entity was replaced or all of its properties
     * changed, 0x2 means the view model was set, 0x4 up to 0x400 each mark one entity property
     * from destination to endAddress, and 0x800 asks for a full rebind. The constructor replaces
     * the -1 start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_map, 16);
        sViewsWithIds.put(R.id.layout_top, 17);
        sViewsWithIds.put(R.id.layout_top_info, 18);
        sViewsWithIds.put(R.id.text_goto, 19);
        sViewsWithIds.put(R.id.single_btn_navi, 20);
        sViewsWithIds.put(R.id.layout_navi, 21);
        sViewsWithIds.put(R.id.navi_next_turn, 22);
        sViewsWithIds.put(R.id.text_navi_goto, 23);
        sViewsWithIds.put(R.id.point, 24);
        sViewsWithIds.put(R.id.text_destination, 25);
        sViewsWithIds.put(R.id.layout_notice, 26);
        sViewsWithIds.put(R.id.text_notice, 27);
        sViewsWithIds.put(R.id.layout_order_info, 28);
        sViewsWithIds.put(R.id.single_slide_sure, 29);
    }

    @NonNull
    public final CardView layoutNavi;
    @NonNull
    public final CardView layoutNotice;
    @NonNull
    public final CardView layoutOrderInfo;
    @NonNull
    public final CardView layoutTop;
    @NonNull
    public final LinearLayout layoutTopInfo;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Source of every text in the layout; setNaviEntity replaces it and moves the property-change
     * registration onto the new object.
     */
    @Nullable
    private NaviEntity mNaviEntity;
    /**
     * Container with no id that works as the navigation button; it receives mCallback84 on a full
     * rebind.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final TextView naviNextDistance;
    @NonNull
    public final TextView naviNextRoad;
    @NonNull
    public final NextTurnTipView naviNextTurn;
    @NonNull
    public final TextView orderEnd;
    @NonNull
    public final TextView orderStart;
    @NonNull
    public final TextView point;
    @NonNull
    public final ImageView singleBtnClose;
    @NonNull
    public final ImageView singleBtnLoc;
    @NonNull
    public final TextView singleBtnNavi;
    @NonNull
    public final TextView singleDestination;
    @NonNull
    public final TextView singleDestinationNavi;
    @NonNull
    public final TextView singleDistanceRemain;
    @NonNull
    public final TextView singleDistanceTotal;
    @NonNull
    public final MapNaviWidgt singleMap;
    @NonNull
    public final SlideView singleSlideSure;
    @NonNull
    public final TextView singleTimeRemain;
    @NonNull
    public final TextView singleTimeTotal;
    @NonNull
    public final TextView textDestination;
    @NonNull
    public final TextView textGoto;
    @NonNull
    public final TextView textNaviGoto;
    @NonNull
    public final TextView textNotice;
    @NonNull
    public final TextView totalDistance;
    @NonNull
    public final TextView totalDuration;
    /**
     * Read only while a click is handled, never in executeBindings, so setting it changes no view
     * directly.
     */
    @Nullable
    private CJZXOrderViewModel mViewModel;

    /**
     * These listeners carry source ids 3, 1 and 2, and _internalCallbackOnClick switches on those
     * ids to pick the view-model method.
     */
    @Nullable
    private final View.OnClickListener mCallback86;
    @Nullable
    private final View.OnClickListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback85;

    public ActivityCjzxOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 1 reserves one observed-field slot, which the NaviEntity registered at local id 0 in
        // setNaviEntity uses.
        super(bindingComponent, root, 1);

        // Fills a 30-slot array: views tagged for binding land at their tag index, and id-only
        // views land at the index taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);

        this.layoutNavi = (CardView) bindings[21];
        this.layoutNotice = (CardView) bindings[26];
        this.layoutOrderInfo = (CardView) bindings[28];
        this.layoutTop = (CardView) bindings[17];
        this.layoutTopInfo = (LinearLayout) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Views that have expressions get their layout tag cleared once they are mapped; id-only
        // views such as layoutNavi are not touched.
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.naviNextDistance = (TextView) bindings[5];
        this.naviNextDistance.setTag(null);
        this.naviNextRoad = (TextView) bindings[6];
        this.naviNextRoad.setTag(null);
        this.naviNextTurn = (NextTurnTipView) bindings[22];
        this.orderEnd = (TextView) bindings[15];
        this.orderEnd.setTag(null);
        this.orderStart = (TextView) bindings[14];
        this.orderStart.setTag(null);
        this.point = (TextView) bindings[24];
        this.singleBtnClose = (ImageView) bindings[7];
        this.singleBtnClose.setTag(null);
        this.singleBtnLoc = (ImageView) bindings[11];
        this.singleBtnLoc.setTag(null);
        this.singleBtnNavi = (TextView) bindings[20];
        this.singleDestination = (TextView) bindings[1];
        this.singleDestination.setTag(null);
        this.singleDestinationNavi = (TextView) bindings[8];
        this.singleDestinationNavi.setTag(null);
        this.singleDistanceRemain = (TextView) bindings[9];
        this.singleDistanceRemain.setTag(null);
        this.singleDistanceTotal = (TextView) bindings[2];
        this.singleDistanceTotal.setTag(null);
        this.singleMap = (MapNaviWidgt) bindings[16];
        this.singleSlideSure = (SlideView) bindings[29];
        this.singleTimeRemain = (TextView) bindings[10];
        this.singleTimeRemain.setTag(null);
        this.singleTimeTotal = (TextView) bindings[3];
        this.singleTimeTotal.setTag(null);
        this.textDestination = (TextView) bindings[25];
        this.textGoto = (TextView) bindings[19];
        this.textNaviGoto = (TextView) bindings[23];
        this.textNotice = (TextView) bindings[27];
        this.totalDistance = (TextView) bindings[12];
        this.totalDistance.setTag(null);
        this.totalDuration = (TextView) bindings[13];
        this.totalDuration.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);

        this.mCallback86 = new OnClickListener(this, 3);
        this.mCallback84 = new OnClickListener(this, 1);
        this.mCallback85 = new OnClickListener(this, 2);
        // Marks a full rebind, so the first pass sets every text and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of ORing it: 0x800 alone is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts here, including 0x2 from setViewModel, even though that bit
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the generic variable ids and returns false for any other id, which tells
        // the caller the id was not handled; a value of the wrong type fails at the cast.
        switch (variableId) {
            case BR.naviEntity:
                setNaviEntity((NaviEntity) variable);
                return true;
            case BR.viewModel:
                setViewModel((CJZXOrderViewModel) variable);
                return true;
        }
        return false;
    }

    public void setNaviEntity(@Nullable NaviEntity NaviEntity) {
        // Moves the observer from the previous entity to this one at local id 0 before storing it;
        // with null, no entity stays observed.
        updateRegistration(0, NaviEntity);
        this.mNaviEntity = NaviEntity;
        synchronized (this) {
            // Bit 0x1 is part of every entity mask in executeBindings, so a new entity refreshes
            // all twelve bound texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.naviEntity);
        super.requestRebind();
    }

    @Nullable
    public NaviEntity getNaviEntity() {
        return mNaviEntity;
    }

    public void setViewModel(@Nullable CJZXOrderViewModel NaviViewModel) {
        // Nothing is registered here, so changes inside the view model are not observed; the
        // object is only held for click handling.
        this.mViewModel = NaviViewModel;
        synchronized (this) {
            // The 0xffd mask leaves out 0x2, so a view-model change alone re-reads no entity
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CJZXOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field, the NaviEntity from setNaviEntity; any other id
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeNaviEntity((NaviEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNaviEntity(NaviEntity object, int fieldId) {
        // Maps each changed property to its own bit, so only the views that show it are refreshed;
        // BR._all falls back to 0x1 and refreshes everything. Returning true asks for a rebind,
        // while an unknown property returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.destination) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.totalDistance) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.totalTime) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.curStepDistance) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.nextRoad) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.pathDistance) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.pathTime) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.startAddress) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.endAddress) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String naviEntityTotalTime = null;
        java.lang.String naviEntityNextRoad = null;
        java.lang.String naviEntityStartAddress = null;
        java.lang.String naviEntityEndAddress = null;
        java.lang.String naviEntityDestination = null;
        java.lang.String naviEntityTotalDistance = null;
        // Reads the fields once, so a setter running at the same time cannot swap objects in the
        // middle of the pass.
        com.branedex.yuetudriver.order.bean.NaviEntity naviEntity = mNaviEntity;
        java.lang.String naviEntityPathDistance = null;
        java.lang.String naviEntityPathTime = null;
        com.branedex.yuetudriver.main.cjzx.order.CJZXOrderViewModel viewModel = mViewModel;
        java.lang.String naviEntityCurStepDistance = null;

        // 0xffd is every bit except 0x2, and each inner mask is one property's own bit plus 0x1
        // and 0x800. For example, a totalTime change sets 0x10; 0x10 & 0x811 is non-zero while
        // every other mask gives zero, so only getTotalTime is read. With a null entity every
        // string stays null.
        if ((dirtyFlags & 0xffdL) != 0) {



                if ((dirtyFlags & 0x811L) != 0) {

                        if (naviEntity != null) {
                            // read naviEntity.totalTime
                            naviEntityTotalTime = naviEntity.getTotalTime();
                        }
                }
                if ((dirtyFlags & 0x841L) != 0) {

                        if (naviEntity != null) {
                            // read naviEntity.nextRoad
                            naviEntityNextRoad = naviEntity.getNextRoad();
                        }
                }
                if ((dirtyFlags & 0xa01L) != 0) {

                        if (naviEntity != null) {
                            // read naviEntity.startAddress
                            naviEntityStartAddress = naviEntity.getStartAddress();
                        }
                }
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (naviEntity != null) {
                            // read naviEntity.endAddress
                            naviEntityEndAddress = naviEntity.getEndAddress();
                        }
                }
                if ((dirtyFlags & 0x805L) != 0) {

                        if (naviEntity != null) {
                            // read naviEntity.destination
                            naviEntityDestination = naviEntity.getDestination();
                        }
                }
                if ((dirtyFlags & 0x809L) != 0) {

                        if (naviEntity != null) {
                            // read naviEntity.totalDistance
                            naviEntityTotalDistance = naviEntity.getTotalDistance();
                        }
                }
                if ((dirtyFlags & 0x881L) != 0) {

                        if (naviEntity != null) {
                            // read naviEntity.pathDistance
                            naviEntityPathDistance = naviEntity.getPathDistance();
                        }
                }
                if ((dirtyFlags & 0x901L) != 0) {

                        if (naviEntity != null) {
                            // read naviEntity.pathTime
                            naviEntityPathTime = naviEntity.getPathTime();
                        }
                }
                if ((dirtyFlags & 0x821L) != 0) {

                        if (naviEntity != null) {
                            // read naviEntity.curStepDistance
                            naviEntityCurStepDistance = naviEntity.getCurStepDistance();
                        }
                }
        }
        // Listeners are attached only on a full rebind, because the callback objects are fixed at
        // construction.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView4.setOnClickListener(mCallback84);
            this.singleBtnClose.setOnClickListener(mCallback85);
            this.singleBtnLoc.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // The adapter leaves the view alone when the new text equals the current one, so
            // refreshing with the same string causes no redraw.
            TextViewBindingAdapter.setText(this.naviNextDistance, naviEntityCurStepDistance);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.naviNextRoad, naviEntityNextRoad);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.orderEnd, naviEntityEndAddress);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.orderStart, naviEntityStartAddress);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // destination feeds both the top destination view and the navigation destination view,
            // so the two always show the same string.
            TextViewBindingAdapter.setText(this.singleDestination, naviEntityDestination);
            TextViewBindingAdapter.setText(this.singleDestinationNavi, naviEntityDestination);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.singleDistanceRemain, naviEntityPathDistance);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // totalDistance likewise fills two views, and both refresh on the same 0x809 mask.
            TextViewBindingAdapter.setText(this.singleDistanceTotal, naviEntityTotalDistance);
            TextViewBindingAdapter.setText(this.totalDistance, naviEntityTotalDistance);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.singleTimeRemain, naviEntityPathTime);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // totalTime fills both the top total-time view and the totalDuration view.
            TextViewBindingAdapter.setText(this.singleTimeTotal, naviEntityTotalTime);
            TextViewBindingAdapter.setText(this.totalDuration, naviEntityTotalTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelNull = false;
        // Source ids match the listeners built in the constructor: 1 is the navigation row, 2 the
        // close button and 3 the locate button.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                CJZXOrderViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != null;
                // A tap that comes before any view model is set does nothing.
                if (viewModelNull) {



                    viewModel.locatingClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                CJZXOrderViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != null;
                if (viewModelNull) {



                    viewModel.naviBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CJZXOrderViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != null;
                if (viewModelNull) {



                    viewModel.naviCloseBtnClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityCjzxOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjzxOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil does the inflation and attaches the view to root
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityCjzxOrderBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_cjzx_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCjzxOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjzxOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout-tag check still
        // applies.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_cjzx_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCjzxOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjzxOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_cjzx_order carries this tag; any other view fails here with
        // the tag it does have in the message.
        if (!"layout/activity_cjzx_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCjzxOrderBinding(bindingComponent, view);
    }
}
