package android.viewbinding;

/**
 * Stand-in for androidx/android.viewbinding.ViewBinding, the one supertype of the served
 * data-binding runtime (ViewDataBinding implements it) that no registry here serves.
 */
public interface ViewBinding {
    android.view.View getRoot();
}
